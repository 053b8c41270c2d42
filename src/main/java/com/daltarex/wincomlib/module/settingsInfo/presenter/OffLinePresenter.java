/*
 * Uploads sales orders stored in the offline database and registers the device's next order prefix
 * with the server, reporting results through the IOffLineView given at construction. Both
 * operations run only when NetworkUtils.checkNetworkConnection() returns true, build an OffLineAPI
 * Retrofit client from DaltarexERP.getBaseUrl(), attach BasicAuth.getAuth() and enqueue the call
 * asynchronously. Progress is shown on the view before each request and hidden in the callbacks.
 * Saved orders are deleted locally only after the server answers with a result of "true".
 */
package com.daltarex.wincomlib.module.settingsInfo.presenter;

import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonWebClientHandler.OffLineAPI;
import com.daltarex.wincomlib.commonWebClientHandler.ResponseModel;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSavedSalesOrder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This **Presenter** is used to save Offline Data.
 * <ul>
 * <li>{@link #saveSalesOrder()}</li>
 * <li>{@link #updateNextPrefix(String)}</li>
 * </ul>
 */
public class OffLinePresenter implements ISaveOffLineData {

    /**
     *This iOffLineView variable used to create call backs for the interface method
     */
    private IOffLineView iOffLineView;

    public OffLinePresenter(IOffLineView iOffLineView) {
        this.iOffLineView = iOffLineView;
    }

    /**
     * This @Override method is used to call the api to update online
     *
     */
    @Override
    public void saveSalesOrder() {
        // When the network check fails the method returns with no toast, no progress and no view
        // callback.
        if (NetworkUtils.checkNetworkConnection()) {
            OffLineAPI offLineAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(OffLineAPI.class);
            List<TblSavedSalesOrder> list = OffLineDatabase.getDataBaseInstance().iTblSaveSalesOrderDB().getTblSalesOrderList();
            // A null or empty table gives only the "No data available" toast below, and no request
            // is sent.
            if (list != null && list.size() != 0) {
                StringBuilder stringBuilder = new StringBuilder();
                // The body is built by hand as one object holding an array, and each element
                // carries the header and the detail as escaped JSON strings plus an empty
                // custom-fields string.
                stringBuilder.append("{\"SOMultipleDetailList\":[");
                for (int i = 0; i < list.size(); i++) {
                    // Each header list becomes a JSON string value. Square brackets are dropped
                    // and backslashes and quotes escaped, so the header object travels as text.
                    String jsonListData = new Gson().toJson(list.get(i).getHeaderList()).replace("[", "").replace("]", "").replace("\\", "\\\\").replace("\"", "\\\"");

                    // Unlike the header, the detail list keeps its brackets, so it arrives as a
                    // string holding a JSON array: [{"q":1}] is sent as [{\"q\":1}] inside the
                    // quotes.
                    String jsonDetailListData = new Gson().toJson(list.get(i).getDetailList()).replace("\\", "\\\\").replace("\"","\\\"");

                    stringBuilder.append("{ \"SalesOrderHeaderModel\":\"");
                    stringBuilder.append(jsonListData);
                    stringBuilder.append("\",");
                    stringBuilder.append("\"SalesOrderDetailModel\":\"");
                    stringBuilder.append(jsonDetailListData);
                    stringBuilder.append("\",\"customfieldsdetailmodel\":\"[]\"}");
                    // Commas go only between elements, so two orders give {...},{...} with no
                    // trailing comma.
                    if (i != list.size() - 1) {
                        stringBuilder.append(",");
                    }
                }

                stringBuilder.append("]}");
                MediaType mediaType = MediaType.parse("application/json");
                RequestBody body = RequestBody.create(mediaType, stringBuilder.toString());
                Log.d("saveSalesOrder",stringBuilder.toString());
                Call<SaveSOResponseModel> call = offLineAPI.saveOffLineSalesOrder(body, BasicAuth.getAuth());
                // Progress is shown after the call is built and before enqueue, so the callbacks
                // below are what hide it.
                iOffLineView.showProgress();
                call.enqueue(new Callback<SaveSOResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<SaveSOResponseModel> call,
                                           @NonNull Response<SaveSOResponseModel> response) {
                        // Success needs a 2xx status, a parsed body and a result equal to "true"
                        // ignoring case. Only then is the whole saved-order table cleared, so a
                        // failed upload keeps the orders for the next attempt.
                        if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                            OffLineDatabase.getDataBaseInstance().iTblSaveSalesOrderDB().deleteAllDataFromSaveSalesOrderDB();
                            ToastMessage.toast("Uploaded data successfully");
                            iOffLineView.onSuccess();
                        } else {
                            // Reached for a non-2xx status, a missing body or any other result
                            // value.
                            ToastMessage.toast("Offline synchronization failed. Upload offline data manually in Landing screen");
                            iOffLineView.onFailed();
                        }
                        iOffLineView.hideProgress();
                    }

                    @Override
                    public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable
                            t) {
                        // Transport errors or an unparsable response land here. Progress is hidden
                        // before the view hears of the failure, the reverse of the order in
                        // onResponse.
                        ToastMessage.toast(t.getMessage());
                        iOffLineView.hideProgress();
                        iOffLineView.onFailed();
                    }
                });
            } else {
                ToastMessage.toast("No data available");
            }
        }
    }

    /**
     * This @Override method is used to update the next prefix
     *
     */
    @Override
    public void updateNextPrefix(String prefix) {
        // An empty prefix is rejected before the network check, so onemptyprefix fires even when
        // offline.
        if (prefix.isEmpty()) {
            iOffLineView.onemptyprefix();
            return;
        }
        if (NetworkUtils.checkNetworkConnection()) {
            String deviceID = "";
            // If the Android ID lookup throws, the exception is ignored and the request goes out
            // with an empty DeviceID.
            try {
                deviceID = Settings.Secure.getString(DaltarexERP.getApplicationInstance().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
            }

            OffLineAPI offLineAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(OffLineAPI.class);
            // The payload is plain concatenation with CompanyCode unquoted and the other two
            // values quoted: company code 12, device abc and prefix SO give
            // {"CompanyCode":12,"DeviceID":"abc","Prefix":"SO"}.
            String data = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"DeviceID\":\"" + deviceID + "\",\"Prefix\":\"" + prefix + "\"}";
            Log.d("Prefixdata", data);
            iOffLineView.showProgress();
            Call<ArrayList<ResponseModel>> call = offLineAPI.updateNextPrefix(data, BasicAuth.getAuth());
            Log.d("Prefixdata", data);
            call.enqueue(new Callback<ArrayList<ResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ResponseModel>> call,
                                       @NonNull Response<ArrayList<ResponseModel>> response) {
                    // Only the first ResponseModel in the list decides the outcome. A null body, a
                    // non-2xx status or an empty list each report PrefixonFailed.
                    if (response.body() != null) {
                        if (response.isSuccessful() && response.body().size() > 0) {
                            try {
                                if (response.body().get(0).getResult().equalsIgnoreCase("true")) {
                                    iOffLineView.PrefixonSucess();
                                } else {
                                    iOffLineView.PrefixonFailed();
                                }
                            } catch (ClassNotFoundException e) {
                                // PrefixonSucess declares ClassNotFoundException. It is printed
                                // here, and execution then falls through to hide the progress.
                                e.printStackTrace();
                            }
                        } else {
                            iOffLineView.PrefixonFailed();
                        }
                    } else {
                        iOffLineView.PrefixonFailed();
                    }
                    // Runs after each branch above, so the progress shown before the call is
                    // dismissed.
                    iOffLineView.hideProgress();
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ResponseModel>> call, Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iOffLineView.hideProgress();
                    iOffLineView.PrefixonFailed();
                }
            });
        }
    }

}
