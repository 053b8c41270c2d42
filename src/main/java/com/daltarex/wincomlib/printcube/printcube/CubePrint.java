/*
 * Lays each document out as plain text lines at a fixed column count and turns it into one byte
 * job: a printer reset followed by one block per copy. The job is written over a Bluetooth RFCOMM
 * socket on a worker thread. A single socket field, guarded by lock, is shared by
 * initGenericPrinter and every print. The first print reuses the socket init opened, and each
 * print closes the socket when done, so later prints connect again. Layout goes through a few
 * helpers (line, wrap, split, padLeft, rightAligned) that all measure against columns.
 */
package com.daltarex.wincomlib.printcube.printcube;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.MobileSettingsSetterGetter;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.ReceiptExpenseDetailModel;
import com.daltarex.wincomlib.commonModelClass.ReceiptSummaryDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Driver for a generic Bluetooth receipt printer: 48 columns on 3-inch paper, 42 on 70 mm paper,
 * as the printer type in the settings says. Documents are laid out as plain text lines and sent
 * over an RFCOMM (serial port profile) socket on a worker thread.
 * <p>
 * initGenericPrinter connects to the printer and then calls the init listener on the UI thread.
 * Each print call sends its document, as many copies as asked, on that connection (or a new one
 * when there is none), closes it and calls the completion listener on the UI thread. Listeners
 * are read when they are called, so they may be set after the call that triggers them. A failure
 * is shown as a toast and calls no listener.
 */
public class CubePrint {

    /**
     * Used as the log tag and as the prefix of the worker thread names.
     */
    private static final String TAG = "CubePrint";
    /**
     * The service UUID passed to createRfcommSocketToServiceRecord when connecting.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Paper widths in characters; every layout helper sizes its lines against the one chosen in
     * the constructor.
     */
    private static final int COLUMNS_3_INCH = 48;
    private static final int COLUMNS_70_MM = 42;
    // ESC @: resets the printer's text settings before each job.
    private static final byte[] INITIALIZE = {0x1B, 0x40};
    private static final String NEW_LINE = "\n";
    // Blank lines after each copy, so the text clears the tear bar.
    private static final int FEED_LINES = 4;
    /**
     * labelValue pads labels to this width so the colons line up.
     */
    private static final int LABEL_WIDTH = 12;
    /**
     * Widths of the right-aligned quantity and amount columns; 10 + 12 + 12 gives 34 characters in
     * each item line.
     */
    private static final int QTY_WIDTH = 10;
    private static final int AMOUNT_WIDTH = 12;

    private final Context context;
    private final String macAddress;
    /**
     * Fixed at construction from the printer type setting, so a setting change takes a new
     * CubePrint.
     */
    private final int columns;
    /**
     * Posts listener calls and error toasts to the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Guards socket: a print started before init has finished waits for it.
    private final Object lock = new Object();
    /**
     * Null or unconnected between jobs; opened by connect and cleared by closeSocket.
     */
    private BluetoothSocket socket;
    /**
     * Volatile, so a listener set from any thread is seen by the runnable posted to the UI thread.
     */
    private volatile InitCompletionListener initCompletionListener;
    private volatile OnCompletedListener onCompletedListener;

    public interface InitCompletionListener {
        void initCompleted();
    }

    public interface OnCompletedListener {
        void onCompleted();
    }

