/*
 * Sends invoice list and invoice delete requests for a screen and reports back through
 * IInvoiceListingView. Each action checks connectivity, builds a JSON string by hand, creates a
 * Retrofit service for the configured base URL, shows progress and enqueues the call. The callback
 * hides progress and then either passes the result to the view or toasts a message. The view
 * reference is the only state kept between calls.
 */
package com.daltarex.wincomlib.commonPresenter.invoicePresenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.GetInvoiceListingAPI;
import com.daltarex.wincomlib.commonWebClientHandler.InvoiceDeleteAPI;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceListingPresenter implements IInvoiceListingPresenter {
/**
 * The view given to the constructor receives every progress, result and delete callback.
 */
private IInvoiceListingView iInvoiceListingView;

    public InvoiceListingPresenter(IInvoiceListingView iInvoiceListingView) {
        this.iInvoiceListingView = iInvoiceListingView;
    }

    @Override
    public void invoiceListAPI(String TranNo, String FromDate, String ToDate, String ContactID, String User, String OrderBy) {
        // With no network the method returns silently: no progress is shown and the view gets no
        // callback.
        if (NetworkUtils.checkNetworkConnection()) {
            GetInvoiceListingAPI getInvoiceListingAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetInvoiceListingAPI.class);
            // A null or empty OrderBy becomes DaysAsc. In the body, the TranNo argument fills
            // LocationCode while TranNo itself is sent empty. ContactID and User are inserted
            // without quotes, so they must already be valid JSON values such as a number or null,
            // whereas FromDate, ToDate and OrderBy are quoted.
            if(OrderBy == null || OrderBy.isEmpty()) {
                OrderBy = "DaysAsc";
            } String invoiceListData = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranNo\":\"\",\"InvoiceNo\":null,\"OrderNo\":null,\"LocationCode\":\""+ TranNo +"\",\"Status\":null,\"StockStatus\":0,\"FromDate\":\"" + FromDate + "\",\"ToDate\":\"" + ToDate + "\",\"ContactID\":"+ ContactID +",\"Type\":\"A\"," +
                    "\"CompanyName\":\""+DaltarexERP.getCompanyName()+"\"" +
                    ",\"TranNoInt\":0,\"IsActive\":false,\"IsApproved\":false,\"ApprovedDate\":null,\"ApprovedBy\":0,\"FDate\":null,\"TDate\":null,\"InvoiceCreateFrom\":\"A\",\"ReturnRespose\":null,\"StockTakeStatus\":0,\"Querytype\":null,\"User\":" + User + "" + ",\"PromoCode\":0,\"TypeCode\":0,\"UserId\":0,\"RefCode\":0,\"TranName\":null,\"ContactCode\":null,\"FromDateString\":null,\"ToDateString\":null,\"GroupbyMethod\":0,\"QtyMethod\":0" +
                    ",\"OrderBy\":\""+ OrderBy + "\"}";

            Log.d("InvoiceListingData", invoiceListData);
            // The body is the first argument and the auth value the second, the reverse of the
            // delete call below.
            Call<ArrayList<InvoiceListingResponseModel>> call = getInvoiceListingAPI.getInvoiceList(invoiceListData, BasicAuth.getAuth());
            // Progress is shown before enqueuing, and both callbacks hide it.
            iInvoiceListingView.showProgress();
            call.enqueue(new Callback<ArrayList<InvoiceListingResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<InvoiceListingResponseModel>> call, @NonNull Response<ArrayList<InvoiceListingResponseModel>> response) {
                    iInvoiceListingView.hideProgress();
                    // A successful status with an empty body counts as a failure: it shows the
                    // HTTP message instead of calling the view.
                    if (response.isSuccessful() && response.body() != null) {
                        iInvoiceListingView.successInvoiceListing(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<InvoiceListingResponseModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iInvoiceListingView.hideProgress();
                }
            });
        }
    }

    @Override
    public void InvoiceDelete(String CodeString) {
        if(NetworkUtils.checkNetworkConnection()){
            InvoiceDeleteAPI invoiceDeleteAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(InvoiceDeleteAPI.class);

            // Here CompanyCode is sent quoted as a string, unlike in the list body, and the user
            // comes from DaltarexERP rather than from a parameter.
            String jsonBody = "{\"DeletedRemarks\":\"\",\"CodeString\":\"" + CodeString + "\",\"CompanyCode\":\""+DaltarexERP.getCompanyCode()+"\",\"CompanyName\":\""+DaltarexERP.getCompanyName()
                    +"\",\"QueryType\":\"S\",\"User\":\"" + DaltarexERP.getUserId_2() + "\",\"IsActive\":false}";

            Call<SaveSOResponseModel> call = invoiceDeleteAPI.deleteResponse(BasicAuth.getAuth(),jsonBody);
            iInvoiceListingView.showProgress();

            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(Call<SaveSOResponseModel> call, Response<SaveSOResponseModel> response) {
                    iInvoiceListingView.hideProgress();
                    // Only a Result equal to true, in any letter case, counts as deleted; any
                    // other body or an unsuccessful status toasts the HTTP message.
                    if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                       iInvoiceListingView.invoiceDeleteSuccess();
                    } else {
                        ToastMessage.toast(response.message());
                    }

                }

                @Override
                public void onFailure(Call<SaveSOResponseModel> call, Throwable t) {
                    iInvoiceListingView.hideProgress();
                    ToastMessage.toast(t.getMessage());
                }
            });

        }

    }
}
