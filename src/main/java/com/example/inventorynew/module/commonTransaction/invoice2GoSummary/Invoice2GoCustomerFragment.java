/*
 * Lets the user pick a customer and set its currency, invoice date, delivery date and remarks for
 * the transaction, keeping the hosting activity and the DaltarexERP globals in step with the
 * screen. The customer list comes from the activity's cache or, when that is empty, from the
 * presenter through the getCustomerID callback. Tapping a row in the customer dialog asks the
 * presenter for that customer's details. getCustomerDetail, the view callback that receives
 * details, fills the fields and globals and runs a credit check in invoice and sales-order flows.
 * When the check passes it calls addCustomer, which writes back to the activity and calls
 * moveToProductFragment. Both search dialogs filter their lists case-insensitively once typing
 * pauses for 300 ms.
 */
package com.example.inventorynew.module.commonTransaction.invoice2GoSummary;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.adapter.CurrencyDialogAdapter;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.model.CurrencyResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.presenter.ITransactionCustomerFragmentPresenter;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.presenter.TransactionCustomerFragmentPresenter;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.view.ITransactionCustomerFragmentView;
import com.google.android.material.textfield.TextInputLayout;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAdapter.DialogAdapter;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Customer step of the Invoice2Go summary flow. It reads its starting state from
 * Invoice2GoSummaryActivity and writes the chosen customer, dates and remarks back there. It also
 * pushes customer values into the DaltarexERP globals that later steps read.
 */
