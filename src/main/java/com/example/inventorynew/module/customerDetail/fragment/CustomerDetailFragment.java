/*
 * Shows one customer's details in a fragment that must be hosted by CustomerDetailActivity.
 * onCreateView inflates the layout and binds the row containers and value views to fields, then
 * calls updateTextViews. That method reads the first entry of the host's
 * customerDetailResponseModelArrayList and shows each field's text, or "-" when the field is null
 * or empty. It then hands the address and country fields to makeAddress, which fills those rows
 * and hides each one that has no data. The view lookups must finish before updateTextViews runs,
 * because it writes straight into those fields.
 */
package com.example.inventorynew.module.customerDetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.module.customerDetail.view.CustomerDetailActivity;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CustomerDetailResponseModel;

public class CustomerDetailFragment  extends BaseFragment {
    /**
     * Row containers; makeAddress shows or hides the three address rows and the country row
     * depending on whether their data is present.
     */
    private LinearLayout customerNameLayout,mobileNumberLayout,emailLayout,creditLayout,currencyLayout,dobLayout,
            unitNumberLayout,taxTypeLayout,taxPercentageLayout,addressLayout,address2Layout,address3Layout,countryLayout;
    /**
     * Value views for each detail; remarksTextView has no matching container field, so the remarks
     * row is never hidden here.
     */
    private TextView customerNameTextView,mobileNumberTextView,emailTextView,creditTextView,currencyTextView,dobTextView,
            unitNumberTextView,taxTypeTextView,taxPercentageTextView,addressTextView,address2TextView,address3TxtView, countryTextView, remarksTextView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment framework, not by this call.
        View rootView = inflater.inflate(R.layout.fragment_customer_detail_layout, container, false);

        customerNameLayout = rootView.findViewById(R.id.customer_name_layout);
        mobileNumberLayout = rootView.findViewById(R.id.mobile_number_layout);
        emailLayout = rootView.findViewById(R.id.email_layout);
        creditLayout = rootView.findViewById(R.id.credit_limit_layout);
        currencyLayout = rootView.findViewById(R.id.currency_layout);
        dobLayout = rootView.findViewById(R.id.dob_layout);
        unitNumberLayout = rootView.findViewById(R.id.unit_no_layout);
        taxTypeLayout = rootView.findViewById(R.id.tax_type_layout);
        taxPercentageLayout = rootView.findViewById(R.id.tax_percentage_layout);
        addressLayout = rootView.findViewById(R.id.address_layout);
        address2Layout = rootView.findViewById(R.id.address2_layout);
        address3Layout = rootView.findViewById(R.id.address3_layout);
        countryLayout = rootView.findViewById(R.id.country_layout);
        customerNameTextView = rootView.findViewById(R.id.customer_name);
        mobileNumberTextView = rootView.findViewById(R.id.mobile_number);
        emailTextView = rootView.findViewById(R.id.email);
        creditTextView = rootView.findViewById(R.id.credit_limit);
        currencyTextView = rootView.findViewById(R.id.currency);
        dobTextView = rootView.findViewById(R.id.dob);
        unitNumberTextView = rootView.findViewById(R.id.unit_no);
        taxTypeTextView = rootView.findViewById(R.id.tax_type);
        taxPercentageTextView = rootView.findViewById(R.id.tax_percentage);
        addressTextView = rootView.findViewById(R.id.address);
        address2TextView = rootView.findViewById(R.id.address2);
        address3TxtView = rootView.findViewById(R.id.address3);
        countryTextView = rootView.findViewById(R.id.country);
        remarksTextView = rootView.findViewById(R.id.txt_remarks);

