/*
 * Drives the customer or supplier header page of a transaction screen hosted by
 * TransactionActivity, letting the user pick a contact, currency, delivery name and dates before
 * products are added. The fragment asks its presenter for the contact list, the currency list and
 * a single contact's details, and the presenter answers through the getCustomerID, getCurrencyList
 * and getCustomerDetail callbacks. Chosen values are copied into static fields of DaltarexERP and
 * into fields of the host activity, and updateCustomerList repaints the views from those stores.
 * The activity must be a TransactionActivity, because almost every method casts getActivity() to
 * it.
 */
package com.example.inventorynew.module.commonTransaction.transactionCustomer.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;

import com.example.inventorynew.R;
import com.example.inventorynew.module.commonTransaction.transactionActivity.TransactionActivity;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.adapter.CurrencyDialogAdapter;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.model.CurrencyResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.presenter.ITransactionCustomerFragmentPresenter;
import com.example.inventorynew.module.commonTransaction.transactionCustomer.presenter.TransactionCustomerFragmentPresenter;
import com.google.android.material.textfield.TextInputLayout;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAdapter.DialogAdapter;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.database.MyAppDatabase;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.view.TotalOutstandingDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class TransactionCustomerFragment extends BaseFragment implements ITransactionCustomerFragmentView, View.OnClickListener {
    /**
     * Search menu item; stays null until onCreateOptionsMenu runs, so hideGoneSearchMenu checks it
     * before use.
     */
    private MenuItem searchMenu;
    private EditText codeEditText, searchEditText, addressEditText, currencyCodeEditText, currencyNameEditText, currencyRateEditText, remarkEditText;
    private TextView dateEditText, deliveryDateEditText, customerNameTextView, creditLimitTextView, outstandingInvoiceTextView, deliveryNameTextView, balanceLimitTextView;
    /**
     * Full contact list from the last getCustomerID callback; getArrayAdapter filters it into
     * dialogResponseModelArrayList, and an empty list makes the search menu fetch it again.
     */
    private ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList = new ArrayList<>();
    private ArrayList<CurrencyResponseModel> currencyResponseModelArrayList = new ArrayList<>();
    /**
     * Filtered rows for the currency dialog and the customer search list; both are cleared and
     * refilled in place, so adapters built on these same list objects stay bound to them.
     */
    private ArrayList<DialogResponseModel> currencyResponseModelArrayListTemp = new ArrayList<>(), dialogResponseModelArrayList = new ArrayList<>();
    private ITransactionCustomerFragmentPresenter iSalesOrderCustomerFragmentPresenter;
    /**
     * Delivery-name dialog (rebuilt on every open) and currency dialog (built once, then reused
     * and only hidden).
     */
    private AlertDialog myalertDialog = null, currecyAlertDialog = null;
    /**
     * Captured when the fragment is constructed, so default dates and the picker's start date are
     * that day, not the day the picker is opened.
     */
    final Calendar c = Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR);
    int mMonth = c.get(Calendar.MONTH);
    int mDay = c.get(Calendar.DAY_OF_MONTH);
    private RelativeLayout searchParentLayout;
    /**
     * Set before a contact-list request whose answer should open the search panel; getCustomerID
     * consumes and clears it.
     */
    boolean isCodeEditTextClick;
    TextInputLayout dateInputLayout, deliveryDateInputLayout;
    public ArrayList<SalesOrderSingleRowResponseModel> detailList;
    /**
     * True from onCreate until the end of the first onCreateView, so a later view re-creation (for
     * example returning from the back stack) is told apart from the first one.
     */
    boolean isFromOnCreate;
    private DialogAdapter dialogAdapter;
    private Group deliveryNameGroup;
    private ListView listView;
    /**
     * Becomes true only after the user touches the remarks box, so setText calls made by code
     * (such as in onResume) are not written back to DaltarexERP as remarks.
     */
    private boolean isEditTextClicked = false;


    /**
     * Sets up the presenter and starts the first data request, and the request chosen depends on
     * whether the transaction already has detail rows.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromOnCreate = true;
        // On a fresh start that does not jump straight to the product screen, the previously
        // stored contact name is blanked so onCreateView does not show a stale name.
        if (!getActivity().getIntent().getBooleanExtra(getString(R.string.OPEN_PRODUCT_SCREEN_DIRECTLY), false)) {
            if (savedInstanceState == null) {
                DaltarexERP.setContactName("");
            }
        }
        // Detail rows held by the activity; a non-empty list means an existing transaction is
        // loaded and its first row supplies the header values.
        detailList = ((TransactionActivity) getActivity()).detailList;
        iSalesOrderCustomerFragmentPresenter = new TransactionCustomerFragmentPresenter(this);
        // New transaction with no rows: only the contact list is fetched, with the flag set so its
        // callback opens the search panel, and the currency request below is skipped by the
        // return.
        if (!((TransactionActivity) getActivity()).isEdit) {
            if (detailList == null || detailList.size() == 0) {
                isCodeEditTextClick = true;
                iSalesOrderCustomerFragmentPresenter.getCustomerID(((TransactionActivity) getActivity()).navigateString,
                        DaltarexERP.getUserId_2());
                return;
            }
        }
        // Rows exist or the activity is in edit mode: the currency list is loaded first, and
        // getCurrencyList then asks for the contact's details.
        iSalesOrderCustomerFragmentPresenter.currencyListAPI();
    }

    /**
     * Binds the views, installs the touch and text listeners, then fills the form either from the
     * loaded transaction or from the stored contact, depending on why the view is being created.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_customer_fragment, container, false);
        setHasOptionsMenu(true);
        isEditTextClicked = false;
        codeEditText = view.findViewById(R.id.code);
        dateEditText = view.findViewById(R.id.date);
        deliveryDateEditText = view.findViewById(R.id.delivery_date);
        currencyCodeEditText = view.findViewById(R.id.currency_code);
        currencyNameEditText = view.findViewById(R.id.currency_name);
        currencyRateEditText = view.findViewById(R.id.currency_rate);
        remarkEditText = view.findViewById(R.id.remarks);
        addressEditText = view.findViewById(R.id.address);
        creditLimitTextView = view.findViewById(R.id.credit_limit);
        customerNameTextView = view.findViewById(R.id.customer_name);
        outstandingInvoiceTextView = view.findViewById(R.id.outstanding_invoice);
        balanceLimitTextView = view.findViewById(R.id.balance_limit);
        deliveryNameTextView = view.findViewById(R.id.delivery_name);
        dateInputLayout = view.findViewById(R.id.date_textView);
        deliveryDateInputLayout = view.findViewById(R.id.deliver_date_textView);
        deliveryNameGroup = view.findViewById(R.id.delivery_name_group);

        view.findViewById(R.id.add_product_btn).setOnClickListener(this);
        view.findViewById(R.id.outstanding_card_view).setOnClickListener(this);


        searchParentLayout = view.findViewById(R.id.common_search_layout);
        searchEditText = view.findViewById(R.id.customer_code);
        listView = view.findViewById(R.id.listview);


        // The adapter is built on dialogResponseModelArrayList itself, so getArrayAdapter
        // refilling that list plus dataSetChanged is enough to refresh the search results.
        dialogAdapter = new DialogAdapter(getActivity(), dialogResponseModelArrayList);
        listView.setAdapter(dialogAdapter);

        // Goods receipt and purchase order transactions deal with suppliers, so the hint changes
        // and the balance block, which only concerns customer credit, is hidden.
        if (Objects.requireNonNull(((TransactionActivity) getActivity())).isGoodsReceiptORPurchaseOrder) {
            searchEditText.setHint("Search supplier");
            view.findViewById(R.id.balance_layout).setVisibility(View.GONE);
        } else
            searchEditText.setHint("Search customer");
        customerNameTextView.setText(DaltarexERP.getContactName());
        deliveryDateEditText.setText(((TransactionActivity) getActivity()).deliveryDate);
        dateEditText.setText(((TransactionActivity) getActivity()).transactionDate);

        currencyCodeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only react to taps on the right-hand compound drawable
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, and a release
                    // whose x is within that drawable's width of the view's right edge counts as a
                    // tap on the icon.
                    if (event.getRawX() >= (currencyCodeEditText.getRight() - currencyCodeEditText.getCompoundDrawables()[2].getBounds().width())) {
                        // The currency dialog is created on first use and then shown again on
                        // later taps, so its search text and filtered list carry over between
                        // opens.
                        if (currecyAlertDialog == null)
                            currencyAlertDialogSearch();
                        currecyAlertDialog.show();
                        return true;
                    }
                }
                return false;
            }
        });

        dateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming the down event keeps the date view from taking focus, so a picker
                // opens instead of any text entry.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    datePicker(false);
                    return true;
                }
                return false;
            }
        });

        deliveryDateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    datePicker(true);
                    return true;
                }
                return false;
            }
        });

        deliveryNameTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The delivery-name picker opens only when the chosen contact has shipping
                    // contacts; the touch is consumed either way.
                    if (((TransactionActivity) getActivity()).shippingContactDetailsArrayList != null && ((TransactionActivity) getActivity()).shippingContactDetailsArrayList.size() > 0)
                        alertDialogSearch();
                    return true;
                }
                return false;
            }
        });

        remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Each edit after the first touch is saved to DaltarexERP at once, so onResume can
                // restore the text when the page comes back.
                if (isEditTextClicked) {
                    DaltarexERP.setRemarks(edt.toString());
                }
            }
        });
        remarkEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so the touch still reaches the EditText and places the cursor as
                // usual.
                isEditTextClicked = true;
                return false;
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
                // Keeps the activity's delivery date in step with whatever is shown, whether set
                // by the picker, by updateCustomerList or by clearAllData.
                if (getActivity() != null)
                    ((TransactionActivity) getActivity()).deliveryDate = editable.toString().isEmpty() ? "" : editable.toString();
            }
        });
        dateEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (getActivity() != null) {
                    ((TransactionActivity) getActivity()).transactionDate = editable.toString();
                }
            }
        });

        // Debounces the customer search so the list is filtered 300 ms after typing stops
        Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays let the anonymous watcher replace the pending runnable and latest
        // text, since a captured local must be effectively final.
        final Runnable[] runnable = {null};
        final String[] text = {""};

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                text[0] = editable.toString();
                // Cancelling every pending post on this handler drops the previous filter run;
                // typing "a" then "ab" within 300 ms runs the filter once, for "ab" only.
                if (runnable[0] != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                runnable[0] = new Runnable() {
                    public void run() {
                        getArrayAdapter(text[0]);
                        dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                // The filter and the adapter refresh run on the main looper 300 ms after the last
                // edit.
                handler.postDelayed(runnable[0], 300);
            }
        });

        // Loaded rows take priority and fill the form from the first row; otherwise the stored
        // contact is shown again when jumping to the product screen or when the view is re-created
        // after the first time.
        if (detailList != null && detailList.size() > 0) {
            editSOUpdate();
        } else if (getActivity().getIntent().getBooleanExtra(getString(R.string.OPEN_PRODUCT_SCREEN_DIRECTLY), false) || !isFromOnCreate) {
            updateCustomerList();
        }
        // Cleared here so every later onCreateView of this fragment instance takes the re-creation
        // path above.
        isFromOnCreate = false;

        hideGoneSearchMenu();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes the filtered dialogResponseModelArrayList, which matches what
                // the list shows, and the contact ID is sent to the presenter, whose answer
                // arrives in getCustomerDetail.
                iSalesOrderCustomerFragmentPresenter.getCustomerDetail(dialogResponseModelArrayList.get(position).getContactID(),
                        ((TransactionActivity) getActivity()).navigateString);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts back the remarks saved by the watcher, which matters when the view was rebuilt
        // while the fragment lived on.
        remarkEditText.setText(DaltarexERP.getRemarks());
    }

    private void callCustomerSearchDialog() {
        searchParentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called from both onCreateView and onCreateOptionsMenu because either may run first, and the
     * null check skips the call that comes before the menu exists.
     */
    private void hideGoneSearchMenu() {
        if (searchMenu != null) {
            MyAppDatabase myAppDatabase = MyAppDatabase.getDataBaseInstance();
            // Contact search is hidden when converting an order, when product rows are already in
            // the local database, or for purchase orders, so the contact cannot be changed under
            // existing lines.
            if (getActivity().getIntent().getBooleanExtra(getString(R.string.ISCONVERTORDER), false) ||
                    myAppDatabase.iSalesOrderAddProductDB().getSalesOrderAddProduct().size() != 0 || ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)))
                searchMenu.setVisible(false);
            else
                searchMenu.setVisible(true);
        }
    }

    /**
     * Inflates the search item, keeps a reference to it, and applies the hide rules at once.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_menu, menu);
        searchMenu = menu.findItem(R.id.search);
        hideGoneSearchMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            ((TransactionActivity) getActivity()).isFirstTimeCall = false;
            // No contacts loaded yet: fetch them and set the flag so the callback opens the panel;
            // otherwise the item only toggles the panel that is already filled.
            if (customerSearchResponseModelArrayList == null || customerSearchResponseModelArrayList.size() == 0) {
                isCodeEditTextClick = true;
                iSalesOrderCustomerFragmentPresenter.getCustomerID(((TransactionActivity) getActivity()).navigateString,
                        DaltarexERP.getUserId_2());
            } else {
                if (searchParentLayout.getVisibility() == View.VISIBLE) {
                    searchParentLayout.setVisibility(View.GONE);
                } else {
                    callCustomerSearchDialog();
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Presenter callback with the contact list. It stores the list, pushes the activity's pending
     * fragment transaction onto the back stack when there is one, and, if a request set
     * isCodeEditTextClick, fills the search list.
     */
    @Override
    public void getCustomerID(ArrayList<CustomerSearchResponseModel> customerSearchResponseModelArrayList) {
        this.customerSearchResponseModelArrayList = customerSearchResponseModelArrayList;
        // The activity keeps this transaction in its ft field; it is only added to the back stack
        // here and is not committed in this method.
        FragmentTransaction fragmentTransaction = (FragmentTransaction) (((TransactionActivity) Objects.requireNonNull(getActivity())).ft);
        if (fragmentTransaction != null) {
            fragmentTransaction.addToBackStack(((TransactionActivity) getActivity()).fragmentName);
        }
        // The adapter exists only once onCreateView has run; a callback before then leaves the
        // flag set and shows nothing.
        if (isCodeEditTextClick) {
            if (dialogAdapter != null) {
                isCodeEditTextClick = false;
                // When the activity opens the product screen directly, the first callback only
                // clears isFirstTimeCall and keeps the panel hidden; later ones open it.
                if (((TransactionActivity) getActivity()).openProductScreenDirectly && ((TransactionActivity) getActivity()).isFirstTimeCall)
                    ((TransactionActivity) getActivity()).isFirstTimeCall = false;
                else
                    callCustomerSearchDialog();
                // Empty text copies every contact into the list, so the panel first shows the
                // whole list.
                getArrayAdapter("");
                dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
            }
        }
    }

    /**
     * Stores the currencies that getCustomerDetail looks up; for a loaded transaction this then
     * requests the contact details once per activity, guarded by the activity's
     * isCustomerAPICalled flag.
     */
    @Override
    public void getCurrencyList(ArrayList<CurrencyResponseModel> currencyResponseModelArrayList) {
        this.currencyResponseModelArrayList = currencyResponseModelArrayList;

        if (!((TransactionActivity) getActivity()).isCustomerAPICalled) {
            if (detailList != null && detailList.size() > 0) {
                ((TransactionActivity) getActivity()).isCustomerAPICalled = true;
                iSalesOrderCustomerFragmentPresenter.getCustomerDetail(DaltarexERP.getContactId(),
                        ((TransactionActivity) getActivity()).navigateString);
            }
        }
    }

    /**
     * Applies the first element of the detail list, so an empty list would throw here. It copies
     * the contact's code, ID, name, currency, credit limit and tax fields into DaltarexERP and its
     * shipping contacts and coordinates into the activity, then repaints the form.
     */
    @Override
    public void getCustomerDetail(ArrayList<CustomerDetailResponseModel> customerDetailResponseModelArrayList) {
        searchParentLayout.setVisibility(View.GONE);

        // Only element 0 is read; any further elements are ignored.
        DaltarexERP.setContactCode(customerDetailResponseModelArrayList.get(0).getContactCode());
        DaltarexERP.setContactId(customerDetailResponseModelArrayList.get(0).getContactID());
        DaltarexERP.setContactName(customerDetailResponseModelArrayList.get(0).getContactName());
        DaltarexERP.setCustomerCurrencyCode(customerDetailResponseModelArrayList.get(0).getCurrencyCode());
        DaltarexERP.setCreditLimit(Validation.getValueInTwoDigit(Validation.convertStringToDouble(customerDetailResponseModelArrayList.get(0).getCreditLimit())));
        DaltarexERP.setTaxTypePerCustomer(customerDetailResponseModelArrayList.get(0).getTaxType());
        DaltarexERP.setCustomerTaxCode(customerDetailResponseModelArrayList.get(0).getTaxCode());
        ((TransactionActivity) getActivity()).shippingContactDetailsArrayList = customerDetailResponseModelArrayList.get(0).getShippingContactDetails();
        ((TransactionActivity) getActivity()).customerLatitude=customerDetailResponseModelArrayList.get(0).getLatitude();
        ((TransactionActivity) getActivity()).customerLongitude=customerDetailResponseModelArrayList.get(0).getLongitude();

        // The presenter returns the index of the contact's currency in the stored list, and -1
        // (not found) clears the stored currency name and rate.
        int position = iSalesOrderCustomerFragmentPresenter.getcurrencyRate(currencyResponseModelArrayList, customerDetailResponseModelArrayList.get(0).getCurrencyCode());
        if (position != -1) {
            DaltarexERP.setCustomerCurrencyName(currencyResponseModelArrayList.get(position).getCurrencyName());
            DaltarexERP.setCustomerCurrencyRate(currencyResponseModelArrayList.get(position).getCurrencyRate());
        } else {
            DaltarexERP.setCustomerCurrencyRate("");
            DaltarexERP.setCustomerCurrencyName("");

        }
        addressEditText.setText(customerDetailResponseModelArrayList.get(0).getAddress1());
        // New transaction: delivery name and address are reset through the activity with null, the
        // form is repainted with today's dates, and the credit check follows.
        if (detailList == null || detailList.size() == 0) {
            if (((TransactionActivity) getActivity()).shippingContactDetailsArrayList != null && ((TransactionActivity) getActivity()).shippingContactDetailsArrayList.size() > 0) {
                ((TransactionActivity) getActivity()).setDeliveryNameAndAddress(null);
            } else {
                ((TransactionActivity) getActivity()).setDeliveryNameAndAddress(null);
            }
            updateCustomerList();
            // The credit check runs only for invoices and sales orders, and after
            // updateCustomerList, because it is passed the credit, outstanding and balance views
            // that were just filled.
            if (((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))
                    || ((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                if (!Validationss.checkCreditLimit(creditLimitTextView, outstandingInvoiceTextView, balanceLimitTextView, "", true, false)) {
                    creditLimitDialog();
                }
            }
        } else {
            updateCustomerList();
        }
    }

    /**
     * Copies the header of a loaded transaction from its first detail row into DaltarexERP,
     * repaints the form, then handles credit limits.
     */
    private void editSOUpdate() {
        DaltarexERP.setContactCode(detailList.get(0).getContactCode());
        DaltarexERP.setContactId(detailList.get(0).getContactID());
        DaltarexERP.setContactName(detailList.get(0).getContactName());
        DaltarexERP.setCustomerCurrencyCode(detailList.get(0).getCurrencyCode());
        DaltarexERP.setTaxTypePerCustomer(detailList.get(0).getTaxType());
        DaltarexERP.setCustomerTaxCode(detailList.get(0).getTaxCode());
        deliveryDateEditText.setText(((TransactionActivity) getActivity()).deliveryDate);
        dateEditText.setText(((TransactionActivity) getActivity()).transactionDate);
        DaltarexERP.setCustomerCurrencyRate(detailList.get(0).getCurrencyRate());
        if (detailList.get(0).getCurrency() != null)
            DaltarexERP.setCustomerCurrencyName(detailList.get(0).getCurrency().getCurrencyName());
        DaltarexERP.setCustomerCurrencyRate(detailList.get(0).getCurrencyRate());
        updateCustomerList();
        // For transaction types other than invoices and sales orders, the stored credit and
        // balance limits are set to "0.00" after the form has been painted; those two types
        // instead get the credit check.
        if (!((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_INVOICE))
                && !((TransactionActivity) getActivity()).navigateString.equals(getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
            DaltarexERP.setCreditLimit("0.00");
            DaltarexERP.setBalanceLimit("0.00");
        } else {
            if (!Validationss.checkCreditLimit(creditLimitTextView, outstandingInvoiceTextView, balanceLimitTextView, "", true, false)) {
                creditLimitDialog();
            }
        }
    }

    /**
     * Repaints every header view from DaltarexERP and the activity. Callers must first set the
     * store fields they want shown.
     */
    private void updateCustomerList() {
        searchParentLayout.setVisibility(View.GONE);
        // The code view shows a label before the ID, so it is non-empty once this runs even with
        // an empty ID, and onClick treats only a truly empty code view as no contact.
        codeEditText.setText("Code: " + DaltarexERP.getContactId());
        codeEditText.setSelection(DaltarexERP.getContactId().length());
        customerNameTextView.setText(DaltarexERP.getContactName());
        currencyCodeEditText.setText(DaltarexERP.getCustomerCurrencyCode());
        creditLimitTextView.setText(DaltarexERP.getCreditLimit());
        outstandingInvoiceTextView.setText(Validation.getValueInTwoDigit(Validation.convertStringToDouble(DaltarexERP.getInvoiceCustomerOutstanding())));
        deliveryNameTextView.setText(DaltarexERP.getCustomerDeliveryName());

        // A null or empty stored balance is shown as "0.00"; otherwise the text is converted to a
        // number and shown with two digits.
        if (DaltarexERP.getBalanceLimit() != null && !DaltarexERP.getBalanceLimit().isEmpty())
            balanceLimitTextView.setText(Validation.getValueInTwoDigit(Validation.convertStringToDouble(DaltarexERP.getBalanceLimit())));
        else
            balanceLimitTextView.setText("0.00");

        // Loaded transactions keep the activity's dates and take the address from the first row;
        // new ones use the construction day, and the resulting texts are written back to the
        // activity.
        if (detailList != null && detailList.size() > 0) {
            deliveryDateEditText.setText(((TransactionActivity) getActivity()).deliveryDate);
            dateEditText.setText(((TransactionActivity) getActivity()).transactionDate);
            addressEditText.setText(detailList.get(0).getAddress1());
        } else {
            // Calendar months start at 0, so day 5 with month index 2 is shown as "5-3-" followed
            // by the year, with no zero padding.
            deliveryDateEditText.setText(mDay + "-" + (mMonth + 1) + "-" + mYear);
            dateEditText.setText(mDay + "-" + (mMonth + 1) + "-" + mYear);
        }
        ((TransactionActivity) getActivity()).deliveryDate = deliveryDateEditText.getText().toString();
        currencyRateEditText.setText(DaltarexERP.getCustomerCurrencyRate());
        currencyNameEditText.setText(DaltarexERP.getCustomerCurrencyName());
        ((TransactionActivity) getActivity()).transactionDate = dateEditText.getText().toString();
        // The delivery-name group is shown only when the contact has shipping contacts.
        if (((TransactionActivity) getActivity()).shippingContactDetailsArrayList != null && ((TransactionActivity) getActivity()).shippingContactDetailsArrayList.size() > 0) {
            deliveryNameGroup.setVisibility(View.VISIBLE);
        } else
            deliveryNameGroup.setVisibility(View.GONE);
    }

    /**
     * Clears the selected contact from DaltarexERP, the activity and every header view, and resets
     * the credit terms to an empty JSON array; creditLimitDialog calls it when orders are blocked.
     */
    @Override
    public void clearAllData() {

        DaltarexERP.setContactCode("");
        Log.d("setContactCode", "Customer 372");
        DaltarexERP.setContactId("");
        DaltarexERP.setContactName("");
        DaltarexERP.setCustomerCurrencyCode("");
        DaltarexERP.setCreditLimit("");
        DaltarexERP.setTaxTypePerCustomer("");
        DaltarexERP.setCustomerCurrencyName("");
        DaltarexERP.setCustomerCurrencyRate("");
        DaltarexERP.setCustomerTaxCode("");
        DaltarexERP.setCustomerTermsArray("[]");
        codeEditText.setText("");
        customerNameTextView.setText("");
        currencyCodeEditText.setText("");
        creditLimitTextView.setText("0.00");
        deliveryDateEditText.setText("");
        balanceLimitTextView.setText("0.00");
        ((TransactionActivity) getActivity()).deliveryDate = "";
        ((TransactionActivity) getActivity()).transactionDate = "";
        currencyRateEditText.setText("");
        currencyNameEditText.setText("");
        deliveryNameTextView.setText("");
        ((TransactionActivity) getActivity()).shippingContactDetailsArrayList = new ArrayList<>();
        // The shipping list was replaced with an empty one just above, so later size checks hide
        // the delivery picker.
        addressEditText.setText("");
        outstandingInvoiceTextView.setText("0.00");
        DaltarexERP.setCustomerCurrencyRate("");
        dateEditText.setText("");
    }


    /**
     * Handles the add-product button and the outstanding card; the date views are served by their
     * touch listeners, so their cases do nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.date:
            case R.id.delivery_date:
                break;
            case R.id.add_product_btn:
                // No contact chosen yet: the toast names a supplier or a customer to match the
                // transaction type; otherwise the activity is asked to select position 1.
                if (codeEditText.getText().toString().isEmpty()) {
                    if (((TransactionActivity) getActivity()).isGoodsReceiptORPurchaseOrder)
                        ToastMessage.toast("Supplier code is empty");
                    else
                        ToastMessage.toast("Customer code is empty");
                } else
                    ((TransactionActivity) getActivity()).seletedPosition(1);
                break;
            // Opens the outstanding detail screen for the stored contact, passing its ID under the
            // "ContactID" extra, and does nothing when no contact is stored.
            case R.id.outstanding_card_view:
                if (!DaltarexERP.getContactId().isEmpty())
                    startActivity(new Intent(getActivity(), TotalOutstandingDetailActivity.class).putExtra("ContactID", DaltarexERP.getContactId()));
                break;
        }
    }


    /**
     * Opens a date picker starting on the fragment's construction date and writes the choice in
     * day-month-year form to either the delivery date or the transaction date.
     */
    private void datePicker(boolean isFromDeliveryDate) {

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // Only the delivery date is also saved to DaltarexERP. The transaction date
                        // reaches the activity through dateEditText's watcher.
                        if (isFromDeliveryDate) {
                            // Month is shifted by one because DatePicker months start at 0, the
                            // same form updateCustomerList uses.
                            DaltarexERP.setDeliveryDate(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                            deliveryDateEditText.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        } else {
                            dateEditText.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        }
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Builds and shows a new searchable dialog of the contact's shipping contacts. Picking one
     * hands it to the activity and shows the resulting delivery name.
     */
    public
    void alertDialogSearch() {
        ArrayList<DialogResponseModel> deliveryNameArrayList = new ArrayList<>();

        // Display rows and shippingContactDetailsTempArrayList are built in the same order, so a
        // clicked position in the list picks the matching shipping contact.
        for (int i = 0; i < ((TransactionActivity) getActivity()).shippingContactDetailsArrayList.size(); i++) {
            DialogResponseModel dialogResponseModel = new DialogResponseModel();
            dialogResponseModel.setProductName(((TransactionActivity) getActivity()).shippingContactDetailsArrayList.get(i).getDeliveryName());
            dialogResponseModel.setAddress1(((TransactionActivity) getActivity()).shippingContactDetailsArrayList.get(i).getAddress1());
            deliveryNameArrayList.add(dialogResponseModel);
        }
        ArrayList<CustomerDetailResponseModel.ShippingContactDetails> shippingContactDetailsTempArrayList = new ArrayList<>(((TransactionActivity) getActivity()).shippingContactDetailsArrayList);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.delivery_name_dialog, null);
        ListView listView = view1.findViewById(R.id.list_view);
        EditText editTextSearch = view1.findViewById(R.id.search_delivery_name);

        DialogAdapter dialogAdapter = new DialogAdapter(getActivity(), deliveryNameArrayList);
        listView.setAdapter(dialogAdapter);

        builder.setView(view1);
        editTextSearch.setSelection(editTextSearch.getText().toString().length());
        // Asks for the soft keyboard once the search box gains focus; requestFocus at the end of
        // this method triggers it, and any exception is ignored.
        editTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    try {
                        myalertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    } catch (Exception e) {
                    }
                }
            }
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // The filter rebuilds both parallel lists together, so positions stay aligned
                // after every keystroke; unlike the customer search this runs at once, with no
                // delay.
                deliveryNameSearchFliter(edt.toString(), shippingContactDetailsTempArrayList, deliveryNameArrayList);
                dialogAdapter.dataSetChanged(deliveryNameArrayList);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((TransactionActivity) getActivity()).setDeliveryNameAndAddress(shippingContactDetailsTempArrayList.get(position));
                deliveryNameTextView.setText(DaltarexERP.getCustomerDeliveryName());
                hideKeyBoard();
                // The dialog is hidden, not dismissed, and the next open builds a new one anyway.
                myalertDialog.hide();
            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                hideKeyBoard();
                dialogInterface.dismiss();
            }
        });
        // Stored in myalertDialog because the focus listener, the item click and hideKeyBoard all
        // reach the dialog through this field.
        myalertDialog = builder.create();
        myalertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        myalertDialog.setCanceledOnTouchOutside(false);
        myalertDialog.show();
        editTextSearch.requestFocus();
    }

    /**
     * Hides the soft keyboard using the delivery dialog's window token; any failure, such as the
     * dialog not existing yet, is ignored.
     */
    private void hideKeyBoard() {
        try {
            View view = myalertDialog.getWindow().getDecorView().getRootView();
            InputMethodManager imm = (InputMethodManager) myalertDialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * Refills the two lists passed in with the activity's shipping contacts whose delivery name
     * contains the text, ignoring case. Empty text keeps all of them, and "north" matches "North
     * Gate".
     */
    private void deliveryNameSearchFliter(String text, ArrayList<CustomerDetailResponseModel.ShippingContactDetails>
            shippingContactDetailsTempArrayList, ArrayList<DialogResponseModel> deliveryNameArrayList) {

        // Both lists are cleared first, so each call filters from the full activity list and not
        // from the previous result.
        shippingContactDetailsTempArrayList.clear();
        deliveryNameArrayList.clear();

        // With non-empty text, entries with a null delivery name are left out instead of being
        // matched.
        for (int i = 0; i < ((TransactionActivity) getActivity()).shippingContactDetailsArrayList.size(); i++) {
            if (text.isEmpty()) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setProductName(((TransactionActivity) getActivity()).shippingContactDetailsArrayList.get(i).getDeliveryName());
                dialogResponseModel.setAddress1(((TransactionActivity) getActivity()).shippingContactDetailsArrayList.get(i).getAddress1());
                deliveryNameArrayList.add(dialogResponseModel);

                shippingContactDetailsTempArrayList.add(((TransactionActivity) getActivity()).shippingContactDetailsArrayList.get(i));
            } else if (((TransactionActivity) getActivity()).shippingContactDetailsArrayList.get(i).getDeliveryName() != null && ((TransactionActivity) getActivity()).shippingContactDetailsArrayList.get(i).getDeliveryName().toLowerCase().contains(text.toLowerCase())) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setProductName(((TransactionActivity) getActivity()).shippingContactDetailsArrayList.get(i).getDeliveryName());
                dialogResponseModel.setAddress1(((TransactionActivity) getActivity()).shippingContactDetailsArrayList.get(i).getAddress1());
                deliveryNameArrayList.add(dialogResponseModel);

                shippingContactDetailsTempArrayList.add(((TransactionActivity) getActivity()).shippingContactDetailsArrayList.get(i));
            }
        }
    }

    /**
     * Refills dialogResponseModelArrayList from the full contact list, keeping contacts whose name
     * or code contains the text, compared in upper case; "ab1" matches code "AB12".
     */
    private void getArrayAdapter(String text) {
        dialogResponseModelArrayList.clear();
        for (int i = 0; i < customerSearchResponseModelArrayList.size(); i++) {
            // Empty text copies every contact; otherwise name and code are both tested, so a match
            // on either one is enough.
            if (text.isEmpty()) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setProductCode(customerSearchResponseModelArrayList.get(i).getContactCode());
                dialogResponseModel.setProductName(customerSearchResponseModelArrayList.get(i).getContactName());
                dialogResponseModel.setContactID(customerSearchResponseModelArrayList.get(i).getContactID());
                dialogResponseModel.setAddress1(customerSearchResponseModelArrayList.get(i).getAddress1());
                dialogResponseModelArrayList.add(dialogResponseModel);
            } else if ((customerSearchResponseModelArrayList.get(i).getContactName().toUpperCase()).contains(text.toUpperCase())
                    || customerSearchResponseModelArrayList.get(i).getContactCode().toUpperCase().contains(text.toUpperCase())) {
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
     * Builds the currency dialog once: a search box above a list inside a vertical layout, with
     * the same 300 ms delayed filtering as the customer search. The caller shows it.
     */
    public void currencyAlertDialogSearch() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        EditText editText = new EditText(getActivity());

        ListView listView = new ListView(getActivity());
        // The adapter wraps currencyResponseModelArrayListTemp, which getCurrencyArrayAdapter
        // refills in place.
        CurrencyDialogAdapter currencyDialogAdapter = new CurrencyDialogAdapter(getActivity(), currencyResponseModelArrayListTemp);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);

        Handler handler = new Handler(Looper.getMainLooper());
        final Runnable[] runnable = {null};
        final String[] text = {""};

        builder.setTitle("Currency");
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        layout.addView(editText);
        layout.addView(listView);
        builder.setView(layout);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // currecyAlertDialog is assigned at the end of this method, before the dialog
                    // can be shown, so it is set by the time the box gains focus.
                    currecyAlertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        // Fills the list with every currency before the first show.
        getCurrencyArrayAdapter("");
        listView.setAdapter(currencyDialogAdapter);

        // Currency rate is carried in the contactID field of the dialog model
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection sets the code, name and rate views and stores the rate and code in
                // DaltarexERP; the currency name is not stored there.
                currencyRateEditText.setText(currencyResponseModelArrayListTemp.get(position).getContactID());
                currencyNameEditText.setText(currencyResponseModelArrayListTemp.get(position).getProductName());
                currencyCodeEditText.setText(currencyResponseModelArrayListTemp.get(position).getProductCode());
                DaltarexERP.setCustomerCurrencyRate(currencyResponseModelArrayListTemp.get(position).getContactID());
                DaltarexERP.setCustomerCurrencyCode(currencyResponseModelArrayListTemp.get(position).getProductCode());
                currecyAlertDialog.hide();
                // Clearing the search after a pick triggers the watcher, so the next open shows
                // the full list again.
                editText.setText("");
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the customer search, the delay starts from onTextChanged; removing every
                // pending post on this handler keeps only the latest text's filter.
                text[0] = s.toString();
                if (runnable[0] != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                runnable[0] = new Runnable() {
                    public void run() {
                        getCurrencyArrayAdapter(text[0]);
                        currencyDialogAdapter.dataSetChanged(currencyResponseModelArrayListTemp);
                    }
                };
                handler.postDelayed(runnable[0], 300);
            }

            @Override
            public void afterTextChanged(Editable edt) {

            }
        });

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                editText.setText("");
            }
        });
        // Created but not shown here; the touch listener on the currency code view calls show.
        currecyAlertDialog = builder.create();
    }

    /**
     * Rebuilds currencyResponseModelArrayListTemp from the stored currencies, matching on name
     * only and ignoring case; empty text keeps every currency.
     */
    private void getCurrencyArrayAdapter(String text) {
        currencyResponseModelArrayListTemp.clear();
        for (int i = 0; i < currencyResponseModelArrayList.size(); i++) {
            // Currency code, name and rate are stored in the productCode, productName and
            // contactID fields of DialogResponseModel, which is why the item click reads the rate
            // from getContactID.
            if (text.isEmpty() || (currencyResponseModelArrayList.get(i).getCurrencyName().toUpperCase()).contains(text.toUpperCase())) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setProductCode(currencyResponseModelArrayList.get(i).getCurrencyCode());
                dialogResponseModel.setProductName(currencyResponseModelArrayList.get(i).getCurrencyName());
                dialogResponseModel.setContactID(currencyResponseModelArrayList.get(i).getCurrencyRate());
                currencyResponseModelArrayListTemp.add(dialogResponseModel);
            }
        }
    }

    /**
     * Warns that the outstanding amount exceeds the credit limit. A check level of 2 means the
     * order cannot go ahead, and the selected contact is then cleared when the user taps OK.
     */
    private void creditLimitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Credit Limit");
        if (DaltarexERP.getCheckCreditLimit() == 2) {
            builder.setMessage("Outstanding exceeds credit limit. You cannot make an order");
        } else {
            builder.setMessage("Outstanding exceeds credit limit");
        }
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The level is read again at click time, and only level 2 clears the contact;
                // other levels just close the warning.
                if (DaltarexERP.getCheckCreditLimit() == 2) {
                    clearAllData();
                }
                dialog.dismiss();
            }
        });
        // Not cancelable, so the user must tap OK, and with level 2 that always runs clearAllData.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Switches the presenter between online and offline customer data; the offline request needs
     * the transaction type and user ID.
     */
    @Override
    public void onLineOffLineClickListener(boolean toOffLine) {
        if (!toOffLine)
            iSalesOrderCustomerFragmentPresenter.setOnLineCustomerData();
        else
            iSalesOrderCustomerFragmentPresenter.setOffLineCustomerData(((TransactionActivity) getActivity()).navigateString,
                    DaltarexERP.getUserId_2());
    }

    @Override
    public void onLineOffLineCancelClickListener() {
        // After the mode switch is cancelled, contacts are fetched again only when the mode is
        // OFFLINE or BOTH and the app is currently offline. The flag is not set here, so the
        // callback just stores the list without opening the panel.
        if ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) || (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()))
            iSalesOrderCustomerFragmentPresenter.getCustomerID(((TransactionActivity) getActivity()).navigateString,
                    DaltarexERP.getUserId_2());
    }

}
