/*
 * Holds the master-data payload as seven lists of table rows: customers, currencies, categories,
 * banks, pay modes, customer prices and products. Setters require an ArrayList, while getters
 * widen the result to List. Stored references are returned as they are, so a list that was never
 * set reads as null.
 */
package com.daltarex.wincomlib.offLineApi.model;

import com.daltarex.wincomlib.offLineDataBase.master.table.TblBank;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCategories;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCurrency;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomer;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomerPrice;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblPayMode;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblProduct;

import java.util.ArrayList;
import java.util.List;

public class OffLineMasterResponseModel {

    private ArrayList<TblCustomer> Customer;
    private ArrayList<TblCurrency> Currency;
    private ArrayList<TblCategories> Categories;
    private ArrayList<TblBank> Bank;
    /**
     * The field is spelled Paymode, unlike the TblPayMode type, and its accessors follow the field
     * spelling.
     */
    private ArrayList<TblPayMode> Paymode;
    private ArrayList<TblCustomerPrice> CustomerPrice;
    private ArrayList<TblProduct> Product;

    public List<TblCustomer> getCustomer() {
        return Customer;
    }

    public void setCustomer(ArrayList<TblCustomer> customer) {
        Customer = customer;
    }

    public List<TblCurrency> getCurrency() {
        return Currency;
    }

    public void setCurrency(ArrayList<TblCurrency> currency) {
        Currency = currency;
    }

    public List<TblCategories> getCategories() {
        return Categories;
    }

    public void setCategories(ArrayList<TblCategories> categories) {
        Categories = categories;
    }

    public List<TblBank> getBank() {
        return Bank;
    }

    public void setBank(ArrayList<TblBank> bank) {
        Bank = bank;
    }


    public List<TblPayMode> getPaymode() {
        return Paymode;
    }

    public void setPaymode(ArrayList<TblPayMode> paymode) {
        Paymode = paymode;
    }

    public List<TblCustomerPrice> getCustomerPrice() {
        return CustomerPrice;
    }

    public void setCustomerPrice(ArrayList<TblCustomerPrice> customerPrice) {
        CustomerPrice = customerPrice;
    }

    public List<TblProduct> getProduct() {
        return Product;
    }

    public void setProduct(ArrayList<TblProduct> product) {
        Product = product;
    }
}
