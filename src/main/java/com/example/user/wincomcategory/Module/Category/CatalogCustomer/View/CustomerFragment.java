/*
 * Lets the user pick a customer and a currency from searchable dialogs, and copies the chosen
 * values into the static DaltarexERP store, which the screen also reads back for the customer name
 * and delivery date. On a fresh start it clears that store and asks the presenter for customers.
 * getCustomerID keeps that list and builds the customer dialog, while getCurrencyList replaces the
 * currency list that both the currency dialog and getCustomerDetail read. Picking a customer asks
 * the presenter for its details, and getCustomerDetail fills the fields, the store and the host
 * CatalogFragmentActivity. Each dialog shows a display list rebuilt from its source list, with
 * typing debounced by 300 ms.
 */
package com.example.user.wincomcategory.Module.Category.CatalogCustomer.View;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.View.CatalogAddCustomer;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Adapter.CatalogCurrencyDialogAdapter;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCurrencyResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerDetailResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerSearchResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Presenter.CatalogCustomerFragmentPresenter;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Presenter.ICatalogCustomerFragmentPresenter;
import com.example.user.wincomcategory.Module.Category.CatalogFragmentActivity.CatalogFragmentActivity;
import com.example.user.wincomcategory.R;
import com.google.android.material.tabs.TabLayout;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonAdapter.DialogAdapter;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

/**
 * Customer step of the catalog: picks a customer and a currency and writes them, along with the
 * remarks and delivery date, into DaltarexERP.
 */
public class CustomerFragment extends BaseFragment implements ICatalogCustomerFragmentView, View.OnClickListener {

    /**
     * Built in onCreate with this fragment as its view, before any other method here uses it.
     */
    private ICatalogCustomerFragmentPresenter iCatalogCustomerFragmentPresenter;
    private EditText codeEditText, currencyNameEditText, currencyCodeEditText, currencyRateEditText, remarkEditText;
    /**
     * Search box of the customer dialog, held as a field so onActivityResult can re-run the filter
     * with its current text; it stays null until alertDialogSearch has run, and each later run
     * replaces it.
     */
    private EditText editText;
    private TextView dateEditText, balanceLimitTextView, deliveryDateEditText, OutstandingInvoiceTextView, creditLimitTextView, customerNameTextView;
    /**
     * Full customer list that the customer dialog filters; saved in onSaveInstanceState, restored
     * in onCreateView, replaced by getCustomerID and extended by onActivityResult.
     */
    private ArrayList<CatalogCustomerSearchResponseModel> customerSearchResponseModelArrayList = new ArrayList<>();
    /**
     * Filtered rows shown in the customer dialog; the DialogAdapter is built on this same list
     * object, so getArrayAdapter clears and refills it in place instead of assigning a new list.
     */
    private ArrayList<DialogResponseModel> dialogResponseModelArrayList = new ArrayList<>();
    /**
     * Source list for the currency dialog and for the currency lookup in getCustomerDetail; it
     * stays empty until getCurrencyList replaces it.
     */
    private ArrayList<CatalogCurrencyResponseModel> currencyResponseModelArrayList = new ArrayList<>();
    /**
     * Filtered currency rows in a DialogResponseModel, where ProductCode holds the currency code,
     * ProductName the name and ContactID the rate.
     */
    private ArrayList<DialogResponseModel> currencyResponseModelArrayListTemp = new ArrayList<>();

