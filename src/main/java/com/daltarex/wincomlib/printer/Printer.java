/*
 * Turns business records such as receipts, invoices, sales and delivery orders, stock requests,
 * transfers, adjustments and listing reports into printer command text and sends it over Bluetooth
 * to a Zebra printer. Each public print method shows a progress dialog and has a create method
 * rewrite one private file. It then starts print() at once if Bluetooth is on, or registers
 * bluetoothReceiver and enables the adapter so print() runs once the adapter reports it is on. The
 * create methods pass flags to print() through instance fields and the static navigateString, so
 * those must be set before print() starts.
 */
package com.daltarex.wincomlib.printer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.FormSetterGetter;
import com.daltarex.wincomlib.common.MobileSettingsSetterGetter;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.InvoiceByProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;
import com.daltarex.wincomlib.commonModelClass.ProductStockListingModel;
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.ReceiptExpenseDetailModel;
import com.daltarex.wincomlib.commonModelClass.ReceiptSummaryDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;
import com.daltarex.wincomlib.commonModelClass.StockAdjustmentSummarySaveModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSummaryDetailRequestModel;
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB;
import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.graphics.internal.ZebraImageAndroid;
import com.zebra.sdk.printer.PrinterLanguage;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * An instance holds one printer address, the activity context and per-job flags. The same instance
 * runs a job's create step and the later print(), so fields set while writing the file are still
 * there when the worker thread reads them.
 */
public class Printer {
    /**
     * Width in characters, not dots, that textCenter centres against. It is public and mutable, so
     * changing it moves every centred line on every instance.
     */
    public static int PAPER_WIDTH = 78;

    /**
     * Name of the single private file that every create method truncates and writes and that
     * print() sends. bottomPrint also overwrites it, so the file holds only one job's content at a
     * time.
     */
    private static final String FILE_NAME = "TEMP.LBL";
    // ^PW574 -> printer width = 574 px
    private static final String HEADER = "PW 574\r\nTONE 0\r\nSPEED 3\r\nZPL50\r\nNO-PACEBAR-SENSE\r\n";
    // PRINT -> to issue a print command
    private static final String CMD_PRINT = "PRINT\r\n";
    // T -> printer command-to-print text
    private static final String CMD_TEXT = "T";
    // L -> printer command-to-draw-a-line
    private static final String CMD_LINE = "L";
    // font name used for text
    private static final int FONT = 5;
    // font size
    private static final int FONT_SIZE = 0;
    // Specify the offset in dots of the left margin - 10 dots from the left
    private static final int LEFT_MARGIN = 10;

    /**
     * End x of every horizontal rule. With LEFT_MARGIN at 10, each rule spans 10 to 564 dots, 10
     * dots inside the 574-dot width set in HEADER.
     */
    private static final int RIGHT_MARGIN = 564;
    // spacing between lines in dots
    private static final int LINE_SPACING = 40;
    // Specify the thickness of each line dimension -  to draw a horizontal line
    private static final int LINE_THICKNESS = 2;
    // line separator
    private static final String LINE_SEPARATOR = "\r\n";

    private static final String LINEBREAK = "\r\b";

    private static final String SPACE = " ";
    private static final int LABEL_WIDTH = 574;
    private static final int POSTFEED = 50;

    /**
     * Static, so it is shared by all Printer instances. Create methods reset it to empty or set it
     * to the invoice or delivery order string, and print() reads it to decide whether to add the
     * stored signature; the last create call before print() decides.
     */
    public static String navigateString = "";
    /**
     * Set true only by printReceipt and false only in the constructor, so after one receipt this
     * instance keeps adding the signature to later jobs as well.
     */
    private boolean receiptPrint = false;
    byte FONT_TYPE;
    /**
     * print() adds the company logo only when this equals logoprint. Every entry point and create
     * method in this class sets it to that value before print() runs.
     */
    String logoStr = "";
    /**
     * When non-empty, printCompanyDetails adds a User row. Only the two invoice reports assign it
     * and nothing here clears it, so the row stays on later documents from the same instance.
     */
    String mUser = "";

    /**
     * bottomPrint prints one WELCOME row per element. createReceiptSummary clears the list, and
     * nothing in this class adds to it.
     */
    List<SalesOrderSummaryDetailRequestModel> footerArr = new ArrayList<>();
    private Context context;
    private OnCompletionListener listener;

    private UIHelper helper;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Recreated from the open connection on each print() run, so it is only usable while that
     * run's connection is open.
     */
    private ZebraPrinter printer;
    private String macAddress;