        // Runs after every findViewById above, since it sets text on those views.
        updateTextViews();
        return rootView;
    }

    private void updateTextViews(){
        // When the fragment is detached (getActivity() returns null), or the list is null or
        // empty, nothing is written and the views keep their layout defaults, without any "-". The
        // cast means a host other than CustomerDetailActivity throws ClassCastException.
        if(getActivity() != null  && ((CustomerDetailActivity)getActivity()).customerDetailResponseModelArrayList != null &&
                ((CustomerDetailActivity)getActivity()).customerDetailResponseModelArrayList.size() > 0) {
            // Only the first element is shown; any further entries in the list are ignored.
            CustomerDetailResponseModel customerDetailResponseModel = ((CustomerDetailActivity)getActivity()).customerDetailResponseModelArrayList.get(0);
            // Each value uses the same rule: a null or empty string becomes "-". For example, a
            // contact name of "" is shown as "-".
            customerNameTextView.setText(customerDetailResponseModel.getContactName() != null && !customerDetailResponseModel.getContactName().isEmpty() ? customerDetailResponseModel.getContactName() : "-");
            mobileNumberTextView.setText(customerDetailResponseModel.getHandphoneNo() != null && !customerDetailResponseModel.getHandphoneNo().isEmpty() ? customerDetailResponseModel.getHandphoneNo() : "-");
            emailTextView.setText(customerDetailResponseModel.getEmail() != null && !customerDetailResponseModel.getEmail().isEmpty() ? customerDetailResponseModel.getEmail() : "-");
            creditTextView.setText(customerDetailResponseModel.getCreditLimit() != null && !customerDetailResponseModel.getCreditLimit().isEmpty() ? customerDetailResponseModel.getCreditLimit() : "-");
            currencyTextView.setText(customerDetailResponseModel.getCurrencyCode() != null && !customerDetailResponseModel.getCurrencyCode().isEmpty() ? customerDetailResponseModel.getCurrencyCode() : "-");
            // The date of birth goes through Validation.dateFromatter only when it is non-empty;
            // an empty date shows "-" without being formatted.
            dobTextView.setText(customerDetailResponseModel.getDOB() != null && !customerDetailResponseModel.getDOB().isEmpty() ?
                    Validation.dateFromatter(customerDetailResponseModel.getDOB()) : "-");
            unitNumberTextView.setText(customerDetailResponseModel.getUnitNo() != null && !customerDetailResponseModel.getUnitNo().isEmpty() ? customerDetailResponseModel.getUnitNo() : "-");
            taxTypeTextView.setText(customerDetailResponseModel.getTaxType() != null && !customerDetailResponseModel.getTaxType().isEmpty() ? customerDetailResponseModel.getTaxType() : "-");
            taxPercentageTextView.setText(customerDetailResponseModel.getTaxPercentage() != null && !customerDetailResponseModel.getTaxPercentage().isEmpty() ? customerDetailResponseModel.getTaxPercentage() : "-");
            remarksTextView.setText(customerDetailResponseModel.getRemarks() != null && !customerDetailResponseModel.getRemarks().isEmpty() ? customerDetailResponseModel.getRemarks() : "-");
            // The address and country rows do not use the "-" placeholder; makeAddress hides them
            // instead when they are empty.
            makeAddress(customerDetailResponseModel);
        }
    }

    /**
     * Fills the address and country rows and builds a single comma-joined address string from the
     * non-empty parts. For example, address1 "12 Main St", an empty address2, address3 "Block B",
     * country "Singapore" and postal code "123456" give "12 Main St, Block B, Singapore 123456".
     * The address2 row is hidden and the country row shows "Singapore 123456".
     */
    private String makeAddress(CustomerDetailResponseModel customerDetailResponseModel){
        String address = "";
        String country = "";
        if(customerDetailResponseModel.getAddress1() != null && !customerDetailResponseModel.getAddress1().isEmpty() ) {
            address = customerDetailResponseModel.getAddress1();
            addressTextView.setText(customerDetailResponseModel.getAddress1());
            addressLayout.setVisibility(View.VISIBLE);
        } else {
            addressLayout.setVisibility(View.GONE);
        }

        if(customerDetailResponseModel.getAddress2() != null && !customerDetailResponseModel.getAddress2().isEmpty() ) {
            address2TextView.setText(customerDetailResponseModel.getAddress2());
            address2Layout.setVisibility(View.VISIBLE);
            // A ", " separator is added only after a part already present, so the result never
            // starts with a comma.
            if(address.isEmpty())
                address = customerDetailResponseModel.getAddress2();
            else
                address = address + ", "+customerDetailResponseModel.getAddress2();

        } else {
            address2Layout.setVisibility(View.GONE);
        }

        if(customerDetailResponseModel.getAddress3() != null && !customerDetailResponseModel.getAddress3().isEmpty() ) {
            address3TxtView.setText(customerDetailResponseModel.getAddress3());
            address3Layout.setVisibility(View.VISIBLE);
            if(address.isEmpty())
                address = customerDetailResponseModel.getAddress3();
            else
                address = address + ", "+customerDetailResponseModel.getAddress3();

        } else {
            address3Layout.setVisibility(View.GONE);
        }

        // The country has no row toggle here; it is kept in country and displayed together with
        // the postal code at the end.
        if(customerDetailResponseModel.getCountry() != null && !customerDetailResponseModel.getCountry().isEmpty() ) {
            country = customerDetailResponseModel.getCountry();
            if(address.isEmpty())
                address = customerDetailResponseModel.getCountry();
            else
                address = address + ", "+customerDetailResponseModel.getCountry();
        }


        // The postal code is joined with a space, not a comma. It is added only to a non-empty
        // country or address, so a postal code with no other address data produces an empty result
        // and leaves the country row hidden.
        if(customerDetailResponseModel.getPostalcode() != null && !customerDetailResponseModel.getPostalcode().isEmpty() ) {
            if(country != null && !country.isEmpty())
                country = country + " "+ customerDetailResponseModel.getPostalcode();
            if(!address.isEmpty())
                address = address + " "+customerDetailResponseModel.getPostalcode();
        }
        // The country row appears only when a country was given; a postal code alone is never
        // enough to show it.
        if(country != null && !country.isEmpty()){
            countryTextView.setText(country);
            countryLayout.setVisibility(View.VISIBLE);
        } else {
            countryLayout.setVisibility(View.GONE);
        }

        // Returns the combined string, which is empty when every part is missing.
        return address;
    }

}
