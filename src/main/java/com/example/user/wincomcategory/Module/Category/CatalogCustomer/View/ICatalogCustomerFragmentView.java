/*
 * Callbacks through which CustomerFragment receives the customer list, one customer's details and
 * the currency list, each passed as an ArrayList of model objects.
 */
package com.example.user.wincomcategory.Module.Category.CatalogCustomer.View;

import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCurrencyResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerDetailResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerSearchResponseModel;
import com.daltarex.wincomlib.common.IBaseView;

import java.util.ArrayList;

public interface ICatalogCustomerFragmentView extends IBaseView {

    void getCustomerID(ArrayList<CatalogCustomerSearchResponseModel> catalogCustomerSearchResponseModelArrayList);
    /**
     * CustomerFragment uses only the first element and ignores a null or empty list.
     */
    void getCustomerDetail(ArrayList<CatalogCustomerDetailResponseModel> catalogCustomerDetailResponseModels);
    void getCurrencyList(ArrayList<CatalogCurrencyResponseModel> catalogCurrencyResponseModels);


}
