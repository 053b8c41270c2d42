/*
 * Shows a read-only preview of one transaction (sales order, sales return, invoice, goods receipt,
 * receipt, stock request or transfer) and lets the user print it. onCreate reads the flow name and
 * the transaction models from intent extras, relabels the shared header fields for that flow,
 * fills the company header from DaltarexERP, and binds the item list through one of two inner
 * adapters. The fields filled there are read again later by alertDialogPrint. After the user
 * confirms, alertDialogPrint sends the data to a Zebra Printer or a generic CubePrint, depending
 * on the configured printer type. createPdf and openGeneratedPDF render the bitmap field to a
 * fixed file path and open it in a PDF viewer.
 */
package com.daltarex.wincomlib.printPreview.view;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseActivity;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ReceiptDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel;
import com.daltarex.wincomlib.pdf.PDFActivity;
import com.daltarex.wincomlib.printPreview.model.PreviewModel;
import com.daltarex.wincomlib.printcube.printcube.CubePrint;
import com.daltarex.wincomlib.printer.Printer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps views, strings and transaction models in fields rather than locals, because the print
 * dialog and the stock adapter read them after onCreate returns.
 */
public class TransactionPrintPreview extends BaseActivity {
    private LinearLayout parentLayout;
    private ExpandableListView expListView;

    private TextView invoiceno, invoicedate, custcode, custname, itemdisc, billdisc, subtotal, tax, nettotal, remarks;
    private TextView title, totaloutstanding, companyname, address1, address2, address3, country, phone;
    private Bitmap bitmap;
    private ListView lv;
    private TextView snoTextView, pricetextView, totaltextView, custCodeTextview, custnameTextView;

