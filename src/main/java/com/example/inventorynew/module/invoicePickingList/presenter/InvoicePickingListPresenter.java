/*
 * Fetches invoice picking listings and posts scanned quantities to the server through Retrofit,
 * reporting results to the view passed in. The constructor decides which view an instance holds:
 * the listing view used by getInvoicePickList, or the update view used by saveInvoicePickList.
 * Each method checks connectivity, shows progress and enqueues an asynchronous call. The callback
 * hides progress, then delivers data or an outcome. Company code, user id and base URL come from
 * the DaltarexERP application settings.
 */
package com.example.inventorynew.module.invoicePickingList.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.R;
import com.example.inventorynew.inventoryWebClientHandler.UpdateInvoicePickingListQtyAPI;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.view.IUpdateWeightQtyView;
import com.example.inventorynew.module.invoicePickingList.model.InvoicePickingListUpdateQtyRequestModel;
import com.example.inventorynew.module.invoicePickingList.view.IInvoicePickingView;
import com.google.gson.Gson;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.GetInvoiceListingAPI;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoicePickingListPresenter implements IInvoicePickingListPresenter {
    /**
     * Set only by the first constructor and null otherwise, so getInvoicePickList needs an
     * instance built with this view.
     */
    private IInvoicePickingView iInvoicePickingView;
    /**
     * Set only by the second constructor; saveInvoicePickList reports through it, so it needs an
     * instance built with this view.
     */
    private IUpdateWeightQtyView iUpdateWeightQtyView;

    public InvoicePickingListPresenter(IInvoicePickingView iInvoicePickingView) {
        this.iInvoicePickingView = iInvoicePickingView;
    }

    public InvoicePickingListPresenter(IUpdateWeightQtyView iUpdateWeightQtyView) {
        this.iUpdateWeightQtyView = iUpdateWeightQtyView;
    }

    @Override
    public void getInvoicePickList(String fromDate, String toDate, String searchText, int tempStatus, String contactId) {
        // When offline the method returns without showing progress or notifying the view, so the
        // caller gets no callback at all.
        if (NetworkUtils.checkNetworkConnection()) {
            // Escape the search text so it cannot break out of its JSON string value
            String tranNo = searchText == null ? "null" : searchText.replace("\\", "\\\\").replace("\"", "\\\"");
            // The listing request is sent as a hand-built JSON string
            String invoiceListingDataVal = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranNo\":\"" + tranNo
                    + "\",\"InvoiceNo\":null,\"OrderNo\":null,\"LocationCode\":\"0\",\"Status\":null,\"StockStatus\":0,\"FromDate\":\""
                    + fromDate + "\",\"ToDate\":\"" + toDate + "\",\"ContactID\":" + contactId + ",\"Type\":\"A\",\"CompanyName\":\""
                    + DaltarexERP.getCompanyName() + "\",\"TranNoInt\":0,\"IsActive\":false,\"IsScan\":" + tempStatus
                    + ",\"IsApproved\":false,\"ApprovedDate\":null,\"ApprovedBy\":0,\"FDate\":null,\"TDate\":null,\"InvoiceCreateFrom\":\"A\",\"ReturnRespose\":null,\"StockTakeStatus\":0,\"Querytype\":null,\"User\":"
                    + DaltarexERP.getUserId_2()
                    + ",\"PromoCode\":0,\"TypeCode\":0,\"UserId\":0,\"RefCode\":0,\"SearchFrom\":\"A\",\"TranName\":null,\"ContactCode\":null,\"FromDateString\":null,\"ToDateString\":null,\"GroupbyMethod\":0,\"QtyMethod\":0}";
            // contactId and tempStatus are spliced in unquoted, so contactId "12" gives
            // "ContactID":12 and a null contactId gives "ContactID":null.
            Log.d("InvoiceListingData", invoiceListingDataVal);

            // The JSON text and the basic-auth value go to the listing endpoint as plain
            // arguments; nothing is sent until the call is enqueued below.
            Call<ArrayList<InvoiceListingResponseModel>> invoiceList = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetInvoiceListingAPI.class).getInvoiceList(invoiceListingDataVal, BasicAuth.getAuth());
            // Progress is shown before enqueueing; both callback paths hide it again.
            iInvoicePickingView.showProgress();
            invoiceList.enqueue(new Callback<ArrayList<InvoiceListingResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<InvoiceListingResponseModel>> call, @NonNull Response<ArrayList<InvoiceListingResponseModel>> response) {
                    iInvoicePickingView.hideProgress();
                    // A non-2xx status or a missing body shows the status message as a toast, and
                    // the view receives no data.
                    if (response.isSuccessful() && response.body() != null) {
                        iInvoicePickingView.getInvoicePickList(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<InvoiceListingResponseModel>> call, @NonNull Throwable t) {
                    // Network or parsing errors appear as a toast of the exception message.
                    ToastMessage.toast(t.getMessage());
                    iInvoicePickingView.hideProgress();
                }
            });
        }
    }

    @Override
    public void saveInvoicePickList(List<SalesOrderAddProductDB> tempProductArray, String invoiceNo) {
        // When offline nothing is sent, and iUpdateWeightQtyView gets neither progress nor an
        // outcome.
        if (NetworkUtils.checkNetworkConnection()) {
            ArrayList<InvoicePickingListUpdateQtyRequestModel> invoiceUpdateQtyParamValueList = new ArrayList<>();
            // Builds one request row per product, each with the same company code, invoice module
            // label, invoice number and user; an empty list sends an empty array.
            for (int i = 0; i < tempProductArray.size(); i++) {
                InvoicePickingListUpdateQtyRequestModel invoiceUpdateQtyParamObj = new InvoicePickingListUpdateQtyRequestModel();
                invoiceUpdateQtyParamObj.setCompanyCode(DaltarexERP.getCompanyCode());
                invoiceUpdateQtyParamObj.setTranModule(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_INVOICE));
                invoiceUpdateQtyParamObj.setTranNo(invoiceNo);
                // The product's updated quantity is sent as the scanned quantity, and the weight
                // is always "0".
                invoiceUpdateQtyParamObj.setScannedQty(tempProductArray.get(i).getUpdatedQty());
                invoiceUpdateQtyParamObj.setScannedWeightQty("0");
                invoiceUpdateQtyParamObj.setUser(DaltarexERP.getUserId_2());
                invoiceUpdateQtyParamObj.setSlNo(tempProductArray.get(i).getMainSoNumber());
                invoiceUpdateQtyParamValueList.add(invoiceUpdateQtyParamObj);
            }

            String invoiceQtyUpdateParamValue = new Gson().toJson(invoiceUpdateQtyParamValueList);
            // The array goes in as a string value inside ScannedModel, so backslashes are escaped
            // before quotes; in the other order the new quote backslashes would be doubled. For
            // example [{"a":"b"}] becomes { "ScannedModel":"[{\"a\":\"b\"}]"}.
            invoiceQtyUpdateParamValue = invoiceQtyUpdateParamValue.replace("\\", "\\\\").replace("\"", "\\\"");
            invoiceQtyUpdateParamValue = "{ \"ScannedModel\":\"" + invoiceQtyUpdateParamValue + "\"}";
            // Unlike the listing call, this payload is sent as a JSON request body.
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), invoiceQtyUpdateParamValue);
            Call<SaveSOResponseModel> call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(UpdateInvoicePickingListQtyAPI.class).updateQty(BasicAuth.getAuth(), requestBody);
            Log.d("saveInvoicePickList", invoiceQtyUpdateParamValue);
            iUpdateWeightQtyView.showProgress();
            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    iUpdateWeightQtyView.hideProgress();
                    // Success needs a 2xx status, a body, and a result equal to "true" ignoring
                    // case, so "True" also counts; anything else calls onFailure.
                    if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                        iUpdateWeightQtyView.onSuccess();
                    } else {
                        iUpdateWeightQtyView.onFailure();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    iUpdateWeightQtyView.hideProgress();
                    // Transport failures are reported the same way as a rejected save, and no
                    // message is shown.
                    iUpdateWeightQtyView.onFailure();
                }
            });
        }
    }
}
