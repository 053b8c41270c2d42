/*
 * Builds a JSON request string from the session values in DaltarexERP plus the caller's argument,
 * sends it through a Retrofit service from ApiClient with the BasicAuth header, and reports the
 * result to the view. Both methods do nothing when NetworkUtils reports no connection, so the view
 * then gets no callback and no progress indicator. Each call shows progress before it is queued
 * and hides it in both onResponse and onFailure. The outstanding list forwards only a successful,
 * non-null body and fails silently. The detail call reformats dates and passes only a non-empty
 * list to getDetailList; every other outcome calls getDetailListFailure and shows a toast.
 */
package com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.presenter;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.CashCollectionListAPI;
import com.daltarex.wincomlib.commonWebClientHandler.InvoiceDetailListAPI;
import com.daltarex.wincomlib.database.CashCollection.CashCollectionDB;
import com.daltarex.wincomlib.module.totalOutstanding.totalOutstandingDetail.view.ITotalOutstandingDetailView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only the view reference, so each request reports to the screen that created this
 * presenter.
 */
public class TotalOutstandingDetailPresenter implements ITotalOutstandingDetailPresenter {

    private ITotalOutstandingDetailView iTotalOutstandingDetailView;

    public TotalOutstandingDetailPresenter(ITotalOutstandingDetailView iTotalOutstandingDetailView) {
        this.iTotalOutstandingDetailView = iTotalOutstandingDetailView;
    }

    @Override
    public void outstandingListAPI(String ContactID) {
        // Create Request Json Object
        if (NetworkUtils.checkNetworkConnection()) {
            // The request asks for the window from one month before today up to today, as
            // slash-format date strings. ContactID is spliced in without quotes, so "42" becomes
            // "ContactID":42 and a null argument becomes the JSON literal null through string
            // concatenation.
            String listRequestJson = "{\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\",\"TranNo\":\"\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"Status\":null,\"StockStatus\":0,\"FromDate\":null,\"ToDate\":null,\"FromDateString\":\"" + Validation.calenderOneMonthBeforDateSlashFormat() + "\",\"ToDateString\":\"" + Validation.calenderCurrentDateSlashFormat() + "\" ,\"SOStatus\":null,\"ContactID\":" + ContactID + ",\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"TranNoInt\":0}";

            //Initialize API
            CashCollectionListAPI listingPageAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CashCollectionListAPI.class);

            // Creating the Call sends nothing yet; the request goes out only when enqueue runs
            // below.
            Call<ArrayList<CashCollectionDB>> call = listingPageAPI.getCashCollection(listRequestJson, BasicAuth.getAuth());

            // Progress is shown before enqueue so that either callback can hide it.
            iTotalOutstandingDetailView.showProgress();

            call.enqueue(new Callback<ArrayList<CashCollectionDB>>() {
                @Override
                public void onResponse(Call<ArrayList<CashCollectionDB>> call, Response<ArrayList<CashCollectionDB>> response) {
                    iTotalOutstandingDetailView.hideProgress();
                    // A non-2xx status or an empty body leaves the view with no list update, only
                    // the hidden progress indicator.
                    if (response.isSuccessful() && response.body() != null) {
                        iTotalOutstandingDetailView.getOutstandingDetailList(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<CashCollectionDB>> call, Throwable t) {
                    // A network or parsing failure only hides progress; no message is shown for
                    // the outstanding list.
                    iTotalOutstandingDetailView.hideProgress();
                }
            });
        }
    }

    @Override
    public void salesOrderDetailApiCall(String tranNo) {
        // Create Request Json Object
        if (NetworkUtils.checkNetworkConnection()) {
            // CompanyCode is inserted here as an unquoted JSON value, while outstandingListAPI
            // writes it inside quotes. TranNo and LocationCode are quoted strings.
            String jsonInputString = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() +
                    "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() +
                    ",\"TranNo\":\"" + tranNo +
                    "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() +
                    "\"}";

            //Initialize API
            InvoiceDetailListAPI singleRowAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(InvoiceDetailListAPI.class);

            Call<ArrayList<SalesOrderSingleRowResponseModel>> call = singleRowAPI.invoiceDetailList(jsonInputString, BasicAuth.getAuth());

            iTotalOutstandingDetailView.showProgress();

            call.enqueue(new Callback<ArrayList<SalesOrderSingleRowResponseModel>>() {

                @Override
                public void onResponse(@NonNull Call<ArrayList<SalesOrderSingleRowResponseModel>> call, @NonNull Response<ArrayList<SalesOrderSingleRowResponseModel>> response) {

                    iTotalOutstandingDetailView.hideProgress();

                    // A successful response with a body goes on to the size check. Anything else
                    // falls to the else branch, which shows the HTTP status message.
                    if (response.isSuccessful() && response.body() != null) {

                        // An empty array counts as a failure. This guarantees that getDetailList
                        // never receives an empty list, so callers may read index 0.
                        if (response.body().size() > 0) {
                            ArrayList<SalesOrderSingleRowResponseModel> list = response.body();

                            // The TranDate of each row is rewritten in place before the list
                            // reaches the view, so the view only ever sees the reformatted date.
                            for (int i = 0; i < list.size(); i++) {

                                //Reformat the transaction date for display
                                list.get(i).setTranDate(Validation.dateFromatter(list.get(i).getTranDate()));

                            }
                            iTotalOutstandingDetailView.getDetailList(list);
                        } else {
                            iTotalOutstandingDetailView.getDetailListFailure();
                            ToastMessage.toast("Detail not available");
                        }

                    } else {
                        // response.message() is the HTTP reason phrase, and it may be empty for
                        // some servers.
                        ToastMessage.toast(response.message());
                        iTotalOutstandingDetailView.getDetailListFailure();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<SalesOrderSingleRowResponseModel>> call, @NonNull Throwable t) {
                    iTotalOutstandingDetailView.hideProgress();
                    // The failure callback runs before the toast, so the view is told about the
                    // failure even if t.getMessage() is null.
                    iTotalOutstandingDetailView.getDetailListFailure();
                    ToastMessage.toast(t.getMessage());
                }
            });
        }
    }
}
