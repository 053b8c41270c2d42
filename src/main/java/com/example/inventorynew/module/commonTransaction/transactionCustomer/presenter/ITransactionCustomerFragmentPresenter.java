/*
 * Presenter contract for customer handling: loading customer details, fetching the currency list
 * and applying customer data online or offline.
 */
package com.example.inventorynew.module.commonTransaction.transactionCustomer.presenter;

import com.example.inventorynew.module.commonTransaction.transactionCustomer.model.CurrencyResponseModel;

import java.util.ArrayList;

public interface ITransactionCustomerFragmentPresenter {
    void  getCustomerDetail(String customerCode, String customerName);
    void currencyListAPI();
    void getCustomerID(String list, String customerName);
    /**
     * Unlike the other methods, this one returns a value: an int computed from currencyList and
     * customerCurrencyCode.
     */
    int getcurrencyRate(ArrayList<CurrencyResponseModel> currencyList, String customerCurrencyCode);
    void setOnLineCustomerData();
    void setOffLineCustomerData(String CustomerName, String CustomerCode);
}
