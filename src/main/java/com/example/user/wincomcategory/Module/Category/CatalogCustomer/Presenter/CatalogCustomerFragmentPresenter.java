/*
 * Fetches customer data for the catalog-customer screen over the web and reports results to the
 * view interface it was built with. Each request first checks the network and does nothing when
 * offline, then builds a JSON string by hand and enqueues an asynchronous Retrofit call with basic
 * auth. getCustomerID shows the progress indicator, and on success it hands over the customer list
 * and chains currencyListAPI, whose callback is the one that hides the indicator.
 * getCustomerDetail is a separate single call that shows and hides progress itself.
 */
package com.example.user.wincomcategory.Module.Category.CatalogCustomer.Presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.common.NetworkUtilsLib;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCurrencyResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerDetailResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerSearchResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogCustomer.View.ICatalogCustomerFragmentView;
import com.example.user.wincomcategory.WebClientHandler.CatalogCustomerSearchAPI;
import com.example.user.wincomcategory.WebClientHandler.CatalogGetCurrencyAPI;
import com.example.user.wincomcategory.WebClientHandler.GetCatalogCustomerDetailAPI;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatalogCustomerFragmentPresenter implements ICatalogCustomerFragmentPresenter {
    /**
     * Every callback reports to this view, which is set once in the constructor and never
     * replaced.
     */
    private ICatalogCustomerFragmentView iCatalogCustomerFragmentView;

    public CatalogCustomerFragmentPresenter(ICatalogCustomerFragmentView iCatalogCustomerFragmentView) {
        this.iCatalogCustomerFragmentView = iCatalogCustomerFragmentView;
    }

    @Override
    public void getCustomerID(final Context context) {
        if (NetworkUtilsLib.checkNetworkConnection(context)) {
            // CompanyName is quoted, but CompanyCode and User are inserted without quotes, so they
            // must already be valid JSON values such as numbers; a company name containing a quote
            // would break the string.
            String json = "{" +
                    "\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\"," +
                    "\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "," +
                    "\"QueryType\":\"m\","+
                    "\"Code\":0," +
                    "\"User\":" + DaltarexERP.getUserId_2()+"," +
                    "\"IsActive\":true,"+
                    "\"RecordCount\":0}";
            Call<ArrayList<CatalogCustomerSearchResponseModel>> customerID = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CatalogCustomerSearchAPI.class).getCustomerID(json, BasicAuth.getAuth());
            // Progress is shown only after the call is built and only when online, so a call made
            // while offline leaves the view untouched.
            iCatalogCustomerFragmentView.showProgress();
            customerID.enqueue(new Callback<ArrayList<CatalogCustomerSearchResponseModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CatalogCustomerSearchResponseModel>> call, Response<ArrayList<CatalogCustomerSearchResponseModel>> response) {
                    if (response.isSuccessful() && response.body()!=null){
                        iCatalogCustomerFragmentView.getCustomerID(response.body());
                        // progress stays visible until the currency list has loaded
                        currencyListAPI(context);
                    }else {
                        // An unsuccessful status or a null body skips the currency request, so
                        // progress must be hidden here or it would stay visible.
                        iCatalogCustomerFragmentView.hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<CatalogCustomerSearchResponseModel>> call, Throwable t) {
                    iCatalogCustomerFragmentView.hideProgress();
                }
            });
        }
    }

    @Override
    public void getCustomerDetail(String id,Context context) {
        // With no network the method returns without showing progress or calling the view back.
        if (NetworkUtilsLib.checkNetworkConnection(context)) {
            // The id goes in unquoted as Code, so it must be numeric text: an id of 42 yields
            // "Code":42, while non-numeric text such as abc would produce invalid JSON.
            String json = "{" +
                    "\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\"," +
                    "\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "," +
                    "\"QueryType\":\"m\","+
                    "\"Code\":" +id+"," +
                    "\"IsActive\":true,"+
                    "\"RecordCount\":0}";

            Call<ArrayList<CatalogCustomerDetailResponseModel>> customerDetail = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetCatalogCustomerDetailAPI.class).customerDetail(json, BasicAuth.getAuth());
            iCatalogCustomerFragmentView.showProgress();
            customerDetail.enqueue(new Callback<ArrayList<CatalogCustomerDetailResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<CatalogCustomerDetailResponseModel>> call, @NonNull Response<ArrayList<CatalogCustomerDetailResponseModel>> response) {
                    // Progress is hidden before the status is checked, so it disappears for both
                    // good and bad responses; a failed status gives the view no callback at all.
                    iCatalogCustomerFragmentView.hideProgress();
                    if (response.isSuccessful() && response.body()!=null){
                        iCatalogCustomerFragmentView.getCustomerDetail(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<CatalogCustomerDetailResponseModel>> call, @NonNull Throwable t) {
                    iCatalogCustomerFragmentView.hideProgress();
                }
            });
        }

    }

    /**
     * This method is public but not part of the presenter interface. It never calls showProgress
     * itself and relies on getCustomerID having shown it, yet every reply hides it.
     */
    public void currencyListAPI(Context context) {
        if (NetworkUtilsLib.checkNetworkConnection(context)) {
            String json = "{" +
                    "\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\"," +
                    "\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "," +
                    "\"CodeString\":\"\"," +
                    "\"IsActive\":true}";
            Call<ArrayList<CatalogCurrencyResponseModel>> currencyList = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CatalogGetCurrencyAPI.class).getCurrencyList(json, BasicAuth.getAuth());
            currencyList.enqueue(new Callback<ArrayList<CatalogCurrencyResponseModel>>() {
                @Override
                public void onResponse(Call<ArrayList<CatalogCurrencyResponseModel>> call, Response<ArrayList<CatalogCurrencyResponseModel>> response) {
                    iCatalogCustomerFragmentView.hideProgress();
                    if (response.isSuccessful() && response.body()!= null){
                        // The whole body list is passed to the view as it is, with no filtering by
                        // IsActive on this side, even though the request asks for active records.
                        iCatalogCustomerFragmentView.getCurrencyList(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<CatalogCurrencyResponseModel>> call, Throwable t) {
                    iCatalogCustomerFragmentView.hideProgress();
                }
            });
        }
    }
}
