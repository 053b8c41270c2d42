/*
 * Drives the sales dashboard screen by chaining three Retrofit requests and pushing each result to
 * the view. getDetailOfSalesDashboard first requests dashboard permissions and then requests the
 * sales summary, whether or not the permission request succeeds. Only a successful summary
 * triggers the receipt list request. Each step checks the network first and does nothing when
 * there is no connection, so no later step runs. Every request body is a JSON string built by hand
 * from DaltarexERP session values and sent with BasicAuth credentials.
 */
package com.daltarex.wincomlib.module.dashboardSalesChart.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ReceiptResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.GetDashboardPermissionAPI;
import com.daltarex.wincomlib.commonWebClientHandler.GetSalesDashboardDetailAPI;
import com.daltarex.wincomlib.commonWebClientHandler.ReceiptListAPI;
import com.daltarex.wincomlib.module.dashboardSalesChart.model.DashboardPermissionList;
import com.daltarex.wincomlib.module.dashboardSalesChart.model.SalesDashboardResponseModel;
import com.daltarex.wincomlib.module.dashboardSalesChart.view.ISalesChartDashboardView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesChartDashboardPresenter implements ISalesChartDashboardPresenter {

    /**
     * The only state the presenter keeps; it is called from inside the asynchronous callbacks, so
     * it must stay valid until the last request answers.
     */
    private ISalesChartDashboardView iSalesChartDashboardView;

    public SalesChartDashboardPresenter(ISalesChartDashboardView iSalesChartDashboardView) {
        this.iSalesChartDashboardView = iSalesChartDashboardView;
    }

    /**
     * Entry point of the chain: it starts only the permission request and leaves the sales request
     * to its callbacks, so the two never run at the same time.
     */
    @Override
    public void getDetailOfSalesDashboard(String fromDate, String toDate) {
        if (NetworkUtils.checkNetworkConnection()) {
            // Retrofit service
            GetDashboardPermissionAPI getDashboardPermissionAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetDashboardPermissionAPI.class);

            // Values are spliced in as they are, and company code and role id go in without
            // quotes, so they must be numeric text; for example, company 12 and role 3 give
            // {"CompanyCode":12,"Code":3}.
            String para = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"Code\":" + DaltarexERP.getRoleId() + "}";
            Log.d("GetDahboardPermission", para);
            Call<ArrayList<DashboardPermissionList>> reportCall = getDashboardPermissionAPI.getDashboardPermission(para, BasicAuth.getAuth());
            // Progress is shown before the request is queued; each later step shows it again, and
            // only the error paths in this class hide it.
            iSalesChartDashboardView.showProgress();

            // The sales dashboard is loaded whether or not the permission request succeeds
            reportCall.enqueue(new Callback<ArrayList<DashboardPermissionList>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<DashboardPermissionList>> call, @NonNull Response<ArrayList<DashboardPermissionList>> response) {
                    // A failed status or a null body is skipped without any message, and the view
                    // then gets no permission list.
                    if (response.isSuccessful()&&response.body() != null) {
                        iSalesChartDashboardView.getDashboardPermission(response.body());
                    }
                    getDetailOfSalesDashboardAPI(fromDate, toDate);
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<DashboardPermissionList>> call, @NonNull Throwable t) {
                    getDetailOfSalesDashboardAPI(fromDate, toDate);
                }
            });
        }
    }


    /**
     * Second step, reached only from the permission callbacks. If its own network check fails it
     * returns at once, and the progress shown by the first step stays visible.
     */
    private void getDetailOfSalesDashboardAPI(String fromDate, String toDate) {
        if (NetworkUtils.checkNetworkConnection()) {
            // Retrofit service
            GetSalesDashboardDetailAPI getDetailedSalesAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetSalesDashboardDetailAPI.class);

            // CompanyName, LocationCode and both dates are quoted, while CompanyCode, UserId and
            // RoleId are not. The window runs from Validation's one-year-before date to the
            // current date, with User fixed at 0 and ApplicationType "W".
            String para = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"UserId\":" + DaltarexERP.getUserId_2() + ",\"RoleId\":" + DaltarexERP.getRoleId() + ",\"fromdate\":\"" + Validation.calenderOneYearBeforDate() + "\"," +
                    "\"todate\":\"" + Validation.calenderCurrentDateSlashFormat() + "\",\"User\":0,\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"ApplicationType\":\"W\"}";
            Log.d("GetSalesDashboard", para);
            Call<SalesDashboardResponseModel> reportCall = getDetailedSalesAPI.getSalesDashboardDetail(para, BasicAuth.getAuth());
            iSalesChartDashboardView.showProgress();

            reportCall.enqueue(new Callback<SalesDashboardResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SalesDashboardResponseModel> call, @NonNull Response<SalesDashboardResponseModel> response) {
                    // On success the view gets the summary and the receipt request follows;
                    // progress is not hidden on this path.
                    if (response.isSuccessful() && response.body() != null) {
                        iSalesChartDashboardView.getSalesDashboardDetail(response.body());
                        getReceiptList();
                    } else {
                        iSalesChartDashboardView.hideProgress();
                        // Shows the status message taken from the HTTP response.
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SalesDashboardResponseModel> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iSalesChartDashboardView.hideProgress();
                }
            });
        }
    }

    /**
     * Third step of the chain; being part of the interface, it can also be called on its own.
     */
    @Override
    public void getReceiptList() {
        if (NetworkUtils.checkNetworkConnection()) {
            // Retrofit service
            ReceiptListAPI receiptAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ReceiptListAPI.class);

            // Receipts cover Validation's one-month-before date up to the current date, for the
            // last login location, with ContactID 0 and IsActive false fixed.
            String param = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"TranNo\":\"\",\"FromDate\":\""
                    + Validation.calenderOneMonthBeforIfenfromat() + "\",\"ToDate\":\"" + Validation.calenderCurrentDateYearMonthDay() + "\",\"ContactID\":0,\"CompanyName\":\"" + DaltarexERP.getCompanyName()
                    + "\",\"IsActive\":false}";
            Log.d("ReceiptListAPI", param);
            // In this method, Call as an expression means this variable, while Call<...> in the
            // callback signatures still names the Retrofit type.
            Call<ArrayList<ReceiptResponseModel>> Call = receiptAPI.getReceipt(param, BasicAuth.getAuth());
            iSalesChartDashboardView.showProgress();

            Call.enqueue(new Callback<ArrayList<ReceiptResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ReceiptResponseModel>> call, @NonNull Response<ArrayList<ReceiptResponseModel>> response) {
                    // Success hands the list to the view and, as in the sales step, does not hide
                    // the progress indicator.
                    if (response.isSuccessful() && response.body() != null) {
                        iSalesChartDashboardView.getReceiptDetail(response.body());
                    } else {
                        iSalesChartDashboardView.hideProgress();
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ReceiptResponseModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iSalesChartDashboardView.hideProgress();
                }
            });
        }
    }

    @Override
    public LineData generateLineDataForMonth(ArrayList<Float> feedMultiple) {

        LineData lineData = new LineData();

        getLineEntriesData(feedMultiple);
        return lineData;
    }

    @Override
    public BarData generateBarDataForMonth(ArrayList<Float> feedMultiple) {
        getBarEnteries(feedMultiple);
        return null;
    }


    private ArrayList<Entry> getLineEntriesData(ArrayList<Float> feedMultiple) {
        ArrayList<Entry> lineEntries = new ArrayList<>();
        for (int i = 0; i < feedMultiple.size(); i++) {
        }
        return lineEntries;
    }

    private ArrayList<BarEntry> getBarEnteries(ArrayList<Float> feedMultiple) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < feedMultiple.size(); i++) {
        }
        return barEntries;
    }
}
