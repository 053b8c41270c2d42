/*
 * Gathers static helpers used across the app: string and number conversions that fall back to 0 or
 * an empty string, date strings rewritten between fixed patterns, current-date strings, icon
 * tinting, input-field helpers, a minimum-price check that reports through IMinimumPriceValidation
 * callbacks, and screen and device checks. getTranNoGeneration builds offline transaction numbers
 * from a counter and prefix held by DaltarexERP and two general-settings rows. A support path
 * links several methods: appendLog(Activity, String) writes a text file that readLogFile reads
 * back. showLogFile displays that text and, on request, runs backUpDataBase to copy the offline
 * database into app files before sendEmail attaches that copy, so the backup must succeed before
 * sending.
 */
package com.daltarex.wincomlib.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblGeneralSettingsDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblGeneralSettings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Validation {
    /**
     * File name of the offline database; backUpDataBase writes its copy under this same name in
     * the app's files directory, and sendEmail looks it up there.
     */
    static String DATABASE_NAME = "DaltarexERPOffLineDB.db";
    /**
     * Absolute location of the live database that backUpDataBase reads from; it is a fixed literal
     * path, not derived from the running context.
     */
    static String DATABASE_NAME_FULL = "/data/data/com.uniprosfa/databases/" + DATABASE_NAME;

    /**
     * %.0f rounds half up, so 2.5 gives "3" and 2.4 gives "2"; like the sibling digit helpers it
     * formats with the default locale, so the decimal separator can differ between locales.
     */
    public static String getValueInZeroDigit(Double val) {
        return String.format("%.0f", val);
    }

    public static String getValueInOneDigit(Double val) {
        return String.format("%.1f", val);
    }

    public static String getValueInTwoDigit(Double val) {
        return String.format("%.2f", val);
    }

    public static String getValueInThreeDigit(Double val) {
        return String.format("%.3f", val);
    }

    public static String getValueInFourDigit(Double val) {
        return String.format("%.4f", val);
    }

    /**
     * Parses a whole number and returns 0 for null, blank, decimal ("12.5") or out-of-range input,
     * so callers cannot tell a real 0 from a bad value.
     */
    public static long convertStringTLong(String str) {
        long value = 0;
        try {
            value = Long.parseLong(str);
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }

    public static String convertLongtoString(long num) {
        String value = "";
        try {
            value = String.valueOf(num);
        } catch (Exception e) {
            value = "";
        }
        return value;
    }

    /**
     * Returns 0.0 when parsing fails; null input throws inside parseDouble and is caught the same
     * way.
     */
    public static Double convertStringToDouble(String str) {
        Double value = 0.0;
        try {
            value = Double.parseDouble(str);
        } catch (Exception e) {
            value = 0.0;
        }

        return value;
    }

    public static String convertDoubleToString(double num) {
        String value = "";
        try {
            value = String.valueOf(num);
        } catch (Exception e) {
            value = "";
        }
        return value;
    }

    /**
     * Same fallback rule as convertStringTLong: "7" gives 7, while "7.0", "" or null give 0;
     * getTranNoGeneration and plusMinusValidation rely on this to treat bad settings or text as 0.
     */
    public static Integer convertStringToInteger(String str) {
        Integer value = 0;
        try {
            value = Integer.parseInt(str);
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }

    public static String convertIntegerToString(int num) {
        String val = "0";
        try {
            val = String.valueOf(num);
        } catch (Exception e) {
            val = "0";
        }

        return val;
    }

    /**
     * The cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2; NaN becomes 0 and values
     * beyond the int range clamp to its limits.
     */
    public static Integer convertFloatToInteger(float num) {
        Integer value = 0;
        int roundValue = (int) num;
        try {
            value = roundValue;
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }

    /**
     * Divides by the display density, so it turns pixels into dp: 300 px at density 2.0 gives 150,
     * and the int cast drops any fraction.
     */
    public static int convertIntToDp(int pixel) {
        final float scale = DaltarexERP.getApplicationInstance().getResources().getDisplayMetrics().density;

        return (int) (pixel / scale);
    }

    /**
     * The date reformatters below share one shape: parse with the first pattern, print with the
     * second, and return "" for null, empty or unparseable input after printing the stack trace.
     * Parsing is lenient by default and ignores trailing text, so "2024-03-05" gives "05/03/2024"
     * and "2024-03-05 10:00" gives the same.
     */
    public static String dateFromatter(String inputDate) {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        Date inputNewDate;
        String formatDate = "";
        if (inputDate != null && !inputDate.isEmpty()) {
            try {
                inputNewDate = spf.parse(inputDate);
                return formatDate = formatter.format(inputNewDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    /**
     * hh prints a 12-hour clock with no AM/PM marker, so "2024-03-05T14:30:00" becomes
     * "05-Mar-2024 at 02:30" in an English locale; seconds are read but not shown.
     */
    public static String newUpdateDateFormat(String inputDate) {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy 'at' hh:mm");
        Date inputNewDate;
        String formatDate = "";
        if (inputDate != null && !inputDate.isEmpty()) {
            try {
                inputNewDate = spf.parse(inputDate);
                return formatDate = formatter.format(inputNewDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    /**
     * Only swaps the separator: "05/03/2024" gives "05-03-2024".
     */
    public static String changeToLocalFormat(String inputDate) {
        SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date inputNewDate;
        String formatDate = "";
        if (inputDate != null && !inputDate.isEmpty()) {
            try {
                inputNewDate = spf.parse(inputDate);
                return formatDate = formatter.format(inputNewDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    /**
     * Moves the month first: "05-03-2024" gives "03/05/2024".
     */
    public static String serverDateFromatter(String inputDate) {
        SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        Date inputNewDate;
        String formatDate = "";
        if (inputDate != null && !inputDate.isEmpty()) {
            try {
                inputNewDate = spf.parse(inputDate);
                return formatDate = formatter.format(inputNewDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    /**
     * mutate gives this drawable its own state, so the tint does not spread to other places that
     * load the same resource; SRC_IN keeps the icon's alpha shape and fills it with the color. The
     * tint helpers further down differ only in the color resource.
     */
    public static Drawable colorChangeDrawable(Context mContext, int iconPath) {
        Drawable drawable = ContextCompat.getDrawable(mContext, iconPath);
        drawable = drawable.mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.navigation_bg), PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    public static Drawable selectedColorChangeDrawable(Context mContext, int iconPath) {
        Drawable drawable = ContextCompat.getDrawable(mContext, iconPath);
        drawable = drawable.mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    /**
     * The pattern comes from the caller, so an invalid pattern throws IllegalArgumentException
     * from the SimpleDateFormat constructor; getTranNoGeneration catches that case.
     */
    public static String getCurrentDateFromDateFormat(String inputFormat) {
        String currentDate = "";

        Date today = Calendar.getInstance().getTime();//getting date

        SimpleDateFormat formatter = new SimpleDateFormat(inputFormat);

        currentDate = formatter.format(today);

        return currentDate;
    }

    /**
     * Builds prefix + date + "-" + counter, with the date pattern and pad width read from the
     * TRAN_NEXTNO_FORMAT and TRAN_NEXTNO_LENGTH settings. With format "yyyyMMdd", length "5" and
     * counter 42 on 5 March 2024, the result is prefix + "20240305-00042". It only reads the
     * counter; nothing here advances it.
     */
    public static String getTranNoGeneration(OffLineDatabase offLineDatabase) {
        String tranNumber = "";
        String currentDate = "";
        String tranText = "";
        try {

            int counNo = DaltarexERP.getOfflineSalesOrderNumber();
            ITblGeneralSettingsDB iTblGeneralSettingsDB = offLineDatabase.iTblGeneralSettingsDB();
            TblGeneralSettings tblGeneralSettings = iTblGeneralSettingsDB.getSettingsBySettingsID("TRAN_NEXTNO_FORMAT");
            TblGeneralSettings tranLengthSettings = iTblGeneralSettingsDB.getSettingsBySettingsID("TRAN_NEXTNO_LENGTH");
            // A missing length row is treated like an empty value, so the counter is then used
            // unpadded.
            String tranLength = tranLengthSettings != null ? tranLengthSettings.getSettingValue() : null;

            // With no date pattern the date part is empty and the number reads prefix + "-" +
            // counter.
            if (tblGeneralSettings != null && tblGeneralSettings.getSettingValue() != null && !tblGeneralSettings.getSettingValue().isEmpty()) {
                currentDate = getCurrentDateFromDateFormat(tblGeneralSettings.getSettingValue());
            } else {
                currentDate = "";
            }

            // Pad the counter with leading zeros up to the configured length
            if (tranLength != null && !tranLength.isEmpty()) {
                long countLength = String.valueOf(counNo).length();
                // Pads only when the width exceeds the counter's digit count: length "5" with 42
                // gives "00042", length "2" gives "42", and a non-numeric length converts to 0 and
                // leaves the counter unpadded.
                if (convertStringToInteger(tranLength) > countLength) {
                    tranText = String.format("%0" + convertStringToInteger(tranLength) + "d", counNo);

                } else {
                    tranText = convertLongtoString(counNo);
                }
            } else {
                tranText = convertLongtoString(counNo);
            }

            tranNumber = DaltarexERP.getOfflineSalesOrderPrefix() + currentDate + "-" + tranText;

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the number is still built from whatever pieces were set before the
            // error, so a bad date pattern yields prefix + "-" with an empty counter part.
            tranNumber = DaltarexERP.getOfflineSalesOrderPrefix() + currentDate + "-" + tranText;
        }

        return tranNumber;
    }

    /**
     * Month-first current date, the same order serverDateFromatter and updateFromatter produce.
     */
    public static String calenderCurrentDateReverseFormat() {

        String currentDate = "";

        Date today = Calendar.getInstance().getTime();//getting date

        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

        currentDate = formatter.format(today);

        return currentDate;
    }

    /**
     * 24-hour clock with minutes, e.g. "2024-03-05 14:30".
     */
    public static String calenderCurrentDateForNotification() {

        String currentDate = "";

        Date today = Calendar.getInstance().getTime();//getting date

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        currentDate = formatter.format(today);

        return currentDate;
    }

    /**
     * Forces the soft keyboard open and puts the cursor after the existing text, so typing
     * continues at the end of what is already entered; a null field is ignored.
     */
    public static void setRequestFocusToProductCode(EditText editText) {
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            editText.requestFocus(editText.getText().toString().length());
            if (inputMethodManager != null)
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * Returns just the two-digit day: "2024-03-05" gives "05".
     */
    public static String getDayFromDate(String inputDate) {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("dd");
        Date inputNewDate;
        String formatDate = "";
        if (inputDate != null && !inputDate.isEmpty()) {
            try {
                inputNewDate = spf.parse(inputDate);
                return formatDate = formatter.format(inputNewDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    /**
     * "2024-03-05" gives "Mar 2024" in an English locale; the month name follows the default
     * locale.
     */
    public static String getMonthAndYearFromDate(String inputDate) {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("MMM yyyy");
        Date inputNewDate;
        String formatDate = "";
        if (inputDate != null && !inputDate.isEmpty()) {
            try {
                inputNewDate = spf.parse(inputDate);
                return formatDate = formatter.format(inputNewDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    /**
     * Inverse of changeUpdateFromatter: "05-03-2024" gives "2024-03-05".
     */
    public static String changeToServerForamt(String date) {
        SimpleDateFormat spf = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date inputNewDate;
        String formatDate = "";
        if (date != null && !date.isEmpty()) {
            try {
                inputNewDate = spf.parse(date);
                return formatDate = formatter.format(inputNewDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    public static String changeUpdateFromatter(String inputDate) {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date inputNewDate;
        String formatDate = "";
        if (inputDate != null && !inputDate.isEmpty()) {
            try {
                inputNewDate = spf.parse(inputDate);
                return formatDate = formatter.format(inputNewDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    /**
     * Same output shape as serverDateFromatter but from an ISO date: "2024-03-05" gives
     * "03/05/2024"; changeReceiptDate converts back.
     */
    public static String updateFromatter(String inputDate) {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        Date inputNewDate;
        String formatDate = "";
        if (inputDate != null && !inputDate.isEmpty()) {
            try {
                inputNewDate = spf.parse(inputDate);
                return formatDate = formatter.format(inputNewDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    /**
     * Inverse of updateFromatter: "03/05/2024" gives "2024-03-05".
     */
    public static String changeReceiptDate(String inputDate) {
        SimpleDateFormat spf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date inputNewDate;
        String formatDate = "";
        if (inputDate != null && !inputDate.isEmpty()) {
            try {
                inputNewDate = spf.parse(inputDate);
                return formatDate = formatter.format(inputNewDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    /**
     * Calendar.add keeps the day valid, so on 29 February 2024 one year back gives "28/02/2023".
     */
    public static String calenderOneYearBeforDate() {
        String currentDate = "";
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        Date today = c.getTime();//getting date
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        currentDate = formatter.format(today);

        return currentDate;
    }

    /**
     * Subtracting a month clamps to the last valid day, so 31 March becomes 28 or 29 February; the
     * later one-month helpers use the same step and differ only in output pattern.
     */
    public static String calenderOneMonthBeforDate() {
        String currentDate = "";
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        Date today = c.getTime();//getting date
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        currentDate = formatter.format(today);

        return currentDate;
    }

    /**
     * Each current-date helper reads the clock afresh and differs only in pattern: dashes
     * day-first here, slashes next, then ISO year-month-day.
     */
    public static String calenderCurrentDate() {
        String currentDate = "";
        Date today = Calendar.getInstance().getTime();//getting date
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        currentDate = formatter.format(today);
        return currentDate;
    }

    public static String calenderCurrentDateSlashFormat() {
        String currentDate = "";
        Date today = Calendar.getInstance().getTime();//getting date
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        currentDate = formatter.format(today);
        return currentDate;
    }

    public static String calenderCurrentDateYearMonthDay() {
        String currentDate = "";
        Date today = Calendar.getInstance().getTime();//getting date
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = formatter.format(today);
        return currentDate;
    }

    public static String calenderOneMonthBeforIfenfromat() {
        String currentDate = "";
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        Date today = c.getTime();//getting date
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = formatter.format(today);
        return currentDate;
    }

    public static String calenderOneMonthBeforDateSlashFormat() {
        String currentDate = "";
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        Date today = c.getTime();//getting date
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        currentDate = formatter.format(today);
        return currentDate;
    }

    public static String calenderOneMonthBeforMonthDaySlashFormat() {
        String currentDate = "";
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        Date today = c.getTime();//getting date
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        currentDate = formatter.format(today);
        return currentDate;
    }

    /**
     * Day-first date with a 24-hour time, e.g. "05/03/2024 14:30".
     */
    public static String calenderCurrentDateWithTime() {
        String currentDate = "";

        Date today = Calendar.getInstance().getTime();//getting date

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        currentDate = formatter.format(today);

        return currentDate;
    }

    public static Drawable whiteDrawable(Context mContext, int iconPath) {
        Drawable drawable = ContextCompat.getDrawable(mContext, iconPath);
        drawable = drawable.mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    public static Drawable darkGrayDrawable(Context mContext, int iconPath) {
        Drawable drawable = ContextCompat.getDrawable(mContext, iconPath);
        drawable = drawable.mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    public static Drawable selectDrawable(Context mContext, int iconPath) {
        Drawable drawable = ContextCompat.getDrawable(mContext, iconPath);
        drawable = drawable.mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    public static Drawable themeDrawable(Context mContext, int iconPath) {
        Drawable drawable = ContextCompat.getDrawable(mContext, iconPath);
        drawable = drawable.mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(mContext.getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN));
        return drawable;
    }

    /**
     * Returns true at once when the screen is not one of the sales order, delivery order, sales
     * return or invoice screens, when the minimum-price setting is 0, or when price is at least
     * minSellPrice. Otherwise it returns false immediately and shows a dialog; the user's answer
     * arrives later through the callback, not through the return value.
     */
    public static boolean minPriceValidation(Context mContext, final IMinimumPriceValidation iMinimumPriceValidation, String price, String minSellPrice, String naviagatedFrom) {

        boolean minStatus = false;

        if (naviagatedFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER)) || naviagatedFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))
                || naviagatedFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_RETURN)) || naviagatedFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_INVOICE))) {
            if (DaltarexERP.getMinimumSellingPriceValidation() != 0) {
                // Both values go through convertStringToDouble, so unparseable text counts as 0.0:
                // an empty price against a minimum of "10" fails the check, while an empty minimum
                // lets any non-negative price pass.
                if (convertStringToDouble(price) < convertStringToDouble(minSellPrice)) {
                    minStatus = false;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                    String message = "Given Price Is Less Than Minimum Price.Please Give The Price Greater Than or Equal to Minimum Price";
                    // Setting 1 makes the rule a warning the user may override with Yes; any other
                    // non-zero value makes it blocking with a single OK.
                    if (DaltarexERP.getMinimumSellingPriceValidation() == 1) {
                        message = "Given Price Is Less Than Minimum Price.Please Give The Price Greater Than or Equal to Minimum Price. Do you want to add product?";
                    }

                    alertDialogBuilder.setTitle("Alert")
                            .setMessage(message);

                    if (DaltarexERP.getMinimumSellingPriceValidation() == 1) {
                        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Yes lets the caller save despite the low price; No only closes
                                // the dialog.
                                iMinimumPriceValidation.addDataInDBAfterConditionCheck();
                            }
                        });
                    } else {
                        alertDialogBuilder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The blocking path closes the dialog and sends the user back to
                                // edit the price.
                                iMinimumPriceValidation.changePrice();
                            }
                        });
                    }

                    alertDialogBuilder.show();
                } else {
                    minStatus = true;
                }
            } else {
                minStatus = true;
            }
        } else {
            minStatus = true;
        }

        return minStatus;
    }

    /**
     * Marks return quantities negative: with isReturn, "5" gives "-5", while "-5", empty or null
     * come back unchanged; a value containing a minus anywhere is left alone.
     */
    public static String changeValueIntoMinus(String originalValue, boolean isReturn) {
        String finalQty = originalValue;
        if (isReturn && originalValue != null && !originalValue.isEmpty() && !originalValue.contains("-")) {
            finalQty = "-" + originalValue;
        }

        return finalQty;
    }

    /**
     * Applies the same rule to a field's text, then moves the cursor to the end of the new text
     * when the field can take focus.
     */
    public static void addMinusInEditText(EditText editQty, boolean isMinusAdd) {
        if (isMinusAdd) {
            String value = editQty.getText().toString();
            if (value != null && !value.isEmpty() && !value.contains("-")) {
                value = String.format("-%s", value);
                editQty.setText(value);
                if (editQty.isFocusable()) {
                    editQty.setSelection(editQty.getText().toString().length());
                }
            }
        }

    }

    /**
     * Treats a device whose phone type is none as a tablet; a null telephony service reports
     * false.
     */
    public static boolean isTabDevice() {
        TelephonyManager telephonyManager = ((TelephonyManager) DaltarexERP.getApplicationInstance().getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null && (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isScreenOriantationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Computes the physical diagonal in inches from pixel counts and dpi: 1200 x 1920 px at 240
     * dpi is 5 by 8 inches, about 9.4 inches, so it counts as a tablet; 7 inches or more
     * qualifies.
     */
    public static boolean isTabletScreen(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float screenWidth = dm.widthPixels / dm.xdpi;
        float screenHeight = dm.heightPixels / dm.ydpi;
        double size = Math.sqrt(screenWidth * screenWidth + screenHeight * screenHeight);
        if (size >= 7) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Steps a quantity: plus always adds 1, minus subtracts 1 only when the value is above 1, so
     * "3" gives 2 and "1" stays 1; unparseable text counts as 0, giving 1 on plus and 0 on minus.
     */
    public static int plusMinusValidation(String value, boolean isPlus) {
        int selection = convertStringToInteger(value);
        if (selection > 1 || isPlus)
            if (isPlus)
                selection = selection + 1;
            else
                selection = selection - 1;

        return selection;
    }

    /**
     * Reads back the file that appendLog(Activity, String) writes under files/text/sample, line by
     * line with a newline after each; a missing file gives an empty string.
     */
    public static String readLogFile(Activity activity) {
        File file = activity.getFilesDir();
        File textFile = new File(file, "/text/sample");
        StringBuilder text = new StringBuilder();


        try {
            BufferedReader br = new BufferedReader(new FileReader(textFile));
            String line;

            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
        } catch (IOException ignored) {
            ignored.printStackTrace();

        }

        return text.toString();
    }

    /**
     * Shows the log text with OK to close and Send Email, which backs up the database first and
     * only sends when that copy succeeded, showing a toast otherwise.
     */
    public static void showLogFile(final Activity context, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(text).setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("Send Email", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The backup and send are posted to the main looper, so they run on the UI thread
                // after the click handler returns.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {


                        try {
                            if (backUpDataBase())
                                sendEmail(context);
                            else
                                ToastMessage.toast("Problem while downloading database");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).show();
    }

    /**
     * Creates the text directory if needed, then opens the file without append mode, so each call
     * replaces earlier contents; readLogFile reads it back.
     */
    public static void appendLog(Activity activity, String text) {
        File logFile = new File(activity.getFilesDir(), "text");
        if (!logFile.exists()) {
            logFile.mkdir();
        }
        try {
            File file = new File(logFile, "sample");

            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(text);
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
            Log.e("appendLog", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Keeps this log in memory on DaltarexERP instead of on disk, putting a newline before each
     * entry.
     */
    public static void appendLog(String text) {

        DaltarexERP.setLogText(DaltarexERP.getLogText() + "\n" + text);

    }

    public static String checkNullInString(String text) {
        return text == null ? "" : text;
    }

    /**
     * Truncates toward zero: 3.7 gives 3 and -3.7 gives -3.
     */
    public static int convertDoubleToInt(double value) {
        return (int) (value);
    }

    /**
     * Copies the live database in 1 KB chunks into the app's files directory under DATABASE_NAME,
     * replacing any earlier copy; returns true only when the whole copy completed, and false on an
     * IOException such as a missing source.
     */
    public static boolean backUpDataBase() {
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
            String outFileName = DATABASE_NAME_FULL;

            String backupDBPath = new File(DaltarexERP.getApplicationInstance().getFilesDir(), DATABASE_NAME).getAbsolutePath();

            // The input is opened first, so a missing database fails before the output file is
            // created.
            myInput = new FileInputStream(outFileName);
            myOutput = new FileOutputStream(backupDBPath);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            try {
                myOutput.flush();
                myOutput.close();
                myInput.close();
            } catch (IOException ignored) {

            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (myOutput != null) {
                    myOutput.flush();
                    myOutput.close();
                }
                if (myInput != null) {
                    myInput.close();
                }

            } catch (IOException ioe) {

            }
        }
        return false;
    }

    /**
     * Attaches the copy made by backUpDataBase, so it must run after a successful backup; the URI
     * comes from a FileProvider whose authority is the package name plus ".provider", and the read
     * grant lets the mail app open it. Any failure, including no app to handle the intent, shows a
     * toast.
     */
    public static void sendEmail(Activity context) {
        try {
            File filelocation = new File(context.getFilesDir(), DATABASE_NAME);

            String address = "dbsupport@mail.example", subject = "PellezoSFA Offline", body = "Hi, Please find the attachment for your reference";
            String mailto = "mailto:" + address + "?&subject=" + Uri.encode(subject)
                    + "&body=" + Uri.encode(body);

            // A mailto view carries no attachment: the database goes with a send, and the mailto
            // selector keeps the choice to mail apps.
            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".provider", filelocation));
            email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
            email.putExtra(Intent.EXTRA_SUBJECT, subject);
            email.putExtra(Intent.EXTRA_TEXT, body);
            email.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse(mailto)));

            context.startActivity(email);

        } catch (Exception e) {
            ToastMessage.toast("Email send failed");

        }
    }
}
