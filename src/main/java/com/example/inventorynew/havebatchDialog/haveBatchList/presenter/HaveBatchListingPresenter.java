/*
 * Looks up the weight carried by a scanned barcode for a product and reports it to the view.
 * getWeight sends the product code, barcode and company code as a JSON string to the Retrofit
 * weight endpoint with basic auth and shows progress. When the asynchronous reply arrives it hides
 * progress and passes either the first entry's weight or a failure to the view. The view reference
 * is set once in the constructor and used for every call.
 */
package com.example.inventorynew.havebatchDialog.haveBatchList.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.havebatchDialog.haveBatchList.model.BarcodeWeightResponseModel;
import com.example.inventorynew.havebatchDialog.haveBatchList.view.IHaveBatchListingView;
import com.example.inventorynew.inventoryWebClientHandler.GetBarcodeWeightAPI;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HaveBatchListingPresenter implements IHaveBatchListingPresenter {
    private IHaveBatchListingView iHaveBatchListView;

    public HaveBatchListingPresenter(IHaveBatchListingView iHaveBatchListView) {
        this.iHaveBatchListView = iHaveBatchListView;
    }

    @Override
    public void getWeight(String barcode, String productCode) {
        // With no connection nothing is sent and the view gets neither progress nor a callback.
        if (NetworkUtils.checkNetworkConnection()) {
            GetBarcodeWeightAPI api = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetBarcodeWeightAPI.class);

            // Example: product P1 and barcode 123 give
            // {"ProductCode":"P1","CodeString":"123","CompanyCode":"<company>"}.
            String json = "{\"ProductCode\":\"" + productCode + "\"" + "," +
                    "\"CodeString\":\"" + barcode + "\"" + "," +
                    "\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\"}";
            Log.d("goodsReceiptSingle", json);
            Call<ArrayList<BarcodeWeightResponseModel>> call = api.getBarcodeWeigth(json, BasicAuth.getAuth());
            iHaveBatchListView.showProgress();
            call.enqueue(new Callback<ArrayList<BarcodeWeightResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<BarcodeWeightResponseModel>> call, @NonNull Response<ArrayList<BarcodeWeightResponseModel>> response) {
                    iHaveBatchListView.hideProgress();
                    // An empty list counts as failure; when several entries come back only the
                    // first weight is used.
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        iHaveBatchListView.getWeight(response.body().get(0).getWeightQty());
                    } else {
                        iHaveBatchListView.getWeightFailed();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<BarcodeWeightResponseModel>> call, @NonNull Throwable t) {
                    iHaveBatchListView.getWeightFailed();
                    iHaveBatchListView.hideProgress();
                }
            });
        }
    }
}
