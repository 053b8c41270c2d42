/*
 * Turns the edited product rows of a sales order into a weight-update request, posts it to the
 * server, and reports the outcome to the view. saveWeightAPI builds one request model per product,
 * plus a flat list of the batches that have a positive weight. It wraps both lists as escaped JSON
 * strings inside a single JSON object and sends it asynchronously with Retrofit. The view gets
 * showProgress before the call, then either onSuccess, or hideProgress followed by onFailure.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.SaveWeightQtyAPI;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.model.UpdateWeightQtyRequestModel;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.updateWeightQty.view.IUpdateWeightQtyView;
import com.google.gson.Gson;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateWeightQtyPresenter implements IUpdateWeightQtyPresenter {
    private IUpdateWeightQtyView iEditQtyView;

    public UpdateWeightQtyPresenter(IUpdateWeightQtyView iEditQtyView) {
        this.iEditQtyView = iEditQtyView;
    }

    @Override
    public void saveWeightAPI(List<SalesOrderAddProductDB> data, String tranNo) {
        if (NetworkUtils.checkNetworkConnection()) {
            ArrayList<UpdateWeightQtyRequestModel> detailModel = new ArrayList<>();
            ArrayList<HaveBatchListModelDB> batchModel = new ArrayList<>();
            UpdateWeightQtyRequestModel headerModel;
            // Every product produces a detail row, even when it has no batches. An empty data list
            // still sends two empty arrays.
            for (int x = 0; x < data.size(); x++) {
                headerModel = new UpdateWeightQtyRequestModel();
                headerModel.setCompanyCode(DaltarexERP.getCompanyCode());
                headerModel.setProductCode(data.get(x).getCode());
                headerModel.setTranNo(tranNo);
                headerModel.setWeightQty(data.get(x).getWeight());
                headerModel.setUserId(DaltarexERP.getUserId_2());
                headerModel.setWholesalePrice(data.get(x).getPrice());
                headerModel.setLocationCode(DaltarexERP.getLastLoginLocation());
                // A product's detail row and its batches share the main SO number as SlNo, which
                // links each batch to its product.
                headerModel.setSlNo(data.get(x).getMainSoNumber());
                detailModel.add(headerModel);

                ArrayList<HaveBatchListModelDB> batchList = data.get(x).getBatchListModelDBArrayList();
                if (batchList != null && batchList.size() > 0) {
                    for (int y = 0; y < batchList.size(); y++) {
                        HaveBatchListModelDB batchModelDb = batchList.get(y);
                        // Batches whose weight parses to zero or less are left out of the request.
                        if (Validation.convertStringToDouble(batchModelDb.getWeightQty()) > 0) {
                            // The dates are rewritten into the server format on the batch objects
                            // themselves before those objects are added.
                            batchModelDb.setExpiryDate(Validation.serverDateFromatter(
                                    batchModelDb.getExpiryDate()));
                            batchModelDb.setPackingDate(Validation.serverDateFromatter(
                                    batchModelDb.getPackingDate()));
                            batchModelDb.setTranNo(tranNo);
                            batchModelDb.setSlNo(data.get(x).getMainSoNumber());
                            batchModel.add(batchModelDb);
                        }
                    }
                }
            }

            // Both lists are sent as escaped JSON strings inside the request object.
            String finalString = "{ \"DetailModel\":\"" + new Gson().toJson(detailModel).replace("\\", "\\\\").replace("\"", "\\\"") +
                    "\",\"BatchModel\": \"" + new Gson().toJson(batchModel).replace("\\", "\\\\").replace("\"", "\\\"") + "\"" +
                    "}";

            // Backslashes are escaped before quotes, because reversing the order would double the
            // backslashes added for the quotes. For example, the list [{"A":"b"}] is embedded as
            // "[{\"A\":\"b\"}]".
            RequestBody finalStringBody = RequestBody.create(MediaType.parse("application/json"), finalString);
            // Logs the full request payload at debug level.
            Log.d("finalStringEQ", finalString);

            // A client for the configured base URL is obtained on every save, and the request
            // carries the basic-auth value from BasicAuth.
            SaveWeightQtyAPI saveWeightQtyAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveWeightQtyAPI.class);
            Call<SaveSOResponseModel> saveCall = saveWeightQtyAPI.getEditQtySaveResponse(BasicAuth.getAuth(), finalStringBody);
            iEditQtyView.showProgress();
            saveCall.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    // Success needs an HTTP success status, a body, and a result of "true" in any
                    // letter case. Only then is onSuccess called, and hideProgress is not called
                    // first.
                    if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                        iEditQtyView.onSuccess();
                    } else {
                        iEditQtyView.hideProgress();
                        iEditQtyView.onFailure();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    iEditQtyView.hideProgress();
                    iEditQtyView.onFailure();
                }
            });

        }
    }
}