    private ImageButton back;
    private ImageView print_iv;
    private String invoiceno_str, invoicedate_str, custcode_str, custname_str, remark_str;
    private String taxType = "";
    private String taxPerc = "";
    private String taxName = "";
    private String navigateFrom = "";
    /**
     * Starts empty and is replaced by the intent extra; every flow except stock request and
     * transfer reads its first element, so those flows need at least one element here.
     */
    private ArrayList<SalesOrderSingleRowResponseModel> detailList = new ArrayList<>();
    /**
     * Filled only for stock request and transfer; the first element carries both the header values
     * and the detail lines.
     */
    private ArrayList<StockRequestSingleDetailModel> stockReqsingleDetail = new ArrayList<>();
    /**
     * Replaced by the RECEIPT_LIST extra only in the receipt flow; the printers then wrap it in a
     * one-element list.
     */
    ReceiptDetailResponseModel receiptDetailList = new ReceiptDetailResponseModel();
    private String title_str, companyname_str, address1_str, address2_str, address3_str, country_str, zipcode_str, phone_str;
    private String gnrlStngs;
    private LinearLayout receiptno_ll, receiptdate_ll, companyname_ll, address1_ll, address2_ll, address3_ll, country_ll, phone_ll;
    private LinearLayout bankcode_ll, chequeno_ll, chequedate_ll, remarks_ll, print_Preview_bottom_layout;
    private LinearLayout outStandingLayout, expand_list_layout, paymode_ll;
    private TextView paymodeTextView, paymodeDesc;
    private LinearLayout totalQtyLayout;
    private View outStandingView;
    private TextView totalqtytxt, tranDateTextView, tranNumberTextView, outStandingHintText;
    /**
     * Running sum of line quantities, built only in the stock request / transfer branch and shown
     * in the total-quantity row.
     */
    private double totalqtyvalue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sales_print_preview);
        // Every branch below compares against this value with navigateFrom.equals, so the caller
        // must supply the NAVIGATE_FROM extra; getStringExtra returns null when it is absent, and
        // the first equals call would then throw NullPointerException.
        navigateFrom = getIntent().getStringExtra(getString(R.string.NAVIGATE_FROM));
        // The receipt flow also reads detailList.get(0) further down, for totals and rows, so it
        // needs this extra as well as RECEIPT_LIST.
        detailList = (ArrayList<SalesOrderSingleRowResponseModel>) getIntent().getSerializableExtra(getString(R.string.SALES_EDITSO_MODEL));
        parentLayout = findViewById(R.id.parent_layout);

        snoTextView = findViewById(R.id.sno_txt);
        pricetextView = findViewById(R.id.price_txt);
        totaltextView = findViewById(R.id.total_txt);
        print_Preview_bottom_layout = findViewById(R.id.print_Preview_bottom_layout);
        totalQtyLayout = findViewById(R.id.total_qty_printpreview_layout);
        custCodeTextview = findViewById(R.id.custcode_txt);
        custnameTextView = findViewById(R.id.custname_txt);
        totalqtytxt = findViewById(R.id.totalqty_text);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        invoiceno = findViewById(R.id.invoiceno);
        invoicedate = findViewById(R.id.invoicedate);
        custcode = findViewById(R.id.custcode);
        custname = findViewById(R.id.custname);
        itemdisc = findViewById(R.id.itemdisc);
        billdisc = findViewById(R.id.billdisc);
        subtotal = findViewById(R.id.subtotal);
        tax = findViewById(R.id.tax);
        nettotal = findViewById(R.id.nettotal);
        remarks = findViewById(R.id.remarks);
        totaloutstanding = findViewById(R.id.totaloutstanding);
        companyname = findViewById(R.id.companyname);
        address1 = findViewById(R.id.address1);
        address2 = findViewById(R.id.address2);
        address3 = findViewById(R.id.address3);
        country = findViewById(R.id.country);
        phone = findViewById(R.id.phone);
        print_iv = findViewById(R.id.printer);
        receiptno_ll = findViewById(R.id.receiptno_ll);
        receiptdate_ll = findViewById(R.id.receiptdate_ll);
        companyname_ll = findViewById(R.id.companyname_ll);
        address1_ll = findViewById(R.id.address1_ll);
        address2_ll = findViewById(R.id.address2_ll);
        address3_ll = findViewById(R.id.address3_ll);
        country_ll = findViewById(R.id.country_ll);
        phone_ll = findViewById(R.id.phone_ll);
        remarks_ll = findViewById(R.id.remarks_ll);
        outStandingLayout = findViewById(R.id.total_outstanding_layout);

        /*Payment recepit Layout**/
        outStandingHintText = findViewById(R.id.totaloutstanding_txt);
        outStandingView = findViewById(R.id.total_out_standing_view);
        paymodeTextView = findViewById(R.id.textView11);
        paymodeDesc = findViewById(R.id.textView12);
        paymode_ll = findViewById(R.id.paymode_ll);
        bankcode_ll = findViewById(R.id.bankcode_ll);
        chequeno_ll = findViewById(R.id.chequeno_ll);
        chequedate_ll = findViewById(R.id.chequedate_ll);

        expand_list_layout = findViewById(R.id.expand_list_layout);
        expListView = findViewById(R.id.preview_list);
        lv = findViewById(R.id.preview_list1);
        // The payment rows start hidden in every flow; no branch below sets paymode_ll,
        // bankcode_ll, chequeno_ll or chequedate_ll back to VISIBLE.
        paymode_ll.setVisibility(View.GONE);
        bankcode_ll.setVisibility(View.GONE);
        chequeno_ll.setVisibility(View.GONE);
        chequedate_ll.setVisibility(View.GONE);


        tranDateTextView = findViewById(R.id.invoicedate_txt);
        tranNumberTextView = findViewById(R.id.invoiceno_txt);

        // Each branch sets only the title and the caption texts for its flow; the value TextViews
        // keep their ids (invoiceno, invoicedate, custcode, custname) whatever the captions say.
        if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
            title.setText("Sales Return");
            tranDateTextView.setText("SR Date");
            tranNumberTextView.setText("SR No");

        } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
            title.setText("Sales Order");

        } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_INVOICE))) {
            title.setText("Invoice");
            tranDateTextView.setText("INV Date");
            tranNumberTextView.setText("INV No");

        } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT))) {
            title.setText("Receipt");

            tranNumberTextView.setText("Cust Name");
            tranDateTextView.setText("Receipt No");
            custCodeTextview.setText("Receipt Date");
            custnameTextView.setText("Invoice No");

            receiptDetailList = (ReceiptDetailResponseModel) getIntent().getSerializableExtra(getString(R.string.RECEIPT_LIST));
            invoiceno.setText(receiptDetailList.getContactName());
            invoicedate.setText(receiptDetailList.getReceiptNo());
            custcode.setText(Validation.dateFromatter(receiptDetailList.getReceiptDate()));
            custname.setText(receiptDetailList.getInvoiceNo());
            // The pay mode is optional on a receipt; when it is null the two pay mode TextViews
            // keep their layout text.
            if(receiptDetailList.getPaymode()!=null){
                paymodeTextView.setText("Pay Mode :");
                paymodeDesc.setText(receiptDetailList.getPaymode().getPaymodeName());
            }
            outStandingLayout.setVisibility(View.VISIBLE);
            outStandingView.setVisibility(View.VISIBLE);
            // Only the receipt flow makes the outstanding row visible, and it shows the balance
            // amount under an "Invoice Outstanding" caption.
            totaloutstanding.setText(receiptDetailList.getBalanceAmount());
            outStandingHintText.setText("Invoice Outstanding");

        } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_STOCK_REQUEST)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {
            ArrayList<StockRequestSingleDetailModel.Detail> detailArrayList = new ArrayList<>();
            stockReqsingleDetail = (ArrayList<StockRequestSingleDetailModel>) getIntent().getSerializableExtra(getString(R.string.STOCK_REQ_SINGLE_DETAIL));
            // Takes the detail lines from the first model only, so an empty extra list throws
            // IndexOutOfBoundsException here.
            detailArrayList.addAll(stockReqsingleDetail.get(0).getDetail());
            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                title.setText("Transfer");
                tranNumberTextView.setText("Transfer No");
                tranDateTextView.setText("Transfer Date");
                invoiceno.setText(stockReqsingleDetail.get(0).getTransferNo());
                invoicedate.setText(Validation.dateFromatter(stockReqsingleDetail.get(0).getTransferDate()));
            } else {
                tranNumberTextView.setText("SR No");
                tranDateTextView.setText("SR Date");
                title.setText("Stock Request");
                invoiceno.setText(stockReqsingleDetail.get(0).getStockReqNo());
                invoicedate.setText(Validation.dateFromatter(stockReqsingleDetail.get(0).getStockReqDate()));
            }
            snoTextView.setText("Code");
            pricetextView.setVisibility(View.GONE);
            totaltextView.setVisibility(View.GONE);
            print_Preview_bottom_layout.setVisibility(View.GONE);
            totalQtyLayout.setVisibility(View.VISIBLE);
            custCodeTextview.setText("FromLocation");
            custnameTextView.setText("ToLocation");

            custcode.setText(stockReqsingleDetail.get(0).getFromLocation());
            custname.setText(stockReqsingleDetail.get(0).getToLocation());

            PrintPreviewStockRequestAdapter adapter = new PrintPreviewStockRequestAdapter(this, detailArrayList);
            // Transfers sum getQty and stock requests sum getReqQty. For example, rows "2" and
            // "3.5" give 5.5, and String.valueOf then shows a whole total such as 5 as "5.0".
            for (int i = 0; i < detailArrayList.size(); i++) {
                if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                    totalqtyvalue += Validation.convertStringToDouble(detailArrayList.get(i).getQty());
                } else
                    totalqtyvalue += Validation.convertStringToDouble(detailArrayList.get(i).getReqQty());

            }
            totalqtytxt.setText(String.valueOf(totalqtyvalue));
            lv.setAdapter(adapter);
        } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_GRA))) {
            title.setText("Goods Receipt");
            tranNumberTextView.setText("GRA No");
            tranDateTextView.setText("GRA Date");

        }

        // The receipt number and date rows are hidden in every flow, including the receipt flow,
        // which shows those values in the repurposed slots.
        receiptno_ll.setVisibility(View.GONE);
        receiptdate_ll.setVisibility(View.GONE);

        // Sales order, sales return, invoice, goods receipt and any unmatched flow name take their
        // header values from the first detailList element. The excluded flows have already filled
        // these four views in their own branch.
        if (!navigateFrom.equals(getString(R.string.NAVIGATE_FROM_STOCK_REQUEST)) &&
                !navigateFrom.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) &&
                !navigateFrom.equals(getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT))) {

            invoiceno.setText(detailList.get(0).getTranNo());
            invoicedate.setText(detailList.get(0).getTranDate());

            custcode.setText(detailList.get(0).getContactCode());
            custname.setText(detailList.get(0).getContactName());

        }


        // The company header comes from DaltarexERP and is the same for every flow.
        companyname_str = DaltarexERP.getCompanyName();
        address1_str = DaltarexERP.getAddress1();
        address2_str = DaltarexERP.getAddress2();
        address3_str = DaltarexERP.getAddress3();
        country_str = DaltarexERP.getCountry();
        phone_str = DaltarexERP.getPhoneNumber();
        zipcode_str = DaltarexERP.getPostalCode();


        // matches("") is true only for an empty string, so each empty setting hides its whole row
        // instead of leaving a blank line.
        if (companyname_str.matches("")) {
            companyname_ll.setVisibility(View.GONE);
        } else
            companyname.setText(companyname_str);

        if (address1_str.matches("")) {
            address1_ll.setVisibility(View.GONE);
        } else
            address1.setText(address1_str);

        if (address2_str.matches("")) {
            address2_ll.setVisibility(View.GONE);
        } else
            address2.setText(address2_str);

        if (address3_str.matches("")) {
            address3_ll.setVisibility(View.GONE);
        } else
            address3.setText(address3_str);

        // The postal code is joined to the country with a space whenever the country is not empty,
        // even if the postal code itself is empty.
        if (country_str.matches("")) {
            country_ll.setVisibility(View.GONE);
        } else
            country.setText(country_str + " " + zipcode_str);

        if (phone_str.matches("")) {
            phone_ll.setVisibility(View.GONE);
        } else
            phone.setText(phone_str);


        // Runs for every flow except stock request and transfer, the receipt flow included, so
        // detailList must hold a first element whose detail list is present.
        if (!navigateFrom.equals(getString(R.string.NAVIGATE_FROM_STOCK_REQUEST)) && !navigateFrom.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {
            // The item discount is computed from the detail lines by Validationss, while bill
            // discount, subtotal, tax and net total are shown as stored on the header model.
            itemdisc.setText(String.valueOf(Validationss.caculatePrintPreviewItemDisc(detailList.get(0).getDetail())));
            billdisc.setText(detailList.get(0).getBillDiscount());
            subtotal.setText(detailList.get(0).getSubTotal());
            tax.setText(detailList.get(0).getTax());
            nettotal.setText(detailList.get(0).getNetTotal());

            List<PreviewModel> product = new ArrayList<>();
            int sno = 1;

            // Lines with an empty product code are skipped and do not use up a serial number:
            // codes "A", "", "B" produce rows numbered 1 and 2.
            for (SalesOrderSingleRowResponseModel.Detail row : detailList.get(0).getDetail()) {
                PreviewModel model = new PreviewModel();
                if (!row.getProductCode().matches("")) {
                    model.setSno(String.valueOf(sno));
                    model.setDescription(row.getProductName());
                    model.setQty(row.getQty());
                    // Goods receipt lines show the wholesale price, and every other flow shows the
                    // line price; the total is shown as stored on the line either way.
                    if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_GRA)))
                        model.setPrice(row.getWholesalePrice());
                    else model.setPrice(row.getPrice());

                    model.setTotal(row.getTotal());
                    product.add(model);
                    sno++;
                }
            }
            PrintPreviewAdapter adapter = new PrintPreviewAdapter(this, product);
            lv.setAdapter(adapter);
        }


        // The title is read when the icon is clicked, so the dialog message names the flow that
        // onCreate chose.
        print_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title_str = title.getText().toString();
                alertDialogPrint(title_str);

            }
        });

        // The PDF screen receives only detailList, so stock request, transfer and receipt data
        // never reach it.
        findViewById(R.id.pdf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TransactionPrintPreview.this, PDFActivity.class).putExtra(getString(R.string.SALES_EDITSO_MODEL), detailList));
            }
        });

    }

    /**
     * Draws the view onto a new ARGB_8888 bitmap of the given size. The view has to be measured
     * and laid out first, and anything outside width by height is clipped.
     */
    public Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Builds a one-page PDF sized to the screen in pixels and draws the bitmap field onto it, so
     * the bitmap field must already hold an image before this runs. It then writes the file to a
     * fixed path and opens it through openGeneratedPDF.
     */
    private void createPdf() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float hight = displaymetrics.heightPixels;
        float width = displaymetrics.widthPixels;

        int convertHighet = (int) hight, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHighet, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);

        Canvas canvas = page.getCanvas();


        Paint paint = new Paint();
        // A new Paint is opaque black by default, so this fills the page before the bitmap is
        // drawn over the full page area.
        canvas.drawPaint(paint);

        // The bitmap is stretched to exactly the page size, so its aspect ratio changes when it
        // differs from the screen's.
        bitmap = Bitmap.createScaledBitmap(bitmap, convertWidth, convertHighet, true);

        paint.setColor(Color.BLUE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);

        // write the document content
        String targetPdf = "/sdcard/pdffromlayout.pdf";
        File filePath = new File(targetPdf);
        try {
            // An IOException is reported in a toast, but the method still closes the document,
            // shows the success toast and calls openGeneratedPDF.
            document.writeTo(new FileOutputStream(filePath));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
        }

        // close the document
        document.close();
        Toast.makeText(this, "PDF is created!!!", Toast.LENGTH_SHORT).show();

        openGeneratedPDF();

    }

    /**
     * Opens the file only if it exists, so a failed write leads to no viewer launch. A missing PDF
     * viewer is reported in a toast instead of crashing.
     */
    private void openGeneratedPDF() {
        File file = new File("/sdcard/pdffromlayout.pdf");
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(TransactionPrintPreview.this, "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Binds the PreviewModel rows built in onCreate to the printpreview_listitem layout, with
     * serial number, description, quantity, price and total all shown.
     */
    public class PrintPreviewAdapter extends BaseAdapter {
        List<PreviewModel> product;
        List<String> invoiceheader;
        Context activity;
        private LayoutInflater mInflater;

        public PrintPreviewAdapter(Context con, List<PreviewModel> data) {
            this.product = data;
            mInflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            activity = con;
        }

        @Override
        public int getCount() {
            return product.size();
        }

        @Override
        public PreviewModel getItem(int i) {
            return product.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the item id; the list never changes after binding, so
            // positions stay stable.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            PreviewModel previewModel = getItem(i);
            ViewHolder holder;
            View view;
            // A new row is inflated and its five TextViews are cached in a ViewHolder set as the
            // view's tag. A recycled row gets its holder back from the tag without further
            // findViewById calls.
            if (convertView == null) {

                holder = new ViewHolder();

                view = mInflater.inflate(R.layout.printpreview_listitem, parent, false);

                holder.sno = view.findViewById(R.id.sno);
                holder.description = view.findViewById(R.id.description);
                holder.qty = view.findViewById(R.id.qty);
                holder.price = view.findViewById(R.id.price);
                holder.total = view.findViewById(R.id.total);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }

            // Every field is set on each bind, because a recycled row still carries the previous
            // row's text.
            holder.sno.setText(previewModel.getSno());
            holder.description.setText(previewModel.getDescription());
            holder.qty.setText(previewModel.getQty());
            holder.price.setText(previewModel.getPrice());
            holder.total.setText(previewModel.getTotal());

            return view;

        }

        class ViewHolder {
            TextView sno, description, qty, price, total;

        }
    }

    /**
     * Binds stock request or transfer lines to the same row layout as PrintPreviewAdapter. The
     * serial-number slot shows the product code, and the price and total slots are hidden.
     */
    public class PrintPreviewStockRequestAdapter extends BaseAdapter {
        Context activity;
        List<StockRequestSingleDetailModel.Detail> detail;
        private LayoutInflater mInflater;

        public PrintPreviewStockRequestAdapter(Context con, List<StockRequestSingleDetailModel.Detail> data) {
            this.detail = data;
            mInflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            activity = con;
        }

        @Override
        public int getCount() {
            return detail.size();
        }

        @Override
        public StockRequestSingleDetailModel.Detail getItem(int i) {
            return detail.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view;

            if (convertView == null) {

                holder = new ViewHolder();

                view = mInflater.inflate(R.layout.printpreview_listitem, parent, false);

                holder.code = view.findViewById(R.id.sno);
                // The weights 2.2 and 1 and the hidden columns are applied only when a row is
                // first inflated; recycled rows keep them through the ViewHolder, so the reuse
                // branch needs no layout changes.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 2.2f);
                holder.code.setLayoutParams(param);
                holder.description = view.findViewById(R.id.description);
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                holder.description.setLayoutParams(param1);
                holder.qty = view.findViewById(R.id.qty);
                holder.price = view.findViewById(R.id.price);
                holder.total = view.findViewById(R.id.total);
                holder.total.setVisibility(View.GONE);
                holder.price.setVisibility(View.GONE);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }
            StockRequestSingleDetailModel.Detail previewModel = getItem(i);
            holder.code.setText(previewModel.getProductCode());
            holder.description.setText(previewModel.getProductName());
            // Reads the activity's navigateFrom at bind time to match the column summed into
            // totalqtyvalue: getQty for transfers and getReqQty for stock requests.
            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                holder.qty.setText(previewModel.getQty());
            } else
                holder.qty.setText(previewModel.getReqQty());

            return view;

        }

        class ViewHolder {
            TextView code, description, qty, price, total;

        }
    }

    /**
     * Shows a Yes/No dialog naming the transaction. YES prints through the configured printer, NO
     * only dismisses, and nothing is printed before confirmation.
     */
    public void alertDialogPrint(String title) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // Setting Dialog Title
        alertDialog.setTitle("Print");
        // Setting Dialog Message
        alertDialog.setMessage("Do you want to print the " + title);
        // Setting Positive YES Button
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Nothing is printed and no message is shown when the printer configuration
                    // check fails or the printer type matches none of the branches below.
                    if (Validationss.checkPrinterConfiguration()) {
                        // The Zebra branch handles every flow, while the generic branch below
                        // handles only receipt, invoice and sales order.
                        if (DaltarexERP.getPrinterType().equals(getString(R.string.zebra_3inch_print))) {
                            Printer printer = new Printer(TransactionPrintPreview.this, DaltarexERP.getPrinterAddress());
                            // This covers every source except stock request, transfer, receipt and goods receipt.
                            // It prints from the header label texts as they are shown.
                            if (!navigateFrom.equals(getString(R.string.NAVIGATE_FROM_STOCK_REQUEST)) && !navigateFrom.equals(getString(R.string.NAVIGATE_FROM_TRANSFER)) && !navigateFrom.equals(getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT)) && !navigateFrom.equals(getString(R.string.NAVIGATE_FROM_GRA))) {
                                // The values are taken from the on-screen TextViews, so the
                                // printout shows whatever onCreate put in the four header slots.
                                printer.printSalesOrderFromSummaryPrint(invoiceno.getText().toString(), invoicedate.getText().toString(),
                                        custcode.getText().toString(), custname.getText().toString(),
                                        Validationss.getSalesOrderHeaderRequestModel(detailList),
                                        Validationss.getSalesOrderDetailRequestModel(detailList.get(0).getDetail(), ""), 1, new ArrayList<String>(Collections.singletonList(navigateFrom)), true, null,null);
                            } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))) {
                                // Stock request prints from the model fields directly, with the
                                // date formatted the same way as on screen.
                                printer.printStockRequest(stockReqsingleDetail.get(0).getStockReqNo(),
                                        Validation.dateFromatter(stockReqsingleDetail.get(0).getStockReqDate()),
                                        stockReqsingleDetail.get(0).getFromLocation(),
                                        stockReqsingleDetail.get(0).getToLocation(),
                                        Validationss.stockAndTransferPrint(stockReqsingleDetail.get(0).getDetail(), navigateFrom), navigateFrom, 1);
                            } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                                printer.printStockRequest(stockReqsingleDetail.get(0).getTransferNo(),
                                        Validation.dateFromatter(stockReqsingleDetail.get(0).getTransferDate()),
                                        stockReqsingleDetail.get(0).getFromLocation(),
                                        stockReqsingleDetail.get(0).getToLocation(),
                                        Validationss.stockAndTransferPrint(stockReqsingleDetail.get(0).getDetail(), navigateFrom), navigateFrom, 1);
                            } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT))) {
                                // The receipt printer takes a list, so the single receipt model is
                                // wrapped in a one-element list; detailList is passed along with
                                // it.
                                ArrayList<ReceiptDetailResponseModel> detail = new ArrayList<>();
                                detail.add(receiptDetailList);

                                printer.printReceipt(detail, "", "", "", 0, 1, "", detailList);
                            } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_GRA))) {
                                // Goods receipt differs from the general sales call only in
                                // passing navigateFrom to the detail-model builder, not an empty
                                // string.
                                printer.printSalesOrderFromSummaryPrint(invoiceno.getText().toString(), invoicedate.getText().toString(),
                                        custcode.getText().toString(), custname.getText().toString(),
                                        Validationss.getSalesOrderHeaderRequestModel(detailList),
                                        Validationss.getSalesOrderDetailRequestModel(detailList.get(0).getDetail(),
                                                navigateFrom), 1, new ArrayList<String>(Collections.singletonList(navigateFrom)), true, null,null);
                            }

                        } else if (DaltarexERP.getPrinterType().equals(getString(R.string.generic_3inch)) || DaltarexERP.getPrinterType().equals(getString(R.string.generic_70mm))) {
                            // On a generic printer, sales return, goods receipt, stock request and
                            // transfer fall through this check and print nothing.
                            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) || navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                                try {
                                    // Printing happens only inside the initialization callback,
                                    // after initGenericPrinter has been called and the listener
                                    // has fired.
                                    CubePrint printer = new CubePrint(TransactionPrintPreview.this, DaltarexERP.getPrinterAddress());
                                    printer.initGenericPrinter();
                                    printer.setInitCompletionListener(new CubePrint.InitCompletionListener() {
                                        @Override
                                        public void initCompleted() {
                                            if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT))) {
                                                ArrayList<ReceiptDetailResponseModel> detail = new ArrayList<>();
                                                detail.add(receiptDetailList);

                                                printer.printReceipt(detail, "", "", "", 0, 1, "", detailList);
                                            } else if (navigateFrom.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                                                // Sales order and invoice build the same header and
                                                // detail models and differ only in which CubePrint
                                                // method they call.
                                                printer.printSalesOrder(invoiceno.getText().toString(), invoicedate.getText().toString(), custcode.getText().toString(),
                                                        custname.getText().toString(), Validationss.getSalesOrderHeaderRequestModel(detailList),
                                                        Validationss.getSalesOrderDetailRequestModel(detailList.get(0).getDetail(), ""), 1);

                                            } else {
                                                printer.printInvoice(invoiceno.getText().toString(), invoicedate.getText().toString(), custcode.getText().toString(),
                                                        custname.getText().toString(), Validationss.getSalesOrderHeaderRequestModel(detailList),
                                                        Validationss.getSalesOrderDetailRequestModel(detailList.get(0).getDetail(), ""), 1);

                                            }

                                            // The success toast is attached only after the print
                                            // call returns, and it shows when CubePrint reports
                                            // completion.
                                            printer.setOnCompletedListener(new CubePrint.OnCompletedListener() {
                                                @Override
                                                public void onCompleted() {
                                                    ToastMessage.toast(getResources().getString(R.string.printed_successfully));
                                                }
                                            });

                                        }
                                    });


                                } catch (Exception e) {
                                    // A failure while creating or starting the generic printer is
                                    // only logged; the user sees no message.
                                    e.printStackTrace();
                                }

                            }

                        }

                    }

                } catch (Exception e) {
                    // Any exception from configuration checks or the Zebra calls is only logged,
                    // so a failed print leaves no visible feedback.
                    e.printStackTrace();
                }
            }
        });
        // Setting Negative "NO" Button
        alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // NO closes the dialog without touching any printer or activity state.
                dialog.dismiss();
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }

}