    /**
     * Both dialogs are built lazily; the touch handlers build one on first use if it is still
     * null, and from then on they only show it.
     */
    private AlertDialog myalertDialog = null, currecyAlertDialog = null;
    /**
     * emailString goes into the saved-instance bundle and comes back in onCreateView.
     */
    private String contactNameString = "", emailString = "";
    /**
     * Today's date, read once when the fragment object is constructed; it is the starting date of
     * both date pickers and the delivery date that getCustomerDetail sets.
     */
    final Calendar c = Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR);
    int mMonth = c.get(Calendar.MONTH);
    int mDay = c.get(Calendar.DAY_OF_MONTH);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iCatalogCustomerFragmentPresenter = new CatalogCustomerFragmentPresenter(this);
        // Only on a fresh start: a restored fragment keeps the store as it is and gets its
        // customer list back from the bundle in onCreateView instead of fetching it again.
        if (savedInstanceState==null) {
            clearAllData();
            iCatalogCustomerFragmentPresenter.getCustomerID(getActivity());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read back in onCreateView.
        bundle.putSerializable("customerSearchResponseModelArrayList",customerSearchResponseModelArrayList);
        bundle.putString("emailString",emailString);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.catalog_location_fragment, container, false);
        setHasOptionsMenu(true);
        // The restore runs before the views are wired, so any dialog built later filters the
        // restored customers.
        if (savedInstanceState!=null){
            customerSearchResponseModelArrayList=(ArrayList<CatalogCustomerSearchResponseModel>) savedInstanceState.getSerializable("customerSearchResponseModelArrayList");
            emailString=savedInstanceState.getString("emailString");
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
        view.findViewById(R.id.add_product_btn).setOnClickListener(this);

        dateEditText.setOnClickListener(this);
        deliveryDateEditText.setOnClickListener(this);


        // Shows values already in the store, so returning to this screen keeps the chosen customer
        // name and delivery date.
        customerNameTextView.setText(DaltarexERP.getContactName());
        deliveryDateEditText.setText(DaltarexERP.getDeliveryDate());


        // Reacts only on finger release, and only when the raw x lies within the right drawable's
        // width of the field's right edge; with getRight 1000 and a drawable 60 wide, x of 940 or
        // more opens the dialog.
        codeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand drawable, since getCompoundDrawables returns left,
                // top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (codeEditText.getRight() - codeEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (myalertDialog == null) {
                            alertDialogSearch();
                        }
                        // Returning true consumes the release, so the text field does not also act
                        // on this tap.
                        myalertDialog.show();
                        return true;

                    }
                }
                return false;
            }
        });


        // Same right-drawable hit test as the customer code field; the currency dialog is built
        // only from this handler.
        currencyCodeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (currencyCodeEditText.getRight() - currencyCodeEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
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


        remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Remarks are pushed to DaltarexERP on every keystroke.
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
                // Keeps DaltarexERP in step with every change to this field, including text set by
                // getCustomerDetail and by the date picker.
                DaltarexERP.setDeliveryDate(editable.toString());
            }
        });

        // Opens the picker on each release and returns false, so the touch is not consumed.
        dateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    datePicker(false);
                }
                return false;
            }
        });

        deliveryDateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    datePicker(true);
                }
                return false;
            }
        });


        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard when the fragment is paused, using this fragment's view window
        // token.
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                getView().getWindowToken(), 0);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.add_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_btn:
                // Request code 6 is the one onActivityResult checks for, to take back the newly
                // added customer.
                startActivityForResult(new Intent(getActivity(), CatalogAddCustomer.class).putExtra("isFromERP", "").putExtra("MenuCode", "SA_DC"), 6);
                return true;
        }

        return false;
    }


    /**
     * Builds, but does not show, the customer dialog with a search box above a list; getCustomerID
     * calls it on each new list, which replaces myalertDialog and editText.
     */
    public void alertDialogSearch() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        editText = new EditText(getActivity());
        final ListView listView = new ListView(getActivity());
        final DialogAdapter dialogAdapter = new DialogAdapter(getActivity(), dialogResponseModelArrayList);
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final Handler handler = new Handler(Looper.getMainLooper());
        // One-element arrays let the anonymous listeners update the pending runnable and the
        // latest text, because captured locals must be effectively final.
        final Runnable[] runnable = new Runnable[1];
        final String[] text = {""};

        alert.setTitle("Customer");

        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        linearLayout.addView(editText);
        linearLayout.addView(listView);
        alert.setView(linearLayout);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // myalertDialog is assigned at the end of this method, before the dialog can
                    // be shown, so it is set when focus arrives.
                    myalertDialog.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });

        // Fills the list with every customer before the adapter is attached.
        getArrayAdapter("");
        listView.setAdapter(dialogAdapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the filtered list that the adapter shows, and its ProductCode
                // holds the contact ID.
                iCatalogCustomerFragmentPresenter.getCustomerDetail(dialogResponseModelArrayList.get(i).getProductCode(), getActivity());
                // hide keeps the dialog for reuse. Clearing the search text then fires the watcher
                // below, which refills the full list after 300 ms.
                myalertDialog.hide();
                editText.setText("");
            }
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                text[0] = charSequence.toString();
                if (runnable[0] != null) {
                    // Clears everything pending on this dialog's own handler, so only the latest
                    // text is filtered; typing "a" then "b" within 300 ms filters once, with "ab".
                    handler.removeCallbacksAndMessages(null);
                }
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getArrayAdapter(text[0]);
                        dialogAdapter.dataSetChanged(dialogResponseModelArrayList);
                    }
                };
                // Debounce filtering while the user types
                handler.postDelayed(runnable[0], 300L);


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Cancel dismisses the dialog and clears the search, which through the watcher restores
        // the full list.
        alert.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                editText.setText("");
            }
        });
        myalertDialog = alert.create();
    }

    /**
     * Keeps a customer when the text is empty or is a case-insensitive substring of its name or
     * contact ID; "ac" keeps a customer named "Acme", since "ACME" contains "AC".
     */
    private void getArrayAdapter(String isEdittextValue) {
        dialogResponseModelArrayList.clear();
        for (int i = 0; i < customerSearchResponseModelArrayList.size(); i++) {
            if (isEdittextValue.isEmpty() || customerSearchResponseModelArrayList.get(i).getContactName().toUpperCase().contains(isEdittextValue.toUpperCase()) || customerSearchResponseModelArrayList.get(i).getContactID().toUpperCase().contains(isEdittextValue.toUpperCase())) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setProductCode(customerSearchResponseModelArrayList.get(i).getContactID());
                dialogResponseModel.setProductName(customerSearchResponseModelArrayList.get(i).getContactName());
                dialogResponseModel.setAddress1(customerSearchResponseModelArrayList.get(i).getAddress1());
                dialogResponseModelArrayList.add(dialogResponseModel);
            }
        }
    }

    /**
     * Same layout and debounce as alertDialogSearch, but the search box is a local and filtering
     * matches the currency name only.
     */
    public void currencyAlertDialogSearch() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        final EditText editText = new EditText(getActivity());
        final ListView listView = new ListView(getActivity());
        final CatalogCurrencyDialogAdapter dialogAdapter = new CatalogCurrencyDialogAdapter(getActivity(), currencyResponseModelArrayListTemp);
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable[] runnable = new Runnable[1];
        final String[] text = {""};

        alert.setTitle("Currency");

        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.search, 0, 0, 0);
        linearLayout.addView(editText);
        linearLayout.addView(listView);
        alert.setView(linearLayout);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currecyAlertDialog.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        getCurrencyArrayAdapter("");
        listView.setAdapter(dialogAdapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The rate was stored in ContactID by getCurrencyArrayAdapter. The rate and code
                // go into the store, while the currency name stays on screen only.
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
                text[0] = charSequence.toString();
                if (runnable[0] != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                runnable[0] = new Runnable() {
                    @Override
                    public void run() {
                        getCurrencyArrayAdapter(text[0]);
                        dialogAdapter.dataSetChanged(currencyResponseModelArrayListTemp);
                    }
                };
                // Debounce filtering while the user types
                handler.postDelayed(runnable[0], 300L);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        alert.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                editText.setText("");
            }
        });
        currecyAlertDialog = alert.create();
    }

    /**
     * Rebuilds the currency rows in place; an empty text keeps every currency, and "dol" keeps "US
     * Dollar" because "US DOLLAR" contains "DOL".
     */
    private void getCurrencyArrayAdapter(String isEdittextValue) {
        currencyResponseModelArrayListTemp.clear();
        for (int i = 0; i < currencyResponseModelArrayList.size(); i++) {
            if (isEdittextValue.isEmpty() || currencyResponseModelArrayList.get(i).getCurrencyName().toUpperCase().contains(isEdittextValue.toUpperCase())) {
                DialogResponseModel dialogResponseModel = new DialogResponseModel();
                dialogResponseModel.setProductCode(currencyResponseModelArrayList.get(i).getCurrencyCode());
                dialogResponseModel.setProductName(currencyResponseModelArrayList.get(i).getCurrencyName());
                dialogResponseModel.setContactID(currencyResponseModelArrayList.get(i).getCurrencyRate());
                currencyResponseModelArrayListTemp.add(dialogResponseModel);
            }
        }
    }


    /**
     * The chosen date is written day-month-year without zero padding, with +1 on the month because
     * DatePicker reports it zero-based. For example, dayOfMonth 5 and monthOfYear 2 give "5-3-"
     * followed by the year. Only the delivery date is written to DaltarexERP; the other date stays
     * on screen only.
     */
    private void datePicker(final boolean isDeliverDate) {

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                if (isDeliverDate) {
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
     * Returns the index of the first currency whose code equals the given string ignoring case, or
     * -1 when none does or the list is empty; codes [USD, EUR] with "eur" give 1.
     */
    public int getcurrencyRate(ArrayList<CatalogCurrencyResponseModel> currencyResponseModelArrayList, String currencyRate) {
        int test = -1;
        for (int i = 0; i < currencyResponseModelArrayList.size(); i++) {
            if (currencyResponseModelArrayList.get(i).getCurrencyCode().equalsIgnoreCase(currencyRate)) {
                test = i;
                break;
            }
        }
        return test;
    }

    @Override
    public void getCustomerDetail(ArrayList<CatalogCustomerDetailResponseModel> catalogCustomerDetailResponseModels) {
        // A null or empty result changes nothing, and only the first record is used.
        if (catalogCustomerDetailResponseModels != null && catalogCustomerDetailResponseModels.size() > 0) {
            codeEditText.setText(catalogCustomerDetailResponseModels.get(0).getContactCode());
            // Puts the cursor after the code.
            codeEditText.setSelection(catalogCustomerDetailResponseModels.get(0).getContactCode().length());
            customerNameTextView.setText(catalogCustomerDetailResponseModels.get(0).getContactName());
            DaltarexERP.setContactName(catalogCustomerDetailResponseModels.get(0).getContactName());
            DaltarexERP.setContactCode(catalogCustomerDetailResponseModels.get(0).getContactCode());
            DaltarexERP.setContactId(catalogCustomerDetailResponseModels.get(0).getContactID());
            DaltarexERP.setCustomerCurrencyCode(catalogCustomerDetailResponseModels.get(0).getCurrencyCode());
            // The store gets the credit limit as converted by Validation, while the screen shows
            // the raw string after ": ".
            DaltarexERP.setCreditLimit(Validation.getValueInTwoDigit(Validation.convertStringToDouble(catalogCustomerDetailResponseModels.get(0).getCreditLimit())));
            DaltarexERP.setTaxTypePerCustomer(catalogCustomerDetailResponseModels.get(0).getTaxType());
            currencyCodeEditText.setText(catalogCustomerDetailResponseModels.get(0).getCurrencyCode());
            creditLimitTextView.setText(":  " + catalogCustomerDetailResponseModels.get(0).getCreditLimit());
            // Resets the delivery date to today, in the same unpadded day-month-year form as
            // datePicker; the field's watcher copies it into the store.
            deliveryDateEditText.setText(mDay + "-" + (mMonth + 1) + "-" + mYear);


            // If getCurrencyList has not filled the currency list, or the code is not in it, the
            // lookup gives -1 and the rate and name are cleared here and in the store.
            int p = getcurrencyRate(currencyResponseModelArrayList, catalogCustomerDetailResponseModels.get(0).getCurrencyCode());
            if (p != -1) {
                currencyRateEditText.setText(currencyResponseModelArrayList.get(p).getCurrencyRate());
                currencyNameEditText.setText(currencyResponseModelArrayList.get(p).getCurrencyName());
                DaltarexERP.setCustomerCurrencyRate(currencyResponseModelArrayList.get(p).getCurrencyRate());
            } else {
                currencyRateEditText.setText("");
                currencyNameEditText.setText("");
                DaltarexERP.setCustomerCurrencyRate("");
            }
            ((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).catalogCustomerDetailResponseModel = catalogCustomerDetailResponseModels.get(0);
        }
    }

    /**
     * Resets every customer value held in DaltarexERP. Terms are reset to the string "[]", not to an
     * empty string.
     */
    public void clearAllData() {
        // Log tag and message are fixed strings.
        DaltarexERP.setContactCode("");
        Log.d("setContactCode", "Customer 372");
        DaltarexERP.setContactId("");
        DaltarexERP.setContactName("");
        DaltarexERP.setCustomerCurrencyCode("");
        DaltarexERP.setCreditLimit("");
        DaltarexERP.setTaxTypePerCustomer("");
        DaltarexERP.setCustomerCurrencyName("");
        DaltarexERP.setCustomerCurrencyRate("");
        DaltarexERP.setCustomerTermsArray("[]");
        DaltarexERP.setCustomerCurrencyRate("");
        DaltarexERP.setDeliveryDate("");
    }

    @Override
    public void getCurrencyList(ArrayList<CatalogCurrencyResponseModel> catalogCurrencyResponseModels) {
        // Replaces the reference; the currency dialog's adapter keeps
        // currencyResponseModelArrayListTemp, which its next filter run rebuilds from this new
        // list.
        currencyResponseModelArrayList = catalogCurrencyResponseModels;
    }

    @Override
    public void getCustomerID(ArrayList<CatalogCustomerSearchResponseModel> catalogCustomerSearchResponseModelArrayList) {
        // Replaces the list, adds the host's pending transaction to the back stack under
        // fragmentName when ft is not null, then rebuilds the customer dialog without showing it.
        customerSearchResponseModelArrayList = catalogCustomerSearchResponseModelArrayList;
        if (((CatalogFragmentActivity) Objects.requireNonNull(getActivity())).ft != null) {
            ((CatalogFragmentActivity) getActivity()).ft.addToBackStack(((CatalogFragmentActivity) getActivity()).fragmentName);
        }
        alertDialogSearch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6 with RESULT_OK is handled; returnResult becomes the contact ID and
        // name the contact name of a new entry with no address.
        if (resultCode == Activity.RESULT_OK && requestCode == 6) {
            String email = data.getStringExtra("returnResult");
            String oaRefNo = data.getStringExtra("name");
            if (customerSearchResponseModelArrayList != null) {
                CatalogCustomerSearchResponseModel catalogCustomerSearchResponseModel = new CatalogCustomerSearchResponseModel();
                catalogCustomerSearchResponseModel.setContactID(email);
                catalogCustomerSearchResponseModel.setContactName(oaRefNo);
                customerSearchResponseModelArrayList.add(catalogCustomerSearchResponseModel);
                if (editText != null) {
                    // Re-runs the filter with the current search text, so the new customer is in
                    // the filtered list as well.
                    getArrayAdapter(editText.getText().toString());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The add button switches the host's tab layout to its second tab, index 1.
        switch (view.getId()) {
            case R.id.add_product_btn:
                TabLayout simpleTabLayout = getActivity().findViewById(R.id.simpleTabLayout);
                simpleTabLayout.getTabAt(1).select();
                break;
        }
    }
}
