/*
 * Declares the calls a transaction add-product screen makes to load product lists, a single
 * product's detail and a catalogue PDF report, online or offline.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter;

public interface ITransactionAddProductPresenter {

    void getProductDetail(String navigateFrom);

    void getOnLineData();

    void getOffLineData();

    void getPdfReport(String TranNo);

    void searchParticularProductDetail(String productCode, String navigateFrom);

    void getProductListAPI(String searchText, String navigateFrom, String department, String category, String subCategory);
}
