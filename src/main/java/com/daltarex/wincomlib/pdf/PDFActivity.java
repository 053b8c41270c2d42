/*
 * Builds a sales-order PDF from order data passed in the launching intent, then lets the user
 * share the saved file. onCreate stores the order list in detailList and starts generation. The
 * base PDF creator activity then asks getHeaderView for each page's header and getBodyViews for
 * the body, which reads only the first order in the list. The body stacks company details, order
 * key-value rows, an item table, totals and signature labels. Fixed column widths keep the totals
 * lined up under the table's last column. onNextClicked receives the saved file and opens a choice
 * dialog whose share option sends the file as a FileProvider content URI.
 */
package com.daltarex.wincomlib.pdf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.print.PDFPrint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity;
import com.tejpratapsingh.pdfcreator.utils.FileManager;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Hooks into the library's creator activity: generation is started from onCreate, and the base
 * class calls back into the overridden header, body and next-click methods, so all layout
 * decisions live in those overrides.
 */
public class PDFActivity extends PDFCreatorActivity {
    /**
     * Holds the deserialized orders from the intent. It starts as an empty list but is replaced in
     * onCreate, and every body lookup uses index 0. At least one order with a non-null detail list
     * must therefore be supplied; a missing extra leaves this null and the body build throws.
     */
    private ArrayList<SalesOrderSingleRowResponseModel> detailList= new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the activity's theme has no action bar, so the
        // null check keeps hide from throwing on such themes; hiding it leaves the screen to the
        // PDF preview.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Unchecked cast, so the sender must put an ArrayList of the order model under the same
        // string-resource key. The assignment has to come before createPDF because getBodyViews
        // reads detailList while the document is built.
        detailList = (ArrayList<SalesOrderSingleRowResponseModel>) getIntent()
                .getSerializableExtra(getString(R.string.SALES_EDITSO_MODEL));
        // Create PDF
        createPDF("test", new PDFUtil.PDFUtilListener() {
            @Override
            public void pdfGenerationSuccess(File savedPDFFile) {
                // Success is only announced here; the saved file reaches this activity again
                // through onNextClicked, so nothing needs to be kept from this callback.
                Toast.makeText(PDFActivity.this, "PDF Created", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void pdfGenerationFailure(Exception exception) {
                // A generation failure is surfaced to the user only through this toast; the
                // exception object is not stored or passed on.
                Toast.makeText(PDFActivity.this, "PDF NOT Created", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called with a zero-based page index and builds a new header every time, so each page gets
     * its own view tree. The header is a vertical stack: a centered page label first, then a row
     * with the bold title on the left and the logo on the right.
     */
    @Override
    protected PDFHeaderView getHeaderView(int pageIndex) {
        PDFHeaderView headerView = new PDFHeaderView(getApplicationContext());
        PDFHorizontalView horizontalView = new PDFHorizontalView(getApplicationContext());

        PDFTextView pdfTextView1 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.SMALL);
        // Converts the zero-based index into a one-based label, so pageIndex 0 prints "Page: 1"
        // and pageIndex 2 prints "Page: 3"; the default locale controls how the digits are
        // formatted.
        pdfTextView1.setText(String.format(Locale.getDefault(),"Page: %d",pageIndex+1));
        // MATCH_PARENT width with zero weight makes the label span the whole header, which lets
        // the horizontal gravity set below actually center the text on the page.
        LinearLayout.LayoutParams pdfTextView1LayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pdfTextView1LayoutParam.weight = 0.0f;
        pdfTextView1.setLayout(pdfTextView1LayoutParam);
        pdfTextView1.getView().setGravity(Gravity.CENTER_HORIZONTAL);
        headerView.addView(pdfTextView1);

        PDFTextView pdfTextView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.HEADER);
        SpannableString ss = new SpannableString("Sales Order");
        // The color span covers the full range from 0 to the string's length, so every character
        // of the title is dark gray; SPAN_EXCLUSIVE_EXCLUSIVE only matters if text were inserted
        // at the edges, which does not happen here.
        ss.setSpan(new ForegroundColorSpan(Color.DKGRAY), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pdfTextView.setText(ss);
        // Zero width with weight 1 makes the title take all horizontal space left after the logo's
        // fixed 60-wide box, so the logo is pushed to the row's right end whatever the page width.
        LinearLayout.LayoutParams pdfTextViewLayoutParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        pdfTextViewLayoutParam.weight = 1.0f;
        pdfTextView.setLayout(pdfTextViewLayoutParam); //Making space for PDFImageView
        pdfTextView.getView().setGravity(Gravity.CENTER_VERTICAL);
        // Passing the view's current typeface keeps its font family and only switches the style to
        // bold.
        pdfTextView.getView().setTypeface(pdfTextView.getView().getTypeface(),Typeface.BOLD);
        horizontalView.addView(pdfTextView);

        PDFImageView pdfImageView = new PDFImageView(getApplicationContext());
        // A fixed 60 by 60 box with zero weight keeps the logo from growing with the row;
        // CENTER_INSIDE scales the drawable down to fit that box without cropping.
        LinearLayout.LayoutParams imageLayoutParam = new LinearLayout.LayoutParams(60, 60);
        imageLayoutParam.weight = 0.0f;
        pdfImageView.setImageScale(ImageView.ScaleType.CENTER_INSIDE);
        pdfImageView.setImageResource(R.drawable.logo);
        // The 10-unit right margin keeps the logo off the row's right edge; it is set on the same
        // params object that is then handed to setLayout.
        imageLayoutParam.setMargins(0, 0, 10, 0);
        pdfImageView.setLayout(imageLayoutParam);
        horizontalView.addView(pdfImageView);

        // The row is added after the page label, so it renders beneath it in the header's stack.
        headerView.addView(horizontalView);

        return headerView;
    }

    /**
     * Builds the whole body in reading order: company name, address, order key-value rows, the
     * item table, totals rows, a spacer and the signature labels. Every order field comes from
     * detailList.get(0), so orders past the first are never printed.
     */
    @Override
    protected PDFBody getBodyViews() {
        PDFBody bodyView = new PDFBody();

        PDFTextView title=new PDFTextView(getApplicationContext(),PDFTextView.PDF_TEXT_SIZE.H3);
        // The company name comes from the app's static getters rather than from the order model,
        // so it matches whatever company is currently configured.
        title.setText(DaltarexERP.getCompanyName());
        bodyView.addView(title);

        // A white separator sits between the company name and the address, unlike the black rules
        // used below to divide the order, table and totals sections.
        PDFLineSeparatorView lineSeparatorView2 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.WHITE);
        bodyView.addView(lineSeparatorView2);

        // Builds one multi-line address string. Each part is skipped when it is null, empty or the
        // literal text "null", and a part is joined with a newline only when something came before
        // it, so the result never starts with a blank line.
        String textAddress="";
        if(DaltarexERP.getAddress1()!=null && !DaltarexERP.getAddress1().isEmpty() && !DaltarexERP.getAddress1().equals("null"))
            textAddress=textAddress+DaltarexERP.getAddress1();
        if(DaltarexERP.getAddress2()!=null && !DaltarexERP.getAddress2().isEmpty() && !DaltarexERP.getAddress2().equals("null")) {
            if(textAddress.isEmpty())
                textAddress=DaltarexERP.getAddress2();
            else
                textAddress=textAddress+"\n"+DaltarexERP.getAddress2();
        }
        if(DaltarexERP.getAddress3()!=null && !DaltarexERP.getAddress3().isEmpty() && !DaltarexERP.getAddress3().equals("null")) {
            if(textAddress.isEmpty())
                textAddress=DaltarexERP.getAddress3();
            else
                textAddress=textAddress+"\n"+DaltarexERP.getAddress3();
        }
        if(DaltarexERP.getCountry()!=null && !DaltarexERP.getCountry().isEmpty() && !DaltarexERP.getCountry().equals("null")) {
            if(textAddress.isEmpty())
                textAddress=DaltarexERP.getCountry();
            else
                textAddress=textAddress+"\n"+DaltarexERP.getCountry();
        }
        if(DaltarexERP.getPostalCode()!=null && !DaltarexERP.getPostalCode().isEmpty() && !DaltarexERP.getPostalCode().equals("null")) {
            // When a country is present the postal code goes on the country's line after two
            // spaces instead of on a new line. For example, address1 "12 Main St", country "India"
            // and postal code "600001" give "12 Main St\nIndia  600001". With no country, the
            // postal code gets its own line.
            if(DaltarexERP.getCountry()!=null && !DaltarexERP.getCountry().isEmpty() && !textAddress.isEmpty())
                textAddress=textAddress+"  "+DaltarexERP.getPostalCode();
            else if(textAddress.isEmpty())
                textAddress=DaltarexERP.getPostalCode();
            else
                textAddress=textAddress+"\n"+DaltarexERP.getPostalCode();
        }
        if(DaltarexERP.getPhoneNumber()!=null && !DaltarexERP.getPhoneNumber().isEmpty() && !DaltarexERP.getPhoneNumber().equals("null")) {
            if(textAddress.isEmpty())
                textAddress=DaltarexERP.getPhoneNumber();
            else
                textAddress=textAddress+"\n"+DaltarexERP.getPhoneNumber();
        }

        // The whole address goes into a single text view, and the embedded newlines produce its
        // line breaks.
        PDFTextView addressView=new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        addressView.setText(textAddress);
        bodyView.addView(addressView);

        PDFLineSeparatorView lineSeparatorView8 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.BLACK);
        bodyView.addView(lineSeparatorView8);

        // Each order row follows one pattern: a 110-wide label, a 10-wide colon column and then
        // the value. Because the first two widths are fixed, the colons and values of all four
        // rows line up vertically; the value view gets no layout params and keeps the library's
        // default layout.
        PDFHorizontalView horizontalViewSo = new PDFHorizontalView(getApplicationContext());
        PDFTextView soNoText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams soKeyParam = new LinearLayout.LayoutParams(110, LinearLayout.LayoutParams.MATCH_PARENT);
        soKeyParam.weight = 0.0f;
        soNoText.setText("So No");
        soNoText.setLayout(soKeyParam);
        horizontalViewSo.addView(soNoText);

        PDFTextView soNoTextColn = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams soColnParam = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
        soColnParam.weight = 0.0f;
        soNoTextColn.setText(":");
        soNoTextColn.setLayout(soColnParam);
        horizontalViewSo.addView(soNoTextColn);

        PDFTextView soNoTextValue = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        // Order number from the first order; the date, customer code and customer name rows below
        // read the same element.
        soNoTextValue.setText(detailList.get(0).getTranNo());
        horizontalViewSo.addView(soNoTextValue);

        bodyView.addView(horizontalViewSo);

        PDFHorizontalView horizontalViewSoDate = new PDFHorizontalView(getApplicationContext());
        PDFTextView soDateText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams soKeyParam1 = new LinearLayout.LayoutParams(110, LinearLayout.LayoutParams.MATCH_PARENT);
        soKeyParam1.weight = 0.0f;
        soDateText.setText("So Date");
        soDateText.setLayout(soKeyParam1);
        horizontalViewSoDate.addView(soDateText);

        PDFTextView soDateTextColn = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams soColnParam1 = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
        soColnParam1.weight = 0.0f;
        soDateTextColn.setText(":");
        soDateTextColn.setLayout(soColnParam1);
        horizontalViewSoDate.addView(soDateTextColn);

        PDFTextView soDateTextValue = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        soDateTextValue.setText(detailList.get(0).getTranDate());
        horizontalViewSoDate.addView(soDateTextValue);

        bodyView.addView(horizontalViewSoDate);

        PDFHorizontalView horizontalViewCusCode = new PDFHorizontalView(getApplicationContext());
        PDFTextView soCusCodeText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams soKeyParam2 = new LinearLayout.LayoutParams(110, LinearLayout.LayoutParams.MATCH_PARENT);
        soKeyParam2.weight = 0.0f;
        soCusCodeText.setText("Customer Code");
        soCusCodeText.setLayout(soKeyParam2);
        horizontalViewCusCode.addView(soCusCodeText);

        PDFTextView soCusCodeTextColn = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams soColnParam2 = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
        soColnParam2.weight = 0.0f;
        soCusCodeTextColn.setText(":");
        soCusCodeTextColn.setLayout(soColnParam2);
        horizontalViewCusCode.addView(soCusCodeTextColn);

        PDFTextView soCusCodeTextValue = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        soCusCodeTextValue.setText(detailList.get(0).getContactCode());
        horizontalViewCusCode.addView(soCusCodeTextValue);

        bodyView.addView(horizontalViewCusCode);

        PDFHorizontalView horizontalViewCusName = new PDFHorizontalView(getApplicationContext());
        PDFTextView soCusNameText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams soKeyParam3 = new LinearLayout.LayoutParams(110, LinearLayout.LayoutParams.MATCH_PARENT);
        soKeyParam3.weight = 0.0f;
        soCusNameText.setText("Customer Name");
        soCusNameText.setLayout(soKeyParam3);
        horizontalViewCusName.addView(soCusNameText);

        PDFTextView soCusNameTextColn = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams soColnParam3 = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
        soColnParam3.weight = 0.0f;
        soCusNameTextColn.setText(":");
        soCusNameTextColn.setLayout(soColnParam3);
        horizontalViewCusName.addView(soCusNameTextColn);

        PDFTextView soCusNameTextValue = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        soCusNameTextValue.setText(detailList.get(0).getContactName());
        horizontalViewCusName.addView(soCusNameTextValue);

        bodyView.addView(horizontalViewCusName);

        PDFLineSeparatorView lineSeparatorView3 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.BLACK);
        bodyView.addView(lineSeparatorView3);

        // Table header column widths are 60, 190, 100, 100 and 100, a total of 550, so the Total
        // column starts at offset 450. The item rows below reuse exactly these widths, so each
        // cell sits under its heading.
        PDFHorizontalView horizontalViewTableHeader = new PDFHorizontalView(getApplicationContext());

        PDFTextView sNoText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams sNoLayoutParam = new LinearLayout.LayoutParams(60, LinearLayout.LayoutParams.MATCH_PARENT);
        sNoLayoutParam.weight = 0.0f;
        sNoText.setText("SNo");
        sNoText.setLayout(sNoLayoutParam);
        horizontalViewTableHeader.addView(sNoText);

        PDFTextView descriptionText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams descLayoutParam = new LinearLayout.LayoutParams(190, LinearLayout.LayoutParams.MATCH_PARENT);
        descLayoutParam.weight = 0.0f;
        descriptionText.setText("Description");
        // Description is start-aligned for readable names, while the numeric headings and their
        // cells are centered in their 100-wide columns.
        descriptionText.getView().setGravity(Gravity.START);
        descriptionText.setLayout(descLayoutParam);
        horizontalViewTableHeader.addView(descriptionText);

        PDFTextView qtyText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams qtyLayoutParam = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT);
        qtyLayoutParam.weight = 0.0f;
        qtyText.setText("Quantity");
        qtyText.getView().setGravity(Gravity.CENTER);
        qtyText.setLayout(qtyLayoutParam);
        horizontalViewTableHeader.addView(qtyText);

        PDFTextView priceText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams priceLayoutParam = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT);
        priceLayoutParam.weight = 0.0f;
        priceText.setText("Price");
        priceText.getView().setGravity(Gravity.CENTER);
        priceText.setLayout(priceLayoutParam);
        horizontalViewTableHeader.addView(priceText);

        PDFTextView totalText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams totalLayoutParam = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT);
        totalLayoutParam.weight = 0.0f;
        totalText.setText("Total");
        totalText.getView().setGravity(Gravity.CENTER);
        totalText.setLayout(totalLayoutParam);
        horizontalViewTableHeader.addView(totalText);

