/*
 * Fetches and saves salesman-to-customer schedule assignments over Retrofit and reports each
 * result to the ISchedulingAssignSalesManView passed to the constructor, its only state. Each of
 * the four methods first checks the network and does nothing when it is down, with no progress
 * shown and no callback; otherwise it builds a request, calls showProgress and enqueues the call
 * asynchronously. Every response and failure callback calls hideProgress once, so the view sees
 * one show and one hide per call. Three methods build JSON by string concatenation and pass it as
 * a string argument, while saveSalesMan wraps Gson output in a RequestBody.
 */
package com.example.inventorynew.module.customerSchedulingAssignSalesMan.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.GetSchedulingAssignSalesManListAPI;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.AreaResponseModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SalesManFilterResponseModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SalesManListResponseModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.model.SaveScheduleSalesManRequestModel;
import com.example.inventorynew.module.customerSchedulingAssignSalesMan.view.ISchedulingAssignSalesManView;
import com.google.gson.Gson;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchedulingAssignSalesManPresenter implements ISchedulingAssignSalesManPresenter {

    private ISchedulingAssignSalesManView iSchedulingAssignSalesManView;

    public SchedulingAssignSalesManPresenter(ISchedulingAssignSalesManView iSchedulingAssignSalesManView) {
        this.iSchedulingAssignSalesManView = iSchedulingAssignSalesManView;
    }

    @Override
    public void getList(String salesManUserId, String scheduleDay, String contactName, String areaCode, String scheduleType)
    {
        if (NetworkUtils.checkNetworkConnection()) {

            // Escape the free-text name so it stays a valid JSON string value
            String escapedContactName = contactName == null ? null : contactName.replace("\\", "\\\\").replace("\"", "\\\"");

            // Only ContactName and Schedule are quoted, so company code, salesManUserId,
            // scheduleDay and areaCode must already be valid JSON literals; with company code 1,
            // ids "5", "2", "3", name "ab" and type "S" the body is
            // {"CompanyCode":1,"SalesManUserID":5,"ScheduleDay":2,"ContactName":"ab","Schedule":"S","AreaCode":3}.
            String request = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"" +
                    "SalesManUserID\":" + salesManUserId + ",\"" +
                    "ScheduleDay\":" + scheduleDay + ",\"" +
                    "ContactName\":\"" + escapedContactName + "\",\"" +
                    "Schedule\":\"" + scheduleType + "\",\"" +
                    "AreaCode\":" + areaCode + "}";

            Log.d("AssignSalesManApi", request);

            // The service is obtained through ApiClient on every call; the JSON string goes as the
            // first argument and the BasicAuth value as the second.
            Call<ArrayList<SalesManListResponseModel>> _Call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetSchedulingAssignSalesManListAPI.class).getSalesManList(request, BasicAuth.getAuth());

            iSchedulingAssignSalesManView.showProgress();

            _Call.enqueue(new Callback<ArrayList<SalesManListResponseModel>>() {
                @Override
                public void onResponse(Call<ArrayList<SalesManListResponseModel>> call, Response<ArrayList<SalesManListResponseModel>> response) {
                    // An empty array is handled like an unsuccessful reply, so the view gets a new
                    // empty list either way and cannot tell the two apart; a transport failure
                    // skips salesManListResponse and shows a toast instead.
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        ArrayList<SalesManListResponseModel> salesManListTemp = response.body();

                        iSchedulingAssignSalesManView.salesManListResponse(salesManListTemp);
                    }
                    else {
                        iSchedulingAssignSalesManView.salesManListResponse(new ArrayList<>());
                    }

                    // Here the list reaches the view before hideProgress, the reverse of the order
                    // in the other three callbacks.
                    iSchedulingAssignSalesManView.hideProgress();
                }

                @Override
                public void onFailure(Call<ArrayList<SalesManListResponseModel>> call, Throwable t) {
                    iSchedulingAssignSalesManView.hideProgress();
                    ToastMessage.toast(t.getMessage());
                }
            });
        }
    }

    @Override
    public void saveSalesMan(ArrayList<SaveScheduleSalesManRequestModel> request) {

        if (NetworkUtils.checkNetworkConnection()) {


            GetSchedulingAssignSalesManListAPI service_api = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetSchedulingAssignSalesManListAPI.class);

            String request_str = new Gson().toJson(request);

            // The list is sent as an escaped JSON string inside the "Model" field
            String model_str = "{\"Model\":\"" + request_str.replace("\"", "\\\"") + "\"}";

            // For a one-item list whose Gson output is [{"ScheduleType":"S"}] the body becomes
            // {"Model":"[{\"ScheduleType\":\"S\"}]"}; an empty list gives {"Model":"[]"} and a
            // null list gives {"Model":"null"}.
            RequestBody _body = RequestBody.create(MediaType.parse("application/json"), model_str);

            Log.d("saveSalesMan", model_str);

            Call<SaveSOResponseModel> _call = service_api.saveSalesMan(_body, BasicAuth.getAuth());

            iSchedulingAssignSalesManView.showProgress();

            _call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {

                    iSchedulingAssignSalesManView.hideProgress();

                    // Success needs a successful status, a body, and a Result equal to true in any
                    // letter case, so TRUE also counts; onSaveSuccess runs before the success
                    // toast. Any other reply toasts response.message(), the HTTP status message,
                    // which is what shows when the status is successful but Result is not true.
                    if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {

                        iSchedulingAssignSalesManView.onSaveSuccess();
                        ToastMessage.toast("Sales Man Assigned Successfully");
                    }
                    else
                        ToastMessage.toast(response.message());

                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iSchedulingAssignSalesManView.hideProgress();
                }
            });
        }
    }

    @Override
    public void getAreaList() {
        if (NetworkUtils.checkNetworkConnection()) {

            // CompanyName is quoted, CompanyCode is a bare literal, and IsActive and Code are
            // fixed, so the request changes between calls only through the DaltarexERP company
            // values.
            String request = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"" +
                    "CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"" +
                    "IsActive\":true,\"Code\":0}";

            Log.d("getAreaList", request);

            Call<ArrayList<AreaResponseModel>> _call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetSchedulingAssignSalesManListAPI.class).getAreaList(request, BasicAuth.getAuth());

            iSchedulingAssignSalesManView.showProgress();

            _call.enqueue(new Callback<ArrayList<AreaResponseModel>>() {
                @Override
                public void onResponse(Call<ArrayList<AreaResponseModel>> call, Response<ArrayList<AreaResponseModel>> response) {
                    iSchedulingAssignSalesManView.hideProgress();

                    // Unlike getList, an empty array is passed through as is; only an unsuccessful
                    // status or a missing body becomes a new empty list.
                    if (response.isSuccessful() && response.body() != null) {
                        ArrayList<AreaResponseModel> areaResponseModel = response.body();
                        iSchedulingAssignSalesManView.areaList(areaResponseModel);
                    }
                    else {
                        iSchedulingAssignSalesManView.areaList(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<AreaResponseModel>> call, Throwable t)
                {
                    iSchedulingAssignSalesManView.hideProgress();
                    ToastMessage.toast(t.getMessage());
                }
            });
        }
    }

    @Override
    public void getSalesManFilterList() {
        if (NetworkUtils.checkNetworkConnection()) {

            // Same company fields as getAreaList, without the fixed IsActive and Code pair.
            String request = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"" +
                    "CompanyCode\":" + DaltarexERP.getCompanyCode() + "}";

            Log.d("getSalesManFilterList", request);

            Call<ArrayList<SalesManFilterResponseModel>> _call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetSchedulingAssignSalesManListAPI.class).getSalesManFilterList(request, BasicAuth.getAuth());

            iSchedulingAssignSalesManView.showProgress();

            _call.enqueue(new Callback<ArrayList<SalesManFilterResponseModel>>() {
                @Override
                public void onResponse(Call<ArrayList<SalesManFilterResponseModel>> call, Response<ArrayList<SalesManFilterResponseModel>> response) {
                    iSchedulingAssignSalesManView.hideProgress();

                    // As in getAreaList, hideProgress runs before the list is handed over, and an
                    // empty array reaches the view unchanged.
                    if (response.isSuccessful() && response.body() != null) {
                        ArrayList<SalesManFilterResponseModel> salesManFilterResponseModelArrayList = response.body();
                        iSchedulingAssignSalesManView.salesManFilterList(salesManFilterResponseModelArrayList);
                    }
                    else {
                        iSchedulingAssignSalesManView.salesManFilterList(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<SalesManFilterResponseModel>> call, Throwable t)
                {
                    iSchedulingAssignSalesManView.hideProgress();
                    ToastMessage.toast(t.getMessage());
                }
            });
        }
    }
}
