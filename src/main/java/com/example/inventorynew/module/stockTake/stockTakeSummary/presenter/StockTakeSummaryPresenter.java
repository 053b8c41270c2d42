/*
 * Sends stock-take summary requests to the server and reports the outcome to the view passed in at
 * construction. Each public method first checks for a network connection and does nothing without
 * one. Otherwise it builds a JSON body by string concatenation, creates a Retrofit service from
 * the base URL, shows progress and enqueues the call asynchronously. Both callbacks hide progress.
 * Failures and unsuccessful replies are shown as toast messages, while success goes back to the
 * view, either as the summary list or as an edit/delete confirmation.
 */
package com.example.inventorynew.module.stockTake.stockTakeSummary.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.SaveSTAPI;
import com.example.inventorynew.inventoryWebClientHandler.StockTakeSummaryListAPI;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.SaveSTRequestModel;
import com.example.inventorynew.module.stockTake.stockTakeSummary.model.StockTakeSummaryResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeSummary.view.IStockTakeSummaryView;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockTakeSummaryPresenter implements IStockTakeSummaryPresenter {
    private IStockTakeSummaryView iStockTakeSummaryView;

    public StockTakeSummaryPresenter(IStockTakeSummaryView iStockTakeSummaryView) {
        this.iStockTakeSummaryView = iStockTakeSummaryView;
    }

    /**
     * Backslashes are escaped before double quotes so that the backslashes added for quotes are
     * not doubled again, which turns a"b\c into a\"b\\c. Null is returned as null, and string
     * concatenation later writes it as the text null.
     */
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    @Override
    public void getSummaryDetail(String stockCountNumber) {
        if (NetworkUtils.checkNetworkConnection()) {
            // The body carries the company name, the company code, the given stock count number as
            // TranNoInt and the last login location, each as a quoted string value.
            String stringPostingProductsObjectToBeCall = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() +
                    "\",\"TranNoInt\":\"" + stockCountNumber + "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\"}";

            StockTakeSummaryListAPI stockTakeSummaryListAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(StockTakeSummaryListAPI.class);
            Call<ArrayList<StockTakeSummaryResponseModel>> call = stockTakeSummaryListAPI.getSummaryList(stringPostingProductsObjectToBeCall, BasicAuth.getAuth());

            // Progress is shown only after the network check has passed and the call is built, so
            // each showProgress here is matched by a hideProgress in one of the two callbacks.
            iStockTakeSummaryView.showProgress();
            call.enqueue(new Callback<ArrayList<StockTakeSummaryResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<StockTakeSummaryResponseModel>> call, @NonNull Response<ArrayList<StockTakeSummaryResponseModel>> response) {
                    iStockTakeSummaryView.hideProgress();
                    // A successful status with a null body is treated like an error: the HTTP
                    // status message is toasted and the view receives nothing.
                    if (response.isSuccessful() && response.body() != null) {
                        iStockTakeSummaryView.getSummaryListData(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<StockTakeSummaryResponseModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iStockTakeSummaryView.hideProgress();
                }
            });
        }
    }

    @Override
    public void editDeleteStockTakeProduct(SaveSTRequestModel saveSTRequestModel) {
        if (NetworkUtils.checkNetworkConnection()) {
            SaveSTAPI editDeleteSTAPIStockCount = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveSTAPI.class);

            // Missing or blank quantities become "0", so a model with qty "" still sends
            // "NewQty":"0" rather than an empty string.
            String newQty = saveSTRequestModel.getQty() != null && !saveSTRequestModel.getQty().isEmpty() ? saveSTRequestModel.getQty() : "0";
            String adjustedLQty = saveSTRequestModel.getLooseQty() != null && !saveSTRequestModel.getLooseQty().isEmpty() ? saveSTRequestModel.getLooseQty() : "0";
            String adjustedCQty = saveSTRequestModel.getCartonQty() != null && !saveSTRequestModel.getCartonQty().isEmpty() ? saveSTRequestModel.getCartonQty() : "0";
            Double newWeightQty = saveSTRequestModel.getNewWeightQty();
            if (saveSTRequestModel.getNewLooseWeight() != null) {
                saveSTRequestModel.getNewLooseWeight().isEmpty();
            }

            // Without this default a null Double would be concatenated as the text null; with it
            // the unquoted NewWeightQty field is written as 0.0.
            if (newWeightQty == null) {
                newWeightQty = 0d;
            }

            // Quantities and codes are sent as quoted strings, while NewLooseWeight is written as
            // the literal 0 and NewWeightQty as an unquoted number such as 2.5.
            String StringDeletStock = "{\"ProductName\":\"" + escapeJson(saveSTRequestModel.getProductName()) + "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\",\"ProductCode\":\"" + saveSTRequestModel.getProductcode() +
                    "\",\"Code\":\"" + saveSTRequestModel.getStockCountNumber() + "\",\"NewCQty\":\"" + adjustedCQty + "\",\"NewLQty\":\"" + adjustedLQty +
                    "\",\"NewQty\":\"" + newQty + "\",\"UserInt\":\"" + DaltarexERP.getRoleId() + "\",\"NewLooseWeight\":0" +
                    ",\"NewWeightQty\":" + newWeightQty + "}";

            // Logs the full request body at debug level under the tag editDeleteStockTake.
            Log.d("editDeleteStockTake",StringDeletStock);

            Call<SaveSOResponseModel> call = editDeleteSTAPIStockCount.deleteStock(StringDeletStock, BasicAuth.getAuth());

            iStockTakeSummaryView.showProgress();
            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    iStockTakeSummaryView.hideProgress();
                    // Success requires the reply's result field to equal "true", ignoring case.
                    // Any other reply, HTTP 500 included, only shows the status message as a toast
                    // and leaves the view untouched.
                    if (response.isSuccessful() && response.body() != null
                            && response.body().getResult().equalsIgnoreCase("true")) {
                        iStockTakeSummaryView.editDeleteSuccess();
                    } else if (response.code() == 500) {
                        ToastMessage.toast(response.message());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iStockTakeSummaryView.hideProgress();
                }
            });
        }
    }
}
