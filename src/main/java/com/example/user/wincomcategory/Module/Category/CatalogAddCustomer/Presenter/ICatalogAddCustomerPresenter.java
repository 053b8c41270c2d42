/*
 * Declares the one save call of the add-customer form: every field goes as its own string, with a
 * CustomerMandatoryFields value alongside and a Context for the implementation to use.
 */
package com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Presenter;

import android.content.Context;

import com.example.user.wincomcategory.Module.Category.CatalogAddCustomer.Model.CustomerMandatoryFields;

/**
 * Checks the add-customer form and saves the new customer.
 */
public interface ICatalogAddCustomerPresenter {
    void addCustomerAPI(Context context, String customerName, String handPhoneNumber, String address1, String address2, String address3, String url, String menuCode, String taxCode, String creditLimit, String remarks, String country, String postalCode, String glCode, String customerCode, CustomerMandatoryFields customerMandatoryFields);
}
