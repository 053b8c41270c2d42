/*
 * Builds a ZPL label for one sales order from the order data and stored company settings, saves it
 * to a private app file, and sends that file to a Bluetooth printer on a worker thread.
 * printInvoiceDate is the entry point: it calls createInvoiceDate to lay out the rows, then either
 * calls print at once or registers a receiver that calls print when the adapter reports STATE_ON.
 * Layout methods step a y coordinate by 40 dots per row and return it, so each block starts below
 * the previous one. print opens the connection, sends the file and closes it. Its finally block
 * dismisses the progress dialog, turns Bluetooth off and notifies the listener on the UI thread.
 * The file name is fixed, so each new label replaces the previous file, and bottomPrint writes to
 * the same file.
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
import com.daltarex.wincomlib.common.MobileSettingsSetterGetter;
import com.daltarex.wincomlib.commonModelClass.SalesOrderDetailResponseModel;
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
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class PrinterZPL {
    private Context context;
    private String macAddress;
    /**
     * Created anew inside print's worker thread for each job; the UI-thread methods never touch
     * it.
     */
    private Connection connection = null;
    private ZebraPrinter printer;
    private UIHelper helper;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Called on the UI thread from print's finally block, after success or failure; may stay null.
     */
    private OnCompletionListener listener;

    private static final String COMMA = ",";
    private static final String SPACE = " ";
    private static final String LINE_SEPARATOR = "\r\n";
    private static final String LINEBREAK = "\r\b";
    private static final String HEADER = "PW 574\r\n"
            + "TONE 0\r\n"
            + "SPEED 3\r\n"
            + "ZPL50\r\n"
            + "NO-PACEBAR-SENSE\r\n";

    /**
     * Shared by createInvoiceDate, bottomPrint and print: the first two write it with
     * MODE_PRIVATE, which replaces earlier contents, and print reads it back by path.
     */
    private static final String FILE_NAME = "TEMP.LBL";
    private static final String CMD_PRINT = "PRINT" + LINE_SEPARATOR;
    private static final String CMD_LINE = "L";
    /**
     * ^FO sets a field's x,y origin, ^FD starts its data and ^FS ends the field; text joins them
     * into one field per call.
     */
    private static final String CMD_TEXT = "^FO";
    private static final String CMD_TEXT_START = "^FD";
    private static final String CMD_TEXT_END = "^FS";
    private static final int LEFT_MARGIN = 10;
    private static final int LINE_THICKNESS = 3;
    private static final int LINE_SPACING = 40;
    private static final int POSTFEED = 50;
    private static final int LABEL_WIDTH = 574;
    private static final int RIGHT_MARGIN = LABEL_WIDTH - 10;
    private static final String HORIZONTAL_LINE = "^GB700";
    /**
     * ^XA opens a format, ^CFD sets the default font, ^CI28 selects UTF-8 field encoding, ^POI
     * prints inverted, and ^LL takes the label length appended right after this prefix.
     */
    private static final String ZPL_CMD_START = "^XA^CFD^CI28^POI^LL";
    private static final String ZPL_CMD_END = "^XZ";
    /**
     * ^A@ selects a font by file name: N is normal orientation, 25,25 are height and width in
     * dots, and the font file is read from the printer's E: drive.
     */
    private static final String FONT = "^A@N,25,25,E:MSUNG.TTF";

    byte FONT_TYPE;
    /**
     * Set to "logoprint" by printInvoiceDate and createInvoiceDate; print checks it before the
     * logo step.
     */
    String logoStr = "";
    /**
     * Set by createInvoiceDate before it calls printCompanyDetails, which reads it to add a "User"
     * row, so it must be set before layout.
     */
    String mUser="";


    public PrinterZPL(Context context, String macAddress) {
        // Requires six pairs of hex digits joined by one separator kind: the backreference \1
        // forces every later separator to match the first. For example "00:1A:2b:33:44:55" passes
        // and "00:1A-2b:33:44:55" throws. A null address throws NullPointerException before this
        // check.
        if (!macAddress.matches("[0-9A-Fa-f]{2}([-:])[0-9A-Fa-f]{2}(\\1[0-9A-Fa-f]{2}){4}$")) {
            throw new IllegalArgumentException(macAddress + context.getString(R.string.is_not_valid_mac_address));
        }
        this.context = context;
        this.macAddress = macAddress;
        this.helper = new UIHelper(context);
        // getDefaultAdapter returns null on a device without Bluetooth, which is why the three
        // adapter helpers below test for null first.
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.listener = listener;
    }

    public interface OnCompletionListener {
        void onCompleted();
    }

    /**
     * Registered by printInvoiceDate only when Bluetooth was off. It stays registered for the
     * whole job and starts print on STATE_ON. It unregisters itself on STATE_TURNING_OFF, which
     * disableBluetooth in print's finally block sets off.
     */
    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        context.unregisterReceiver(bluetoothReceiver);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // onReceive runs on the main thread; print moves the blocking Bluetooth
                        // work to a new thread, so this returns at once.
                        print();
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                }
            }
        }
    };

    /**
     * All connection work runs on a new thread because open and write block. UI changes are posted
     * back with runOnUiThread.
     */
    private void print() {
        Log.d("logoStr","......"+logoStr);
        helper.updateProgressDialog(R.string.connecting_to_printer);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Gives this worker thread its own message queue, so helper calls made here that
                // need a Looper can run. Looper.loop then blocks this thread processing that
                // queue, and the quit call after it runs only once the loop has ended.
                Looper.prepare();
                connection = new BluetoothConnection(macAddress);

                try {
                    connection.open();
                    // getInstance queries the printer to learn its control language. If it cannot,
                    // it throws ZebraPrinterLanguageUnknownException, which is caught below and
                    // shown in an error dialog.
                    printer = ZebraPrinterFactory.getInstance(connection);

                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            helper.updateProgressDialog(R.string.printing_in_progress);
                        }
                    });

                    String result = null;

                    // The language decides which command set is sent with images: SGD setvar lines
                    // for ZPL, or JOURNAL/SETFF lines for CPCL.
                    PrinterLanguage pl = printer.getPrinterControlLanguage();
                    Bitmap bitmap = null;
                    Matrix matrix = new Matrix();
                    matrix.postRotate(0);

                    String logoPrint = MobileSettingsSetterGetter.getShowLogo();
                    Log.d("showLogo","......"+logoPrint);
                    // The logo step needs all three: logoStr equal to "logoprint", the show-logo
                    // setting exactly "True", and a non-null bitmap.
                    if (logoStr.matches("logoprint")) {
                        if(logoPrint.matches("True") && bitmap != null) {
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            int labelHeight = 250;
                            int labelWidth = 770;

                            int left, width, height = labelHeight;
                            // Centres a narrow image on the 770-dot width. A 400-wide image gives
                            // left = (770 - 400) / 2 = 185, keeping its own width and height. A
                            // 900-wide image gives left 0, width 770 and the fixed height 250.
                            if (labelWidth > bitmap.getWidth()) {
                                left = (labelWidth - bitmap.getWidth()) / 2;
                                width = bitmap.getWidth();
                                height = bitmap.getHeight();
                            } else {
                                left = 0;
                                width = labelWidth;
                            }
                            if (pl == PrinterLanguage.ZPL) {
                                // For ZPL, the label length is set to the image height first, then
                                // a utilities block and continuous media are sent, and only then
                                // the image is drawn at the centred offset.
                                connection.write(("! U1 setvar \"zpl.label_length\" \""+ String.valueOf(height) + "\"").getBytes());
                                result = "! UTILITIES\r\n" +
                                        "IN-MILLIMETERS\r\n" +
                                        "SETFF 10 2\r\n"+
                                        "PRINT\r\n";
                                connection.write(result.getBytes());
                                connection.write("! U1 setvar \"ezpl.media_type\" \"continuous\"".getBytes());
                                printer.printImage(new ZebraImageAndroid(bitmap),left, 0, width, height, false);
                            } else if (pl == PrinterLanguage.CPCL) {
                                Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);

                                connection.write("! U1 JOURNAL\r\n! U1 SETFF 50 2\r\n".getBytes());
                                printer.printImage(new ZebraImageAndroid(resizedBitmap),left, 0, width, height, false);
                            }
                        }
                    } else {
                        Log.d("Logo","No Logo");
                    }

                    // Resolves the private file that createInvoiceDate wrote; sendFileContents
                    // streams its bytes to the printer, and this is the main label.
                    File filepath = context.getFileStreamPath(FILE_NAME);
                    printer.sendFileContents(filepath.getAbsolutePath());

                    String Image = "";
                    Log.d("Print img", "" + Image+"");
                    if(!Image.matches("")){

                        byte[] decodedString = Base64.decode("", Base64.DEFAULT);
                        try {
                            decodedString = Base64.decode(new String(decodedString, "UTF-8"), 0);
                        } catch (Exception e) {
                            // keep the bytes of the first decoding
                        }
                        bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        if (pl == PrinterLanguage.ZPL) {
                            Bitmap resizedBitmap;
                            Log.d("Print in ZPL Printer", "ZPL");

                            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            connection.write("! U1 setvar \"zpl.label_length\" \"90\"".getBytes());
                            result = "! UTILITIES\r\n" +
                                    "IN-MILLIMETERS\r\n" +
                                    "SETFF 10 2\r\n"+
                                    "PRINT\r\n";
                            connection.write(result.getBytes());
                            connection.write("! U1 setvar \"ezpl.media_type\" \"continuous\"".getBytes());
                            printer.printImage(new ZebraImageAndroid(resizedBitmap), -300, 0, 300, 80, false);


                        } else if (pl == PrinterLanguage.CPCL) {
                            Log.d("Print in CPCL Printer", "CPCL");
                            Bitmap resizedBitmap;
                            resizedBitmap = Bitmap.createScaledBitmap(bitmap, 300, 80, true);

                            connection.write("! U1 JOURNAL\r\n! U1 SETFF 50 2\r\n".getBytes());
                            printer.printImage(new ZebraImageAndroid(resizedBitmap), 0, 0, -1, -1, false);


                        }
                        // bottomPrint overwrites TEMP.LBL with the footer-only label, which is
                        // then sent like the main label.
                        try {
                            bottomPrint();
                            File filepath1 = context.getFileStreamPath(FILE_NAME);
                            printer.sendFileContents(filepath1.getAbsolutePath());

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // After the job, ZPL printers are left with label length 100 and continuous
                    // media for whatever prints next.
                    if (pl == PrinterLanguage.ZPL) {
                        connection.write("! U1 setvar \"zpl.label_length\" \"100\"".getBytes());
                        connection.write("! U1 setvar \"ezpl.media_type\" \"continuous\"".getBytes());
                    }
                    connection.close();

                    helper.showLongToast(R.string.printed_successfully);
                    
                } catch (ZebraPrinterLanguageUnknownException e) {
                    helper.showErrorDialog(e.getMessage());
                } catch (ConnectionException e) {
                    e.printStackTrace();
                    helper.showErrorDialog(e.getMessage());
                } finally {
                    // Runs on success and on both caught exceptions: the dialog closes, the
                    // adapter is switched off (which fires the receiver's unregister), and the
                    // listener is notified on the UI thread.
                    helper.dismissProgressDialog();
                    disableBluetooth();

                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            if (listener != null)
                                listener.onCompleted();
                        }
                    });
                }
                Looper.loop();
                Looper.myLooper().quit();
            }
        }).start();
    }

    /**
     * Returns true only when an adapter exists, is on, and accepts the disable request. Otherwise
     * it returns false. The switch-off itself is asynchronous and is reported through
     * ACTION_STATE_CHANGED.
     */
    @SuppressLint("MissingPermission")
    private boolean disableBluetooth() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            return bluetoothAdapter.disable();
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private boolean isBluetoothEnabled() {
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.isEnabled();
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    private boolean enableBluetooth() {
        if (bluetoothAdapter == null) {
            helper.showErrorDialog(R.string.no_bluetooth_support);
            return false;
        } else {
            if (!bluetoothAdapter.isEnabled()) {
                return bluetoothAdapter.enable();
            }
        }
        return false;
    }


    /**
     * Moves down one LINE_SPACING before placing the title, so a start of 0 puts it at y = 40. It
     * returns 40 so the next block starts below it.
     */
    private int printTitle(int leftMargin, int yValue, String title, StringBuilder builder) {
        yValue = yValue + LINE_SPACING;
        builder.append(text(leftMargin, yValue, title));
        return yValue;
    }

    /**
     * Formats with two decimals in the default locale before building the field, e.g. 12.5 becomes
     * "12.50".
     */
    private String text(int xValue, int yValue, double data) {
        return text(xValue, yValue, String.format("%.2f", data));
    }

    /**
     * Inserts data unchanged, e.g. text(10, 80, "SO No") gives "^FO10,80^FDSO No^FS\r\n".
     */
    private String text(int xValue, int yValue, String data) {
        return PrinterZPL.CMD_TEXT + xValue + PrinterZPL.COMMA + yValue + PrinterZPL.CMD_TEXT_START + data + PrinterZPL.CMD_TEXT_END + PrinterZPL.LINE_SEPARATOR;
    }

    /**
     * Sends text through ^FH hex escapes so non-ASCII bytes reach the printer intact. For example,
     * textChinese(10, 200, "3") returns
     * "^FO10,200^FD^A@N,20,20,E:MSUNG.TTF^FO10,200^FH^FD3^FS^FS\r\n", with the font and an inner
     * field nested inside an outer field.
     */
    private String textChinese(int xValue, int yValue, String data) {

        String result = null;
        try {
            result = URLEncoder.encode(data, "UTF-8");
            Log.d("Chines-->", "" + result);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // URLEncoder writes each non-ASCII byte as %XX. Replacing % with _ turns, for example, %C3
        // into _C3, the escape form ^FH reads by default.
        result = result.replaceAll("\\%", "\\_");
        // URLEncoder encodes a space as '+', so this restores spaces; a literal '+' was encoded as
        // %2B and is not affected.
        result = result.replaceAll("\\+", "\\ ");
        Log.d("result", "" + result);
        String str = "^A@N,20,20,E:MSUNG.TTF";
        str += "^FO" + xValue + "," + yValue + "^FH^FD" + result + "^FS";
        return "^FO" + xValue + "," + yValue + "^FD" + str + "" + "^FS" + LINE_SEPARATOR;

    }

    /**
     * With leftMargin 10, yValue 400 and thickness 3 this returns "^FO10,400^GB7001,3^FS\r\n",
     * because "1" and the thickness are appended straight after HORIZONTAL_LINE.
     */
    private String horizontalLine(int leftMargin, int yValue, int thickness) {
        return CMD_TEXT + leftMargin + COMMA + yValue + HORIZONTAL_LINE + "1" + COMMA + thickness + CMD_TEXT_END + LINE_SEPARATOR;
    }

    /**
     * Runs on the caller's thread: it shows the progress dialog, builds the label file
     * synchronously, then prints or waits for Bluetooth. Any exception from building the file,
     * such as an empty detailAL, is caught here and the dialog is dismissed.
     */
    public void printInvoiceDate( final String MsgTitle, String mUser,String locName, String pamt, String bal, String pMode, ArrayList<SalesOrderDetailResponseModel> detailAL) throws IOException {

        helper.showProgressDialog(R.string.print, R.string.creating_file_for_printing);
        try {
            createInvoiceDate(MsgTitle, mUser,locName, pamt, bal, pMode, detailAL);
            if (isBluetoothEnabled()) {
                logoStr = "logoprint";
                print();
            } else {
                // Registering before the enable request makes sure the STATE_ON broadcast that
                // starts printing is not missed.
                context.registerReceiver(bluetoothReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                // Cleanup happens only on a device with no adapter. In every other case the
                // receiver stays registered and the dialog stays open.
                if (!enableBluetooth() && bluetoothAdapter == null) {
                    context.unregisterReceiver(bluetoothReceiver);
                    helper.dismissProgressDialog();
                }
            }
        } catch (Exception e) {
            helper.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Uses only the first element of detailAL and that element's detail lines, so the list must
     * not be empty. The title comes first, then company details, customer rows, the item table,
     * the total and the signature line, with the label length set from the last y.
     */
    private void createInvoiceDate(String MsgTitle, String mUser,String locName, String pamt, String bal, String pMode, ArrayList<SalesOrderDetailResponseModel> detailAL) throws IOException {
        this.mUser = mUser;
        logoStr = "logoprint";

        SalesOrderDetailResponseModel mainAL = detailAL.get(0);
        ArrayList<SalesOrderDetailResponseModel.Detail> siLine = mainAL.getDetail();

        // MODE_PRIVATE truncates the file, so a previous label or footer is replaced, not appended
        // to.
        FileOutputStream fos = context.openFileOutput(FILE_NAME, context.MODE_PRIVATE);

        StringBuilder builderTitle = new StringBuilder();
        int xTitle = 200;
        int yTitle = printTitle(xTitle, 0, MsgTitle, builderTitle);

        StringBuilder builder = new StringBuilder();
        // Company rows start below the title's y, and the method returns the y of their closing
        // rule.
        int Yvalue = printCompanyDetails(yTitle, builder);

        // The title fields come first in the content; the rest of the builder is appended to them
        // before wrapping.
        String content = builderTitle.toString();

        //<-- Customer Details
        Yvalue = Yvalue + 40;
        // Each customer row has three fields: a caption at x=10, a colon at x=170 and the value at
        // x=200, all on one y.
        builder.append(text(10, Yvalue, "SO No")).append(text(170, Yvalue, " : ")).append(text(200, Yvalue, mainAL.getTranNo()));

        Yvalue = Yvalue + 40;
        builder.append(text(10, Yvalue, "SO Date")).append(text(170, Yvalue, " : ")).append(text(200, Yvalue, mainAL.getTranDate()));

        Yvalue = Yvalue + 40;
        builder.append(text(10, Yvalue, "Cust Code")).append(text(170, Yvalue, " : ")).append(text(200, Yvalue, mainAL.getContactCode()));

        System.out.println("locationName==>" + locName);

        Yvalue = Yvalue + 40;
        builder.append(text(10, Yvalue, "Cust Name")).append(text(170, Yvalue, " : ")).append(text(200, Yvalue, mainAL.getContactName()));

        Yvalue = Yvalue + 40;
        builder.append(text(10, Yvalue, "Address 1")).append(text(170, Yvalue, " : ")).append(text(200, Yvalue, mainAL.getAddress1()));

        Yvalue = Yvalue + 40;
        builder.append(text(10, Yvalue, "Address 2")).append(text(170, Yvalue, " : ")).append(text(200, Yvalue, mainAL.getAddress2()));

        Yvalue = Yvalue + 40;
        builder.append(text(10, Yvalue, "Address 3")).append(text(170, Yvalue, " : ")).append(text(200, Yvalue, mainAL.getAddress3()));

        Yvalue = Yvalue + 40;
        builder.append(horizontalLine(10, Yvalue, 3));
        // Customer Details -->>

        Yvalue = Yvalue + 40;
        builder.append(text(10, Yvalue, "SNo"));
        builder.append(text(140, Yvalue, "Description"));
        builder.append(text(700, Yvalue, "Qty"));
        Yvalue = Yvalue + 40;
        builder.append(horizontalLine(10, Yvalue, 3));

        //Table Data

        double TotalQty = 0.00;
        int itemCount = 1;
        // Rows are numbered from 1, and each is placed 40 dots below the previous one; three items
        // occupy three successive y values.
        for (SalesOrderDetailResponseModel.Detail siLineModel : siLine) {

            Yvalue = Yvalue + 40;
            // The serial number goes through textChinese, the ^FH-escaped path, while the name and
            // quantity use plain text fields.
            builder.append(textChinese(10, Yvalue, String.valueOf(itemCount)));
            builder.append(text(140, Yvalue, String.valueOf(siLineModel.getProductName())));
            builder.append(text(700, Yvalue, siLineModel.getQty()));

            itemCount=itemCount+1;

            // Adds to the total only when getQty is non-null and the getCQty string is non-empty.
            // A Qty that is not a number makes parseDouble throw, which aborts the layout and
            // lands in printInvoiceDate's catch.
            if (siLineModel.getQty() != null && !siLineModel.getCQty().toString().isEmpty()) {
                TotalQty = TotalQty + Double.parseDouble(siLineModel.getQty());
            }

        }

        Yvalue = Yvalue + 40;
        builder.append(horizontalLine(10, Yvalue, 3));

        //Qty
        Yvalue = Yvalue + 40;
        // The double overload prints the total with two decimals, e.g. three rows of quantity 2
        // give "6.00".
        builder.append(text(424, Yvalue, "Total Qty")).append(text(664, Yvalue, " : ")).append(text(700, Yvalue, TotalQty));

        Yvalue = Yvalue + 40;
        builder.append(horizontalLine(10, Yvalue, 3));

        Yvalue = Yvalue + 40;
        builder.append(text(75, Yvalue, "Received By")).append(text(600, Yvalue, "Authorized By"));
        Yvalue = Yvalue + 40;
        builder.append(horizontalLine(10, Yvalue, 3));


        content += builder.toString();
        // The label length adds 70 dots below the last rule; a final Yvalue of 1000 gives ^LL1070.
        int FinalYvalue = Yvalue + 70;
        // Produces "^XA^CFD^CI28^POI^LL" plus the length, the font command, all fields, then
        // "^XZ".
        String cpclConfigLabel = ZPL_CMD_START + FinalYvalue + FONT + content+ ZPL_CMD_END;
        Log.d("cpclConfigLabel", "-->" + cpclConfigLabel);

        // getBytes uses the platform default charset, which is UTF-8 on Android and matches the
        // ^CI28 setting in the prefix.
        fos.write(cpclConfigLabel.getBytes());
        fos.flush();
        fos.close();

    }

    /**
     * Each printed row adds 40 to Collindex, and the method ends with a rule 40 below the last
     * row, returning its y. For a start of 40 with only a company name, address 1 and phone
     * present, rows land at 80, 120 and 160, and it returns 200.
     */
    private int printCompanyDetails(int Collindex, StringBuilder builder) {

        String Country, CNAME;

        String temFax = MobileSettingsSetterGetter.getShowFax();
        String tempEmail = MobileSettingsSetterGetter.getShowEmail();
        String tempTax = MobileSettingsSetterGetter.getShowTaxRegNo();
        String tempBiz = MobileSettingsSetterGetter.getShowBizRegNo();

        String crrTelCaption, crrFaxCaption, crrEmailCaption, bizRegNoCaption, TaxRegNoCaption;

        crrTelCaption = MobileSettingsSetterGetter.getInvoiceTelCaption();
        crrFaxCaption = MobileSettingsSetterGetter.getInvoiceFaxCaption();
        crrEmailCaption = MobileSettingsSetterGetter.getInvoiceEmailCaption();
        bizRegNoCaption = MobileSettingsSetterGetter.getInvoiceBizRegNoCaption();
        TaxRegNoCaption = MobileSettingsSetterGetter.getInvoiceTaxRegNoCaption();

        Country = DaltarexERP.getCountry();

        // CNAME holds the value from getEMAIL and is what the email row prints.
        CNAME = DaltarexERP.getEMAIL();

        String isShowUserLoginPhone = MobileSettingsSetterGetter.getShowUserPhoneNo();
        String useRpno = DaltarexERP.getUserName();

        if (!DaltarexERP.getCompanyName().equals("")) {
            Collindex = Collindex+40;
            builder.append(text(10, Collindex, DaltarexERP.getCompanyName()));

        }

        if ("True".matches("True")) {
            if (!DaltarexERP.getAddress1().equals("")) {
                Collindex = Collindex+40;
                builder.append(text(10, Collindex, DaltarexERP.getAddress1()));
            }
        }

        if ("True".matches("True")) {
            if (!DaltarexERP.getAddress2().equals("")){
                Collindex = Collindex+40;
                builder.append(text(10, Collindex, DaltarexERP.getAddress2()));
            }
        }

        if ("True".matches("True")) {
            if (!DaltarexERP.getAddress3().equals("")) {
                Collindex = Collindex+40;
                builder.append(text(10, Collindex, DaltarexERP.getAddress3()));
            }
        }

        if ("True".matches("True")) {
            // The postal code row depends on the country value being non-empty, not on the postal
            // code itself.
            if (!Country.equals("")) {
                Collindex = Collindex+40;
                builder.append(text(10, Collindex, DaltarexERP.getPostalCode()));
            }
        }

        if ("True".matches("True")) {

            // Both branches add the same phone row, so the phone number prints whatever the
            // caption holds.
            if (!crrTelCaption.equals("")) {
                Collindex = Collindex+40;
                builder.append(text(10, Collindex, DaltarexERP.getPhoneNumber()));
            } else {
                Collindex = Collindex+40;
                builder.append(text(10, Collindex, DaltarexERP.getPhoneNumber()));
            }
        }

        // String.matches needs the whole setting to be exactly "True" (case-sensitive). The fax
        // row then prints only the caption, or an empty field when the caption is empty.
        if (temFax != null) {
            if (!temFax.isEmpty()) {
                if (temFax.matches("True")) {
                    if (!crrFaxCaption.equals("")) {
                        Collindex = Collindex+40;
                        builder.append(text(10, Collindex, crrFaxCaption + ""));
                    } else {
                        Collindex = Collindex+40;
                        builder.append(text(10, Collindex, ""));
                    }
                }
            }
        }


        // The email row needs the setting exactly "True" and a non-empty email, and is prefixed by
        // the caption when one is set.
        if (tempEmail != null) {
            if (!tempEmail.isEmpty()) {
                if (tempEmail.matches("True")) {
                    if (!CNAME.equals("")) {
                        if (!crrEmailCaption.equals("")) {
                            Collindex = Collindex+40;
                            builder.append(text(10, Collindex, crrEmailCaption + "" + CNAME));
                        } else {
                            Collindex = Collindex+40;
                            builder.append(text(10, Collindex, CNAME));
                        }

                    }
                }
            }
        }

        if (tempTax != null) {
            if (!tempTax.isEmpty()) {
                if (tempTax.matches("True")) {

                }
            }
        }

        if (tempBiz != null) {
            if (!tempBiz.isEmpty()) {
                if (tempBiz.matches("True")) {

                }
            }
        }


        if (isShowUserLoginPhone != null) {
            if (!isShowUserLoginPhone.isEmpty()) {

            }
        }

        // mUser is the field set by createInvoiceDate; the user row has its value at x=190, not
        // the 200 used by customer rows.
        if (mUser!=null){
            if(!mUser.isEmpty()){
                Collindex = Collindex+40;
                builder.append(text(10, Collindex, "User")).append(text(170, Collindex, " : ")).append(text(190, Collindex, mUser));
            }
        }



        Collindex = Collindex+40;
        builder.append(horizontalLine(10, Collindex, 3));
        return Collindex;

    }

    /**
     * Writes a standalone footer label into TEMP.LBL, replacing the invoice: a rule at 40,
     * signature captions at 80, a rule at 120, and label length 120. Its only caller is the image
     * step in print.
     */
    public void bottomPrint() throws IOException {

        FileOutputStream fos = context.openFileOutput(FILE_NAME, context.MODE_PRIVATE);
        StringBuilder builder = new StringBuilder();
        int Yvalue = 40;

        builder.append(horizontalLine(10, Yvalue, 3));

        Yvalue = 80;
        builder.append(text(75, Yvalue, "Received By")).append(text(600, Yvalue, "Authorized By"));

        Yvalue = 120;
        builder.append(horizontalLine(10, Yvalue, 3));

        String content = builder.toString();
        int FinalYvalue = Yvalue ;
        String cpclConfigLabel = ZPL_CMD_START + FinalYvalue + FONT + content + ZPL_CMD_END;
        Log.d("cpclConfigLabel", "" + cpclConfigLabel);

        fos.write(cpclConfigLabel.getBytes());
        fos.flush();
        fos.close();
    }

    /**
     * Keeps at most two decimals and forces two, so 3 gives "3.00" and 2.456 gives "2.46", with
     * the locale's decimal separator.
     */
    public static String twoDecimalPoint(double value) {
        DecimalFormat df = new DecimalFormat("#.##");
        df.setMinimumFractionDigits(2);
        return df.format(value);
    }

    /**
     * Keeps at most one decimal and forces none, so 3.0 gives "3" and 2.46 gives "2.5".
     */
    public static String decimalPoint(double value) {
        DecimalFormat df = new DecimalFormat("###.#");
        return df.format(value);

    }

}
