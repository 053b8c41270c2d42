/*
 * Callbacks the scheduling presenter uses to hand back results: the day's customer list (empty on
 * failure), the save endpoint's returned result and the catalogue offers, alongside the base
 * view's progress methods.
 */
package com.example.inventorynew.module.customerScheduling.view;

import com.example.inventorynew.module.customerScheduling.model.CatalogueOfferResponseModel;
import com.example.inventorynew.module.customerScheduling.model.CustomerSchedulingResponseModel;
import com.daltarex.wincomlib.common.IBaseView;

import java.util.ArrayList;

public interface ICustomerSchedulingView extends IBaseView {

    void getSchedulingList(ArrayList<CustomerSchedulingResponseModel> list);
    void onSave(String result);
    void getCatalogueResult(ArrayList<CatalogueOfferResponseModel> list);
}