        bodyView.addView(horizontalViewTableHeader);

        PDFLineSeparatorView lineSeparatorView4 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.BLACK);
        bodyView.addView(lineSeparatorView4);

        // Line items of the first order only. An empty list leaves the table with its header and
        // no rows, and a null list would throw on size().
        ArrayList<SalesOrderSingleRowResponseModel.Detail> detailModelList = detailList.get(0).getDetail();
        for(int index=0;index<detailModelList.size();index++){

            PDFHorizontalView horizontalViewTable = new PDFHorizontalView(getApplicationContext());

            PDFTextView snoText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            LinearLayout.LayoutParams snoLayoutParam = new LinearLayout.LayoutParams(60, LinearLayout.LayoutParams.MATCH_PARENT);
            snoLayoutParam.weight = 0.0f;
            // The serial number is derived from the loop position rather than from the model, so
            // it always runs 1, 2, 3 in list order.
            snoText.setText(String.valueOf(index+1));
            snoText.setLayout(snoLayoutParam);
            horizontalViewTable.addView(snoText);

            PDFTextView productNameText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            LinearLayout.LayoutParams productNameLayoutParam = new LinearLayout.LayoutParams(190, LinearLayout.LayoutParams.MATCH_PARENT);
            productNameLayoutParam.weight = 0.0f;
            productNameText.setText(detailModelList.get(index).getProductName());
            productNameText.getView().setGravity(Gravity.START);
            productNameText.setLayout(productNameLayoutParam);
            horizontalViewTable.addView(productNameText);

            PDFTextView detailQtyText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            LinearLayout.LayoutParams detailQtyLayoutParam = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT);
            detailQtyLayoutParam.weight = 0.0f;
            // Quantity, price and line total are shown as the model holds them; no formatting or
            // arithmetic happens here, so the total is not recomputed from quantity times price.
            detailQtyText.setText(detailModelList.get(index).getQty());
            detailQtyText.getView().setGravity(Gravity.CENTER);
            detailQtyText.setLayout(detailQtyLayoutParam);
            horizontalViewTable.addView(detailQtyText);

            PDFTextView detailPriceText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);

            LinearLayout.LayoutParams detailPriceLayoutParam = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT);
            detailPriceLayoutParam.weight = 0.0f;
            detailPriceText.setText(detailModelList.get(index).getPrice());
            detailPriceText.getView().setGravity(Gravity.CENTER);
            detailPriceText.setLayout(detailPriceLayoutParam);
            horizontalViewTable.addView(detailPriceText);

            PDFTextView detailTotalText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            LinearLayout.LayoutParams detailTotalLayoutParam = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT);
            detailTotalLayoutParam.weight = 0.0f;
            detailTotalText.setText(detailModelList.get(index).getTotal());
            detailTotalText.getView().setGravity(Gravity.CENTER);
            detailTotalText.setLayout(detailTotalLayoutParam);
            horizontalViewTable.addView(detailTotalText);

            bodyView.addView(horizontalViewTable);

        }

        PDFLineSeparatorView lineSeparatorView5 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.BLACK);
        bodyView.addView(lineSeparatorView5);

        // The discount row uses widths 80, 10, 160, 190, 10 and 100, summing to 550. The sub-total
        // value therefore starts at offset 450, directly under the table's Total column. The tax
        // row below repeats these widths for the same alignment.
        PDFHorizontalView horizontalViewDiscount = new PDFHorizontalView(getApplicationContext());

        PDFTextView itemDiscountText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams itemDiscountParam = new LinearLayout.LayoutParams(80, LinearLayout.LayoutParams.MATCH_PARENT);
        itemDiscountParam.weight = 0.0f;
        itemDiscountText.setText("Item Discount");
        itemDiscountText.setLayout(itemDiscountParam);
        horizontalViewDiscount.addView(itemDiscountText);

        PDFTextView itemDiscountTextColn = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams itemDiscountParam2 = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
        itemDiscountParam2.weight = 0.0f;
        itemDiscountTextColn.setText(":");
        itemDiscountTextColn.setLayout(itemDiscountParam2);
        horizontalViewDiscount.addView(itemDiscountTextColn);

        PDFTextView itemDiscountTextValue = new PDFTextView(getApplicationContext(),PDFTextView.PDF_TEXT_SIZE.P);
        // A null or empty item discount prints as "0.000" so the row never shows a blank value.
        itemDiscountTextValue.setText(detailList.get(0).getItemDiscount()!=null && !detailList.get(0).getItemDiscount().isEmpty() ? detailList.get(0).getItemDiscount() : "0.000" );
        LinearLayout.LayoutParams itemDiscountParam3 = new LinearLayout.LayoutParams(160, LinearLayout.LayoutParams.MATCH_PARENT);
        itemDiscountTextValue.setLayout(itemDiscountParam3);
        horizontalViewDiscount.addView(itemDiscountTextValue);

        PDFTextView subTotalText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams subTotalParam = new LinearLayout.LayoutParams(190, LinearLayout.LayoutParams.MATCH_PARENT);
        subTotalParam.weight = 0.0f;
        subTotalText.setText("Sub Total");
        // Right gravity pushes the label against the colon column, so "Sub Total", "Tax" and "Net
        // Total" all end at the same x position, offset 440.
        subTotalText.getView().setGravity(Gravity.RIGHT);
        subTotalText.setLayout(subTotalParam);
        horizontalViewDiscount.addView(subTotalText);

        PDFTextView subTotalTextColn = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams subTotalParam1 = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
        subTotalParam1.weight = 0.0f;
        subTotalTextColn.setText(":");
        subTotalTextColn.setLayout(subTotalParam1);
        horizontalViewDiscount.addView(subTotalTextColn);

        PDFTextView subTotalTextValue = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams subTotalParam2 = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT);
        subTotalParam2.weight = 0.0f;
        subTotalTextValue.setText(detailList.get(0).getSubTotal());
        subTotalTextValue.getView().setGravity(Gravity.CENTER);
        subTotalTextValue.setLayout(subTotalParam2);
        horizontalViewDiscount.addView(subTotalTextValue);

        bodyView.addView(horizontalViewDiscount);

        // Despite its name, this row holds two pairs: bill discount on the left half and tax on
        // the right half. It mirrors the discount row's widths.
        PDFHorizontalView horizontalViewTax = new PDFHorizontalView(getApplicationContext());

        PDFTextView billDiscountText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams billDiscountParam = new LinearLayout.LayoutParams(80, LinearLayout.LayoutParams.MATCH_PARENT);
        billDiscountParam.weight = 0.0f;
        billDiscountText.setText("Bill Discount");
        billDiscountText.setLayout(billDiscountParam);
        horizontalViewTax.addView(billDiscountText);

        PDFTextView billDiscountTextColn = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams billDiscountParam1 = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
        billDiscountParam1.weight = 0.0f;
        billDiscountTextColn.setText(":");
        billDiscountTextColn.setLayout(billDiscountParam1);
        horizontalViewTax.addView(billDiscountTextColn);

        PDFTextView billDiscountTextValue = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        // The bill discount is printed directly from the model, so whatever string it holds,
        // including an empty one, appears after the colon.
        billDiscountTextValue.setText(detailList.get(0).getBillDiscount());
        LinearLayout.LayoutParams billDiscountParam2 = new LinearLayout.LayoutParams(160, LinearLayout.LayoutParams.MATCH_PARENT);
        billDiscountTextValue.setLayout(billDiscountParam2);
        horizontalViewTax.addView(billDiscountTextValue);

        PDFTextView taxText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams taxParam = new LinearLayout.LayoutParams(190, LinearLayout.LayoutParams.MATCH_PARENT);
        taxParam.weight = 0.0f;
        taxText.setText("Tax");
        taxText.getView().setGravity(Gravity.RIGHT);
        taxText.setLayout(taxParam);
        horizontalViewTax.addView(taxText);

        PDFTextView taxTextColn = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams taxParam1 = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
        taxParam1.weight = 0.0f;
        taxTextColn.setText(":");
        taxTextColn.setLayout(taxParam1);
        horizontalViewTax.addView(taxTextColn);

        PDFTextView taxTextValue = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams taxParam2 = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT);
        taxParam2.weight = 0.0f;
        taxTextValue.setText(detailList.get(0).getTax());
        taxTextValue.getView().setGravity(Gravity.CENTER);
        taxTextValue.setLayout(taxParam2);
        horizontalViewTax.addView(taxTextValue);

        bodyView.addView(horizontalViewTax);

        PDFHorizontalView horizontalViewNetTotal = new PDFHorizontalView(getApplicationContext());

        // The 250-wide empty cell equals 80 + 10 + 160, the width of the left-hand pairs in the
        // two rows above. This places "Net Total" in the same column as "Sub Total" and "Tax".
        PDFTextView blankText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams blankParam = new LinearLayout.LayoutParams(250, LinearLayout.LayoutParams.MATCH_PARENT);
        blankParam.weight = 0.0f;
        blankText.setLayout(blankParam);
        horizontalViewNetTotal.addView(blankText);

        PDFTextView netTotalText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams netTotalParam = new LinearLayout.LayoutParams(190, LinearLayout.LayoutParams.MATCH_PARENT);
        netTotalParam.weight = 0.0f;
        netTotalText.setText("Net Total");
        netTotalText.getView().setGravity(Gravity.RIGHT);
        netTotalText.setLayout(netTotalParam);
        horizontalViewNetTotal.addView(netTotalText);

        PDFTextView netTotalTextColn = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams netTotalParam1 = new LinearLayout.LayoutParams(10, LinearLayout.LayoutParams.MATCH_PARENT);
        netTotalParam1.weight = 0.0f;
        netTotalTextColn.setText(":");
        netTotalTextColn.setLayout(netTotalParam1);
        horizontalViewNetTotal.addView(netTotalTextColn);

        PDFTextView netTotalTextValue = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams netTotalParam2 = new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT);
        netTotalParam2.weight = 0.0f;
        // Net total is taken from the model as a string and is not derived from the sub total, tax
        // or discounts shown above.
        netTotalTextValue.setText(detailList.get(0).getNetTotal());
        netTotalTextValue.getView().setGravity(Gravity.CENTER);
        netTotalTextValue.setLayout(netTotalParam2);
        horizontalViewNetTotal.addView(netTotalTextValue);

        bodyView.addView(horizontalViewNetTotal);

        PDFLineSeparatorView lineSeparatorView6 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.BLACK);
        bodyView.addView(lineSeparatorView6);

        PDFHorizontalView horizontalViewBlank = new PDFHorizontalView(getApplicationContext());

        PDFTextView blankText1 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        // An empty cell 30 high acts as vertical space between the totals block and the signature
        // line.
        LinearLayout.LayoutParams blankParam3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 30);
        blankParam3.weight = 0.0f;
        blankText1.setLayout(blankParam3);
        horizontalViewBlank.addView(blankText1);

        bodyView.addView(horizontalViewBlank);

        PDFHorizontalView horizontalViewSign = new PDFHorizontalView(getApplicationContext());

        PDFTextView receivedByText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        // Zero width with weight 1 lets "Received By" fill all space left after the fixed 190-wide
        // right-aligned "Authorized By" cell, putting the two signature labels at opposite ends of
        // the row.
        LinearLayout.LayoutParams receivedByParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        receivedByParam.weight = 1.0f;
        receivedByText.setText("Received By");
        receivedByText.setLayout(receivedByParam);
        horizontalViewSign.addView(receivedByText);

        PDFTextView authorizedByText = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        LinearLayout.LayoutParams authorizedByParam = new LinearLayout.LayoutParams(190, LinearLayout.LayoutParams.MATCH_PARENT);
        authorizedByParam.weight = 0.0f;
        authorizedByText.setText("Authorized By");
        authorizedByText.getView().setGravity(Gravity.RIGHT);
        authorizedByText.setLayout(authorizedByParam);
        horizontalViewSign.addView(authorizedByText);

        bodyView.addView(horizontalViewSign);

        return  bodyView;
    }

    /**
     * The base activity calls this with the file it saved; the method only shows a dialog and acts
     * when an item is tapped. The -1 passed as the checked item means no option starts selected.
     */
    @Override
    protected void onNextClicked(File savedPDFFile) {
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog)
                .setTitle("Choose One")
                .setSingleChoiceItems(
                        new String[]{"Open Pdf Viewer", "Share Pdf"},
                        -1,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Dismissing first closes the dialog before any other activity is
                                // launched, so it is not left on screen when the user returns.
                                dialog.dismiss();
                                // which is the position of the tapped entry in the string array
                                // given to setSingleChoiceItems.
                                switch (which) {
                                    case 0:
                                        // Open Pdf Viewer
                                        break;
                                    case 1:
                                        // Share Pdf
                                        Intent share = new Intent(Intent.ACTION_SEND);
                                        // The authority is the package name plus ".provider". It
                                        // must match a FileProvider declared in the manifest whose
                                        // paths cover the saved file, or getUriForFile throws
                                        // IllegalArgumentException. The MIME type is guessed from
                                        // the file name's extension.
                                        share.setDataAndType(FileProvider.getUriForFile(
                                                getApplicationContext(),
                                                getApplicationContext().getPackageName() + ".provider",
                                                savedPDFFile),
                                                URLConnection.guessContentTypeFromName(savedPDFFile.getName())
                                        );
                                        // Receiving apps cannot open a content URI by themselves;
                                        // this flag grants them temporary read access to it.
                                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // The same content URI is also put in EXTRA_STREAM,
                                        // because many share targets read the attachment from that
                                        // extra rather than from the intent's data.
                                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                                                getApplicationContext(),
                                                getApplicationContext().getPackageName() + ".provider",
                                                savedPDFFile));
                                        // Wrapping the intent in a chooser titled "Share File"
                                        // makes the system show the app picker each time instead
                                        // of using a remembered default.
                                        startActivity(Intent.createChooser(share, "Share File"));
                                        break;
                                    case 2:
                                        // Generate PDF from HTML String.

                                        File mFolder = FileManager.getInstance().createTempFile(getApplicationContext(), "pdf", false);

                                        String htmlData = "<h1>Test Data</h1>";

                                        PDFUtil.generatePDFFromHTML(getApplicationContext(), mFolder, htmlData, new PDFPrint.OnPDFPrintListener() {
                                            @Override
                                            public void onSuccess(File file) {
                                                Intent share = new Intent(Intent.ACTION_SEND);
                                                share.setDataAndType(
                                                        FileProvider.getUriForFile(
                                                                getApplicationContext(),
                                                                getApplicationContext().getPackageName() + ".provider",
                                                                file
                                                        ),
                                                        URLConnection.guessContentTypeFromName(file.getName())
                                                );
                                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file.getAbsolutePath()));
                                                startActivity(Intent.createChooser(share, "Share File"));
                                            }

                                            @Override
                                            public void onError(Exception exception) {
                                                exception.printStackTrace();
                                            }
                                        });
                                        break;
                                }
                            }
                        }
                )
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
}
