/*
 * Builds a customer outstanding report as a PDF. On creation it asks a presenter for the
 * customer's transactions between two dates taken from the launching intent, and the presenter
 * returns the rows through getOutstandingList. That callback stores the rows, resets the
 * page-number state and calls createPDF, after which the PDF base activity asks getHeaderView for
 * a header and getBodyViews for the rows. The header holds company details, the print date, a
 * report title and column headings, and the body holds one line per transaction plus a grand-total
 * line laid out on the same fixed column widths. A full-screen dialog acts as the progress
 * indicator, and onNextClicked shares the finished file.
 */
package com.daltarex.wincomlib.module.customerOutstanding.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;

import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.module.customerOutstanding.model.CustomerOutstandingResponseModel;
import com.daltarex.wincomlib.module.customerOutstanding.presenter.CustomerOutstandingPresenter;
import com.daltarex.wincomlib.module.customerOutstanding.presenter.ICustomerOutstandingPresenter;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;

public class CustomerOutstandingActivity extends PDFCreatorActivity implements ICustomerOutstandingView {

    /**
     * Rows that feed getBodyViews. The field starts empty and getOutstandingList replaces it with
     * the presenter's list, so the body must not be built before that callback has run.
     */
    private ArrayList<CustomerOutstandingResponseModel> customerOutstandingResponseModelArrayList = new ArrayList<>();
    /**
     * Progress dialog built in onCreate and shown or hidden only through showProgress and
     * hideProgress.
     */
    private Dialog dialog;
    private ICustomerOutstandingPresenter iCustomerOutstandingPresenter;