public class Invoice2GoCustomerFragment extends BaseFragment implements ITransactionCustomerFragmentView, View.OnClickListener {
    /**
     * Both dialogs are built lazily and then reused: item clicks call hide rather than dismiss, so
     * a later show reopens the same dialog with its list and adapter.
     */
    private AlertDialog myalertDialog = null, currecyAlertDialog = null;
    private EditText editText, codeEditText, currencyCodeEditText, remarkEditText, currencyNameEditText, currencyRateEditText;
    private TextView dateEditText, outstandingInvoiceTextView, customerNameTextView, deliveryDateEditText, creditLimitTextView, balanceLimitTextView;
    TextInputLayout dateInputLayout, deliveryDateInputLayout;
    /**
     * Same list object the activity caches once loaded, so a recreated fragment can skip the
     * server fetch.
     */
    private ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList = new ArrayList<>();
    private ArrayList<CurrencyResponseModel> currencyResponseModelArrayList = new ArrayList<>();
    /**
     * Currency rows copied into DialogResponseModel form for CurrencyDialogAdapter: productCode
     * holds the currency code, productName the name and contactID the rate.
     */
    private ArrayList<DialogResponseModel> currencyResponseModelArrayListTemp = new ArrayList<>();
    /**
     * Filtered customer rows shown in the search dialog. Item positions in the dialog index this
     * list, not the full customer list.
     */
    private ArrayList<DialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    private ITransactionCustomerFragmentPresenter iSalesOrderCustomerFragmentPresenter;
    /**
     * Captured once when the fragment instance is created, so "today" in the date fields and the
     * date picker's start date stay fixed for the fragment's life.
     */
    final Calendar c = Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR); // current year
    int mMonth = c.get(Calendar.MONTH); // current month
    int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
    /**
     * Copied from the activity in onCreateView and passed to every presenter request so that it
     * can tell which transaction flow is running.
     */
    String navigateString = "";
    /**
     * Only the element at index 0 is ever read. An empty list means no customer is chosen, which
     * onClick checks before calling addCustomer.
     */
    private ArrayList<CustomerDetailResponseModel> selectedCustomer = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The flag tells the activity that it is now showing this fragment.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.invoice2go_customer_layout, container, false);
        ((Invoice2GoSummaryActivity) getActivity()).isFromFragment = true;

        // Reuses lists the activity already holds, so a fragment recreated later in the flow
        // starts with the customers and currencies loaded earlier.
        customerSearchResponseModelArrayList = ((Invoice2GoSummaryActivity) getActivity()).customerSearchResponseModelArrayList;
        currencyResponseModelArrayList = ((Invoice2GoSummaryActivity) getActivity()).currencyResponseModelArrayList;
        view.findViewById(R.id.parent_layout).setVisibility(View.VISIBLE);
        view.findViewById(R.id.close).setOnClickListener(this);


        navigateString = ((Invoice2GoSummaryActivity) getActivity()).navigateString;
        iSalesOrderCustomerFragmentPresenter = new TransactionCustomerFragmentPresenter(this);

        // With no cached customers the presenter fetches them, and the getCustomerID callback
        // opens the dialog. Otherwise the dialog opens at once over the cached list.
        if (customerSearchResponseModelArrayList == null || customerSearchResponseModelArrayList.size() == 0) {
            iSalesOrderCustomerFragmentPresenter.getCustomerID(navigateString, DaltarexERP.getUserId_2());

        } else {

            // A fresh fragment instance always has a null dialog here, so the guard only avoids
            // building a second dialog if this path runs again.
            if (myalertDialog == null) {
                alertDialogSearch();

            }

            myalertDialog.show();

        }
        codeEditText = view.findViewById(R.id.code);
        dateEditText = view.findViewById(R.id.date);
        deliveryDateEditText = view.findViewById(R.id.delivery_date);
        currencyCodeEditText = view.findViewById(R.id.currency_code);
        currencyNameEditText = view.findViewById(R.id.currency_name);
        currencyRateEditText = view.findViewById(R.id.currency_rate);
        remarkEditText = view.findViewById(R.id.remarks);
        creditLimitTextView = view.findViewById(R.id.credit_limit);
        customerNameTextView = view.findViewById(R.id.customer_name);
        outstandingInvoiceTextView = view.findViewById(R.id.outstanding_invoice);
        balanceLimitTextView = view.findViewById(R.id.balance_limit);
        dateInputLayout = view.findViewById(R.id.date_textView);

        deliveryDateInputLayout = view.findViewById(R.id.deliver_date_textView);


        Button addBtn = view.findViewById(R.id.add_product_btn);
        addBtn.setText("Add");
        addBtn.setOnClickListener(this);


        // Once any product rows are saved, the customer is locked: the search icon is removed and
        // the code field disabled, so products already added keep the customer they were priced
        // for.
        if (MyAppDatabase.getDataBaseInstance().iSalesOrderAddProductDB().getSalesOrderAddProduct().size() == 0) {
            codeEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search, 0);
            codeEditText.setEnabled(true);
        } else {
            codeEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            codeEditText.setEnabled(false);

        }


        // A release whose raw x falls within the drawable's width of the field's right edge counts
        // as a tap on the search icon. Returning true consumes it. Other touches fall through to
        // normal editing.
        codeEditText.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (codeEditText.getRight() - codeEditText.getCompoundDrawables()[2].getBounds().width())) {

                        if (myalertDialog == null) {
                            alertDialogSearch();

                        }

                        myalertDialog.show();
                        return true;

                    }
                }
                return false;
            }
        });



          /*Currency*/
        currencyCodeEditText.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (currencyCodeEditText.getRight() - currencyCodeEditText.getCompoundDrawables()[2].getBounds().width())) {

                        if (currecyAlertDialog == null) {
                            currencyAlertDialogSearch();

                        }

                        currecyAlertDialog.show();
                        return true;

                    }
                }
                return false;
            }
        });
        dateEditText.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the release opens the picker. Returning true on it stops the field from
                // handling the tap itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    datePicker(false);
                    return true;
                }

                return false;
            }
        });
        deliveryDateEditText.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    datePicker(true);
                    return true;
                }

                return false;
            }
        });

        // Remarks are pushed to the global store on every keystroke rather than only when
        // addCustomer runs.
        remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The global remark follows every change, including the setText calls in this
                // class. Clearing the field therefore also clears DaltarexERP's remark.
                DaltarexERP.setRemarks(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        deliveryDateEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        /*Customer*/
        String savedDeliveryDate = ((Invoice2GoSummaryActivity) getActivity()).deliveryDate;
        // The saved values are read before getCustomerDetail, because that call resets the date
        // fields and the remarks and its addCustomer step overwrites the activity's copies.
        String savedDate = ((Invoice2GoSummaryActivity) getActivity()).date;
        String savedRemarks = ((Invoice2GoSummaryActivity) getActivity()).remarks;
        // Reapplies the customer the activity already holds. With a null or empty list nothing
        // happens. With a customer, the fields are filled, defaults are written and addCustomer
        // may run before the restores below.
        getCustomerDetail(((Invoice2GoSummaryActivity) getActivity()).selectedCustomer);


        // These run after getCustomerDetail, so the values the activity held before it replace
        // the defaults it wrote into the fields and into the activity.
        deliveryDateEditText.setText(savedDeliveryDate);
        dateEditText.setText(savedDate);
        remarkEditText.setText(savedRemarks);
        ((Invoice2GoSummaryActivity) getActivity()).deliveryDate = savedDeliveryDate;
        ((Invoice2GoSummaryActivity) getActivity()).date = savedDate;
        ((Invoice2GoSummaryActivity) getActivity()).remarks = savedRemarks;

        return view;
    }


    @Override
    public void getCustomerID(ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList) {

        // Cached on the activity as well, so a later onCreateView takes the cached branch instead
        // of fetching again.
        this.customerSearchResponseModelArrayList = customerSearchResponseModelArrayList;
        ((Invoice2GoSummaryActivity) getActivity()).customerSearchResponseModelArrayList = customerSearchResponseModelArrayList;
        // A new dialog is built each time this callback arrives, replacing any earlier one, so its
        // list reflects the customers just received.
        alertDialogSearch();
        myalertDialog.show();
    }

    @Override
    public void getCurrencyList(ArrayList<CurrencyResponseModel> currencyResponseModelArrayList) {
        // Kept on the activity too. This list feeds the rate lookup in getCustomerDetail and the
        // currency dialog.
        this.currencyResponseModelArrayList = currencyResponseModelArrayList;
        ((Invoice2GoSummaryActivity) getActivity()).currencyResponseModelArrayList = currencyResponseModelArrayList;
    }

    /*Date picker*/
    private void datePicker(final boolean isFromDeliveryDate) {
        // Dates are written day-month-year without zero padding, with the month shifted from
        // zero-based. dayOfMonth 5 and monthOfYear 2 give "5-3-" followed by the year. Only the
        // delivery date is pushed to DaltarexERP. The invoice date reaches the activity later, in
        // addCustomer.
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            // The picker opens on the fragment's creation date, not on the date already in the
            // field.
            @Override
            public void onDateSet(DatePicker datePicker, int year,
                                  int monthOfYear, int dayOfMonth) {
                if (isFromDeliveryDate) {
                    DaltarexERP.setDeliveryDate(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    deliveryDateEditText.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                } else {
                    dateEditText.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                }

            }
        }, mYear, mMonth, mDay).show();
    }

    /**
     * Receives a customer's details. Index 0 is the customer. It fills the globals and fields,
     * resets the dates to today, clears the remarks, then decides through the credit check whether
     * to hand the customer on.
     */
    @Override
    public void getCustomerDetail(ArrayList<CustomerDetailResponseModel> selectedCustomer) {


        this.selectedCustomer = selectedCustomer;
        if (this.selectedCustomer != null && this.selectedCustomer.size() > 0) {
            DaltarexERP.setContactCode(selectedCustomer.get(0).getContactCode());
            DaltarexERP.setContactId(selectedCustomer.get(0).getContactID());


            DaltarexERP.setContactName(selectedCustomer.get(0).getContactName());
            DaltarexERP.setCustomerCurrencyCode(selectedCustomer.get(0).getCurrencyCode());
            // The global holds the limit reformatted to two decimals, while the label below shows
            // the raw string. A value "1500" is stored as the formatted two-digit form but shown
            // as ":  1500".
            DaltarexERP.setCreditLimit(Validation.getValueInTwoDigit(Validation.convertStringToDouble(selectedCustomer.get(0).getCreditLimit())));
            DaltarexERP.setTaxTypePerCustomer(selectedCustomer.get(0).getTaxType());

            codeEditText.setText(selectedCustomer.get(0).getContactCode());
            // Puts the cursor after the code, for example at position 5 for "C0001".
            codeEditText.setSelection(selectedCustomer.get(0).getContactCode().length());
            customerNameTextView.setText(selectedCustomer.get(0).getContactName());
            currencyCodeEditText.setText(selectedCustomer.get(0).getCurrencyCode());
            creditLimitTextView.setText(":  " + selectedCustomer.get(0).getCreditLimit());

            deliveryDateEditText.setText(mDay + "-" + (mMonth + 1) + "-" + mYear);
            // The presenter returns the index of the matching currency in the cached list, or -1
            // when none matches. In that case the rate, name and global rate are blanked rather
            // than left from an earlier customer.
            int getcurrencyRate = iSalesOrderCustomerFragmentPresenter.getcurrencyRate(currencyResponseModelArrayList, selectedCustomer.get(0).getCurrencyCode());
            if (getcurrencyRate != -1) {
                currencyRateEditText.setText(currencyResponseModelArrayList.get(getcurrencyRate).getCurrencyRate());
                currencyNameEditText.setText(currencyResponseModelArrayList.get(getcurrencyRate).getCurrencyName());
                DaltarexERP.setCustomerCurrencyRate(currencyResponseModelArrayList.get(getcurrencyRate).getCurrencyRate());
            } else {
                currencyRateEditText.setText("");
                currencyNameEditText.setText("");
                DaltarexERP.setCustomerCurrencyRate("");

            }
            dateEditText.setText(mDay + "-" + (mMonth + 1) + "-" + mYear);
            // Through the remarks watcher this also clears the global remark.
            remarkEditText.setText("");

            // Reads navigateString from the activity, not the copy held in this fragment. Only
            // invoice and sales-order flows enforce the credit limit.
            if (((Invoice2GoSummaryActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE)) ||

                    ((Invoice2GoSummaryActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {

                // The check works on the credit-limit, outstanding and balance views. If it
                // passes, the outstanding and balance figures are shown from the globals and the
                // customer is passed on at once.
                if (Validationss.checkCreditLimit(creditLimitTextView, outstandingInvoiceTextView, balanceLimitTextView, "", true,false)) {
                    outstandingInvoiceTextView.setText(DaltarexERP.getInvoiceCustomerOutstanding());
                    balanceLimitTextView.setText(DaltarexERP.getBalanceLimit());

                    addCustomer();

                } else {
                    // A failed check does not call addCustomer. The dialog decides whether the
                    // chosen customer is wiped.
                    creditLimitDialog();

                }
            } else {
                // In other flows the limits are zeroed so that later steps do not apply an earlier
                // customer's limit.
                DaltarexERP.setCreditLimit("0.00");
                DaltarexERP.setBalanceLimit("0.00");
                outstandingInvoiceTextView.setText(DaltarexERP.getInvoiceCustomerOutstanding());
                balanceLimitTextView.setText(DaltarexERP.getBalanceLimit());

                addCustomer();
            }


        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item is reported as handled after the base class sees it, so no later handler
        // receives it.
        super.onOptionsItemSelected(item);

        item.getItemId();
        return true;


    }

    /**
     * Resets the customer globals and the fields to empty. The remarks field and the activity's
     * saved customer, dates and remarks are left as they were. The empty selectedCustomer makes
     * the Add button go back instead of calling addCustomer.
     */
    @Override
    public void clearAllData() {
        selectedCustomer = new ArrayList<>();
        DaltarexERP.setContactCode("");
        Log.d("setContactCode","Customer 289");

        DaltarexERP.setContactId("");

        DaltarexERP.setContactName("");
        DaltarexERP.setCustomerCurrencyCode("");
        DaltarexERP.setCreditLimit("");
        DaltarexERP.setTaxTypePerCustomer("");
        // Customer terms are reset to an empty JSON array rather than an empty string.
        DaltarexERP.setCustomerTermsArray("[]");

        codeEditText.setText("");
        customerNameTextView.setText("");
        currencyCodeEditText.setText("");
        // Shows a zero limit in the label's ":  " format instead of blanking it.
        creditLimitTextView.setText(":  0.00");
        deliveryDateEditText.setText("");
        currencyRateEditText.setText("");
        currencyNameEditText.setText("");
        DaltarexERP.setCustomerCurrencyRate("");

        dateEditText.setText("");
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add_product_btn) {
            // Without a chosen customer, Add simply leaves the screen, the same as close.
            if (selectedCustomer != null && selectedCustomer.size() > 0) {
                addCustomer();
            } else {
                getActivity().onBackPressed();
            }
        } else if (id == R.id.close) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Requires a non-empty selectedCustomer, since it reads index 0. It copies the currency field
     * into the model so that a currency picked in the currency dialog travels with the customer.
     * It then stores the customer on the activity before updateCustomer runs, saves the dates and
     * remarks, and calls moveToProductFragment last.
     */
    private void addCustomer() {


        selectedCustomer.get(0).setCurrencyCode(currencyCodeEditText.getText().toString());
        ((Invoice2GoSummaryActivity) getActivity()).selectedCustomer = selectedCustomer;
        ((Invoice2GoSummaryActivity) getActivity()).updateCustomer();

        ((Invoice2GoSummaryActivity) getActivity()).deliveryDate = deliveryDateEditText.getText().toString();
        ((Invoice2GoSummaryActivity) getActivity()).date = dateEditText.getText().toString();
        ((Invoice2GoSummaryActivity) getActivity()).remarks = remarkEditText.getText().toString();
        // The tax type is set again here because this method also runs from the Add button, after
        // clearAllData may have blanked the global.
        DaltarexERP.setTaxTypePerCustomer(selectedCustomer.get(0).getTaxType());

        ((Invoice2GoSummaryActivity) getActivity()).moveToProductFragment();


    }


    /**
     * Builds, but does not show, the customer dialog: a search field above a list backed by
     * dialogResponseModelArrayList. editText is the instance field, so it always refers to the
     * latest dialog's field.
     */
    public void alertDialogSearch() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        editText = new EditText(getActivity());
        final ListView listView = new ListView(getActivity());
        // The adapter keeps the same list object that getArrayAdapter clears and refills, so each
        // filter pass updates what the dialog lists.
        final DialogAdapter dialogAdapter = new DialogAdapter(getActivity(), dialogResponseModelArrayList);

        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setBackgroundColor(getResources().getColor(R.color.white));


        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays act as mutable holders, because the anonymous listeners can only
        // capture effectively final locals.
        final Runnable[] runnable = new Runnable[1];
        final String[] text = new String[1];
        builder.setTitle("Customer");
        editText.setCompoundDrawablesWithIntrinsicBounds(com.example.user.wincomcategory.R.drawable.search, 0, 0, 0);
        linearLayout.addView(editText);

        linearLayout.addView(listView);


        builder.setView(linearLayout);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); // show
                }
            }
        });
        // Fills the list with every customer before the first show, because an empty filter string
        // matches all rows.
        getArrayAdapter("");
        listView.setAdapter(dialogAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the filtered list, so the contact ID is that of the row
                // actually shown. The details come back through the getCustomerDetail callback.
                iSalesOrderCustomerFragmentPresenter.getCustomerDetail(dialogResponseModelArrayList.get(i).getContactID(), navigateString);

                myalertDialog.hide();
                // Clearing the search text fires the watcher, which restores the full list after
                // the usual delay, ready for the next show.
                editText.setText("");

            }
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The latest text is stored and read when the runnable runs, so only the text
                // present after the pause is filtered.
                text[0] = charSequence.toString();
                // Each keystroke cancels the pending filter. The handler is local to this dialog,
                // so clearing all its callbacks touches nothing else. Typing "ab" quickly runs one
                // filter for "ab", 300 ms after the "b". On the first keystroke runnable is null
                // and nothing is removed.
                if (runnable[0] != null)
                    handler.removeCallbacksAndMessages(null);
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(text[0]);
                        dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                // filter once typing pauses
                handler.postDelayed(runnable[0], 300);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Set up the buttons
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                editText.setText("");
            }
        });


        // The window background is set after create because getWindow is read from the built
        // dialog. Outside taps are ignored, so the dialog only closes through a row or cancel.
        myalertDialog = builder.create();
        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        myalertDialog.setCanceledOnTouchOutside(false);

    }


    /**
     * Matches case-insensitively on a substring of the name or the code. "ab" matches code "CAB01"
     * or name "Abbey". The list is cleared in place, so an empty customer list leaves it empty.
     */
    private void getArrayAdapter(String s) {
        dialogResponseModelArrayList.clear();


        for (int i = 0; i < customerSearchResponseModelArrayList.size(); i++) {

            if (s.isEmpty() || (customerSearchResponseModelArrayList.get(i).getContactName().toUpperCase().contains(s.toUpperCase()) || customerSearchResponseModelArrayList.get(i).getContactCode().toUpperCase().contains(s.toUpperCase()))) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setProductCode(customerSearchResponseModelArrayList.get(i).getContactCode());
                dialogResponseModel.setProductName(customerSearchResponseModelArrayList.get(i).getContactName());
                dialogResponseModel.setContactID(customerSearchResponseModelArrayList.get(i).getContactID());
                dialogResponseModel.setAddress1(customerSearchResponseModelArrayList.get(i).getAddress1());
                dialogResponseModelArrayList.add(dialogResponseModel);
            }

        }
    }

    /**
     * Builds, but does not show, the currency dialog, with the same debounce as the customer
     * dialog. Unlike that dialog, its search field is local.
     */
    public void currencyAlertDialogSearch() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        final EditText editText = new EditText(getActivity());

        final ListView listView = new ListView(getActivity());
        final CurrencyDialogAdapter currencyDialogAdapter = new CurrencyDialogAdapter(getActivity(), currencyResponseModelArrayListTemp);
        LinearLayout linearLayout = new LinearLayout(getActivity());

        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable[] runnable = new Runnable[1];
        final String[] text = new String[1];
        builder.setTitle("Currency");
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        linearLayout.addView(editText);

        linearLayout.addView(listView);
        builder.setView(linearLayout);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    currecyAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); // show
                }
            }
        });
        getCurrencyArrayAdapter("");
        listView.setAdapter(currencyDialogAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The three fields and both globals come from the filtered row, whose contactID
                // slot holds the rate. The global rate and code then match what the user sees.
                currencyRateEditText.setText(currencyResponseModelArrayListTemp.get(i).getContactID());
                currencyNameEditText.setText(currencyResponseModelArrayListTemp.get(i).getProductName());
                currencyCodeEditText.setText(currencyResponseModelArrayListTemp.get(i).getProductCode());

                DaltarexERP.setCustomerCurrencyRate(currencyResponseModelArrayListTemp.get(i).getContactID());
                DaltarexERP.setCustomerCurrencyCode(currencyResponseModelArrayListTemp.get(i).getProductCode());

                currecyAlertDialog.hide();
                editText.setText("");


            }
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The same debounce as the customer search: only the text present after a 300 ms
                // pause is filtered.
                text[0] = charSequence.toString();
                if (runnable[0] != null)
                    handler.removeCallbacksAndMessages(null);
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getCurrencyArrayAdapter(text[0]);
                        currencyDialogAdapter.dataSetChanged(currencyResponseModelArrayListTemp);
                    }
                };
                // filter once typing pauses
                handler.postDelayed(runnable[0], 300);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Set up the buttons
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                editText.setText("");
            }
        });


        // Unlike the customer dialog, the window background is left at its default.
        currecyAlertDialog = builder.create();
        currecyAlertDialog.setCanceledOnTouchOutside(false);

    }


    /**
     * Filters only on the currency name, case-insensitively. A code typed into the search will not
     * match unless the name contains it.
     */
    private void getCurrencyArrayAdapter(String s) {
        currencyResponseModelArrayListTemp.clear();


        for (int i = 0; i < currencyResponseModelArrayList.size(); i++) {

            if (s.isEmpty() || (currencyResponseModelArrayList.get(i).getCurrencyName().toUpperCase().contains(s.toUpperCase()))) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setProductCode(currencyResponseModelArrayList.get(i).getCurrencyCode());
                dialogResponseModel.setProductName(currencyResponseModelArrayList.get(i).getCurrencyName());
                dialogResponseModel.setContactID(currencyResponseModelArrayList.get(i).getCurrencyRate());
                currencyResponseModelArrayListTemp.add(dialogResponseModel);

            }

        }
    }


    /**
     * Modal notice for a failed credit check. setCancelable(false) forces the user to press OK.
     */
    private void creditLimitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("Credit Limit");
        builder.setMessage("Outstanding exceeds credit limit");


        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Only when the global setting is 1 does OK wipe the customer. Otherwise the
                // fields and selectedCustomer stay, and the Add button can still pass them on
                // through addCustomer.
                if (DaltarexERP.getCheckCreditLimit() == 1) {
                    clearAllData();
                }


                dialogInterface.dismiss();

            }
        });

        // show it

        builder.setCancelable(false);
        builder.show();


    }


}
