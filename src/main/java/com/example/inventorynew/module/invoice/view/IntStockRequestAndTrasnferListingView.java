/*
 * View callbacks for the stock request, transfer and delivery order listings, plus the products on
 * one invoice. Each method receives a loaded list, and progress display and other shared behaviour
 * come from IBaseView. Implementers must define all five even if a screen uses only some of them.
 */
package com.example.inventorynew.module.invoice.view;

import com.example.inventorynew.module.invoice.model.StockRequestResponseModel;
import com.example.inventorynew.module.invoice.model.TransferListingModel;
import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.InvoiceByProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;

import java.util.ArrayList;

public interface IntStockRequestAndTrasnferListingView extends IBaseView {
    void successTransferListing(ArrayList<TransferListingModel> transferListingModelArrayList);

    void successStockRequestListing(ArrayList<StockRequestResponseModel> stockRequestResponseModelList);

    void successDeliveryOrderPod(ArrayList<InvoiceListingResponseModel> listResponseModelList);

    void successDeliveryOrderList(ArrayList<InvoiceListingResponseModel> listResponseModelList);

    void getProductByInvoice(ArrayList<InvoiceByProductResponseModel> invoiceByProductResponseModelList);
}
