/*
 * Calls the goods receipt web service either for one transaction's detail lines or for a filtered
 * list, and reports results to the view interface given in the constructor. Each method checks
 * connectivity, builds a Retrofit service from the session base URL, and hand-assembles a JSON
 * request string from DaltarexERP session values plus its arguments. It then enqueues the call
 * with basic auth. Progress is shown before the call and hidden in both the response and failure
 * callbacks; errors are shown as toasts and never reach the view. With no network, either method
 * returns without any call or feedback.
 */
package com.example.inventorynew.module.goodsReceipt.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.GetGoodsReceiptFilterAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetGoodsReceiptSingleDetail;
import com.example.inventorynew.module.goodsReceipt.model.GoodsReceiptListingModel;
import com.example.inventorynew.module.goodsReceipt.view.IGoodsReceiptView;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsReceiptPresenter implements IGoodsReceiptPresetner {
    /**
     * The single receiver of progress and success callbacks, fixed at construction.
     */
    private IGoodsReceiptView intGoodsReceiptView;

    public GoodsReceiptPresenter(IGoodsReceiptView intGoodsReceiptView) {
        this.intGoodsReceiptView = intGoodsReceiptView;
    }

    @Override
    public void goodsReceiptSingleDetailAPI(String tranNumber,String contactId) {
        if (NetworkUtils.checkNetworkConnection()) {
            GetGoodsReceiptSingleDetail getGoodsNoteSingleDetail = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetGoodsReceiptSingleDetail.class);

            // CompanyCode and ContactID are spliced in unquoted, so their text must already be a
            // valid JSON value such as a number. TranNo, LocationCode and CompanyName are wrapped
            // in quotes. Every other key is sent with a constant null, 0 or false.
            String stockLogin = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranNo\":" + "\"" +  tranNumber + "\"" + ",\"InvoiceCreateFrom\":null,\"InvoiceNo\":null,\"DeliveryNo\":null,\"OrderNo\":null,\"LocationCode\":" + "\"" + DaltarexERP.getLastLoginLocation() + "\"" + ",\"Status\":null,\"StockStatus\":0,\"FromDate\":null,\"ToDate\":null,\"ContactID\":" + contactId + ",\"CompanyName\":" + "\"" + DaltarexERP.getCompanyName() + "\"" + ",\"Module\":null,\"TranNoInt\":0,\"IsActive\":false,\"IsApproved\":false,\"ApprovedDate\":null,\"ApprovedBy\":0,\"EndDate\":null,\"FDate\":null,\"TDate\":null,\"ReturnRespose\":null,\"StockTakeStatus\":0,\"StockUpdated\":0,\"DateOrder\":0,\"Querytype\":null,\"User\":0,\"PromoCode\":0,\"TypeCode\":0,\"DiscountType\":null,\"RefCode\":0,\"TranName\":null,\"ContactCode\":null,\"FromDateString\":null,\"ToDateString\":null,\"ProductCode\":null,\"FromLocation\":null,\"ToLocation\":null,\"TransferNo\":null,\"GroupbyMethod\":0,\"QtyMethod\":0}";
            Log.d("goodsReceiptSingle", stockLogin);
            Call<ArrayList<SalesOrderSingleRowResponseModel>> call = getGoodsNoteSingleDetail.getGoodsReceiptSingleDetail(stockLogin, BasicAuth.getAuth());
            // Progress is shown before enqueue. Every outcome below calls hideProgress, so the
            // indicator cannot be left on.
            intGoodsReceiptView.showProgress();            call.enqueue(new Callback<ArrayList<SalesOrderSingleRowResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<SalesOrderSingleRowResponseModel>> call, @NonNull Response<ArrayList<SalesOrderSingleRowResponseModel>> response) {
                    intGoodsReceiptView.hideProgress();
                    // An empty list counts as a failure here and produces a toast of the HTTP
                    // message instead of a call to the view.
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        ArrayList<SalesOrderSingleRowResponseModel> responseModels = response.body();
                        // Each row's TranDate is rewritten in place through
                        // Validationss.dateFromatter before delivery. The view therefore receives
                        // the reformatted text, and response.body() is the same list object.
                        for (int i = 0; i < responseModels.size(); i++) {
                            responseModels.get(i).setTranDate(Validationss.dateFromatter(responseModels.get(i).getTranDate()));
                        }
                        intGoodsReceiptView.successGoodsReceiptSingleDetail(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<SalesOrderSingleRowResponseModel>> call, @NonNull Throwable t) {
                    // The toast comes first, then hideProgress, as in the response path.
                    ToastMessage.toast(t.getMessage());
                    intGoodsReceiptView.hideProgress();
                }
            });
        }
    }

    @Override
    public void goodsReceiptFilterSearchAPI(String contactIDFilter, String fromDateFilter, String toDateFilter, String status,String LcoationCode) {
        if (NetworkUtils.checkNetworkConnection()) {
            GetGoodsReceiptFilterAPI getGoodsReceiptFilter = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetGoodsReceiptFilterAPI.class);

            // TranNo and InvoiceNo are sent as empty strings. Status, the two dates and the
            // location are quoted exactly as passed in, while contactIDFilter goes in unquoted
            // like CompanyCode. For example, status "1" becomes "Status":"1".
            String stockLogin = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranNo\":" +  "\"" +  "" + "\"" + ",\"InvoiceCreateFrom\":null,\"InvoiceNo\":" + "\"" +  "" + "\"" +  ",\"DeliveryNo\":null,\"OrderNo\":null,\"LocationCode\":" + "\"" + LcoationCode + "\"" +  ",\"Status\":" + "\"" +  status + "\"" +  ",\"StockStatus\":0,\"FromDate\":"  + "\"" +  fromDateFilter + "\"" +  ",\"ToDate\":" + "\"" +  toDateFilter + "\"" +  ",\"ContactID\":" + contactIDFilter + ",\"CompanyName\":" + "\"" + DaltarexERP.getCompanyName() + "\"" + ",\"Module\":null,\"TranNoInt\":0,\"IsActive\":false,\"IsApproved\":false,\"ApprovedDate\":null,\"ApprovedBy\":0,\"EndDate\":null,\"FDate\":null,\"TDate\":null,\"ReturnRespose\":null,\"StockTakeStatus\":0,\"StockUpdated\":0,\"DateOrder\":0,\"Querytype\":null,\"User\":0,\"PromoCode\":0,\"TypeCode\":0,\"DiscountType\":null,\"RefCode\":0,\"TranName\":null,\"ContactCode\":null,\"FromDateString\":null,\"ToDateString\":null,\"ProductCode\":null,\"FromLocation\":null,\"ToLocation\":null,\"TransferNo\":null,\"GroupbyMethod\":0,\"QtyMethod\":0}";
            Call<ArrayList<GoodsReceiptListingModel>> call = getGoodsReceiptFilter.getGoodsReceiptFilterList(stockLogin, BasicAuth.getAuth());
            intGoodsReceiptView.showProgress();
            call.enqueue(new Callback<ArrayList<GoodsReceiptListingModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<GoodsReceiptListingModel>> call, @NonNull Response<ArrayList<GoodsReceiptListingModel>> response) {
                    intGoodsReceiptView.hideProgress();
                    // Unlike the single-detail call, an empty list is accepted and handed to the
                    // view.
                    if (response.isSuccessful() && response.body() != null) {
                        intGoodsReceiptView.successFilterGoodsReceiptSearch(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<GoodsReceiptListingModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    intGoodsReceiptView.hideProgress();
                }
            });
        }
    }
}
