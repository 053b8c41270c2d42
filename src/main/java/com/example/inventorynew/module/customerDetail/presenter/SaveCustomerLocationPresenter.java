/*
 * Sends customer detail changes to the server through Retrofit and reports results to a view
 * callback. Each constructor sets only one of the two view fields. An instance built with a
 * location view must therefore call only saveCustomerLocationAPI, and one built with ISaveSalesMan
 * only saveSalesMan, or the other callback is null. Both calls do nothing without a network
 * connection; otherwise they build the request string by hand, show progress and enqueue the call,
 * so the result arrives asynchronously. A save counts as done only on an HTTP success whose body
 * has a result of "true", in any case.
 */
package com.example.inventorynew.module.customerDetail.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.SaveCustomerLocation;
import com.example.inventorynew.inventoryWebClientHandler.SaveSalesManAPI;
import com.example.inventorynew.module.customerDetail.model.SaveSalesManRequestModel;
import com.example.inventorynew.module.customerDetail.view.ISaveCustomerLocationView;
import com.example.inventorynew.module.customerDetail.view.ISaveSalesMan;
import com.example.inventorynew.module.invoice.model.UserListResponseModel;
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

public class SaveCustomerLocationPresenter implements ISaveCustomerLocationPresenter {
    private ISaveCustomerLocationView iSaveCustomerLocationView;
    private ISaveSalesMan iSaveSalesMan;

    public SaveCustomerLocationPresenter(ISaveCustomerLocationView iSaveCustomerLocationView){
        this.iSaveCustomerLocationView = iSaveCustomerLocationView;
    }

    public SaveCustomerLocationPresenter(ISaveSalesMan iSaveSalesMan){
        this.iSaveSalesMan = iSaveSalesMan;
    }

    @Override
    public void saveCustomerLocationAPI(String contactId, String latitude, String longitude) {
      if (NetworkUtils.checkNetworkConnection()){
          SaveCustomerLocation saveCustomerLocation = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveCustomerLocation.class);
          // The JSON is built by string concatenation, so the values go in as given, with no
          // escaping; the company code and modifying user come from the library's global session.
          String data = "{\"CompanyCode\":\""+DaltarexERP.getCompanyCode()+"\",ContactID:\""+contactId+"\",\"Latitude\":\""+latitude+"\",\"Longitude\":\""+longitude+"\",\"ModifyUser\":\""+DaltarexERP.getUserId_2()+"\"}";
          Log.d("requestData", data);
          Call<SaveSOResponseModel> saveSOResponseModelCall = saveCustomerLocation.getSaveResponse(BasicAuth.getAuth(),
                  data);
          // Progress is shown only once the call is built, and both callbacks hide it again.
          iSaveCustomerLocationView.showProgress();
          saveSOResponseModelCall.enqueue(new Callback<SaveSOResponseModel>() {
              @Override
              public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                  iSaveCustomerLocationView.hideProgress();
                  // This failure branch shows the HTTP status message, for both non-2xx replies
                  // and bodies whose result is not "true".
                  if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                      iSaveCustomerLocationView.customerLocationSaveSuccess();
                  } else {
                      iSaveCustomerLocationView.customerLocationSaveFailure();
                      ToastMessage.toast(response.message());
                  }
              }

              @Override
              public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                  // Transport errors such as timeouts land here and report the throwable's
                  // message.
                  ToastMessage.toast(t.getMessage());
                  iSaveCustomerLocationView.customerLocationSaveFailure();
                  iSaveCustomerLocationView.hideProgress();
              }
          });
      }
    }

    @Override
    public void saveSalesMan(ArrayList<UserListResponseModel> selectedUserList, String contactId) {
        if (NetworkUtils.checkNetworkConnection()){
            SaveSalesManAPI saveSalesManAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveSalesManAPI.class);
            ArrayList<SaveSalesManRequestModel> saveSalesManRequestModels = new ArrayList<SaveSalesManRequestModel>();
            // Each selected user becomes one entry, with the current user recorded as both creator
            // and modifier; an empty selection yields an empty JSON array.
            for (UserListResponseModel responseModel : selectedUserList){
                SaveSalesManRequestModel saveSalesManRequestModel = new SaveSalesManRequestModel();
                saveSalesManRequestModel.setCreateUser(DaltarexERP.getUserId_2());
                saveSalesManRequestModel.setModifyUser(DaltarexERP.getUserId_2());
                saveSalesManRequestModel.setSalesmanCode(responseModel.getUserId());
                saveSalesManRequestModels.add(saveSalesManRequestModel);
            }
            Gson gson = new Gson();
            String selectedsaveSalesManRequestModels = gson.toJson(saveSalesManRequestModels);
            // the model is sent as an escaped JSON string inside the "Model" field
            String model = "{\\\"Contact_SalesManModel\\\":"+selectedsaveSalesManRequestModels.replace("\"", "\\\"")+",\\\"CompanyCode\\\":\\\""+DaltarexERP.getCompanyCode()+"\\\",\\\"ContactID\\\":\\\""+contactId+"\\\"}";

            // After escaping, each quote in output such as {"SalesmanCode":"S1"} becomes \", so
            // the whole model fits as one string value. The body then reads
            // {"Model":"{\"Contact_SalesManModel\":[...],\"CompanyCode\":\"...\",\"ContactID\":\"...\"}"},
            // with the contact id inserted unescaped.
            String data = "{\"Model\":\""+model+"\"}";
            // Passing a prebuilt RequestBody with a JSON media type sends the string as is,
            // without a converter encoding it again.
            RequestBody body =
                    RequestBody.create(MediaType.parse("application/json"), data);

            Log.d("saveSalesMan",data);
            Call<SaveSOResponseModel> saveSOResponseModelCall = saveSalesManAPI.saveSalesMan(body,BasicAuth.getAuth());
            iSaveSalesMan.showProgress();
            saveSOResponseModelCall.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    iSaveSalesMan.hideProgress();
                    // On confirmed success the view's onSave runs before the toast; in the
                    // fragment, onSave finishes the activity.
                    if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                        iSaveSalesMan.onSave();
                        ToastMessage.toast("Sales Man Assigned Successfully");
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    // A transport failure only shows a toast and hides progress; onSave is not
                    // called, so the screen stays open.
                    ToastMessage.toast(t.getMessage());
                    iSaveSalesMan.hideProgress();
                }
            });
        }
    }
}
