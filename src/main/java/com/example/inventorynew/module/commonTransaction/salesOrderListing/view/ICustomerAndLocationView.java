/*
 * Callback contract a screen implements to receive customer search results, location lists, and
 * single-record details for delivery orders and stock requests, each as a list of models; it also
 * inherits the callbacks of ISalesOrderDetailResponse.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.view;

import com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter.ISalesOrderDetailResponse;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel;

import java.util.ArrayList;

public interface ICustomerAndLocationView extends ISalesOrderDetailResponse {

    /**
     * Despite the get prefix this receives data: it is handed the matched customers and returns
     * nothing.
     */
    void getCustomerID(ArrayList<CustomerSearchResponseModel> customerSearchResponseModels);

    void locationList(ArrayList<LocationResponseModel> locationResponseModels);

    void getDeliveryOrderSingleDetail(ArrayList<SalesOrderSingleRowResponseModel> headerLists);

    void getStockRequestSingleDetail(ArrayList<StockRequestSingleDetailModel> stockRequestSingleDetailModels);

}