    /**
     * One page-number text view for each call to getHeaderView, in call order, so that
     * updatePagetext can rewrite every page's "x/y" label once the total count is known.
     */
    ArrayList<PDFTextView> pdfTextViewArrayList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Customer Outstanding");

        }

        // Overriding onBackPressed with an empty body stops the back key from dismissing the
        // progress dialog, so it closes only through hideProgress.
        dialog = new Dialog(this) {
            @Override
            public void onBackPressed() {
            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.base_activity);

        // The transparent background and the MATCH_PARENT size below make the dialog cover the
        // whole screen, showing only the content of the base_activity layout.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The presenter must exist before the request, because its result returns asynchronously
        // through getOutstandingList, which starts the PDF build. The three extras are passed as
        // strings exactly as the caller put them.
        iCustomerOutstandingPresenter = new CustomerOutstandingPresenter(this);
        iCustomerOutstandingPresenter.getOutstandingList(getIntent().getStringExtra("customerID"), getIntent().getStringExtra("fromDate"), getIntent().getStringExtra("endDate"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, not only for the home button. Only the home button has an
        // effect: it closes the activity.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected PDFHeaderView getHeaderView(int pageIndex) {

        // The pageIndex argument is never read, so page numbers come from the order of calls,
        // tracked in pdfTextViewArrayList.
        PDFHeaderView headerView = new PDFHeaderView(getApplicationContext());

        // Header row: company name at left, page number at right
        PDFHorizontalView horizontalView1 = new PDFHorizontalView(getApplicationContext());

        PDFTextView pdfTextView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.H3);
        pdfTextView.setText(DaltarexERP.getCompanyName());
        pdfTextView.setLayout(new LinearLayout.LayoutParams(
                0,

                ViewGroup.LayoutParams.MATCH_PARENT, 1));
        pdfTextView.getView().setGravity(Gravity.LEFT);
        pdfTextView.getView().setTypeface(pdfTextView.getView().getTypeface(), Typeface.BOLD);


        horizontalView1.addView(pdfTextView);
        PDFTextView pdfTextView1 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        // Fixed width 120 with weight 0 keeps the page-number cell pinned at the right edge, while
        // the weight-1 company name to its left takes the remaining width.
        pdfTextView1.setLayout(new LinearLayout.LayoutParams(
                120,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        pdfTextView1.getView().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        horizontalView1.addView(pdfTextView1);
        headerView.addView(horizontalView1);

        // Each header adds its page-number view before the renumbering, so every earlier header
        // gets its denominator updated as well.
        pdfTextViewArrayList.add(pdfTextView1);
        updatePagetext();





        // Each address part is added only if it is not null, not empty and not the literal text
        // "null". Non-first parts are joined with ", ". Example: "12 Main St", "null", "Town"
        // gives "12 Main St, Town"; if all three are skipped, the line is empty.
        String address = "";

        if(DaltarexERP.getAddress1() != null && !DaltarexERP.getAddress1().isEmpty() && !DaltarexERP.getAddress1().equals("null")) {
            address = address + DaltarexERP.getAddress1();
        }

        if(DaltarexERP.getAddress2() != null && !DaltarexERP.getAddress2().isEmpty() && !DaltarexERP.getAddress2().equals("null")) {
            if (address.isEmpty()) {
                address = DaltarexERP.getAddress2();
            } else {
                address = address + ", " + DaltarexERP.getAddress2();
            }
        }

        if(DaltarexERP.getAddress3() != null && !DaltarexERP.getAddress3().isEmpty() && !DaltarexERP.getAddress3().equals("null")) {
            if (address.isEmpty()) {
                address = DaltarexERP.getAddress3();
            } else {
                address = address + ", " + DaltarexERP.getAddress3();
            }
        }

        PDFHorizontalView horizontalView2 = new PDFHorizontalView(getApplicationContext());
        PDFTextView pdfTextView2 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextView2.setText(address);
        pdfTextView2.setLayout(new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        pdfTextView2.getView().setGravity(Gravity.CENTER_VERTICAL);
        horizontalView2.addView(pdfTextView2);
        headerView.addView(horizontalView2);


        // Country and postal code are joined with two spaces, and whichever is missing or "null"
        // is dropped. Example: "Lanka" and "10100" gives "Lanka  10100"; postal code alone gives
        // "10100".
        String country = "";
        if(DaltarexERP.getCountry() != null && !DaltarexERP.getCountry().isEmpty() && !DaltarexERP.getCountry().equals("null")) {
            country = country + DaltarexERP.getCountry();
        }
        if(DaltarexERP.getPostalCode() != null && !DaltarexERP.getPostalCode().isEmpty() && !DaltarexERP.getPostalCode().equals("null")) {
            if (country.isEmpty()){
                country = DaltarexERP.getPostalCode();
            } else {
                country = country + "  " + DaltarexERP.getPostalCode();
            }
        }
        PDFHorizontalView horizontalView3 = new PDFHorizontalView(getApplicationContext());
        PDFTextView pdfTextView3 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextView3.setText(country);
        pdfTextView3.setLayout(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        pdfTextView3.getView().setGravity(Gravity.CENTER_VERTICAL);
        horizontalView3.addView(pdfTextView3);



        PDFTextView pdfTextView4 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextView4.setText("Print Date : "+Validation.calenderCurrentDateSlashFormat());
        // The weight-0 print date of width 200 sits at the right of the same row as the country
        // text.
        pdfTextView4.setLayout(new LinearLayout.LayoutParams(200,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        pdfTextView4.getView().setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        horizontalView3.addView(pdfTextView4);
        headerView.addView(horizontalView3);

        headerView.addView(addSpace());

        // Report title with the customer name
        PDFHorizontalView horizontalView5 = new PDFHorizontalView(getApplicationContext());
        PDFTextView pdfTextView6 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        // If the intent has no customerName extra, string concatenation prints "null" after the
        // dash.
        pdfTextView6.setText("Customer Outstanding Summary Report for - "+getIntent().getStringExtra("customerName"));
        pdfTextView6.setLayout(new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1));
        pdfTextView6.getView().setGravity(Gravity.CENTER_VERTICAL);
        horizontalView5.addView(pdfTextView6);
        headerView.addView(horizontalView5);
        headerView.addView(addSpace());

        PDFLineSeparatorView separatorView1 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.BLACK);
        headerView.addView(separatorView1);

        // Column widths 100, 135, 100, 100 and 115 must match the body rows and the grand-total
        // row exactly, or the values will not line up under these headings.
        PDFHorizontalView horizontalViewInv = new PDFHorizontalView(getApplicationContext());

        PDFTextView pdfTextViewInvDes = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextViewInvDes.setText("Tran Date");
        pdfTextViewInvDes.getView().setGravity(Gravity.START);
        pdfTextViewInvDes.getView().setTypeface(pdfTextViewInvDes.getView().getTypeface(), Typeface.BOLD);
        pdfTextViewInvDes.setLayout(new LinearLayout.LayoutParams(
                100,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        horizontalViewInv.addView(pdfTextViewInvDes);

        PDFTextView pdfTextViewQty = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextViewQty.setText("Tran Number");
        pdfTextViewQty.getView().setGravity(Gravity.END);
        pdfTextViewQty.getView().setTypeface(pdfTextViewQty.getView().getTypeface(), Typeface.BOLD);
        pdfTextViewQty.setLayout(new LinearLayout.LayoutParams(
                135,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        horizontalViewInv.addView(pdfTextViewQty);

        PDFTextView pdfTextViewUnitPrice = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextViewUnitPrice.setText("Net Total");
        pdfTextViewUnitPrice.getView().setGravity(Gravity.END);
        pdfTextViewUnitPrice.getView().setTypeface(pdfTextViewUnitPrice.getView().getTypeface(), Typeface.BOLD);
        pdfTextViewUnitPrice.setLayout(new LinearLayout.LayoutParams(
                100,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        horizontalViewInv.addView(pdfTextViewUnitPrice);

        PDFTextView pdfTextViewDiscPer = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextViewDiscPer.setText("Paid Amount");
        pdfTextViewDiscPer.getView().setGravity(Gravity.END);
        pdfTextViewDiscPer.getView().setTypeface(pdfTextViewDiscPer.getView().getTypeface(), Typeface.BOLD);
        pdfTextViewDiscPer.setLayout(new LinearLayout.LayoutParams(
                100,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        horizontalViewInv.addView(pdfTextViewDiscPer);

        PDFTextView pdfTextViewDiscAmount = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextViewDiscAmount.setText("Balance Amount");
        pdfTextViewDiscAmount.getView().setGravity(Gravity.END);
        pdfTextViewDiscAmount.getView().setTypeface(pdfTextViewDiscAmount.getView().getTypeface(), Typeface.BOLD);
        pdfTextViewDiscAmount.setLayout(new LinearLayout.LayoutParams(
                115,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        horizontalViewInv.addView(pdfTextViewDiscAmount);

        headerView.addView(horizontalViewInv);

        PDFLineSeparatorView separatorView2 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.BLACK);
        headerView.addView(separatorView2);

        return headerView;
    }

    /**
     * Labels each collected view as "Page No : i/(n-1)", with i its position and n the list size.
     * Example: after three headers the texts read 0/2, 1/2 and 2/2. Because every call rewrites
     * all the labels, earlier pages show the final count only after the last header is built.
     */
    private void updatePagetext(){
        for (int i=0;i<pdfTextViewArrayList.size(); i++){
            pdfTextViewArrayList.get(i).setText("Page No : "+String.valueOf(i) +"/"+String.valueOf(pdfTextViewArrayList.size()-1));
        }

    }

    @Override
    protected PDFBody getBodyViews() {
        PDFBody pdfBody = new PDFBody();
        // The totals are added from values parsed with Validation.convertStringToDouble, while
        // each row shows its original strings. So a row can display text that differs from what
        // was summed, for example "0.00" for an empty value.
        double sumNetTotal = 0.0 , sumPaidAmount = 0.0, sumBalanceAmount =0.0;

        for(int i=0;i<customerOutstandingResponseModelArrayList.size();i++) {

            PDFHorizontalView horizontalView = new PDFHorizontalView(getApplicationContext());

            sumNetTotal = sumNetTotal + Validation.convertStringToDouble(customerOutstandingResponseModelArrayList.get(i).getNetTotal());

            sumPaidAmount = sumPaidAmount + Validation.convertStringToDouble(customerOutstandingResponseModelArrayList.get(i).getPaidAmount());

            sumBalanceAmount = sumBalanceAmount + Validation.convertStringToDouble(customerOutstandingResponseModelArrayList.get(i).getBalanceAmount());

            PDFTextView pdfTextView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            // The date goes through Validation.changeUpdateFromatter first, and a null result is
            // shown as an empty cell.
            pdfTextView.setText(checkNullAndEmpty(Validation.changeUpdateFromatter(customerOutstandingResponseModelArrayList.get(i).getTranDate())));
            pdfTextView.getView().setGravity(Gravity.START);
            pdfTextView.setLayout(new LinearLayout.LayoutParams(
                    100,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0));
            horizontalView.addView(pdfTextView);

            PDFTextView pdfTextView1 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            pdfTextView1.setText(checkNullAndEmpty(customerOutstandingResponseModelArrayList.get(i).getTranNo()));
            pdfTextView1.getView().setGravity(Gravity.END);
            pdfTextView1.setLayout(new LinearLayout.LayoutParams(
                    135,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0));
            horizontalView.addView(pdfTextView1);

            PDFTextView pdfTextView2 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            // Amount cells show a null or empty value as "0.00". Any other text is shown
            // unchanged, without the two-digit formatting used for the totals.
            pdfTextView2.setText(checkNullAndEmptyAndReturn0(customerOutstandingResponseModelArrayList.get(i).getNetTotal()));
            pdfTextView2.getView().setGravity(Gravity.END);
            pdfTextView2.setLayout(new LinearLayout.LayoutParams(
                    100,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0));
            horizontalView.addView(pdfTextView2);

            PDFTextView pdfTextView3 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            pdfTextView3.setText(checkNullAndEmptyAndReturn0(customerOutstandingResponseModelArrayList.get(i).getPaidAmount()));
            pdfTextView3.getView().setGravity(Gravity.END);
            pdfTextView3.setLayout(new LinearLayout.LayoutParams(
                    100,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0));
            horizontalView.addView(pdfTextView3);

            PDFTextView pdfTextView4 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
            pdfTextView4.setText(checkNullAndEmptyAndReturn0(customerOutstandingResponseModelArrayList.get(i).getBalanceAmount()));
            pdfTextView4.getView().setGravity(Gravity.END);
            pdfTextView4.setLayout(new LinearLayout.LayoutParams(
                    115,
                    ViewGroup.LayoutParams.MATCH_PARENT, 0));
            horizontalView.addView(pdfTextView4);


            // With an empty list the loop adds nothing, so the body has only the separators and a
            // totals line built from the 0.0 sums.
            pdfBody.addView(horizontalView);

        }

        PDFLineSeparatorView separatorView3 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.BLACK);
        pdfBody.addView(separatorView3);

        PDFHorizontalView horizontalView2 = new PDFHorizontalView(getApplicationContext());

        PDFTextView pdfTextView = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextView.setText("Grand Total: ");
        pdfTextView.getView().setGravity(Gravity.END);
        pdfTextView.getView().setTypeface(pdfTextView.getView().getTypeface(), Typeface.BOLD);
        // Width 235 equals the date column (100) plus the number column (135), so the three totals
        // line up under Net Total, Paid Amount and Balance Amount.
        pdfTextView.setLayout(new LinearLayout.LayoutParams(
                235,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        horizontalView2.addView(pdfTextView);

        PDFTextView pdfTextView1 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextView1.setText(Validation.getValueInTwoDigit(sumNetTotal));
        pdfTextView1.getView().setGravity(Gravity.END);
        pdfTextView1.getView().setTypeface(pdfTextView1.getView().getTypeface(), Typeface.BOLD);
        pdfTextView1.setLayout(new LinearLayout.LayoutParams(
                100,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        horizontalView2.addView(pdfTextView1);

        PDFTextView pdfTextView2 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextView2.setText(Validation.getValueInTwoDigit(sumPaidAmount));
        pdfTextView2.getView().setGravity(Gravity.END);
        pdfTextView2.getView().setTypeface(pdfTextView2.getView().getTypeface(), Typeface.BOLD);
        pdfTextView2.setLayout(new LinearLayout.LayoutParams(
                100,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        horizontalView2.addView(pdfTextView2);

        PDFTextView pdfTextView3 = new PDFTextView(getApplicationContext(), PDFTextView.PDF_TEXT_SIZE.P);
        pdfTextView3.setText(Validation.getValueInTwoDigit(sumBalanceAmount));
        pdfTextView3.getView().setGravity(Gravity.END);
        pdfTextView3.getView().setTypeface(pdfTextView3.getView().getTypeface(), Typeface.BOLD);
        pdfTextView3.setLayout(new LinearLayout.LayoutParams(
                115,
                ViewGroup.LayoutParams.MATCH_PARENT, 0));
        horizontalView2.addView(pdfTextView3);

        pdfBody.addView(horizontalView2);

        PDFLineSeparatorView separatorView4 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.BLACK);
        pdfBody.addView(separatorView4);

        return pdfBody;
    }

    @Override
    protected void onNextClicked(File file) {
        // Share created PDF via Intent
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // The authority is the package name plus ".provider", and it must match a FileProvider
        // declared with that authority for getUriForFile to resolve the file.
        Uri fileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file);
        // The MIME type is guessed from the file extension by
        // URLConnection.guessContentTypeFromName, which returns null for unknown extensions.
        sendIntent.setDataAndType(
                fileUri,
                URLConnection.guessContentTypeFromName(file.getName())
        );
        // This grants the receiving app temporary read access to the content URI. Without the
        // flag, the chosen app cannot open the shared file.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        startActivity(Intent.createChooser(sendIntent, "Share File"));
    }

    @Override
    public void getOutstandingList(ArrayList<CustomerOutstandingResponseModel> customerOutstandingResponseModelArrayList) {
        // The list is stored before createPDF so that getBodyViews sees these rows when it builds
        // the body.
        this.customerOutstandingResponseModelArrayList = customerOutstandingResponseModelArrayList;
        // Clearing the page views before a new build keeps the page count from including headers
        // left over from an earlier PDF.
        pdfTextViewArrayList.clear();
        // Create PDF
        createPDF("CustomerOutstanding", new PDFUtil.PDFUtilListener() {
            @Override
            public void pdfGenerationSuccess(File savedPDFFile) {
                ToastMessage.toast("PDF Created");
            }

            @Override
            public void pdfGenerationFailure(Exception exception) {
                ToastMessage.toast("PDF NOT Created");
            }
        });
    }

    /**
     * The offline-related view callbacks here, and the two listener methods at the end of the
     * class, do nothing in this activity.
     */
    @Override
    public void convertToOffLineDialog(boolean isConvert) {

    }

    @Override
    public void convertToOffLineDialog(boolean isConvert, Object object) {

    }

    @Override
    public void offlineDialog() {

    }


    @Override
    public void hideOffLineDialog() {

    }

    @Override
    public void showProgress() {
        // The null check guards against calls made before onCreate has built the dialog.
        if (dialog != null)
            dialog.show();
    }

    @Override
    public void hideProgress() {

        if (dialog != null) {
            dialog.dismiss();
            // After the dialog closes, the soft keyboard is kept hidden when the activity window
            // regains focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * Returns a white separator 10 high and at full width, used as vertical blank space between
     * header sections.
     */
    private PDFLineSeparatorView addSpace() {
        PDFLineSeparatorView separatorView5 = new PDFLineSeparatorView(getApplicationContext()).setBackgroundColor(Color.WHITE);
        separatorView5.setLayout(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT ,
                10, 0));
        return separatorView5;
    }

    /**
     * Maps null or "" to "0.00", so that an empty amount cell still shows a number.
     * Whitespace-only strings pass through unchanged.
     */
    private String checkNullAndEmptyAndReturn0(String value) {
        if(value == null || value.isEmpty())
            value = "0.00";

        return value;
    }

    /**
     * Only null is replaced with "". An empty string is returned as it is.
     */
    private String checkNullAndEmpty(String value) {
        if(value == null)
            value = "";

        return value;
    }

    @Override
    public void onLineOffLineClickListener(boolean toOffLine) {

    }

    @Override
    public void onLineOffLineCancelClickListener() {

    }
}