    /**
     * Throws IllegalArgumentException when macAddress is not a Bluetooth address; case and "-"
     * separators do not matter.
     */
    public CubePrint(Context context, String macAddress) {
        // Normalises the address: " aa-bb-cc-dd-ee-ff " becomes "AA:BB:CC:DD:EE:FF", the
        // upper-case colon form that checkBluetoothAddress accepts. Null becomes an empty string
        // and fails the check.
        String address = macAddress == null ? "" : macAddress.trim().replace('-', ':').toUpperCase(Locale.ROOT);
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            throw new IllegalArgumentException(macAddress + context.getString(R.string.is_not_valid_mac_address));
        }
        this.context = context;
        this.macAddress = address;
        // Only the exact generic_70mm printer type string selects 42 columns; any other or missing
        // type falls back to 48.
        this.columns = context.getString(R.string.generic_70mm).equals(DaltarexERP.getPrinterType()) ? COLUMNS_70_MM : COLUMNS_3_INCH;
    }

    public void setInitCompletionListener(InitCompletionListener listener) {
        this.initCompletionListener = listener;
    }

    public void setOnCompletedListener(OnCompletedListener listener) {
        this.onCompletedListener = listener;
    }

    /**
     * Connects to the printer on a worker thread and keeps the connection for the next print; then
     * calls initCompleted on the UI thread.
     */
    public void initGenericPrinter() {
        // Connecting blocks, so it runs off the UI thread. Holding lock makes a print started
        // meanwhile wait for this connection and then reuse it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (lock) {
                        connect();
                    }
                } catch (IOException | RuntimeException e) {
                    // fail closes the socket and shows a toast, and the return keeps the init
                    // listener from being called.
                    fail(e);
                    return;
                }
                // Reached only after connect succeeded.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        InitCompletionListener listener = initCompletionListener;
                        if (listener != null) {
                            listener.initCompleted();
                        }
                    }
                });
            }
        }, TAG + " init").start();
    }

    /** Test page: the printer address, the paper width, the alphabet and digits, a full ruler. */
    public void printABCD() {
        StringBuilder page = new StringBuilder();
        center(page, "PRINTER TEST");
        separator(page);
        labelValue(page, "Printer", macAddress);
        labelValue(page, "Columns", String.valueOf(columns));
        separator(page);
        line(page, "ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        line(page, "abcdefghijklmnopqrstuvwxyz");
        line(page, "0123456789");
        // Each column shows the last digit of its number (1234567890123...), so the line shows
        // where the paper cuts it off.
        StringBuilder ruler = new StringBuilder();
        for (int i = 1; i <= columns; i++) {
            ruler.append(i % 10);
        }
        line(page, ruler.toString());
        separator(page);
        send(copies(page.toString(), 1));
    }

    public void printInvoice(String orderNo, String orderDate, String customerCode, String customerName, ArrayList<SalesOrderSummaryHeaderRequestModel> headerArr, ArrayList<SalesOrderSummaryDetailRequestModel> detailArr, int nofCopy) {
        // Invoice captions come from the mobile settings when set and fall back to built-in text;
        // sales and delivery orders always use fixed captions.
        String title = caption(MobileSettingsSetterGetter.getInvoiceHeaderCaption(), "INVOICE");
        String noName = caption(MobileSettingsSetterGetter.getInvoiceInvoiceNoCaption(), "Invoice No");
        String dateName = caption(MobileSettingsSetterGetter.getInvoiceInvoiceDateCaption(), "Date");
        send(copies(salesDocument(title, noName, dateName, orderNo, orderDate, customerCode, customerName, headerArr, detailArr, true), nofCopy));
    }

    public void printSalesOrder(String orderNo, String orderDate, String customerCode, String customerName, ArrayList<SalesOrderSummaryHeaderRequestModel> headerArr, ArrayList<SalesOrderSummaryDetailRequestModel> detailArr, int nofCopy) {
        send(copies(salesDocument("SALES ORDER", "SO No", "SO Date", orderNo, orderDate, customerCode, customerName, headerArr, detailArr, false), nofCopy));
    }

    public void printDeliveryOrderFromInvoice(String orderNo, String orderDate, String customerCode, String customerName, ArrayList<SalesOrderSummaryHeaderRequestModel> headerArr, ArrayList<SalesOrderSummaryDetailRequestModel> detailArr, int nofCopy) {
        send(copies(salesDocument("DELIVERY ORDER", "DO No", "DO Date", orderNo, orderDate, customerCode, customerName, headerArr, detailArr, false), nofCopy));
    }

    /**
     * Receipt j is printed with the invoice fromInvTodelivery.get(j) (its lines and totals) when
     * there is one. payMode stands in for a receipt that has no pay mode of its own.
     */
    public void printReceipt(ArrayList<ReceiptDetailResponseModel> receiptModelArr, String navigateFromDispOn, String paidAmount, String billNo, double balanceOutstanding, int nofCopy, String payMode, ArrayList<SalesOrderSingleRowResponseModel> fromInvTodelivery) {
        send(copies(receiptDocument(receiptModelArr, balanceOutstanding, payMode, fromInvTodelivery), nofCopy));
    }

    /** One copy of the receipts of a date range, with expenses and totals per pay mode. */
    public void printReceiptSummary(List<ReceiptSummaryDetailResponseModel> receiptArr, ArrayList<ReceiptExpenseDetailModel> expenseArr, String fromDate, String toDate) {
        send(copies(receiptSummaryDocument(receiptArr, expenseArr, fromDate, toDate), 1));
    }

    /** The invoices settled by one cash collection, with their credit and paid amounts. */
    public void printCashCollectionReceiptSummary(String receiptNo, String receiptDate, ArrayList<CashCollectionDB> receiptArray, int noOfCopy, String paymode) {
        send(copies(cashCollectionDocument(receiptNo, receiptDate, receiptArray, paymode), noOfCopy));
    }

    /**
     * Builds the company header and title block, then one item per detail line, with any item
     * discount shown under it and added to a running sum. Each header then gets its own totals
     * block. invoiceCaptions picks the setting-based captions for the totals.
     */
    private String salesDocument(String title, String noName, String dateName, String orderNo, String orderDate, String customerCode, String customerName, List<SalesOrderSummaryHeaderRequestModel> headerArr, List<SalesOrderSummaryDetailRequestModel> detailArr, boolean invoiceCaptions) {
        StringBuilder doc = new StringBuilder();
        companyHeader(doc);
        separator(doc);
        center(doc, title);
        labelValue(doc, noName, orderNo);
        labelValue(doc, dateName, orderDate);
        // Customer lines are left out when the code or name is null or blank.
        if (!isEmpty(customerCode)) {
            labelValue(doc, "Cust Code", customerCode);
        }
        if (!isEmpty(customerName)) {
            labelValue(doc, "Cust Name", customerName);
        }
        itemHeader(doc);
        // Summed over all detail lines and used in the Total line of every header below.
        double itemDiscounts = 0;
        int sNo = 0;
        if (detailArr != null) {
            for (SalesOrderSummaryDetailRequestModel detail : detailArr) {
                sNo++;
                // Detail quantities and amounts here are already numbers; receiptDocument parses
                // its invoice lines from strings with number().
                item(doc, sNo, detail.getProductName(), detail.getQty(), detail.getWholesalePrice(), detail.getTotal());
                if (detail.getItemDiscount() > 0) {
                    amountLine(doc, "Item Discount", "-" + amount(detail.getItemDiscount()));
                    itemDiscounts += detail.getItemDiscount();
                }
            }
        }
        separator(doc);
        if (headerArr != null) {
            for (SalesOrderSummaryHeaderRequestModel header : headerArr) {
                // The Total and Bill Disc lines appear only with a bill discount. Total is the
                // header total less the item discounts: a total of 100 with item discounts of 5
                // prints 95.
                if (header.getBillDiscount() > 0) {
                    amountLine(doc, "Total", amount(header.getTotal() - itemDiscounts));
                    amountLine(doc, "Bill Disc", amount(header.getBillDiscount()));
                }
                amountLine(doc, invoiceCaptions ? caption(MobileSettingsSetterGetter.getInvoiceSubTotalCaption(), "Sub Total") : "Sub Total", amount(header.getSubTotal()));
                amountLine(doc, invoiceCaptions ? caption(MobileSettingsSetterGetter.getInvoiceTaxCaption(), "Tax") : "Tax", amount(header.getTax()));
                amountLine(doc, invoiceCaptions ? caption(MobileSettingsSetterGetter.getInvoiceNetTotalCaption(), "Net Total") : "Net Total", amount(header.getNetTotal()));
            }
            // The closing separator appears only when there were headers; without them the
            // document ends at the separator above.
            separator(doc);
        }
        return doc.toString();
    }

    /**
     * Customer lines come from the first receipt only. Each receipt then gets its own block with
     * its numbers, optional invoice lines and amounts, and one overall balance follows at the end.
     */
    private String receiptDocument(List<ReceiptDetailResponseModel> receiptModelArr, double balanceOutstanding, String payMode, List<SalesOrderSingleRowResponseModel> fromInvTodelivery) {
        StringBuilder doc = new StringBuilder();
        companyHeader(doc);
        separator(doc);
        center(doc, "RECEIPT");
        if (receiptModelArr != null && !receiptModelArr.isEmpty()) {
            ReceiptDetailResponseModel first = receiptModelArr.get(0);
            if (!isEmpty(first.getContactCode())) {
                labelValue(doc, "Cust Code", first.getContactCode());
            }
            if (!isEmpty(first.getContactName())) {
                labelValue(doc, "Cust Name", first.getContactName());
            }
            for (int j = 0; j < receiptModelArr.size(); j++) {
                ReceiptDetailResponseModel receipt = receiptModelArr.get(j);
                separator(doc);
                if (!isEmpty(receipt.getReceiptNo())) {
                    labelValue(doc, "Receipt No", receipt.getReceiptNo());
                }
                if (!isEmpty(receipt.getReceiptDate())) {
                    labelValue(doc, "Receipt Date", Validation.dateFromatter(receipt.getReceiptDate()));
                }
                if (!isEmpty(receipt.getInvoiceNo())) {
                    labelValue(doc, "Invoice No", receipt.getInvoiceNo());
                }
                // Pairs by position: receipt j takes invoice j, and receipts past the end of the
                // list get none.
                SalesOrderSingleRowResponseModel invoice = fromInvTodelivery != null && j < fromInvTodelivery.size() ? fromInvTodelivery.get(j) : null;
                if (invoice != null) {
                    itemHeader(doc);
                    if (invoice.getDetail() != null) {
                        int sNo = 0;
                        for (SalesOrderSingleRowResponseModel.Detail detail : invoice.getDetail()) {
                            sNo++;
                            item(doc, sNo, detail.getProductName(), number(detail.getQty()), number(detail.getPrice()), number(detail.getTotal()));
                        }
                    }
                    separator(doc);
                    amountLine(doc, caption(MobileSettingsSetterGetter.getInvoiceSubTotalCaption(), "Sub Total"), amount(number(invoice.getSubTotal())));
                    amountLine(doc, caption(MobileSettingsSetterGetter.getInvoiceTaxCaption(), "Tax"), amount(number(invoice.getTax())));
                    amountLine(doc, caption(MobileSettingsSetterGetter.getInvoiceNetTotalCaption(), "Net Total"), amount(number(invoice.getNetTotal())));
                }
                // Credit and invoice outstanding lines print only when positive, while Paid Amount
                // always prints, zero included.
                if (number(receipt.getCreditAmount()) > 0) {
                    amountLine(doc, "Credit Amt", amount(number(receipt.getCreditAmount())));
                }
                // The receipt's own pay mode name wins. The payMode argument is used when it has
                // none, and the line is dropped when both are blank.
                String mode = receipt.getPaymode() != null && !isEmpty(receipt.getPaymode().getPaymodeName()) ? receipt.getPaymode().getPaymodeName() : payMode;
                if (!isEmpty(mode)) {
                    labelValue(doc, "Pay Mode", mode);
                }
                amountLine(doc, "Paid Amount", amount(number(receipt.getPaidAmount())));
                if (number(receipt.getBalanceAmount()) > 0) {
                    amountLine(doc, "Invoice Outstanding", amount(number(receipt.getBalanceAmount())));
                }
            }
        }
        // Printed once after all receipts, and only when positive.
        if (balanceOutstanding > 0) {
            amountLine(doc, "Balance Outstanding", amount(balanceOutstanding));
        }
        separator(doc);
        return doc.toString();
    }

    /**
     * Lists one block per receipt: number and customer, wrapped, then the pay mode with credit and
     * paid amounts. An optional expense list follows, then the grand totals, then a count and
     * amount per pay mode.
     */
    private String receiptSummaryDocument(List<ReceiptSummaryDetailResponseModel> receiptArr, List<ReceiptExpenseDetailModel> expenseArr, String fromDate, String toDate) {
        StringBuilder doc = new StringBuilder();
        center(doc, "RECEIPT SUMMARY");
        center(doc, DaltarexERP.getCompanyName());
        separator(doc);
        labelValue(doc, "From Date", fromDate);
        labelValue(doc, "To Date", toDate);
        labelValue(doc, "Location", DaltarexERP.getLastLoginLocation());
        labelValue(doc, "User Name", DaltarexERP.getUserName());
        separator(doc);
        // In the heading row the two amount headings fill the right 24 columns, and the label
        // takes what is left.
        line(doc, rightAligned("Receipt No / Customer", padLeft("Credit", AMOUNT_WIDTH) + padLeft("Paid", AMOUNT_WIDTH)));
        separator(doc);

        // Count and paid amount per pay mode, in the order the modes first appear.
        Map<String, double[]> payModes = new LinkedHashMap<>();
        double totalCredit = 0;
        double totalPaid = 0;
        if (receiptArr != null) {
            for (ReceiptSummaryDetailResponseModel receipt : receiptArr) {
                // A blank pay mode is grouped as Others.
                String mode = isEmpty(receipt.getPaymodeName()) ? "Others" : receipt.getPaymodeName();
                double credit = number(receipt.getCreditAmount());
                double paid = number(receipt.getPaidAmount());
                wrap(doc, text(receipt.getReceiptNo()) + " " + text(receipt.getContactName()), 0);
                line(doc, rightAligned("  " + mode, padLeft(amount(credit), AMOUNT_WIDTH) + padLeft(amount(paid), AMOUNT_WIDTH)));
                double[] sums = payModes.get(mode);
                if (sums == null) {
                    sums = new double[2];
                    payModes.put(mode, sums);
                }
                // For receipts Cash 10, Cheque 20 and Cash 5, Cash ends with count 2 and amount
                // 15, and Cheque with count 1 and amount 20.
                sums[0]++;
                sums[1] += paid;
                // Credit is totalled over all receipts but not per pay mode.
                totalCredit += credit;
                totalPaid += paid;
            }
        }
        // Expenses are listed and summed separately and do not enter the receipt Total line.
        double expensePaid = 0;
        if (expenseArr != null && !expenseArr.isEmpty()) {
            separator(doc);
            line(doc, "Expense");
            for (ReceiptExpenseDetailModel expense : expenseArr) {
                double paid = number(expense.getPaidAmount());
                line(doc, rightAligned(text(expense.getTranNo()) + " " + text(expense.getContactName()), padLeft(amount(paid), AMOUNT_WIDTH)));
                expensePaid += paid;
            }
        }
        separator(doc);
        line(doc, rightAligned("Total", padLeft(amount(totalCredit), AMOUNT_WIDTH) + padLeft(amount(totalPaid), AMOUNT_WIDTH)));
        separator(doc);
        line(doc, rightAligned("PayMode", padLeft("Count", AMOUNT_WIDTH) + padLeft("Amount", AMOUNT_WIDTH)));
        separator(doc);
        for (Map.Entry<String, double[]> mode : payModes.entrySet()) {
            // The count is kept as a double and printed as a whole number.
            line(doc, rightAligned(mode.getKey(), padLeft(String.valueOf((int) mode.getValue()[0]), AMOUNT_WIDTH) + padLeft(amount(mode.getValue()[1]), AMOUNT_WIDTH)));
        }
        if (expenseArr != null && !expenseArr.isEmpty()) {
            line(doc, rightAligned("Expense", padLeft(String.valueOf(expenseArr.size()), AMOUNT_WIDTH) + padLeft(amount(expensePaid), AMOUNT_WIDTH)));
        }
        separator(doc);
        return doc.toString();
    }

    /**
     * Prints two lines per collected invoice: number and date, then net total, credit and paid
     * amounts. Credit and paid are totalled at the end.
     */
    private String cashCollectionDocument(String receiptNo, String receiptDate, List<CashCollectionDB> receiptArray, String paymode) {
        StringBuilder doc = new StringBuilder();
        companyHeader(doc);
        separator(doc);
        center(doc, "RECEIPT SUMMARY");
        labelValue(doc, "Receipt No", receiptNo);
        labelValue(doc, "Receipt Date", receiptDate);
        separator(doc);
        line(doc, "Invoice No / Date");
        // The net total column takes what the two 12-wide amounts leave: 24 characters at 48
        // columns, 18 at 42.
        line(doc, padLeft("Net Total", columns - 2 * AMOUNT_WIDTH) + padLeft("Credit", AMOUNT_WIDTH) + padLeft("Paid", AMOUNT_WIDTH));
        separator(doc);
        double totalCredit = 0;
        double totalPaid = 0;
        if (receiptArray != null) {
            for (CashCollectionDB invoice : receiptArray) {
                // An invoice with no number prints only its amounts line.
                if (!isEmpty(invoice.getTranNo())) {
                    line(doc, rightAligned(invoice.getTranNo(), Validation.dateFromatter(invoice.getTranDate())));
                }
                double credit = number(invoice.getCreditBalance());
                double paid = number(invoice.getPaidBalance());
                line(doc, padLeft(amount(number(invoice.getNetTotal())), columns - 2 * AMOUNT_WIDTH) + padLeft(amount(credit), AMOUNT_WIDTH) + padLeft(amount(paid), AMOUNT_WIDTH));
                totalCredit += credit;
                totalPaid += paid;
            }
        }
        separator(doc);
        line(doc, rightAligned("Total", padLeft(amount(totalCredit), AMOUNT_WIDTH) + padLeft(amount(totalPaid), AMOUNT_WIDTH)));
        labelValue(doc, "Pay Mode", paymode);
        separator(doc);
        return doc.toString();
    }

    /** Company name, address lines, country and postal code, and phone, each centred when set. */
    private void companyHeader(StringBuilder doc) {
        center(doc, DaltarexERP.getCompanyName());
        center(doc, DaltarexERP.getAddress1());
        center(doc, DaltarexERP.getAddress2());
        center(doc, DaltarexERP.getAddress3());
        // Country and postal code share a line. trim drops the lone space when one of them is
        // missing, and center skips the line when both are.
        center(doc, (text(DaltarexERP.getCountry()) + " " + text(DaltarexERP.getPostalCode())).trim());
        if (!isEmpty(DaltarexERP.getPhoneNumber())) {
            center(doc, "Tel : " + DaltarexERP.getPhoneNumber());
        }
    }

    private void itemHeader(StringBuilder doc) {
        separator(doc);
        line(doc, "No Description");
        // The three headings are right-aligned to the same columns as the item lines: at 48
        // columns, 14 spaces then 34 characters.
        line(doc, padLeft(padLeft("Qty", QTY_WIDTH) + padLeft("Price", AMOUNT_WIDTH) + padLeft("Total", AMOUNT_WIDTH), columns));
        separator(doc);
    }

    /** The description on its own line(s), then quantity, price and total right-aligned. */
    private void item(StringBuilder doc, int sNo, String description, double qty, double price, double total) {
        // Wrapped description lines are indented by the length of the number prefix, 3 for "1. "
        // and 4 for "10. ", so they sit under the text.
        String number = sNo + ". ";
        wrap(doc, number + text(description), number.length());
        line(doc, padLeft(padLeft(quantity(qty), QTY_WIDTH) + padLeft(amount(price), AMOUNT_WIDTH) + padLeft(amount(total), AMOUNT_WIDTH), columns));
    }

    /** A caption and an amount at the right edge: "          Net Total :      21.40". */
    private void amountLine(StringBuilder doc, String caption, String value) {
        // With an empty left side the caption and amount are pushed to the right edge. For
        // example, "Net Total : " plus a 12-wide amount is 24 characters, which leaves 24 spaces
        // at 48 columns.
        line(doc, rightAligned("", caption + " : " + padLeft(value, AMOUNT_WIDTH)));
    }

    /** "Invoice No  : value", the value wrapped under itself when it does not fit. */
    private void labelValue(StringBuilder doc, String label, String value) {
        // For labels of up to 12 characters the start is 14 wide, so continuation lines begin in
        // column 15.
        String start = padRight(label, LABEL_WIDTH) + ": ";
        wrap(doc, start + text(value), start.length());
    }

    private void center(StringBuilder doc, String text) {
        // Blank text adds no line at all, so unset company fields simply vanish from the header.
        if (isEmpty(text)) {
            return;
        }
        for (String part : split(text.trim(), columns)) {
            // Pads on the left only. At 48 columns "RECEIPT" gets a width of (48 + 7) / 2 = 27,
            // that is 20 spaces then 7 characters; an odd leftover column falls on the right.
            line(doc, padLeft(part, (columns + part.length()) / 2));
        }
    }

    private void separator(StringBuilder doc) {
        line(doc, repeat('-', columns));
    }

    /** Breaks text at the paper width; lines after the first start indent spaces in. */
    private void wrap(StringBuilder doc, String text, int indent) {
        // The first piece uses the full width; the rest is split again at the narrower width so
        // the indented lines still fit.
        List<String> parts = split(text, columns);
        if (parts.isEmpty()) {
            return;
        }
        line(doc, parts.get(0));
        // Cuts by the first piece's length, then trims the space the break was made at.
        String rest = text.substring(parts.get(0).length()).trim();
        for (String part : split(rest, columns - indent)) {
            line(doc, repeat(' ', indent) + part);
        }
    }

    /** Pieces of at most width characters, broken at the last space when there is one. */
    private static List<String> split(String text, int width) {
        List<String> parts = new ArrayList<>();
        String rest = text;
        while (rest.length() > width) {
            // lastIndexOf searches backwards from index width, so a space just after a width-long
            // word still counts; the piece before it is at most width characters.
            int cut = rest.lastIndexOf(' ', width);
            // No space at all, or only one at index 0, forces a hard cut at exactly width
            // characters.
            if (cut <= 0) {
                cut = width;
            }
            parts.add(rest.substring(0, cut));
            // Trimming drops the space at the break, so the next piece starts with text.
            rest = rest.substring(cut).trim();
        }
        // Empty input gives an empty list, which wrap treats as nothing to print.
        if (!rest.isEmpty()) {
            parts.add(rest);
        }
        return parts;
    }

    /** left, then right at the right edge; left is cut short when both do not fit. */
    private String rightAligned(String left, String right) {
        // room is what the right part leaves; when right fills the whole line or more, it is
        // returned on its own.
        int room = columns - right.length();
        if (room <= 0) {
            return right;
        }
        // A left part that does not fit is cut to room - 1 characters so at least one space stays
        // before right: with room 5, "ABCDEFG" becomes "ABCD ".
        String start = left.length() >= room ? left.substring(0, room - 1) : left;
        return padRight(start, room) + right;
    }

    private static void line(StringBuilder doc, String text) {
        doc.append(text).append(NEW_LINE);
    }

    private static String padLeft(String text, int width) {
        // Text already at or over the width comes back unchanged and is never cut.
        return text.length() >= width ? text : repeat(' ', width - text.length()) + text;
    }

    private static String padRight(String text, int width) {
        return text.length() >= width ? text : text + repeat(' ', width - text.length());
    }

    private static String repeat(char c, int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) {
            s.append(c);
        }
        return s.toString();
    }

    private static String caption(String setting, String fallback) {
        return isEmpty(setting) ? fallback : setting;
    }

    private static boolean isEmpty(String s) {
        // Null, empty and spaces-only strings all count as empty.
        return s == null || s.trim().isEmpty();
    }

    private static String text(String s) {
        // Null becomes an empty string so that concatenations never print "null".
        return s == null ? "" : s;
    }

    private static double number(String s) {
        return Validation.convertStringToDouble(s);
    }

    private static String amount(double value) {
        return Validation.getValueInTwoDigit(value);
    }

    private static String quantity(double value) {
        // Up to two decimals with trailing zeros dropped, so 2.0 prints 2 and 2.5 prints 2.5. The
        // default locale's decimal separator is used.
        return new DecimalFormat("0.##").format(value);
    }

    /** The job bytes: printer reset, then the document once per copy (at least one). */
    private byte[] copies(String document, int nofCopy) {
        ByteArrayOutputStream job = new ByteArrayOutputStream();
        // The reset goes once at the start of the job, not before each copy.
        job.write(INITIALIZE, 0, INITIALIZE.length);
        StringBuilder feed = new StringBuilder();
        for (int i = 0; i < FEED_LINES; i++) {
            feed.append(NEW_LINE);
        }
        // Characters outside ASCII are encoded as '?', so accented or non-Latin names print as
        // question marks.
        byte[] copy = (document + feed).getBytes(StandardCharsets.US_ASCII);
        // A nofCopy of zero or less still prints one copy; 2 gives reset, copy, copy.
        for (int i = 0; i < Math.max(1, nofCopy); i++) {
            job.write(copy, 0, copy.length);
        }
        return job.toByteArray();
    }

    /** Writes the job on a worker thread, closes the connection and reports completion. */
    private void send(final byte[] job) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // connect, write and close happen under one lock, so two jobs never share a
                    // socket or close each other's.
                    synchronized (lock) {
                        // Reuses the socket left by initGenericPrinter while it is still
                        // connected, and otherwise opens a new one.
                        connect();
                        try {
                            OutputStream out = socket.getOutputStream();
                            out.write(job);
                            out.flush();
                            // Closing the stream after the flush ends this job's use of the
                            // connection.
                            out.close();
                        } finally {
                            // The socket is closed after every job, even after a failed write, so
                            // the next print reconnects.
                            closeSocket();
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    // This catch sits outside the synchronized block, so fail takes lock afresh to
                    // close the socket.
                    fail(e);
                    return;
                }
                // Reached only when connect and the write both succeeded.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        OnCompletedListener listener = onCompletedListener;
                        if (listener != null) {
                            listener.onCompleted();
                        }
                    }
                });
            }
        }, TAG + " print").start();
    }

    /** Opens the socket to the printer unless it is already connected. Call with lock held. */
    @SuppressLint("MissingPermission")
    private void connect() throws IOException {
        // A socket that is already connected, from init or an earlier wait, is reused as it is.
        if (socket != null && socket.isConnected()) {
            return;
        }
        // A missing or disabled adapter fails before any socket is made, and the IOException
        // message becomes the toast text.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            throw new IOException(context.getString(R.string.no_bluetooth_support));
        }
        if (!adapter.isEnabled()) {
            throw new IOException("Bluetooth is off");
        }
        // macAddress was checked and normalised in the constructor, so getRemoteDevice gets a
        // well-formed address.
        BluetoothDevice device = adapter.getRemoteDevice(macAddress);
        // socket is assigned before connecting so closeSocket can release it if the connect fails.
        socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        try {
            socket.connect();
        } catch (IOException e) {
            closeSocket();
            throw e;
        }
    }

    private void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // A failing close is only logged, and socket is cleared anyway.
                Log.w(TAG, "close", e);
            }
            socket = null;
        }
    }

    /**
     * Logs the error, then drops the connection under lock so the next job starts fresh. The
     * message is shown on the UI thread, and an exception without a message shows its toString.
     */
    private void fail(final Exception e) {
        Log.e(TAG, "Printer " + macAddress, e);
        synchronized (lock) {
            closeSocket();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastMessage.toast("Printer error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
            }
        });
    }
}
