/*
 * Fetches new-update records for a mode and hands them to the view. getList first checks
 * connectivity, then builds a JSON request string from the company code, the temporary login time
 * and the mode. It sends the request through Retrofit with basic auth and shows a progress
 * indicator while the call is pending. The asynchronous callback always hides progress first. It
 * then passes a non-empty list to the view or shows a toast.
 */
package com.daltarex.wincomlib.module.newUpdate.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonWebClientHandler.GetNewUpdateAPI;
import com.daltarex.wincomlib.module.newUpdate.model.NewUpdateResponseModel;
import com.daltarex.wincomlib.module.newUpdate.view.INewUpdateView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewUpdatePresenter implements INewUpdatePresenter {
    /**
     * The only link back to the screen. Every result, progress change and empty case goes through
     * it or through a toast.
     */
    private INewUpdateView iNewUpdateView;

    public NewUpdatePresenter(INewUpdateView iNewUpdateView) {
        this.iNewUpdateView = iNewUpdateView;
    }

    @Override
    public void getList(String mode) {
        // With no connection the method returns silently: no request, no progress and no callback
        // to the view.
        if (NetworkUtils.checkNetworkConnection()) {
            GetNewUpdateAPI apiService = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetNewUpdateAPI.class);
            // Built by hand-concatenating strings, so the mode value goes into the JSON text
            // unchanged.
            String mJsonString = "{\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\"" +
                    ",CreateDateString:\"" + DaltarexERP.getTempLoginTime() + "\"" +
                    ",\"Mode\":\"" + mode + "\"" +
                    "}";
            Log.d("NewUpdateList", mJsonString);
            Call<ArrayList<NewUpdateResponseModel>> getData = apiService.getData(mJsonString,BasicAuth.getAuth());
            // Shown before enqueue so that both callback paths below can always hide it.
            iNewUpdateView.showProgress();
            getData.enqueue(new Callback<ArrayList<NewUpdateResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<NewUpdateResponseModel>> call, @NonNull Response<ArrayList<NewUpdateResponseModel>> response) {
                    iNewUpdateView.hideProgress();
                    // An unsuccessful status, a null body and an empty list all end the same way,
                    // with a "No Data Found" toast, and getDetail is not called.
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        iNewUpdateView.getDetail(response.body());
                    } else {
                        ToastMessage.toast("No Data Found");
                    }
                }

                @Override
                public void onFailure( @NonNull Call<ArrayList<NewUpdateResponseModel>> call, @NonNull Throwable t) {
                    iNewUpdateView.hideProgress();
                    // Network or conversion failures show the throwable's message text as the
                    // toast.
                    ToastMessage.toast(t.getMessage());
                }
            });
        }
    }
}