    /**
     * Rejects a malformed address before any state is set. The pattern needs six hex pairs joined
     * by one separator throughout: 00:11:22:33:44:55 and 00-11-22-33-44-55 pass, but a mix of
     * colons and dashes fails because of the back-reference to the first separator.
     */
    public Printer(Context context, String macAddress) {
        // check bluetooth mac address valid or not
        String MACAddressRegex = "[0-9A-Fa-f]{2}([-:])[0-9A-Fa-f]{2}(\\1[0-9A-Fa-f]{2}){4}$";
        if (!macAddress.matches(MACAddressRegex)) {
            throw new IllegalArgumentException(macAddress + context.getString(R.string.is_not_valid_mac_address));
        }

        this.context = context;
        this.macAddress = macAddress;
        this.receiptPrint = false;
        // An Activity that implements OnCompletionListener is picked up here automatically;
        // setOnCompletionListener can replace it later.
        if (context instanceof Printer.OnCompletionListener) {
            this.listener = (Printer.OnCompletionListener) context;
        }
        // Opens a short-lived connection only to set the printer's device.languages variable to
        // zpl. A connection failure is only logged, so construction still succeeds when the
        // printer cannot be reached.
        try {
            Connection connection = new BluetoothConnection(macAddress);
            connection.open();
            connection.write("! U1 setvar \"device.languages\" \"zpl\"".getBytes());
            connection.close();
        } catch (ConnectionException e) {
            e.printStackTrace();
        }

        // The helper and adapter are set after the connection attempt. print() and every entry
        // point use both, so they must exist before any print method runs. getDefaultAdapter
        // returns null on devices without Bluetooth, and isBluetoothEnabled and enableBluetooth
        // check for that.
        helper = new UIHelper(context);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Called on the UI thread at the end of every print() run, after a success or an error alike,
     * because the call sits in the finally block.
     */
    public interface OnCompletionListener {

        void onCompleted();
    }

    /**
     * Replaces any listener taken from the context. print() reads the field at the end of each
     * run, and whether a listener is set also decides whether the stored signature is cleared
     * after printing.
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the prepared file on a new thread in a fixed order: connect, detect the printer
     * language, optionally print the logo, send FILE_NAME, optionally print the signature and
     * footer, reset the ZPL label length, then close. A create method must already have written
     * and closed the file. Context must be an Activity, because UI updates go through
     * runOnUiThread.
     */
    private void print() {
        Log.d("logoStr", "......" + logoStr);
        helper.updateProgressDialog(R.string.connecting_to_printer);
        new Thread(new Runnable() {
            public void run() {
                // Gives the worker thread a Looper; the end of run quits it again.
                Looper.prepare();
                Connection connection = new BluetoothConnection(Printer.this.macAddress);
                try {
                    connection.open();

                    // The factory queries the printer over the open connection to choose the
                    // printer object. An unknown language raises
                    // ZebraPrinterLanguageUnknownException, which is shown in the error dialog
                    // below.
                    printer = ZebraPrinterFactory.getInstance(connection);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            helper.updateProgressDialog(R.string.printing_in_progress);
                        }
                    });

                    PrinterLanguage printerControlLanguage = printer.getPrinterControlLanguage();
                    // This one matrix rotates both the logo and the ZPL signature by 180 degrees
                    // before printing.
                    Matrix matrix = new Matrix();
                    matrix.postRotate(180);

                    String showLogo = MobileSettingsSetterGetter.getShowLogo();
                    Log.d("showLogo", "......" + showLogo);
                    // The literal has no pattern metacharacters, so matches works like equals
                    // here.
                    if (logoStr.matches("logoprint")) {
                        String logoImage = DaltarexERP.getCompanyLogo();
                        // The logo prints only when the ShowLogo setting is exactly True and a
                        // non-empty Base64 logo is stored.
                        if (showLogo.matches("True") && (logoImage != null && !logoImage.isEmpty())) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inSampleSize 2 halves both dimensions while decoding, so a 400 by
                            // 200 logo becomes 200 by 100 before the width check below.
                            options.inSampleSize = 2;

                            byte[] imageAsBytes = Base64.decode(logoImage, Base64.DEFAULT);
                            Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length, options);
                            // The rotated copy keeps the downsampled size. The ZPL branch prints
                            // this copy; the CPCL branch prints an unrotated one.
                            Bitmap b4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            int height;
                            int width;
                            int x;
                            // A logo narrower than 570 dots keeps its decoded size and is centred:
                            // a 200-dot-wide bitmap gets x = (570 - 200) / 2 = 185. A logo 570
                            // dots or wider is placed at x 0 and given a size of 570 by 250.
                            if (570 > bitmap.getWidth()) {
                                x = (570 - bitmap.getWidth()) / 2;
                                width = b4.getWidth();
                                height = b4.getHeight();
                            } else {
                                height = 250;
                                width = 570;
                                x = 0;
                            }

                            // For ZPL the label length is set to the logo height, a form-feed
                            // utility block is sent, the media type is set to continuous and the
                            // rotated bitmap is printed. For CPCL, journal and form-feed commands
                            // are sent first.
                            if (printerControlLanguage == PrinterLanguage.ZPL) {
                                connection.write(("! U1 setvar \"zpl.label_length\" \"" + height + "\"").getBytes());
                                connection.write("! UTILITIES\r\nIN-MILLIMETERS\r\nSETFF 10 2\r\nPRINT\r\n".getBytes());
                                connection.write("! U1 setvar \"ezpl.media_type\" \"continuous\"".getBytes());
                                printer.printImage(new ZebraImageAndroid(b4), x, 0, width, height, false);
                            } else if (printerControlLanguage == PrinterLanguage.CPCL) {
                                // Scaling to the bitmap's own width and height gives a same-size
                                // copy, so the CPCL path prints the logo unrotated.
                                Bitmap b2 = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                                connection.write("! U1 JOURNAL\r\n! U1 SETFF 50 2\r\n".getBytes());
                                printer.printImage(new ZebraImageAndroid(b2), x, 0, width, height, false);

                            }
                        }
                    } else
                        Log.d("Logo", "No Logo");


                    // Sends the document text written by the create method. This must happen
                    // before bottomPrint below rewrites the same file with the footer.
                    File fileStreamPath = context.getFileStreamPath(FILE_NAME);
                    printer.sendFileContents(fileStreamPath.getAbsolutePath());

                    // signature print
                    String signatureImage = DaltarexERP.getSignatureImage();
                    Log.d("Print img", "" + signatureImage);
                    // The signature and footer are added only when a signature is stored and
                    // either the last document was an invoice or delivery order, or printReceipt
                    // set receiptPrint.
                    if (!signatureImage.matches("") && (navigateString.equals(context.getString(R.string.NAVIGATE_FROM_INVOICE)) || navigateString.equals(context.getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER)) || receiptPrint == true)) {

                        // The stored string is decoded once, and the result is then tried again as
                        // Base64 text. If the second decode throws, the assignment does not happen
                        // and the once-decoded bytes are used.
                        byte[] bytes = Base64.decode(signatureImage, Base64.DEFAULT);
                        try {
                            bytes = Base64.decode(new String(bytes, StandardCharsets.UTF_8), Base64.DEFAULT);
                        } catch (Exception e) {
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // In ZPL the signature is rotated like the logo and printed at x -300 with
                        // a 300 by 80 size, after the label length is set to 90. In CPCL it is
                        // scaled to 300 by 80 first and printed at the origin with -1 sizes.
                        if (printerControlLanguage == PrinterLanguage.ZPL) {
                            Log.d("Print in ZPL Printer", "ZPL");

                            Bitmap b4 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            int x = 300;
                            int y = 80;
                            connection.write("! U1 setvar \"zpl.label_length\" \"90\"".getBytes());
                            connection.write("! UTILITIES\r\nIN-MILLIMETERS\r\nSETFF 10 2\r\nPRINT\r\n".getBytes());
                            connection.write("! U1 setvar \"ezpl.media_type\" \"continuous\"".getBytes());
                            printer.printImage(new ZebraImageAndroid(b4), -x, 0, x, y, false);

                        } else if (printerControlLanguage == PrinterLanguage.CPCL) {
                            Log.d("Print in CPCL Printer", "CPCL");
                            Bitmap b5 = Bitmap.createScaledBitmap(bitmap, 300, 80, true);
                            connection.write("! U1 JOURNAL\r\n! U1 SETFF 50 2\r\n".getBytes());
                            printer.printImage(new ZebraImageAndroid(b5), 0, 0, -1, -1, false);
                        }
                        // print footer textfile
                        try {
                            // bottomPrint overwrites FILE_NAME with a separate footer label, which
                            // is then sent as a second job. An IOException while writing it is
                            // only logged, and the run still ends with the success toast.
                            bottomPrint();
                            File fileStreamPath1 = context.getFileStreamPath(FILE_NAME);
                            printer.sendFileContents(fileStreamPath1.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // For ZPL printers the label length is set back to 100 and the media type to
                    // continuous after every run, rather than keeping the length set for the logo
                    // or signature.
                    if (printerControlLanguage == PrinterLanguage.ZPL) {
                        connection.write("! U1 setvar \"zpl.label_length\" \"100\"".getBytes());
                        connection.write("! U1 setvar \"ezpl.media_type\" \"continuous\"".getBytes());
                    }
                    connection.close();

                    // The success toast is shown only after the last command has been written and
                    // the connection closed.
                    helper.showLongToast(R.string.printed_successfully);
                    // The stored signature is cleared only when a completion listener exists.
                    // Without a listener it stays stored and is printed again on the next invoice,
                    // delivery order or receipt.
                    if (listener != null) {
                        DaltarexERP.setSignatureImage("");
                    }
                } catch (ZebraPrinterLanguageUnknownException e) {
                    helper.showErrorDialog(e.getMessage());
                } catch (ConnectionException e) {
                    e.printStackTrace();
                    helper.showErrorDialog(e.getMessage());
                } finally {
                    helper.dismissProgressDialog();
                    disableBluetooth();
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            if (listener != null)
                                listener.onCompleted();
                        }
                    });
                }
                // quitSafely before loop() marks the queue as quitting, so loop() returns after
                // handling what is already queued instead of blocking the thread.
                Looper.myLooper().quitSafely();
                Looper.loop();
                Looper.myLooper().quit();
            }
        }).start();
    }

    /**
     * Registered by an entry point only when Bluetooth was off. The STATE_ON broadcast starts
     * print() for the file that is already written. STATE_TURNING_OFF, raised when print()
     * disables the adapter, unregisters the receiver through the Context passed to onReceive.
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {

                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                    case BluetoothAdapter.STATE_ON:
                        print();
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        context.unregisterReceiver(bluetoothReceiver);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        break;
                    default:
                        break;
                }
            }
        }
    };


    /**
     * Turns the adapter off after each print() run if it is on. It returns false when there is no
     * adapter or it is already off, and otherwise returns the result of disable(); print() ignores
     * the result.
     */
    private boolean disableBluetooth() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            return bluetoothAdapter.disable();
        } else {
            return false;
        }

    }

    @SuppressLint("MissingPermission")
    private boolean isBluetoothEnabled() {
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.isEnabled();
        } else {
            return false;
        }
    }

    @SuppressLint("MissingPermission")
    private boolean enableBluetooth() {
        if (bluetoothAdapter == null) {
            helper.showErrorDialog(R.string.no_bluetooth_support);
            return false;
        } else {
            if (!bluetoothAdapter.isEnabled()) {
                return bluetoothAdapter.enable();
            } else {
                return false;
            }
        }

    }

    /**
     * Moves y down one line spacing before writing the title, so on an empty label the title sits
     * at y 40, and the returned 40 is the base for the rows below it.
     */
    private int printTitle(int x, int y, String line, StringBuilder buffer) {
        y += LINE_SPACING;
        buffer.append(this.text(x, y, line));
        return y;
    }

    /**
     * Formats the amount with two decimals through String.format, so 12.5 prints as 12.50 and 3 as
     * 3.00.
     */
    private String text(int x, int y, double data) {
        return this.text(x, y, String.format("%.2f", data));
    }

    /**
     * Builds one text command with the fixed font and size, appending the content as is: text(10,
     * 40, "Cash") gives T 5 0 10 40 Cash followed by CRLF.
     */
    private String text(int x, int y, String content) {
        return CMD_TEXT + SPACE + FONT + SPACE + FONT_SIZE + SPACE + x + SPACE + y + SPACE + content + LINE_SEPARATOR;
    }

    /**
     * Draws a rule across the label from LEFT_MARGIN to RIGHT_MARGIN at the same y on both ends, h
     * dots thick: horizontalLine(120, 2) gives L 10 120 564 120 2 followed by CRLF.
     */
    private String horizontalLine(int y, int h) {
        return CMD_LINE + SPACE + LEFT_MARGIN + SPACE + y + SPACE + RIGHT_MARGIN + SPACE + y + SPACE + h + LINE_SEPARATOR;
    }

    /**
     * The file is written first, synchronously on the calling thread, and only then is print()
     * started or Bluetooth enabled. An IOException shows the file error dialog; any other
     * exception only closes the progress dialog and is logged.
     */
    public void printCurrentDateReceipt(List<ReceiptSummaryDetailResponseModel> receiptArr, ArrayList<ReceiptExpenseDetailModel> expenseArr, String fromDate, String todate) {
        helper.showProgressDialog(context.getString(R.string.print), context.getString(R.string.creating_file_for_printing));
        try {
            createCurrentReceiptFile(receiptArr, expenseArr, fromDate, todate);
            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                // Bluetooth is off, so the receiver is registered before enabling. print() then
                // runs from onReceive when STATE_ON arrives, using the file that is already
                // written.
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                enableBluetooth();
            }
        } catch (IOException e) {
            e.printStackTrace();
            helper.dismissProgressDialog();
            helper.showErrorDialog(R.string.error_creating_file_for_printing);
        }catch (Exception e){
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Writes one receipt summary label for a date range. It contains header fields, receipts
     * grouped under Cash, Cheque or Others headings, an optional Expense block, a Total row and a
     * table of counts and amounts per pay mode. Unlike most documents here, it prints only the
     * company name, centred, instead of calling printCompanyDetails.
     */
    private void createCurrentReceiptFile(List<ReceiptSummaryDetailResponseModel> receiptArr, ArrayList<ReceiptExpenseDetailModel> expenseArr, String fromDate, String todate) throws IOException {
        // When this setting is not True, ignoring case, an extra rule is drawn above the Total
        // row.
        String printInvDetails = MobileSettingsSetterGetter.getPrintReceiptSummary_PrintInvoiceDetail();
        logoStr = "logoprint";
        Log.d("activity_receipt logoStr", "rece" + logoStr);

        // Opening in private mode truncates earlier content, so the file holds only this summary.
        FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
        // Clearing navigateString keeps print() from adding a signature unless receiptPrint is
        // already true.
        navigateString = "";
        StringBuilder buffer = new StringBuilder();
        int y = 0;
        // The title at x 170 ends up at y 40. The buffer is then copied into a plain String, and
        // the rest of the method appends to that String.
        y = printTitle(170, y, "RECEIPT SUMMARY", buffer);
        String print = buffer.toString();

        y += LINE_SPACING;
        print += textCenter(0, y, DaltarexERP.getCompanyName());
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "From Date");
        print += text(170, y, " : ");
        print += text(190, y, fromDate);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "To Date");
        print += text(170, y, " : ");
        print += text(190, y, todate);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "Location Code");
        print += text(170, y, " : ");
        print += text(190, y, DaltarexERP.getLastLoginLocation());
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "User Name");
        print += text(170, y, " : ");
        print += text(190, y, DaltarexERP.getUserName());
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        y += LINE_SPACING;
        // Column headings sit at x 250 for Credit and 500 for Paid, while the amounts below are
        // drawn at 250 and 480.
        print += text(LEFT_MARGIN, y, "Receipt No");
        print += text(250, y, "Credit");
        print += text(500, y, "Paid");
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);


        // cashcredit sums the credit amounts of cash receipts only and is what the Total row shows
        // under Credit; totalpaid sums the paid amounts of every receipt. Each header flag starts
        // at 1 and drops to 0 once its heading is printed. The temp strings record which pay modes
        // occurred.
        double cashcredit = 0, totalpaid = 0, cashpaid = 0, chequepaid = 0, expensepaid = 0, otherpaid = 0;
        String tempcash = "", tempcheque = "", tempexpense = "", tempothers = "", contact = "", tran = "";
        int cashheader = 1, chequeheader = 1, otherheader = 1, cashcount = 0, chequecount = 0, othercount = 0;
        for (ReceiptSummaryDetailResponseModel receipt : receiptArr) {
            String paymodeType = "";
            // A null or empty pay mode name leaves paymodeType empty, which falls into the Others
            // group.
            if (receipt.getPaymodeName()!=null && !receipt.getPaymodeName().isEmpty()) {
                paymodeType = receipt.getPaymodeName();
            }

            // Classification uses a lowercase substring test, with cash checked first, so a name
            // containing both words counts as cash. Each heading prints only before the first
            // receipt of its kind; later receipts of that kind print without a heading wherever
            // they fall in the list.
            if (paymodeType.toLowerCase().contains("cash")) {
                if (cashheader == 1) {
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, "Cash");
                    cashheader = 0;
                }
            } else if (paymodeType.toLowerCase().contains("cheque")) {
                if (chequeheader == 1) {
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, "Cheque");
                    chequeheader = 0;
                }
            } else {
                if (otherheader == 1) {
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, "Others");
                    otherheader = 0;
                }
            }

            // Each receipt takes two rows: number and contact on the first, credit and paid
            // amounts on the second. A number longer than 17 characters is cut to its first 16,
            // and a contact longer than 21 characters to its first 20.
            y += LINE_SPACING;
            tran = "";
            if (receipt.getReceiptNo().length() > 17)
                tran = receipt.getReceiptNo().substring(0, 16);
            else
                tran = receipt.getReceiptNo();
            print += text(LEFT_MARGIN, y, tran);
            contact = "";
            if (receipt.getContactName().length() > 21)
                contact = receipt.getContactName().substring(0, 20);
            else
                contact = receipt.getContactName();
            print += text(230, y, contact);
            y += LINE_SPACING;
            print += text(250, y, receipt.getCreditAmount());
            print += text(480, y, receipt.getPaidAmount());

            // The same classification as above picks which running total receives the paid amount;
            // only cash receipts add to cashcredit.
            if (paymodeType.toLowerCase().contains("cash")) {
                cashpaid += Validation.convertStringToDouble(receipt.getPaidAmount());
                cashcredit += Validation.convertStringToDouble(receipt.getCreditAmount());
                cashcount++;
                Log.d("cashamount", "-->" + cashpaid);
                tempcash = "Cash";
            } else if (paymodeType.toLowerCase().contains("cheque")) {
                chequepaid += Validation.convertStringToDouble(receipt.getPaidAmount());
                chequecount++;
                Log.d("chequeamount", "-->" + chequepaid);
                tempcheque = "Cheque";
            } else {
                otherpaid += Validation.convertStringToDouble(receipt.getPaidAmount());
                othercount++;
                Log.d("otheramount", "-->" + otherpaid);
                tempothers = "Others";
            }
            // Every receipt, whatever its pay mode, adds to the paid total shown in the Total row.
            totalpaid += Validation.convertStringToDouble(receipt.getPaidAmount());
        }


        //expense calc
        if (expenseArr != null && expenseArr.size() > 0) {
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Expense");
            for (ReceiptExpenseDetailModel receipt : expenseArr) {
                y += LINE_SPACING;
                tran = "";
                // A transaction number longer than 10 characters shows its first 10 here. One
                // longer than 11 characters prints more of itself on the next row, capped at 10
                // characters, and the contact and amount then go on that second row.
                if (receipt.getTranNo().length() > 10)
                    tran = receipt.getTranNo().substring(0, 10);
                else
                    tran = receipt.getTranNo();
                print += text(LEFT_MARGIN, y, tran);

                if (receipt.getTranNo().length() > 11) {
                    String receiptNumber = receipt.getTranNo().substring(10);
                    Log.d("receiptNumber", receiptNumber);
                    y += LINE_SPACING;
                    if (receiptNumber.length() > 11)
                        receiptNumber = receiptNumber.substring(0, 10);
                    print += text(LEFT_MARGIN, y, receiptNumber);
                }

                contact = "";
                // Expense contacts longer than 26 characters keep their first 25.
                if (receipt.getContactName().length() > 26)
                    contact = receipt.getContactName().substring(0, 25);
                else
                    contact = receipt.getContactName();
                print += text(200, y, contact);
                print += text(480, y, receipt.getPaidAmount());
                expensepaid += Validation.convertStringToDouble(receipt.getPaidAmount());
                tempexpense = "Expense";
            }
        }
        if (!printInvDetails.equalsIgnoreCase("True")) {
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);
        }
        // The Total row prints cashcredit under Credit and totalpaid under Paid; expense amounts
        // are not added to totalpaid.
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "Total");
        print += text(140, y, " : ");
        print += text(250, y, cashcredit);
        print += text(480, y, totalpaid);
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "PayMode");
        print += text(250, y, "Count");
        print += text(480, y, "Amount");
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        // Each summary row appears only for a pay mode that occurred, because the temp string
        // stays empty otherwise and cannot match. Counts come from the per-kind counters: three
        // cash receipts paying 10, 20 and 30 print Cash, 3 and 60.00.
        if (tempcash.toLowerCase().matches("cash")) {
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Cash");
            print += text(260, y, String.valueOf(cashcount));
            print += text(480, y, cashpaid);
        }
        if (tempcheque.toLowerCase().matches("cheque")) {
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Cheque");
            print += text(260, y, String.valueOf(chequecount));
            print += text(480, y, chequepaid);
        }
        if (tempexpense.toLowerCase().matches("expense")) {
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Expense");
            print += text(260, y, String.valueOf(expenseArr.size()));
            print += text(480, y, expensepaid);
        }
        if (tempothers.toLowerCase().matches("others")) {
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Others");
            print += text(260, y, String.valueOf(othercount));
            print += text(480, y, otherpaid);
        }
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        Log.d("footerArr", "" + footerArr.size());

        //printing
        String temp = "! 0 200 200 " + (y + 120) + " 1\r\n";
        temp += HEADER;
        temp += print;
        temp += CMD_PRINT;

        // write to the output file
        fos.write(temp.getBytes());
        fos.flush();
        fos.close();
    }

    /**
     * Rewrites FILE_NAME with a short separate footer label. It holds a signature rule with
     * Received By and Authorized By, then a rule and one WELCOME row per element if footerArr has
     * any. print() calls it only after the main file was sent, so overwriting the file here does
     * not lose the document.
     */
    public void bottomPrint() throws IOException {
        FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
        String print = "";
        int y = 0;
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "-----------------   ------------------");
        y += LINE_SPACING;
        print += text(75, y, "Received By");
        print += text(350, y, "Authorized By");
        Log.d("footerArr bottom", "" + footerArr.size());
        if (footerArr != null && footerArr.size() > 0) {
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);
            for (SalesOrderSummaryDetailRequestModel header : footerArr) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "WELCOME");
            }
        }

        // Sized like the main labels: with an empty footerArr, y ends at 80 and the label height
        // is 200.
        String temp = "! 0 200 200 " + (y + 120) + " 1\r\n";
        temp += HEADER;
        temp += print;

        temp += CMD_PRINT;

        // write to the output file
        fos.write(temp.getBytes());
        fos.flush();
        fos.close();
    }

    /**
     * Appends the footer that the document builders otherwise inline: three empty text rows for
     * space, the signature rule and the two captions, only when ShowFooter is True. Java passes y
     * by value, so the caller's y does not move by these five rows (200 dots); the caller must add
     * that itself if its label height depends on y.
     */
    public String receivedAuthorizedPrint(String print, int y) {
        if (MobileSettingsSetterGetter.getShowFooter().matches("True")){
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "");
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "");
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "");
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "-----------------   ------------------");
            y += LINE_SPACING;
            print += text(75, y, "Received By");
            print += text(350, y, "Authorized By");
            Log.d("footerArr", "" + footerArr.size());
        }
        return print;
    }

    /**
     * Each call to printSalesOrderFromSummary reopens FILE_NAME in private mode, which truncates
     * it, and writes nofCopy copies itself. After the loop the file therefore holds only the last
     * call's output: nofCopy copies for each entry of navigateArr.
     */
    public void printSalesOrderFromSummaryPrint(String orderNo, String orderDate, String customerCode, String custmerName, ArrayList<SalesOrderSummaryHeaderRequestModel> headerArr, ArrayList<SalesOrderSummaryDetailRequestModel> detailArr, int nofCopy, ArrayList<String> navigateArr, boolean combinePrint, ArrayList<ReceiptDetailResponseModel> receiptHeaderArr, ArrayList<SalesOrderSingleRowResponseModel> fromInvTodeliveryArr) {
        helper.showProgressDialog(context.getString(R.string.print), context.getString(R.string.creating_file_for_printing));
        try {
            for (int i = 0; i < nofCopy; i++)
                printSalesOrderFromSummary(orderNo, orderDate, customerCode, custmerName, headerArr, detailArr, nofCopy, navigateArr, combinePrint, receiptHeaderArr, fromInvTodeliveryArr);
            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                enableBluetooth();
            }
        } catch (IOException e) {
            e.printStackTrace();
            helper.dismissProgressDialog();
            helper.showErrorDialog(R.string.error_creating_file_for_printing);
        }catch (Exception e){
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Writes one document for each entry of navigateArr into one open stream, in list order.
     * Delivery-order-from-invoice and finance-receipt entries use their own builders; any other
     * entry builds a priced document with a customer block, an item table and totals.
     * navigateString ends as whatever the last invoice or delivery order entry set, and that
     * decides the signature in print().
     */
    public void printSalesOrderFromSummary(String orderNo, String orderDate, String customerCode, String custmerName, ArrayList<SalesOrderSummaryHeaderRequestModel> headerArr, ArrayList<SalesOrderSummaryDetailRequestModel> detailArr, int nofCopy, ArrayList<String> navigateArr, boolean combinePrint, ArrayList<ReceiptDetailResponseModel> receiptHeaderArr, ArrayList<SalesOrderSingleRowResponseModel> fromInvTodeliveryArr) throws IOException {
        logoStr = "logoprint";
        Log.d("salesorder logoStr", "salord" + logoStr);
        String custCodeReq = MobileSettingsSetterGetter.getShowCustomerCode();
        String custNameReq = MobileSettingsSetterGetter.getShowCustomerName();
        String custAdd1Req = MobileSettingsSetterGetter.getShowCustomerAddress1();
        String custAdd2Req = MobileSettingsSetterGetter.getShowCustomerAddress2();
        String custAdd3Req = MobileSettingsSetterGetter.getShowCustomerAddress3();
        String custPhoneReq = MobileSettingsSetterGetter.getShowCustomerPhone();
        String custHandPhoneReq = MobileSettingsSetterGetter.getShowCustomerHP();
        String emailReq = MobileSettingsSetterGetter.getShowCustomerEmail();
        String general_terms = MobileSettingsSetterGetter.getShowCustomerTerms();
        String netTotalReq = MobileSettingsSetterGetter.getShowTotalOutstanding();
        String prodFullName = MobileSettingsSetterGetter.getShowProductFullName();
        double amount = 0;
        // One stream is shared by every entry and closed only after the loop.
        FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
        navigateString = "";
        for (String printDisp : navigateArr) {
            if (printDisp.equals(context.getString(R.string.PRINT_DELIVERY_ORDER_FROM_INVOICE))) {
                fromInvoiceToDeliveryOrderData(orderNo, orderDate, customerCode, custmerName, headerArr, detailArr, nofCopy, navigateArr, fos);
            } else if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT))) {
                String paidAmount = "", billNo = "";
                double balanceOutstanding = 0;
                // Both the stream and printDisp are passed, and printDisp equals the finance
                // receipt string, so createReceiptFile leaves the stream open for later entries
                // and for the close at the end. fromInvTodeliveryArr must have an entry for every
                // index of receiptHeaderArr.
                createReceiptFile(receiptHeaderArr, printDisp, paidAmount, billNo, balanceOutstanding, nofCopy, "", fromInvTodeliveryArr, fos);
            } else {
                for (int i = 0; i < nofCopy; i++) {
                    StringBuilder buffer = new StringBuilder();
                    int y = 0;
                    String title = "", dateName = "", docNoName = "";
                    // Each document type gets its own title and caption pair. For invoices each
                    // caption comes from settings when it is set and non-empty, falling back to
                    // INVOICE, Date and Invoice No. An unrecognised entry prints no title and uses
                    // No and Date, so its company block starts at the top of the label.
                    if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                        title = "SALES ORDER";
                        dateName = "SO Date";
                        docNoName = "SO No";
                        y = printTitle(200, y, title, buffer);
                    } else if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
                        title = "SALES RETURN";
                        dateName = "SR Date";
                        docNoName = "SR No";
                        y = printTitle(200, y, title, buffer);
                    } else if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_INVOICE))) {
                        // Setting navigateString here makes print() add the stored signature after
                        // this file.
                        navigateString = context.getString(R.string.NAVIGATE_FROM_INVOICE);
                        //InvoiceHeaderCaption
                        if (MobileSettingsSetterGetter.getInvoiceHeaderCaption() != null && !MobileSettingsSetterGetter.getInvoiceHeaderCaption().isEmpty()) {

                            title = MobileSettingsSetterGetter.getInvoiceHeaderCaption();
                        } else
                            title = "INVOICE";

                        //InvoiceInvoiceDateCaption
                        if (MobileSettingsSetterGetter.getInvoiceInvoiceDateCaption() != null && !MobileSettingsSetterGetter.getInvoiceInvoiceDateCaption().isEmpty()) {

                            dateName = MobileSettingsSetterGetter.getInvoiceInvoiceDateCaption();
                        } else
                            dateName = "Date";

                        //InvoiceInvoiceNoCaption
                        if (MobileSettingsSetterGetter.getInvoiceInvoiceNoCaption() != null && !MobileSettingsSetterGetter.getInvoiceInvoiceNoCaption().isEmpty()) {

                            docNoName = MobileSettingsSetterGetter.getInvoiceInvoiceNoCaption();
                        } else
                            docNoName = "Invoice No";

                        y = printTitle(200, y, title, buffer);
                    } else if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
                        navigateString = context.getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER);
                        title = "DELIVERY ORDER";
                        docNoName = "DO No";
                        dateName = "DO Date";
                        y = printTitle(200, y, title, buffer);
                    } else if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))) {
                        title = "PURCHASE ORDER";
                        docNoName = "PO No";
                        dateName = "PO Date";
                        y = printTitle(200, y, title, buffer);
                    } else if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_GRA))) {
                        title = "GOODS RECEIPT";
                        docNoName = "GRA No";
                        dateName = "GRA Date";
                        y = printTitle(200, y, title, buffer);
                    } else {
                        docNoName = "No";
                        dateName = "Date";
                    }

                    // printCompanyDetails appends to the same buffer and returns the y of its
                    // closing rule, so the document rows continue below it.
                    y = printCompanyDetails(y, buffer, false);
                    String print = buffer.toString();

                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, docNoName);
                    print += text(150, y, " : ");
                    print += text(180, y, orderNo);
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, dateName);
                    print += text(150, y, " : ");
                    print += text(180, y, orderDate);

                    // Each optional customer row needs its mobile setting to be exactly True and
                    // its value to be non-empty.
                    if (custCodeReq.matches("True") && !customerCode.isEmpty()) {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "Cust Code");
                        print += text(150, y, " : ");
                        print += text(180, y, customerCode);
                    }

                    // Names longer than 25 characters wrap: the first 24 go on this row and the
                    // rest on the next row, capped at 24. A 40-character name prints 24
                    // characters, then 16.
                    if (custNameReq.matches("True") && !custmerName.isEmpty()) {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "Cust Name");
                        print += text(150, y, " : ");
                        if (custmerName.length() > 25)
                            print += text(180, y, custmerName.substring(0, 24));
                        else
                            print += text(180, y, custmerName);

                        if (custmerName.length() > 25) {
                            String custname = custmerName.substring(24);
                            Log.d("Custnameeee", custname);
                            y += LINE_SPACING;
                            if (custname.length() > 25)
                                custname = custname.substring(0, 24);
                            print += text(180, y, custname);
                        }
                    }

                    // Address rows read headerArr.get(0), so headerArr must hold at least one
                    // element whenever an address, phone or handphone setting is on. Addresses
                    // longer than 31 characters wrap as 30 characters plus up to 30 more; a
                    // 45-character line prints 30, then 15.
                    if (custAdd1Req.matches("True") && !headerArr.get(0).getAddress1().isEmpty()) {
                        //address1
                        y += LINE_SPACING;
                        if (headerArr.get(0).getAddress1().length() > 31)
                            print += text(180, y, headerArr.get(0).getAddress1().substring(0, 30));
                        else
                            print += text(180, y, headerArr.get(0).getAddress1());

                        if (headerArr.get(0).getAddress1().length() > 31) {
                            String addr1 = headerArr.get(0).getAddress1().substring(30);
                            Log.d("addr1", addr1);
                            y += LINE_SPACING;
                            if (addr1.length() > 31)
                                addr1 = addr1.substring(0, 30);
                            print += text(180, y, addr1);
                        }
                    }

                    if (custAdd2Req.matches("True") && !headerArr.get(0).getAddress2().isEmpty()) {
                        //address2
                        y += LINE_SPACING;
                        if (headerArr.get(0).getAddress2().length() > 31)
                            print += text(180, y, headerArr.get(0).getAddress2().substring(0, 30));
                        else
                            print += text(180, y, headerArr.get(0).getAddress2());
                        if (headerArr.get(0).getAddress2().length() > 31) {
                            String addr2 = headerArr.get(0).getAddress2().substring(30);
                            Log.d("addr2", addr2);
                            y += LINE_SPACING;
                            if (addr2.length() > 31)
                                addr2 = addr2.substring(0, 30);
                            print += text(180, y, addr2);
                        }
                    }

                    if (custAdd3Req.matches("True") && !headerArr.get(0).getAddress3().isEmpty()) {
                        //address3
                        y += LINE_SPACING;
                        if (headerArr.get(0).getAddress3().length() > 31)
                            print += text(180, y, headerArr.get(0).getAddress3().substring(0, 30));
                        else
                            print += text(180, y, headerArr.get(0).getAddress3());

                        if (headerArr.get(0).getAddress3().length() > 31) {
                            String addr3 = headerArr.get(0).getAddress3().substring(30);
                            Log.d("addr3", addr3);
                            y += LINE_SPACING;
                            if (addr3.length() > 31)
                                addr3 = addr3.substring(0, 30);

                            print += text(180, y, addr3);
                        }
                    }

                    // For invoices the phone caption comes from the InvoiceTelCaption setting when
                    // it is set; other documents always use Phone No.
                    if (custPhoneReq.matches("True") && !headerArr.get(0).getPhoneNo().isEmpty()) {
                        if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_INVOICE))) {
                            y += LINE_SPACING;
                            if (MobileSettingsSetterGetter.getInvoiceTelCaption() != null && !MobileSettingsSetterGetter.getInvoiceTelCaption().isEmpty())
                                print += text(LEFT_MARGIN, y, MobileSettingsSetterGetter.getInvoiceTelCaption());
                            else
                                print += text(LEFT_MARGIN, y, "Phone No");
                            print += text(150, y, " : ");
                            print += text(180, y, headerArr.get(0).getPhoneNo());
                        } else {
                            y += LINE_SPACING;
                            print += text(LEFT_MARGIN, y, "Phone No");
                            print += text(150, y, " : ");
                            print += text(180, y, headerArr.get(0).getPhoneNo());
                        }
                    }

                    if (custHandPhoneReq.matches("True") && !headerArr.get(0).getHandphoneNo().isEmpty()) {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "Head Phone");
                        print += text(150, y, " : ");
                        print += text(180, y, headerArr.get(0).getHandphoneNo());
                    }
                    if (emailReq.matches("True")) {
                    }
                    if (general_terms.matches("True")) {
                    }
                    y += LINE_SPACING;
                    print += horizontalLine(y, LINE_THICKNESS);

                    if (FormSetterGetter.getHidePrice() == null || FormSetterGetter.getHidePrice().isEmpty()) {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "SNo");
                        print += text(70, y, "Description");
                        print += text(280, y, "Qty");
                        print += text(365, y, "Price");
                        print += text(500, y, "Total");
                    } else {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "SNo");
                        print += text(70, y, "Description");
                        print += text(280, y, "Qty");
                        print += text(365, y, "Price");
                        print += text(500, y, "Total");
                    }


                    y += LINE_SPACING;
                    print += horizontalLine(y, LINE_THICKNESS);
                    int sNo = 0;
                    double totItemDisc = 0;
                    // Serial numbers restart at 1 for each copy. With ShowProductFullName True,
                    // the name gets up to 30 characters and the quantity moves to the next row.
                    // Otherwise a name longer than 10 characters is cut to 9 and the quantity
                    // stays on the same row. Price and total always go on the row that holds the
                    // quantity.
                    for (SalesOrderSummaryDetailRequestModel detail : detailArr) {
                        sNo += 1;
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, String.valueOf(sNo));

                        if (prodFullName.matches("True")) {
                            if (detail.getProductName().length() > 31)
                                print += text(70, y, detail.getProductName().substring(0, 30));
                            else
                                print += text(70, y, detail.getProductName());

                            y += LINE_SPACING;
                            print += text(280, y, detail.getQty());
                        } else {
                            if (detail.getProductName().length() > 10)
                                print += text(70, y, detail.getProductName().substring(0, 9));
                            else
                                print += text(70, y, detail.getProductName());
                            print += text(280, y, detail.getQty());
                        }

                        print += text(365, y, detail.getWholesalePrice());
                        print += text(486, y, detail.getTotal());

                        // A positive item discount adds a row with the negated two-digit amount. y
                        // then moves 10 more dots and an empty text command is written there,
                        // leaving a small gap. The discount is also added to totItemDisc for the
                        // bill discount block.
                        if (detail.getItemDiscount() > 0) {
                            y += LINE_SPACING;
                            print += text(70, y, "Item Discount : ");
                            print += text(470, y, "-" + Validation.getValueInTwoDigit(detail.getItemDiscount()));
                            y += 10;
                            print += text(0, y, "");
                            totItemDisc += detail.getItemDiscount();
                        }
                    }
                    y += LINE_SPACING;
                    print += horizontalLine(y, LINE_THICKNESS);
                    // Totals print once per element of headerArr. With a bill discount, Total
                    // shows the header total minus the summed item discounts: a total of 100 with
                    // item discounts of 3 and 2 prints 95.00, followed by the bill discount
                    // itself.
                    for (SalesOrderSummaryHeaderRequestModel header : headerArr) {
                        if (header.getBillDiscount() > 0) {
                            amount = header.getTotal() - totItemDisc;
                            y += LINE_SPACING;
                            print += text(310, y, "Total");
                            print += text(450, y, " : ");
                            print += text(486, y, Validation.getValueInTwoDigit(amount));
                            y += LINE_SPACING;
                            print += text(310, y, "Bill Disc");
                            print += text(450, y, " : ");
                            print += text(486, y, header.getBillDiscount());
                        }
                        // Sub Total, Tax and Net Total use the invoice captions from settings only
                        // for invoices. Tax prints only when it is positive.
                        if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_INVOICE))) {
                            y += LINE_SPACING;
                            if (MobileSettingsSetterGetter.getInvoiceSubTotalCaption() != null && !MobileSettingsSetterGetter.getInvoiceSubTotalCaption().isEmpty())
                                print += text(310, y, "" + MobileSettingsSetterGetter.getInvoiceSubTotalCaption());
                            else
                                print += text(310, y, "Sub Total");
                            print += text(450, y, " : ");
                            print += text(486, y, header.getSubTotal());
                        } else {
                            y += LINE_SPACING;
                            print += text(310, y, "Sub Total");
                            print += text(450, y, " : ");
                            print += text(486, y, header.getSubTotal());
                        }
                        if (header.getTax() > 0) {
                            if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_INVOICE))) {
                                y += LINE_SPACING;
                                if (MobileSettingsSetterGetter.getInvoiceTaxCaption() != null && !MobileSettingsSetterGetter.getInvoiceTaxCaption().isEmpty())
                                    print += text(310, y, "" + MobileSettingsSetterGetter.getInvoiceTaxCaption());
                                else
                                    print += text(310, y, "Tax");
                                print += text(450, y, " : ");
                                print += text(486, y, header.getTax());
                            } else {
                                y += LINE_SPACING;
                                print += text(310, y, "Tax");
                                print += text(450, y, " : ");
                                print += text(486, y, header.getTax());
                            }
                        }
                        if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_INVOICE))) {
                            y += LINE_SPACING;
                            if (MobileSettingsSetterGetter.getInvoiceNetTotalCaption() != null && !MobileSettingsSetterGetter.getInvoiceNetTotalCaption().isEmpty())
                                print += text(310, y, "" + MobileSettingsSetterGetter.getInvoiceNetTotalCaption());
                            else
                                print += text(310, y, "Net Total");
                            print += text(450, y, " : ");
                            print += text(486, y, header.getNetTotal());
                        } else {
                            y += LINE_SPACING;
                            print += text(310, y, "Net Total");
                            print += text(450, y, " : ");
                            print += text(486, y, header.getNetTotal());
                        }
                        // create file content for total customer oustanding with net total amount...
                        if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_INVOICE)) && netTotalReq.equalsIgnoreCase("True")) {
                            String custOutStanding = DaltarexERP.getInvoiceCustomerOutstanding();
                            if (!combinePrint) {
                                String outstand = DaltarexERP.getInvoiceCustomerOutstanding();
                                custOutStanding = Validation.getValueInTwoDigit((header.getNetTotal() + Validation.convertStringToDouble(outstand)));
                            }
                            if (Validation.convertStringToDouble(custOutStanding) > 0) {
                                y += LINE_SPACING;
                                print += horizontalLine(y, LINE_THICKNESS);
                                y += LINE_SPACING;
                                print += text(LEFT_MARGIN, y, "Total Outstanding");
                                print += text(210, y, " : ");
                                print += text(230, y, custOutStanding);
                            }
                        }
                    }
                    y += LINE_SPACING;
                    print += horizontalLine(y, LINE_THICKNESS);

                    // Invoices and delivery orders without a stored signature get the footer
                    // inline. With a signature, print() instead sends the image and bottomPrint's
                    // footer after this file.
                    if (printDisp.equals(context.getString(R.string.NAVIGATE_FROM_INVOICE)) || printDisp.equals(context.getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
                        String bitmapString = DaltarexERP.getSignatureImage();
                        if (bitmapString == null || bitmapString.isEmpty()) {
                            if (MobileSettingsSetterGetter.getShowFooter().matches("True")) {
                                y += LINE_SPACING;
                                print += text(LEFT_MARGIN, y, "");
                                y += LINE_SPACING;
                                print += text(LEFT_MARGIN, y, "");
                                y += LINE_SPACING;
                                print += text(LEFT_MARGIN, y, "");
                                y += LINE_SPACING;
                                print += text(LEFT_MARGIN, y, "-----------------   ------------------");
                                y += LINE_SPACING;
                                print += text(75, y, "Received By");
                                print += text(350, y, "Authorized By");
                                Log.d("footerArr", "" + footerArr.size());
                            }
                        }
                    }
                    // Two more line spacings, 80 dots, are added to y, and y is then used directly
                    // as the label height. The bottom margin here is therefore 80 dots, not the
                    // 120 the reports use.
                    y += LINE_SPACING;
                    y += LINE_SPACING;
                    String temp = "! 0 200 200 " + y + " 1\r\n";
                    temp += HEADER;
                    temp += print;
                    temp += CMD_PRINT;

                    // Each copy is a complete label appended to the same stream, so a nofCopy of 2
                    // writes two labels that print one after the other.
                    fos.write(temp.getBytes());
                    fos.flush();
                }
            }
        }
        fos.close();

    }

    /**
     * Same flow as the other entry points: write the file, then print now or once Bluetooth turns
     * on. An IOException shows the file error dialog; anything else only closes the dialog and is
     * logged.
     */
    public void printStockRequest(String stockReqNo, String stockReqDate, String fromLocation, String toLocation, ArrayList<StockRequestSummaryDetailRequestModel> stockRequestSummaryDetailRequestModels, String printfromdisp, int numOfCopy) {
        helper.showProgressDialog(context.getString(R.string.print), context.getString(R.string.creating_file_for_printing));
        try {
            createStockRequestFile(stockReqNo, stockReqDate, fromLocation, toLocation, stockRequestSummaryDetailRequestModels, printfromdisp, numOfCopy);

            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                enableBluetooth();
            }
        } catch (IOException e) {
            e.printStackTrace();
            helper.dismissProgressDialog();
            helper.showErrorDialog(R.string.error_creating_file_for_printing);
        }catch (Exception e){
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Writes numOfCopy stock request or transfer labels, each with location rows, a table of
     * carton, loose and total quantities, and a whole-number total. printfromdisp is compared with
     * matches, which treats the navigation string as a pattern. A value that matches neither type
     * prints no title and no item rows.
     */
    private void createStockRequestFile(String stockReqNo, String stockReqDate, String fromLocation, String
            toLocation, ArrayList<StockRequestSummaryDetailRequestModel> stockRequestSummaryDetailRequestModels, String printfromdisp, int numOfCopy) throws IOException {
        logoStr = "logoprint";
        String prodFullName = MobileSettingsSetterGetter.getShowProductFullName();
        Log.d("stockreq logoStr", "stocreq" + logoStr);
        navigateString = "";
        FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);

        for (int j = 0; j < numOfCopy; j++) {
            StringBuilder sb = new StringBuilder();
            int y = 0;
            double total_Qty = 0;
            boolean userContact = false;
            if (printfromdisp.matches(context.getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))) {
                y = printTitle(200, y, "STOCK REQUEST", sb);
            } else if (printfromdisp.matches(context.getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                y = printTitle(200, y, "TRANSFER", sb);
                // Transfers set userContact, which forces the Contact row in printCompanyDetails
                // whatever the ShowUserPhoneNo setting says.
                userContact = true;
            }
            y = printCompanyDetails(y, sb, userContact);
            String print = sb.toString();

            if (printfromdisp.matches(context.getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "SR No");
                print += text(170, y, " : ");
                print += text(190, y, stockReqNo);
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "SR Date");
                print += text(170, y, " : ");
                print += text(190, y, stockReqDate);
            } else if (printfromdisp.matches(context.getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "Transfer No");
                print += text(170, y, " : ");
                print += text(190, y, stockReqNo);
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "Transfer Date");
                print += text(170, y, " : ");
                print += text(190, y, stockReqDate);
            }
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "FromLocation");
            print += text(170, y, " : ");
            print += text(190, y, fromLocation);
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "ToLocation");
            print += text(170, y, " : ");
            print += text(190, y, toLocation);
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);
            if (printfromdisp.matches(context.getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "Description");
                print += text(200, y, "Carton");
                print += text(350, y, "Loose");
                print += text(500, y, "Qty");
                y += LINE_SPACING;
                print += horizontalLine(y, LINE_THICKNESS);

                for (StockRequestSummaryDetailRequestModel header : stockRequestSummaryDetailRequestModels) {
                    // Each product takes two rows: the name, cut to its first 31 characters when
                    // longer than 35, then the carton, loose and total quantities. y is advanced
                    // inside the text calls themselves.
                    if (header.getProductName().length() > 35)
                        print += text(LEFT_MARGIN, y += LINE_SPACING, header.getProductName().substring(0, 31));
                    else
                        print += text(LEFT_MARGIN, y += LINE_SPACING, header.getProductName());
                    print += text(200, y += LINE_SPACING, header.getCQty());
                    print += text(350, y, header.getLQty());
                    print += text(500, y, header.getQty());
                    // Stock requests add getReqQty to the total, while the Qty column prints
                    // getQty; transfers add getQty.
                    total_Qty += header.getReqQty();
                }
            } else if (printfromdisp.matches(context.getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "Description");
                print += text(200, y, "Carton");
                print += text(350, y, "Loose");
                print += text(500, y, "Qty");
                y += LINE_SPACING;
                print += horizontalLine(y, LINE_THICKNESS);

                for (StockRequestSummaryDetailRequestModel header : stockRequestSummaryDetailRequestModels) {
                    if (header.getProductName().length() > 35)
                        print += text(LEFT_MARGIN, y += LINE_SPACING, header.getProductName().substring(0, 31));
                    else
                        print += text(LEFT_MARGIN, y += LINE_SPACING, header.getProductName());
                    print += text(200, y += LINE_SPACING, header.getCQty());
                    print += text(350, y, header.getLQty());
                    print += text(500, y, header.getQty());
                    total_Qty += header.getQty();
                }
            }
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);
            y += LINE_SPACING;
            print += text(300, y, "Total Quantity");
            print += text(470, y, " : ");
            // The total is cast to int for printing, which drops the fraction, so 12.7 prints as
            // 12.
            print += text(500, y, String.valueOf((int) total_Qty));
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);

            // As in the other reports, the label height is the final y plus 120 dots.
            String temp = "! 0 200 200 " + (y + 120) + " 1\r\n";
            temp += HEADER;
            temp += print;
            temp += CMD_PRINT;

            // write to the output file
            fos.write(temp.getBytes());
            fos.flush();
        }
        fos.close();
    }

    public void printStockAdjust(String stockAdjNo, String stockAdjDate, String remark, String
            fromLocation, ArrayList<StockAdjustmentSummarySaveModel> stockAdustSummaryDetailRequestModel, String printfromdisp, int numOfCopy) {
        helper.showProgressDialog(context.getString(R.string.print), context.getString(R.string.creating_file_for_printing));
        try {
            createStockAdjustFile(stockAdjNo, stockAdjDate, remark, fromLocation, stockAdustSummaryDetailRequestModel, printfromdisp, numOfCopy);

            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                enableBluetooth();
            }
        } catch (IOException e) {
            e.printStackTrace();
            helper.dismissProgressDialog();
            helper.showErrorDialog(R.string.error_creating_file_for_printing);
        }catch (Exception e){
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Writes numOfCopy stock adjustment labels: the adjustment number and date, a table of code,
     * description and quantity, and a whole-number total of the quantities.
     */
    private void createStockAdjustFile(String stockAdjNo, String stockAdjDate, String remark,
                                       String fromLocation, ArrayList<StockAdjustmentSummarySaveModel> stockAdustSummaryDetailRequestModel,
                                       String printfromdisp, int numOfCopy) throws IOException {
        logoStr = "logoprint";
        Log.d("stockreq logoStr", "stocreq" + logoStr);
        String prodFullName = MobileSettingsSetterGetter.getShowProductFullName();

        navigateString = "";
        FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
        for (int j = 0; j < numOfCopy; j++) {
            StringBuilder sb = new StringBuilder();
            int y = 0;
            double total_Qty = 0;
            y = printTitle(200, y, "STOCK ADJUSTMENT", sb);
            y = printCompanyDetails(y, sb, false);
            String print = sb.toString();
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "StockAdjust No");
            print += text(200, y, " : ");
            print += text(220, y, stockAdjNo);
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "StockAdjust Date");
            print += text(200, y, " : ");
            print += text(220, y, stockAdjDate);
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);

            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Code");
            print += text(210, y, "Description");
            print += text(500, y, "Qty");
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);

            for (StockAdjustmentSummarySaveModel header : stockAdustSummaryDetailRequestModel) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, header.getProductCode());
                // With full names on, up to 30 characters of the name print beside the code and
                // the quantity moves to the next row. Otherwise a name longer than 10 characters
                // is cut to 9 and the quantity stays on the same row.
                if (prodFullName.matches("True")) {
                    if (header.getProductName().length() > 31)
                        print += text(210, y, header.getProductName().substring(0, 30));
                    else
                        print += text(210, y, header.getProductName());

                    y += LINE_SPACING;
                    print += text(500, y, header.getQty());
                } else {
                    if (header.getProductName().length() > 10)
                        print += text(210, y, header.getProductName().substring(0, 9));
                    else
                        print += text(210, y, header.getProductName());
                    print += text(500, y, header.getQty());
                }

                // Quantities are strings here and are summed through convertStringToDouble.
                total_Qty += Validation.convertStringToDouble(header.getQty());
            }
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);
            y += LINE_SPACING;
            print += text(300, y, "Total Quantity");
            print += text(470, y, " : ");
            print += text(500, y, String.valueOf((int) total_Qty));
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);

            String temp = "! 0 200 200 " + (y + 120) + " 1\r\n";
            temp += HEADER;
            temp += print;
            temp += CMD_PRINT;

            // write to the output file
            fos.write(temp.getBytes());
            fos.flush();
        }
        fos.close();
    }

    /**
     * Same flow as the other entry points; a NumberFormatException from the totals ends up in the
     * generic catch.
     */
    public void printReceiptSummary(String ReceiptNo, String ReceiptDate, ArrayList<CashCollectionDB> receiptArray, int noOfCopy, String paymode) {
        helper.showProgressDialog(context.getString(R.string.print), context.getString(R.string.creating_file_for_printing));
        try {
            createReceiptSummary(ReceiptNo, ReceiptDate, receiptArray, noOfCopy, paymode);
            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                enableBluetooth();
            }
        } catch (IOException e) {
            e.printStackTrace();
            helper.dismissProgressDialog();
            helper.showErrorDialog(R.string.error_creating_file_for_printing);
        }catch (Exception e){
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }


    /**
     * Writes noOfCopy summary labels for one receipt that covers several transactions. Each label
     * has the receipt number and date, a two-row entry per transaction with net total, credit and
     * paid amounts, and totals with the pay mode.
     */
    private void createReceiptSummary(String receiptNo, String receiptDate, ArrayList<CashCollectionDB> receiptArray, int noOfCopy, String paymode) throws
            IOException {
        logoStr = "logoprint";

        // Clearing footerArr means a footer printed later by bottomPrint has no WELCOME rows.
        if (footerArr != null)
            footerArr.clear();
        String prodFullName = MobileSettingsSetterGetter.getShowProductFullName();
        String footerReq = MobileSettingsSetterGetter.getShowFooter();
        String needToPrint = MobileSettingsSetterGetter.getPrintSalesReturnDetailOnReceipt();
        String needPrint = MobileSettingsSetterGetter.getPrintSalesReturnSummaryOnReceipt();

        Log.d("activity_receipt logoStr", "rece" + logoStr);
        navigateString = "";
        FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);

        for (int i = 0; i < noOfCopy; i++) {
            StringBuilder buffer = new StringBuilder();
            int y = 0;
            y = printTitle(200, y, "RECEIPT SUMMARY", buffer);
            y = printCompanyDetails(y, buffer, false);
            String print = buffer.toString();
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Receipt No");
            print += text(170, y, " : ");
            print += text(190, y, receiptNo);
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Receipt Date");
            print += text(170, y, " : ");
            print += text(190, y, receiptDate);
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);
            //Detail
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Invoice No");
            print += text(170, y, "Net Total");
            print += text(300, y, "Credit");
            print += text(410, y, "Paid Amount");
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);

            String tempString = "";
            double totalPaidbal = 0, totalcredit = 0;
            // A transaction number longer than 12 characters keeps its first 11. An empty number
            // skips the number and date row, but the amounts row is still written.
            for (CashCollectionDB receiptModel : receiptArray) {
                tempString = receiptModel.getTranNo();

                if (!tempString.isEmpty()) {
                    if (tempString.length() > 12)
                        tempString = tempString.substring(0, 11);
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, tempString);
                    // The transaction date is reformatted by Validation.dateFromatter and printed
                    // beside the number at x 290.
                    String date = Validation.dateFromatter(receiptModel.TranDate);
                    print += text(290, y, date);
                }
                y += LINE_SPACING;
                print += text(170, y, receiptModel.getNetTotal());
                print += text(310, y, Validation.getValueInTwoDigit(Validation.convertStringToDouble(receiptModel.getCreditBalance())));
                print += text(486, y, Validation.getValueInTwoDigit(Validation.convertStringToDouble(receiptModel.getPaidBalance())));

                // Totals are parsed with Double.parseDouble, so an empty or non-numeric paid or
                // credit balance throws NumberFormatException. printReceiptSummary catches it,
                // closes the dialog, and nothing is printed.
                totalPaidbal += Double.parseDouble(receiptModel.getPaidBalance());
                totalcredit += Double.parseDouble(receiptModel.getCreditBalance());
            }

            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);
            y += LINE_SPACING;
            // Totals go through text(double), so they always print with two decimals.
            print += text(170, y, "Total");
            print += text(280, y, " : ");
            print += text(310, y, totalcredit);
            print += text(486, y, totalPaidbal);
            y += LINE_SPACING;
            print += text(170, y, "Pay Mode");
            print += text(280, y, " : ");
            print += text(310, y, paymode);
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);

            //printing
            String temp = "! 0 200 200 " + (y + 120) + " 1\r\n";
            temp += HEADER;
            temp += print;
            temp += CMD_PRINT;

            // write to the output file
            fos.write(temp.getBytes());
            fos.flush();
        }
        fos.close();
    }

    /**
     * Appends the company block to buffer and returns the y of the rule that closes it. Each row
     * appears only when its Show setting is True and its value is non-empty. A
     * CenterAlignCompanyName of true, in any case, centres the rows with textCenter; otherwise
     * they start at LEFT_MARGIN.
     */
    private int printCompanyDetails(int y, StringBuilder buffer, boolean userContact) {
        String compAddress1 = MobileSettingsSetterGetter.getShowAddress1();
        String compAddress2 = MobileSettingsSetterGetter.getShowAddress2();
        String compAddress3 = MobileSettingsSetterGetter.getShowAddress3();
        String compCountry = MobileSettingsSetterGetter.getShowCountryPostal();
        String compPhone = MobileSettingsSetterGetter.getShowPhone();
        String compFax = MobileSettingsSetterGetter.getShowFax();
        String compEmail = MobileSettingsSetterGetter.getShowEmail();
        String compGSTDetail = MobileSettingsSetterGetter.getShowTaxRegNo();
        String compBizRegDetail = MobileSettingsSetterGetter.getShowBizRegNo();

        String country = DaltarexERP.getCountry();
        String phone = DaltarexERP.getPhoneNumber();
        String postalCode = DaltarexERP.getPostalCode();

        // Country and postal code are joined with a space. The pair prints only when both are
        // non-empty; with no postal code, the country prints alone.
        String companyCountry = country + " " + postalCode;
        String faxNo = DaltarexERP.getFaxNo();
        String companyEmail = DaltarexERP.getEMAIL();
        String companyGSTDetail = DaltarexERP.getTaxRegNo();
        String companyBizRegDetail = DaltarexERP.getBusinessRegNo();

        String userPhone = MobileSettingsSetterGetter.getShowUserPhoneNo();
        // userContact overrides the ShowUserPhoneNo setting so that the Contact row can appear.
        if (userContact)
            userPhone = "True";
        String userContactNo = DaltarexERP.getPhoneNumber();
        String userName = DaltarexERP.getUserName();

        String invoiceTel = MobileSettingsSetterGetter.getInvoiceTelCaption();
        String invoiceFax = MobileSettingsSetterGetter.getInvoiceFaxCaption();
        String invoiceEmail = MobileSettingsSetterGetter.getInvoiceEmailCaption();
        String invoiceBizCaption = MobileSettingsSetterGetter.getInvoiceBizRegNoCaption();
        String invoiceGSTDetail = MobileSettingsSetterGetter.getInvoiceTaxRegNoCaption();

        String centerAlignCompanyName = MobileSettingsSetterGetter.getCenterAlignCompanyName();

        // A null setting counts as not centred, so the rows are left-aligned.
        if (null != centerAlignCompanyName && centerAlignCompanyName.equalsIgnoreCase("true")) {
            // The company name row needs no Show setting, only a non-empty name.
            if (!DaltarexERP.getCompanyName().equals("")) {
                y += LINE_SPACING;
                buffer.append(textCenter(0, y, DaltarexERP.getCompanyName()));
            }
            //address1
            if (compAddress1.matches("True") && !DaltarexERP.getAddress1().equals("")) {
                y += LINE_SPACING;
                buffer.append(textCenter(0, y, DaltarexERP.getAddress1()));
            }
            //address2
            if (compAddress2.matches("True") && !DaltarexERP.getAddress2().equals("")) {
                y += LINE_SPACING;
                buffer.append(textCenter(0, y, DaltarexERP.getAddress2()));
            }
            //address3
            if (compAddress3.matches("True") && !DaltarexERP.getAddress3().equals("")) {
                y += LINE_SPACING;
                buffer.append(textCenter(0, y, DaltarexERP.getAddress3()));
            }
            //country & postalcode
            if (compCountry.matches("True") && !country.equals("")) {
                if (!postalCode.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, companyCountry));
                } else {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, country));
                }
            }
            //Phone
            if (compPhone.matches("True") && !phone.equals("")) {
                if (!invoiceTel.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, DaltarexERP.getPhoneNumber()));
                } else {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, DaltarexERP.getPhoneNumber()));
                }

            }
            //Fax
            if (compFax != null && !compFax.isEmpty() && compFax.matches("True") && !faxNo.equals("")) {
                if (!invoiceFax.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, invoiceFax + faxNo));
                } else {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, faxNo));
                }
            }
            //Email
            if (compEmail != null && !compEmail.isEmpty() && compEmail.matches("True") && !companyEmail.equals("")) {
                if (!invoiceEmail.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, invoiceEmail + companyEmail));
                } else {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, companyEmail));
                }
            }
            //GSTNO
            if (compGSTDetail != null && !compGSTDetail.isEmpty() && compGSTDetail.matches("True") && !companyGSTDetail.equals("")) {
                if (!invoiceGSTDetail.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, invoiceGSTDetail + companyGSTDetail));
                } else {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, companyGSTDetail));
                }
            }
            //BizRegNo
            if (compBizRegDetail != null && !compBizRegDetail.isEmpty() && compBizRegDetail.matches("True") && !companyBizRegDetail.equals("")) {
                if (!invoiceBizCaption.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, invoiceBizCaption + companyBizRegDetail));
                } else {
                    y += LINE_SPACING;
                    buffer.append(textCenter(0, y, companyBizRegDetail));
                }
            }
            //Contact
            if (userPhone != null && !userPhone.isEmpty() && userContactNo != null && !userContactNo.isEmpty() && userPhone.matches("True") && !userContactNo.matches("null")) {
                y += LINE_SPACING;
                buffer.append(textCenter(0, y, "Contact  : " + userName));
            }
            // mUser comes from the invoice reports. In this branch the User label is centred,
            // while the colon and value keep the fixed x positions 170 and 190.
            if (mUser != null && !mUser.isEmpty()) {
                y += LINE_SPACING;
                buffer.append(textCenter(0, y, "User"));
                buffer.append(text(170, y, " : "));
                buffer.append(text(190, y, mUser));
            }
        } else {
            if (!DaltarexERP.getCompanyName().equals("")) {
                // The left-aligned branch replaces the typographic right quote with a plain
                // apostrophe in the name and addresses; the centred branch sends them unchanged.
                String compName = DaltarexERP.getCompanyName().replace("’", "'");
                y += LINE_SPACING;
                buffer.append(text(LEFT_MARGIN, y, compName));
            }
            //address1
            if (compAddress1.matches("True") && !DaltarexERP.getAddress1().equals("")) {
                String address1 = DaltarexERP.getAddress1().replace("’", "'");
                y += LINE_SPACING;
                buffer.append(text(LEFT_MARGIN, y, address1));
            }
            //address2
            if (compAddress2.matches("True") && !DaltarexERP.getAddress2().equals("")) {
                String address2 = DaltarexERP.getAddress2().replace("’", "'");
                y += LINE_SPACING;
                buffer.append(text(LEFT_MARGIN, y, address2));
            }
            //address3
            if (compAddress3.matches("True") && !DaltarexERP.getAddress3().equals("")) {
                String address3 = DaltarexERP.getAddress3().replace("’", "'");
                y += LINE_SPACING;
                buffer.append(text(LEFT_MARGIN, y, address3));
            }
            //country & postalcode
            if (compCountry.matches("True") && !country.equals("")) {
                if (!postalCode.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, companyCountry));
                } else {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, DaltarexERP.getCountry()));
                }
            }
            //Phone
            if (compPhone.matches("True") && !phone.equals("")) {
                if (!invoiceTel.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, DaltarexERP.getPhoneNumber()));
                } else {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, DaltarexERP.getPhoneNumber()));
                }

            }
            //Fax
            if (compFax != null && !compFax.isEmpty() && compFax.matches("True") && !faxNo.equals("")) {
                if (!invoiceFax.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, invoiceFax + faxNo));
                } else {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, faxNo));
                }
            }
            //Email
            if (compEmail != null && !compEmail.isEmpty() && compEmail.matches("True") && !companyEmail.equals("")) {
                if (!invoiceEmail.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, invoiceEmail + companyEmail));
                } else {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, companyEmail));
                }
            }
            //GSTNO
            if (compGSTDetail != null && !compGSTDetail.isEmpty() && compGSTDetail.matches("True") && !companyGSTDetail.equals("")) {
                if (!invoiceGSTDetail.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, invoiceGSTDetail + companyGSTDetail));
                } else {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, companyGSTDetail));
                }
            }
            //BizRegNo
            if (compBizRegDetail != null && !compBizRegDetail.isEmpty() && compBizRegDetail.matches("True") && !companyBizRegDetail.equals("")) {
                if (!invoiceBizCaption.equals("")) {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, invoiceBizCaption + companyBizRegDetail));
                } else {
                    y += LINE_SPACING;
                    buffer.append(text(LEFT_MARGIN, y, companyBizRegDetail));
                }
            }
            //Contact
            if (userPhone != null && !userPhone.isEmpty() && (userContactNo != null && !userContactNo.isEmpty()) && userPhone.matches("True") && !userContactNo.matches("null")) {
                y += LINE_SPACING;
                buffer.append(text(LEFT_MARGIN, y, "Contact  : " + userName));
            }
            if (mUser != null && !mUser.isEmpty()) {
                y += LINE_SPACING;
                buffer.append(text(LEFT_MARGIN, y, "User"));
                buffer.append(text(170, y, " : "));
                buffer.append(text(190, y, mUser));
            }
        }
        // The closing rule goes one line below the last company row, and its y is what callers
        // continue from.
        y += LINE_SPACING;
        buffer.append(horizontalLine(y, LINE_THICKNESS));
        return y;
    }

    /**
     * Centres by prefixing spaces, counting characters against PAPER_WIDTH rather than measuring
     * dots; x only places the padded string. A 20-character name gets (78 - 20) / 2 = 29 spaces,
     * and a line of 78 or more characters gets none.
     */
    private String textCenter(int x, int y, String line) {
        int start = (PAPER_WIDTH - line.length()) / 2;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < start; i++) {
            sb.append(SPACE);
        }
        sb.append(line);
        line = sb.toString();

        return CMD_TEXT + SPACE + FONT + SPACE + FONT_SIZE + SPACE + x + SPACE + y + SPACE + line + LINE_SEPARATOR;
    }

    /**
     * Declares IOException but catches every exception itself, closing the dialog and logging;
     * unlike the other entry points it shows no file error dialog.
     */
    public void printProductStock(String locationCode, String locationName, String systemDateTime, ArrayList<ProductStockListingModel> productStockListingModels) throws IOException {
        helper.showProgressDialog(R.string.print, R.string.creating_file_for_printing);
        try {
            createProductStock(locationCode, locationName, systemDateTime, productStockListingModels);
            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                enableBluetooth();
            }
        } catch (Exception e) {
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Writes one stock report label for a location: company block, date and location rows, then
     * two rows per product with its name and its carton, loose and total quantities.
     * navigateString is cleared just before writing, so print() adds no signature unless
     * receiptPrint is set.
     */
    private void createProductStock(String locationCode, String locationName, String systemDateTime, ArrayList<ProductStockListingModel> productStockListingModels) throws IOException {
        logoStr = "logoprint";
        Log.d("prodstoc logoStr", "prodst" + logoStr);

        FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
        StringBuilder buffer = new StringBuilder();
        int y = 0;
        y = printTitle(200, y, "Stock Report", buffer);
        y = printCompanyDetails(y, buffer, false);
        String print = buffer.toString();
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "Date & Time");
        print += text(170, y, " : ");
        print += text(190, y, systemDateTime);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "Location Code");
        print += text(170, y, " : ");
        print += text(190, y, locationCode);

        System.out.println("locationName==>" + locationName);
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);

        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "Description");
        y += LINE_SPACING;
        print += text(200, y, "Carton");
        print += text(350, y, "Loose");
        print += text(500, y, "Qty");
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);

        for (ProductStockListingModel productstock : productStockListingModels) {
            y += LINE_SPACING;
            // Product names longer than 35 characters keep their first 34.
            if (productstock.getProductName().length() > 35)
                print += text(LEFT_MARGIN, y, productstock.getProductName().substring(0, 34));
            else
                print += text(LEFT_MARGIN, y, productstock.getProductName());
            y += LINE_SPACING;
            print += text(200, y, String.valueOf(productstock.getCartonQty()));

            String numWihoutDecimal;
            // Loose and total quantities are strings. .00, 0.00 and 0.0 print as 0; anything else
            // prints the part before the first dot, so 12.50 prints 12 and 7 prints 7.
            if (productstock.getLooseQty().matches("\\.00") || productstock.getLooseQty().matches("0\\.00") || productstock.getLooseQty().matches("0\\.0"))
                print += text(350, y, "0");
            else {
                numWihoutDecimal = String.valueOf(productstock.getLooseQty()).split("\\.")[0];
                System.out.println("numWihoutDecimal=looseqty=>" + numWihoutDecimal);
                print += text(350, y, numWihoutDecimal.toString());
            }

            if (productstock.getQty().matches("\\.00") || productstock.getQty().matches("0\\.00") || productstock.getQty().matches("0\\.0"))
                print += text(500, y, "0");
            else {
                System.out.println("productstock.getProduct_Quantity()==>" + productstock.getQty());
                numWihoutDecimal = String.valueOf(productstock.getQty()).split("\\.")[0];
                System.out.println("numWihoutDecimal==>" + numWihoutDecimal);
                print += text(500, y, numWihoutDecimal);
            }
        }
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);

        String temp = "! 0 200 200 " + (y + 120) + " 1\r\n";
        temp += HEADER;
        temp += print;
        temp += CMD_PRINT;
        navigateString = "";
        // write to the output file
        fos.write(temp.getBytes());
        fos.flush();
        fos.close();
    }

    public void printInvoiceDate(String userName, String fromDate, String toDate, String locationCode, String locationName, ArrayList<InvoiceListingResponseModel> invoiceListingResponseModels) {
        helper.showProgressDialog(R.string.print, R.string.creating_file_for_printing);
        try {
            createInvoiceDate(userName, fromDate, toDate, locationCode, locationName, invoiceListingResponseModels);
            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                enableBluetooth();
            }
        } catch (Exception e) {
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Writes one invoice listing label for a date range, grouped by transaction date, with net,
     * paid and balance columns and their totals. It sets mUser, so later documents from this
     * instance show the User row. It also sets navigateString, so print() adds a stored signature
     * to this report.
     */
    private void createInvoiceDate(String userName, String fromDate, String toDate, String locationCode, String locationName, ArrayList<InvoiceListingResponseModel> invoiceListingResponseModels) throws IOException {
        mUser = userName;
        logoStr = "logoprint";
        navigateString = context.getString(R.string.NAVIGATE_FROM_INVOICE);
        FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
        StringBuilder buffer = new StringBuilder();
        int y = 0;
        y = printTitle(200, y, "Invoice Summary", buffer);
        String print = buffer.toString();
        y += LINE_SPACING;
        // Only the company name is printed, centred; the rest of the company block is not.
        print += textCenter(0, y, DaltarexERP.getCompanyName());
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "From Date");
        print += text(170, y, " : ");
        print += text(190, y, fromDate);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "To Date");
        print += text(170, y, " : ");
        print += text(190, y, toDate);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "Location Code");
        print += text(170, y, " : ");
        print += text(190, y, locationCode);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "User Name");
        print += text(170, y, " : ");
        print += text(190, y, DaltarexERP.getUserName());
        System.out.println("locationName==>" + locationName);
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "Invoice Date");
        print += text(250, y, "NetTotal");
        print += text(390, y, "Paid");
        print += text(480, y, "Balance");
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        double PaidAmounttotal = 0, BalanceAmounttotal = 0, NetTotaltotal = 0;
        int i = 0;
        String tranDate = "";
        for (InvoiceListingResponseModel invoiceListingResponseModel : invoiceListingResponseModels) {
            // A date heading prints for the first invoice and whenever the formatted date differs
            // from the previous invoice's date. An unsorted list therefore repeats a heading each
            // time the date changes back.
            if (i == 0 || !tranDate.equals(Validation.changeUpdateFromatter(invoiceListingResponseModel.getTranDate()))) {
                tranDate = Validation.changeUpdateFromatter(invoiceListingResponseModel.getTranDate());
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, tranDate);
                y += LINE_SPACING;
                // Contact names longer than 40 characters are cut to 39; shorter names print
                // whole.
                int length = invoiceListingResponseModel.getContactName().length();
                if (length > 40) {
                    length = 39;
                }
                String cust = invoiceListingResponseModel.getContactName().substring(0, length);
                print += text(LEFT_MARGIN, y, cust);
            } else {
                y += LINE_SPACING;
                int length = invoiceListingResponseModel.getContactName().length();
                if (length > 40) {
                    length = 39;
                }
                String cust = invoiceListingResponseModel.getContactName().substring(0, length);
                print += text(LEFT_MARGIN, y, cust);
            }
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, invoiceListingResponseModel.getTranNo());
            print += text(250, y, invoiceListingResponseModel.getNetTotal());
            print += text(390, y, invoiceListingResponseModel.getPaidAmount());
            print += text(480, y, invoiceListingResponseModel.getBalanceAmount());
            // Only non-null, non-empty amounts are summed. Non-numeric text makes Double.valueOf
            // throw NumberFormatException, which printInvoiceDate catches, and nothing is printed.
            if (invoiceListingResponseModel.getNetTotal() != null && !invoiceListingResponseModel.getNetTotal().isEmpty())
                NetTotaltotal = NetTotaltotal + Double.valueOf(invoiceListingResponseModel.getNetTotal());
            if (invoiceListingResponseModel.getPaidAmount() != null && !invoiceListingResponseModel.getPaidAmount().isEmpty())
                PaidAmounttotal = PaidAmounttotal + Double.valueOf(invoiceListingResponseModel.getPaidAmount());
            if (invoiceListingResponseModel.getBalanceAmount() != null && !invoiceListingResponseModel.getBalanceAmount().isEmpty())
                BalanceAmounttotal = BalanceAmounttotal + Double.valueOf(invoiceListingResponseModel.getBalanceAmount());
            i = i + 1;
        }
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        y += LINE_SPACING;
        print += text(270, y, "Net Total:");
        // Totals are formatted with twoDecimalPoint, so 1234.5 prints as 1234.50.
        print += text(480, y, twoDecimalPoint(NetTotaltotal));
        y += LINE_SPACING;
        print += text(270, y, "Total Paid:");
        print += text(480, y, twoDecimalPoint(PaidAmounttotal));
        y += LINE_SPACING;
        print += text(270, y, "Balance Amount:");
        print += text(480, y, twoDecimalPoint(BalanceAmounttotal));
        String temp = "! 0 200 200 " + (y + 120) + " 1\r\n";
        temp += HEADER;
        temp += print;
        temp += CMD_PRINT;
        fos.write(temp.getBytes());
        fos.flush();
        fos.close();
    }

    public void printInvoiceByProduct(String userName, String fromDate, String toDate, String locationCode, String locationName, ArrayList<InvoiceByProductResponseModel> invoiceByProductResponseModels) {
        helper.showProgressDialog(R.string.print, R.string.creating_file_for_printing);
        try {
            createInvoiceByProduct(userName, fromDate, toDate, locationCode, locationName, invoiceByProductResponseModels);
            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                enableBluetooth();
            }
        } catch (Exception e) {
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Writes one label listing invoiced quantities per product, with sub total, carton, loose and
     * quantity columns and a Total row. Consecutive rows for the same product share one name
     * heading, and mUser and navigateString are set as in the invoice listing.
     */
    private void createInvoiceByProduct(String userName, String fromDate, String toDate, String locationCode, String locationName, ArrayList<InvoiceByProductResponseModel> invoiceByProductResponseModels) throws IOException {
        mUser = userName;
        logoStr = "logoprint";
        navigateString = context.getString(R.string.NAVIGATE_FROM_INVOICE);
        FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
        StringBuilder buffer = new StringBuilder();
        int y = 0;
        y = printTitle(200, y, "Invoice By Product", buffer);
        y = printCompanyDetails(y, buffer, false);
        String print = buffer.toString();
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "From Date");
        print += text(170, y, " : ");
        print += text(190, y, fromDate);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "To Date");
        print += text(170, y, " : ");
        print += text(190, y, toDate);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "Location Code");
        print += text(170, y, " : ");
        print += text(190, y, locationCode);
        System.out.println("locationName==>" + locationName);
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "Product Name");
        print += text(182, y, "Sub Total");
        print += text(310, y, "Carton");
        print += text(410, y, "Loose");
        print += text(500, y, "Qty");
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        String temp = "";
        int i = 0;
        int Qtytotal = 0, qtyValue = 0, cQty = 0, lQty = 0;
        Double subTotal = 0D;
        for (InvoiceByProductResponseModel invoiceByProductResponseModel : invoiceByProductResponseModels) {
            // temp holds the previous product name during the loop and is reused after it for the
            // label text. A heading prints for the first row and whenever the name changes; names
            // longer than 20 characters keep their first 19.
            if (i == 0 || (temp != null && !temp.equals(invoiceByProductResponseModel.getProductName()))) {
                y += LINE_SPACING;
                String prodName = invoiceByProductResponseModel.getProductName();
                int len = prodName.length();
                if (len > 20) {
                    prodName = prodName.substring(0, 19);
                }
                print += text(LEFT_MARGIN, y, prodName);
                temp = invoiceByProductResponseModel.getProductName();
            }
            y += LINE_SPACING;
            // Each row's sub total is reformatted to two decimals and also added to the running
            // sub total as a double.
            String subtotalValue = Validation.getValueInTwoDigit(Validation.convertStringToDouble(invoiceByProductResponseModel.getSubTotal()));
            print += text(182, y, subtotalValue);
            print += text(310, y, invoiceByProductResponseModel.getCQty());
            print += text(410, y, invoiceByProductResponseModel.getLQty());

            // Each row's quantity is shown with two decimals but added to Qtytotal cut to an int,
            // and the carton and loose totals are summed the same way. Rows of 2.5 and 3.75 show
            // 2.50 and 3.75 but add 2 + 3 = 5.
            qtyValue = Validation.convertStringToDouble(invoiceByProductResponseModel.getQty()).intValue();
            String QtyValue = Validation.getValueInTwoDigit(Validation.convertStringToDouble(invoiceByProductResponseModel.getQty()));
            print += text(500, y, QtyValue);
            Qtytotal = Qtytotal + qtyValue;
            cQty = cQty + Validation.convertStringToDouble(invoiceByProductResponseModel.getCQty()).intValue();
            lQty = lQty + Validation.convertStringToDouble(invoiceByProductResponseModel.getLQty()).intValue();
            subTotal += Validation.convertStringToDouble(invoiceByProductResponseModel.getSubTotal());
            i = i + 1;
        }
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        y += LINE_SPACING;
        print += text(LEFT_MARGIN, y, "Total");
        print += text(132, y, " : ");
        print += text(182, y, Validation.getValueInTwoDigit(subTotal));
        print += text(310, y, String.valueOf(cQty));
        print += text(410, y, String.valueOf(lQty));
        print += text(500, y, String.valueOf(Qtytotal));
        y += LINE_SPACING;
        print += horizontalLine(y, LINE_THICKNESS);
        temp = "! 0 200 200 " + (y + 120) + " 1\r\n";
        temp += HEADER;
        temp += print;
        temp += CMD_PRINT;
        fos.write(temp.getBytes());
        fos.flush();
        fos.close();
    }

    /**
     * The pattern allows at most two fraction digits and the setter requires at least two, so 5
     * formats as 5.00 and 1234.567 as 1234.57, without grouping separators.
     */
    public static String twoDecimalPoint(double decim) {
        DecimalFormat priceFormat = new DecimalFormat("#.##");
        priceFormat.setMinimumFractionDigits(2);
        return priceFormat.format(decim);
    }

    /**
     * Keeps at most one fraction digit and drops it when it is zero: 12.34 gives 12.3 and 7.0
     * gives 7.
     */
    public static String decimalPoint(double decim) {
        DecimalFormat dp = new DecimalFormat("###.#");
        return dp.format(decim);
    }

    //Receipt printer
    public void printReceipt(ArrayList<ReceiptDetailResponseModel> receiptModelArr, String navigateFromDispOn, String paidAmount, String billNo, double balanceOutstanding, int nofCopy, String payMode, ArrayList<SalesOrderSingleRowResponseModel> fromInvTodelivery) throws IOException {
        // receiptPrint is set before writing and never reset here, so print() adds the stored
        // signature to this job and to later jobs of this instance. No stream is passed, so
        // createReceiptFile opens its own and closes it unless the display is the finance receipt.
        helper.showProgressDialog(R.string.print, R.string.creating_file_for_printing);
        try {
            receiptPrint = true;
            createReceiptFile(receiptModelArr, navigateFromDispOn, paidAmount, billNo, balanceOutstanding, nofCopy, payMode, fromInvTodelivery, null);
            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                enableBluetooth();
            }
        } catch (Exception e) {
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Writes nofCopy receipt labels. Each has a customer block from the first receipt; for each
     * receipt, its numbers, the item table and totals of the matching fromInvTodelivery entry,
     * credit, pay mode and paid amount, and invoice outstanding; then the customer's total
     * outstanding and the footer. receiptModelArr must be non-empty, and fromInvTodelivery needs
     * an entry for each of its indexes.
     */
    private void createReceiptFile(ArrayList<ReceiptDetailResponseModel> receiptModelArr, String navigateFromDispOn, String paidAmount, String billNo, double balanceOutstanding, int nofCopy, String payMode, ArrayList<SalesOrderSingleRowResponseModel> fromInvTodelivery, FileOutputStream fileOutputStream) throws IOException {
        logoStr = "logoprint";
        Log.d("salesorder logoStr", "salord" + logoStr);
        String custCodeReq = MobileSettingsSetterGetter.getShowCustomerCode();
        String custNameReq = MobileSettingsSetterGetter.getShowCustomerName();
        String custAdd1Req = MobileSettingsSetterGetter.getShowCustomerAddress1();
        String custAdd2Req = MobileSettingsSetterGetter.getShowCustomerAddress2();
        String custAdd3Req = MobileSettingsSetterGetter.getShowCustomerAddress3();
        // phone number is never printed on receipts
        String custPhoneReq = "False";
        String custHandPhoneReq = MobileSettingsSetterGetter.getShowCustomerHP();
        String emailReq = MobileSettingsSetterGetter.getShowCustomerEmail();
        String general_terms = MobileSettingsSetterGetter.getShowCustomerTerms();
        String netTotalReq = MobileSettingsSetterGetter.getShowTotalOutstanding();
        String prodFullName = MobileSettingsSetterGetter.getShowProductFullName();

        // A passed stream is used as is, so several documents can share one file; otherwise a new
        // private stream truncates FILE_NAME.
        FileOutputStream fos;
        if (fileOutputStream != null)
            fos = fileOutputStream;
        else
            fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);

        for (int i = 0; i < nofCopy; i++) {

            StringBuilder buffer = new StringBuilder();
            int y = 0;
            y = printTitle(200, y, "RECEIPT", buffer);

            y = printCompanyDetails(y, buffer, false);
            String print = buffer.toString();

            // Customer code, name and address rows follow the same settings and wrapping rules as
            // the sales order, read from the first receipt.
            if (custCodeReq.matches("True") && !receiptModelArr.get(0).getContactCode().isEmpty()) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "Cust Code");
                print += text(150, y, " : ");
                print += text(180, y, receiptModelArr.get(0).getContactCode());
            }

            if (custNameReq.matches("True") && !receiptModelArr.get(0).getContactName().isEmpty()) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "Cust Name");
                print += text(150, y, " : ");
                if (receiptModelArr.get(0).getContactName().length() > 25)
                    print += text(180, y, receiptModelArr.get(0).getContactName().substring(0, 24));
                else
                    print += text(180, y, receiptModelArr.get(0).getContactName());

                if (receiptModelArr.get(0).getContactName().length() > 25) {
                    String custname = receiptModelArr.get(0).getContactName().substring(24);
                    Log.d("Custnameeee", custname);
                    y += LINE_SPACING;
                    if (custname.length() > 25)
                        custname = custname.substring(0, 24);
                    print += text(180, y, custname);
                }
            }

            if (custAdd1Req.matches("True") && !receiptModelArr.get(0).getAddress1().isEmpty()) {
                //address1
                y += LINE_SPACING;
                if (receiptModelArr.get(0).getAddress1().length() > 31)
                    print += text(180, y, receiptModelArr.get(0).getAddress1().substring(0, 30));
                else
                    print += text(180, y, receiptModelArr.get(0).getAddress1());

                if (receiptModelArr.get(0).getAddress1().length() > 31) {
                    String addr3 = receiptModelArr.get(0).getAddress1().substring(30);
                    Log.d("addr3", addr3);
                    y += LINE_SPACING;
                    if (addr3.length() > 31)
                        addr3 = addr3.substring(0, 30);
                    print += text(180, y, addr3);
                }

            }

            if (custAdd2Req.matches("True") && !receiptModelArr.get(0).getAddress2().isEmpty()) {
                //address2
                y += LINE_SPACING;
                if (receiptModelArr.get(0).getAddress2().length() > 31)
                    print += text(180, y, receiptModelArr.get(0).getAddress2().substring(0, 30));
                else
                    print += text(180, y, receiptModelArr.get(0).getAddress2());

                if (receiptModelArr.get(0).getAddress2().length() > 31) {
                    String addr3 = receiptModelArr.get(0).getAddress2().substring(30);
                    Log.d("addr3", addr3);
                    y += LINE_SPACING;
                    if (addr3.length() > 31)
                        addr3 = addr3.substring(0, 30);
                    print += text(180, y, addr3);
                }

            }

            if (custAdd3Req.matches("True") && !receiptModelArr.get(0).getAddress3().isEmpty()) {
                //address3
                y += LINE_SPACING;
                if (receiptModelArr.get(0).getAddress3().length() > 31)
                    print += text(180, y, receiptModelArr.get(0).getAddress3().substring(0, 30));
                else
                    print += text(180, y, receiptModelArr.get(0).getAddress3());

                if (receiptModelArr.get(0).getAddress3().length() > 31) {
                    String addr3 = receiptModelArr.get(0).getAddress3().substring(30);
                    Log.d("addr3", addr3);
                    y += LINE_SPACING;
                    if (addr3.length() > 31)
                        addr3 = addr3.substring(0, 30);
                    print += text(180, y, addr3);
                }

            }

            String ReceiptNo = "", ReceiptDate = "", invoiceNo = "";
            // Receipts are paired with fromInvTodelivery by index j. When the entry at j is null,
            // nothing prints for that receipt.
            for (int j = 0; j < receiptModelArr.size(); j++) {
                if (fromInvTodelivery.get(j) != null) {
                    if (!receiptModelArr.get(0).getReceiptNo().matches("")) {
                        ReceiptNo = receiptModelArr.get(j).getReceiptNo();
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "Receipt No");
                        print += text(150, y, " : ");
                        print += text(180, y, ReceiptNo);
                    }
                    if (!receiptModelArr.get(0).getReceiptDate().matches("")) {
                        ReceiptDate = Validation.dateFromatter(receiptModelArr.get(j).getReceiptDate());
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "Receipt Date");
                        print += text(150, y, " : ");
                        print += text(180, y, ReceiptDate);
                    }
                    if (!receiptModelArr.get(j).getInvoiceNo().matches("")) {
                        invoiceNo = receiptModelArr.get(j).getInvoiceNo();
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "Invoice No");
                        print += text(150, y, " : ");
                        print += text(180, y, invoiceNo);
                    }

                    if (custPhoneReq.matches("True") && !receiptModelArr.get(j).getPhoneNo().matches("")) {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "Phone No");
                        print += text(150, y, " : ");
                        print += text(180, y, receiptModelArr.get(j).getPhoneNo());
                    }

                    if (custHandPhoneReq.matches("True")) {
                    }
                    if (emailReq.matches("True") && !receiptModelArr.get(j).getEmail().matches("")) {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "Email");
                        print += text(150, y, " : ");
                        print += text(180, y, receiptModelArr.get(j).getEmail());
                    }
                    if (general_terms.matches("True")) {
                    }
                    y += LINE_SPACING;
                    print += horizontalLine(y, LINE_THICKNESS);

                    if (FormSetterGetter.getHidePrice() == null || FormSetterGetter.getHidePrice().isEmpty()) {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "SNo");
                        print += text(70, y, "Description");
                        print += text(280, y, "Qty");
                        print += text(365, y, "Price");
                        print += text(500, y, "Total");
                    } else {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "SNo");
                        print += text(70, y, "Description");
                        print += text(280, y, "Qty");
                        print += text(365, y, "Price");
                        print += text(500, y, "Total");
                    }
                    y += LINE_SPACING;
                    print += horizontalLine(y, LINE_THICKNESS);
                    // Item rows follow the sales order table's layout rules. Price and total are
                    // read as strings and reformatted to two decimals.
                    for (int k = 0; k < fromInvTodelivery.get(j).getDetail().size(); k++) {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, String.valueOf(k + 1));

                        if (prodFullName.matches("True")) {
                            if (fromInvTodelivery.get(j).getDetail().get(k).getProductName().length() > 31)
                                print += text(70, y, fromInvTodelivery.get(j).getDetail().get(k).getProductName().substring(0, 30));
                            else
                                print += text(70, y, fromInvTodelivery.get(j).getDetail().get(k).getProductName());

                            y += LINE_SPACING;
                            print += text(280, y, fromInvTodelivery.get(j).getDetail().get(k).getQty());
                        } else {
                            if (fromInvTodelivery.get(j).getDetail().get(k).getProductName().length() > 10)
                                print += text(70, y, fromInvTodelivery.get(j).getDetail().get(k).getProductName().substring(0, 9));
                            else
                                print += text(70, y, fromInvTodelivery.get(j).getDetail().get(k).getProductName());
                            print += text(280, y, fromInvTodelivery.get(j).getDetail().get(k).getQty());
                        }

                        print += text(365, y, Validation.getValueInTwoDigit(Validation.convertStringToDouble(fromInvTodelivery.get(j).getDetail().get(k).getPrice())));
                        print += text(486, y, Validation.getValueInTwoDigit(Validation.convertStringToDouble(fromInvTodelivery.get(j).getDetail().get(k).getTotal())));
                    }
                    y += LINE_SPACING;
                    print += horizontalLine(y, LINE_THICKNESS);

                    y += LINE_SPACING;
                    // Sub Total, Tax and Net Total always use the invoice captions from settings
                    // when these are set, whatever the document.
                    if (MobileSettingsSetterGetter.getInvoiceSubTotalCaption() != null && !MobileSettingsSetterGetter.getInvoiceSubTotalCaption().isEmpty())
                        print += text(310, y, "" + MobileSettingsSetterGetter.getInvoiceSubTotalCaption());
                    else
                        print += text(310, y, "Sub Total");
                    print += text(450, y, " : ");
                    print += text(486, y, fromInvTodelivery.get(j).getSubTotal());
                    print += text(310, y, "");
                    print += text(450, y, "");
                    print += text(486, y, "");

                    y += LINE_SPACING;
                    if (MobileSettingsSetterGetter.getInvoiceTaxCaption() != null && !MobileSettingsSetterGetter.getInvoiceTaxCaption().isEmpty())
                        print += text(310, y, "" + MobileSettingsSetterGetter.getInvoiceTaxCaption());
                    else
                        print += text(310, y, "Tax");
                    print += text(450, y, " : ");
                    print += text(486, y, fromInvTodelivery.get(j).getTax());
                    print += text(310, y, "");
                    print += text(450, y, "");
                    print += text(486, y, "");

                    y += LINE_SPACING;
                    if (MobileSettingsSetterGetter.getInvoiceNetTotalCaption() != null && !MobileSettingsSetterGetter.getInvoiceNetTotalCaption().isEmpty())
                        print += text(310, y,     "" + MobileSettingsSetterGetter.getInvoiceNetTotalCaption());
                    else
                        print += text(310, y, "Net Total");
                    print += text(450, y, " : ");
                    print += text(486, y, fromInvTodelivery.get(j).getNetTotal());

                    // Credit amount and invoice outstanding rows appear only when the amount
                    // converts to more than zero. Outstanding is passed as a double, so it prints
                    // with two decimals.
                    if (Validation.convertStringToDouble(receiptModelArr.get(j).getCreditAmount()) > 0) {
                        y += LINE_SPACING;
                        print += text(310, y, "Credit Amt");
                        print += text(450, y, " : ");
                        print += text(486, y, receiptModelArr.get(j).getCreditAmount());
                    }

                    // The pay mode row reads getPaymode().getPaymodeName(), so each printed
                    // receipt needs a non-null pay mode.
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, "Pay Mode");
                    print += text(130, y, " : ");
                    print += text(160, y, receiptModelArr.get(j).getPaymode().getPaymodeName());
                    print += text(310, y, "Paid Amount");
                    print += text(450, y, " : ");
                    print += text(486, y, receiptModelArr.get(j).getPaidAmount());

                    y += LINE_SPACING;
                    print += horizontalLine(y, LINE_THICKNESS);
                    if (Validation.convertStringToDouble(receiptModelArr.get(j).getBalanceAmount()) > 0) {
                        y += LINE_SPACING;
                        print += text(LEFT_MARGIN, y, "Invoice Outstanding");
                        print += text(310, y, " : ");
                        print += text(450, y, Validation.convertStringToDouble(receiptModelArr.get(j).getBalanceAmount()));
                        y += LINE_SPACING;
                        print += horizontalLine(y, LINE_THICKNESS);
                    }
                }
            }

            // create file content for total customer outstanding with net total amount...
            if (netTotalReq.equalsIgnoreCase("True")) {
                if (Validation.convertStringToDouble(fromInvTodelivery.get(0).getCustomerOutStanding()) > 0) {
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, "Total Outstanding");
                    print += text(310, y, " : ");
                    print += text(450, y, Validation.getValueInTwoDigit(Validation.convertStringToDouble(fromInvTodelivery.get(0).getCustomerOutStanding())));
                    y += LINE_SPACING;
                    print += horizontalLine(y, LINE_THICKNESS);
                }
            }

            // Without a stored signature, the footer is drawn in this file. With one, print() adds
            // the signature and bottomPrint's footer instead, because printReceipt sets
            // receiptPrint.
            if ((DaltarexERP.getSignatureImage() == null || DaltarexERP.getSignatureImage().isEmpty())) {
                if (MobileSettingsSetterGetter.getShowFooter().matches("True")) {
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, "");
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, "");
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, "");
                    y += LINE_SPACING;
                    print += text(LEFT_MARGIN, y, "-----------------   ------------------");
                    y += LINE_SPACING;
                    print += text(75, y, "Received By");
                    print += text(350, y, "Authorized By");
                    Log.d("footerArr", "" + footerArr.size());
                }
            }

            // As in the sales order, two line spacings are added and y is used directly as the
            // height, leaving an 80-dot bottom margin.
            y += LINE_SPACING;
            y += LINE_SPACING;

            //printing
            String temp = "! 0 200 200 " + y + " 1\r\n";
            temp += HEADER;
            temp += print;
            temp += CMD_PRINT;

            // write to the output file
            fos.write(temp.getBytes());
            fos.flush();
        }
        // Any other display closes the stream here, even a stream passed in by the caller.
        if (!navigateFromDispOn.equals(context.getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT)))
            fos.close();
    }

    /**
     * Each loop pass calls printDeliveryOrderFromInvoice, which opens FILE_NAME afresh and writes
     * nofCopy copies, so the file ends up with the nofCopy copies from the last pass.
     */
    public void printDeliveryOrderFromSInvoice(String orderNo, String orderDate, String custCode, String custName, ArrayList<SalesOrderSummaryHeaderRequestModel> headerArr, ArrayList<SalesOrderSummaryDetailRequestModel> detailArr, int nofCopy, ArrayList<String> navigateArr) {
        helper.showProgressDialog(context.getString(R.string.print), context.getString(R.string.creating_file_for_printing));
        try {
            for (int i = 0; i < nofCopy; i++)
                printDeliveryOrderFromInvoice(orderNo, orderDate, custCode, custName, headerArr, detailArr, nofCopy, navigateArr);
            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                enableBluetooth();
            }
        } catch (IOException e) {
            e.printStackTrace();
            helper.dismissProgressDialog();
            helper.showErrorDialog(R.string.error_creating_file_for_printing);
        }catch (Exception e){
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Owns the stream: opens FILE_NAME, lets fromInvoiceToDeliveryOrderData write into it, then
     * closes it.
     */
    public void printDeliveryOrderFromInvoice(String orderNo, String orderDate, String custCode, String custName, ArrayList<SalesOrderSummaryHeaderRequestModel> headerArr, ArrayList<SalesOrderSummaryDetailRequestModel> detailArr, int nofCopy, ArrayList<String> navigateArr) throws IOException {
        FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
        fromInvoiceToDeliveryOrderData(orderNo, orderDate, custCode, custName, headerArr, detailArr, nofCopy, navigateArr, fos);
        fos.close();
    }

    /**
     * Writes nofCopy delivery order labels into a stream the caller owns and leaves that stream
     * open. Amounts are left out: the table holds only serial number, description and quantity,
     * plus a quantity total.
     */
    private void fromInvoiceToDeliveryOrderData(String orderNo, String orderDate, String custCode, String custName, ArrayList<SalesOrderSummaryHeaderRequestModel> headerArr, ArrayList<SalesOrderSummaryDetailRequestModel> detailArr, int nofCopy, ArrayList<String> navigateArr, FileOutputStream fos) throws IOException {
        logoStr = "logoprint";
        Log.d("salesorder logoStr", "salord" + logoStr);
        String custCodeReq = MobileSettingsSetterGetter.getShowCustomerCode();
        // true when a separate delivery name/address is set
        boolean hasDeliveryName = false;
        String custNameNew = "";
        String address1 = "";
        String address2 = "";
        String address3 = "";
        // A stored delivery name switches the name caption to Del Name and takes all three
        // addresses from the stored delivery address, with null read as empty. Otherwise the
        // customer name and the addresses of headerArr.get(0) are used, so headerArr must then be
        // non-empty. The phone rows read headerArr.get(0) in both cases.
        if (DaltarexERP.getCustomerDeliveryName() != null && !DaltarexERP.getCustomerDeliveryName().isEmpty()) {
            custNameNew = DaltarexERP.getCustomerDeliveryName();
            if (DaltarexERP.getCustomerDeliveryAddress1() == null) {
                address1 = "";
            } else {
                address1 = DaltarexERP.getCustomerDeliveryAddress1();
            }
            if (DaltarexERP.getCustomerDeliveryAddress2() == null) {
                address2 = "";
            } else {
                address2 = DaltarexERP.getCustomerDeliveryAddress2();
            }
            if (DaltarexERP.getCustomerDeliveryAddress3() == null) {
                address3 = "";
            } else {
                address3 = DaltarexERP.getCustomerDeliveryAddress3();
            }
            hasDeliveryName = true;
        } else {
            custNameNew = custName;
            if (headerArr.get(0).getAddress1() == null) {
                address1 = "";
            } else {
                address1 = headerArr.get(0).getAddress1();
            }
            if (headerArr.get(0).getAddress2() == null) {
                address2 = "";
            } else {
                address2 = headerArr.get(0).getAddress2();
            }
            if (headerArr.get(0).getAddress3() == null) {
                address3 = "";
            } else {
                address3 = headerArr.get(0).getAddress3();
            }
        }

        String custNameReq = MobileSettingsSetterGetter.getShowCustomerName();
        String custAdd1Req = MobileSettingsSetterGetter.getShowCustomerAddress1();
        String custAdd2Req = MobileSettingsSetterGetter.getShowCustomerAddress2();
        String custAdd3Req = MobileSettingsSetterGetter.getShowCustomerAddress3();
        String custPhoneReq = MobileSettingsSetterGetter.getShowCustomerPhone();
        String custHandPhoneReq = MobileSettingsSetterGetter.getShowCustomerHP();
        String emailReq = MobileSettingsSetterGetter.getShowCustomerEmail();
        String general_terms = MobileSettingsSetterGetter.getShowCustomerTerms();
        String netTotalReq = MobileSettingsSetterGetter.getShowTotalOutstanding();
        String prodFullName = MobileSettingsSetterGetter.getShowProductFullName();

        // Setting navigateString to the delivery order string makes print() add a stored signature
        // after this file.
        navigateString = context.getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER);
        for (int i = 0; i < nofCopy; i++) {
            StringBuilder buffer = new StringBuilder();
            int y = 0;

            y = printTitle(200, y, "DELIVERY ORDER", buffer);
            y = printCompanyDetails(y, buffer, false);
            String print = buffer.toString();
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Invoice No");
            print += text(150, y, " : ");
            print += text(180, y, orderNo);
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "Date");
            print += text(150, y, " : ");
            print += text(180, y, orderDate);

            // The code and name rows use matches with an empty pattern, which is true only for an
            // empty string, so they print only non-empty values.
            if (custCodeReq.matches("True") && !custCode.matches("")) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "Cust Code");
                print += text(150, y, " : ");
                print += text(180, y, custCode);
            }

            // Names longer than 25 characters wrap as 24 characters plus up to 24 more, under Del
            // Name or Cust Name depending on where the name came from.
            if (custNameReq.matches("True") && !custNameNew.matches("")) {

                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, hasDeliveryName ? "Del Name" : "Cust Name");
                print += text(150, y, " : ");
                if (custNameNew.length() > 25)
                    print += text(180, y, custNameNew.substring(0, 24));
                else
                    print += text(180, y, custNameNew);

                if (custNameNew.length() > 25) {
                    String custname = custNameNew.substring(24);
                    Log.d("Custnameeee", custname);
                    y += LINE_SPACING;
                    if (custname.length() > 25)
                        custname = custname.substring(0, 24);
                    print += text(180, y, custname);
                }
            }

            // Addresses longer than 31 characters wrap as 30 characters plus up to 30 more on the
            // next row.
            if (custAdd1Req.matches("True") && !address1.matches("")) {
                y += LINE_SPACING;
                //address1
                if (address1.length() > 31)
                    print += text(180, y, address1.substring(0, 30));
                else
                    print += text(180, y, address1);

                if (address1.length() > 31) {
                    String addr1 = address1.substring(30);
                    Log.d("addr1", addr1);
                    y += LINE_SPACING;
                    if (addr1.length() > 31)
                        addr1 = addr1.substring(0, 30);
                    print += text(180, y, addr1);
                }

            }

            if (custAdd2Req.matches("True") && !address2.matches("")) {
                y += LINE_SPACING;
                if (address2.length() > 31)
                    print += text(180, y, address2.substring(0, 30));
                else
                    print += text(180, y, address2);

                if (address2.length() > 31) {
                    String addr2 = address2.substring(30);
                    Log.d("addr2", addr2);
                    y += LINE_SPACING;
                    if (addr2.length() > 31)
                        addr2 = addr2.substring(0, 30);
                    print += text(180, y, addr2);
                }
            }

            if (custAdd3Req.matches("True") && !address3.matches("")) {
                y += LINE_SPACING;
                if (address3.length() > 31)
                    print += text(180, y, address3.substring(0, 30));
                else
                    print += text(180, y, address3);

                if (address3.length() > 31) {
                    String addr3 = address3.substring(30);
                    Log.d("addr3", addr3);
                    y += LINE_SPACING;
                    if (addr3.length() > 31)
                        addr3 = addr3.substring(0, 30);
                    print += text(180, y, addr3);
                }

            }

            if (custPhoneReq.matches("True") && !headerArr.get(0).getPhoneNo().matches("")) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "Phone No");
                print += text(150, y, " : ");
                print += text(180, y, headerArr.get(0).getPhoneNo());
            }

            if (custHandPhoneReq.matches("True") && !headerArr.get(0).getHandphoneNo().matches("")) {
                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, "Head Phone");
                print += text(150, y, " : ");
                print += text(180, y, headerArr.get(0).getHandphoneNo());
            }
            if (emailReq.matches("True")) {
            }
            if (general_terms.matches("True")) {
            }
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);

            // Unlike the priced documents, this table has only SNo, Description and Qty headings.
            y += LINE_SPACING;
            print += text(LEFT_MARGIN, y, "SNo");
            print += text(70, y, "Description");
            print += text(500, y, "Qty");
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);
            double total_qty = 0;
            int sNo = 0;

            for (SalesOrderSummaryDetailRequestModel detail : detailArr) {
                sNo += 1;

                y += LINE_SPACING;
                print += text(LEFT_MARGIN, y, String.valueOf(sNo));

                // With full names on, names longer than 31 characters wrap as 30 characters plus
                // up to 30 more, and the quantity goes on the last row. With full names off, long
                // names are simply cut to 30 characters.
                if (prodFullName.matches("True")) {
                    print += text(70, y, detail.getProductName().length() > 31 ? detail.getProductName().substring(0, 30) : detail.getProductName());
                    if (detail.getProductName().length() > 31) {
                        String productName = detail.getProductName().substring(30);
                        Log.d("productName", productName);
                        y += LINE_SPACING;
                        if (productName.length() > 31)
                            productName = productName.substring(0, 30);
                        print += text(70, y, productName);
                    }
                } else {
                    print += text(70, y, detail.getProductName().length() > 31 ? detail.getProductName().substring(0, 30) : detail.getProductName());

                }
                print += text(486, y, detail.getQty());
                // Quantities are numeric here and summed as doubles. The total prints through
                // text(double), so quantities 2, 3 and 1.5 give 6.50.
                total_qty += detail.getQty();
            }
            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);

            y += LINE_SPACING;
            print += text(310, y, "Total");
            print += text(450, y, " : ");
            print += text(486, y, total_qty);

            y += LINE_SPACING;
            print += horizontalLine(y, LINE_THICKNESS);
            // The label height is the final y plus 80 dots.
            String temp = "! 0 200 200 " + (y + 80) + " 1\r\n";
            temp += HEADER;
            temp += print;
            temp += CMD_PRINT;

            // write to the output file
            fos.write(temp.getBytes());
            fos.flush();
        }
    }
}
