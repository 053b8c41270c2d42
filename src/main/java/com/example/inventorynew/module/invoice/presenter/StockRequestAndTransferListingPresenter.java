/*
 * Fetches five kinds of server listings. Each method checks connectivity, builds a JSON request
 * string by joining fixed fields, method arguments and DaltarexERP session values, then creates a
 * Retrofit service against DaltarexERP.getBaseUrl(). It then calls showProgress on the view and
 * enqueues the call. Every callback hides the progress, then either hands a non-null body to a
 * view method or toasts the HTTP message or exception text. The view given to the constructor is
 * the only state the methods share. When checkNetworkConnection returns false, a method returns
 * without building a request or touching the view.
 */
package com.example.inventorynew.module.invoice.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.GetDeliveryOrderListingAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetInvoiceByProduct;
import com.example.inventorynew.inventoryWebClientHandler.GetStockAdjustmentListingAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetStockRequestListingAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetTrasnferListingAPI;
import com.example.inventorynew.module.invoice.model.StockRequestResponseModel;
import com.example.inventorynew.module.invoice.model.TransferListingModel;
import com.example.inventorynew.module.invoice.view.IntStockRequestAndTrasnferListingView;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.InvoiceByProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.InvoiceListingResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.GetInvoiceListingAPI;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockRequestAndTransferListingPresenter implements IStockRequestAndTransferListingPresenter {

    /**
     * Receives showProgress and hideProgress around each request, and receives the results through
     * one success method per listing kind. It is assigned only in the constructor.
     */
    private IntStockRequestAndTrasnferListingView intStockRequestAndTrasnferListingView;

    /**
     * The view must be non-null, because every request that passes the network check calls
     * showProgress on it before enqueuing.
     */
    public StockRequestAndTransferListingPresenter(IntStockRequestAndTrasnferListingView intStockRequestAndTrasnferListingView) {
        this.intStockRequestAndTrasnferListingView = intStockRequestAndTrasnferListingView;
    }

    /**
     * Requests stock-request rows for the last login location between fromDate and toDate,
     * filtered by status and by the from and to locations. The list is delivered through
     * successStockRequestListing.
     */
    @Override
    public void stockRequestListAPI(String type, String fromDate, String toDate, String contactId, String fromLocation, String toLocation, String status) {
        if (NetworkUtils.checkNetworkConnection()) {


            // A fresh service proxy is created on every call from ApiClient.getClient with the
            // current base URL.
            GetStockRequestListingAPI stockRequestListingAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetStockRequestListingAPI.class);


            // "-1" means no status filter: "-1" becomes "Status":"" in the body, while a value
            // such as "2" is sent as "Status":"2". status must be non-null, or equals throws
            // NullPointerException.
            if (status.equals("-1"))
                status = "";

            // Plain string concatenation turns null into the JSON literal null and false and 0
            // into their literals; the "\n" pieces are only whitespace between fields. Quoted
            // values go in without escaping, so fromLocation "L1" gives "FromLocation":"L1", and
            // values must not hold a double quote or backslash. CompanyCode is inserted unquoted,
            // so its string form must already be valid JSON, such as a number.
            String jsonObjectData =
                    "{\"CompanyCode\":" +  DaltarexERP.getCompanyCode()   + "," +
                            "\"TranNo\":" + "\"\"" + "," +
                            "\"InvoiceNo\":" + null + "," +
                            "\"OrderNo\":" + null + "," +
                            "\"LocationCode\":" + "\"" + DaltarexERP.getLastLoginLocation() + "\"" + "," +
                            "\"Status\":" + "\"" + status + "\"" + "," +
                            "\"StockStatus\":" + 0 + "," +
                            "\n" + "\"FromDate\":" + "\"" + fromDate + "\"" + "," +
                            "\"ToDate\":" + "\"" + toDate + "\"" + "," +
                            "\"ContactID\":" + 0 + "," +
                            "\"CompanyName\":" + "\"" +  DaltarexERP.getCompanyName() + "\"" + "," +
                            "\n" + "\"Module\":" + null + "," +
                            "\"TranNoInt\":" + 0 + "," +
                            "\"IsActive\":" + false + "," +
                            "\"IsApproved\":" + false + "," +
                            "\"ApprovedDate\":" + null + "," +
                            "\"ApprovedBy\":" + 0 + "," +
                            "\"FDate\":" + null + "," +
                            "\"TDate\":" + null + "," +
                            "\n" + "\"ReturnRespose\":" + null + "," +
                            "\"StockTakeStatus\":" + 0 + "," +
                            "\"Querytype\":" + null + "," +
                            "\"User\":" + 0 + "," +
                            "\"PromoCode\":" + 0 + "," +
                            "\"TypeCode\":" + 0 + "," +
                            "\"DiscountType\":" + null + "," +
                            "\"RefCode\":" + 0 + "," +
                            "\n" + "\"TranName\":" + null + "," +
                            "\"ContactCode\":" + null + "," +
                            "\"FromDateString\":" + null + "," +
                            "\"ToDateString\":" + null + "," +
                            "\"ProductCode\":" + null + "," +
                            "\"FromLocation\":" + "\"" + fromLocation + "\"" + "," +
                            "\"ToLocation\":" + "\"" + toLocation + "\"" + "," +
                            "\n" + "\"TransferNo\":" + null + "," +
                            "\"GroupbyMethod\":" + 0 + "," +
                            "\"QtyMethod\":" + 0 +
                            "}";


            // Logs the whole body under the tag requestData, the same tag invoiceByProduct uses.
            Log.d("requestData", jsonObjectData);
            // The body travels as a string argument together with BasicAuth.getAuth(). Where each
            // lands in the HTTP request is set by the service interface's annotations.
            Call<ArrayList<StockRequestResponseModel>> stockRequestListCall = stockRequestListingAPI.getStockRequestList(jsonObjectData, BasicAuth.getAuth());

            // Progress is shown only once the call object exists, just before enqueue. Every
            // callback path below hides it, so any new path must do the same or the indicator
            // stays up.
            intStockRequestAndTrasnferListingView.showProgress();

            // enqueue returns at once and runs the request in the background. On Android, Retrofit
            // delivers these callbacks on the main thread, so the view is updated directly.
            stockRequestListCall.enqueue(new Callback<ArrayList<StockRequestResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<StockRequestResponseModel>> call, @NonNull Response<ArrayList<StockRequestResponseModel>> response) {
                    intStockRequestAndTrasnferListingView.hideProgress();
                    // Success needs a 2xx status and a non-null body. An empty list still counts
                    // and is passed to the view.
                    if (response.isSuccessful() && response.body() != null) {
                        intStockRequestAndTrasnferListingView.successStockRequestListing(response.body());
                    } else {
                        // A non-2xx reply, or a 2xx reply with no body, only shows
                        // response.message(), the HTTP reason phrase, which can be empty.
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<StockRequestResponseModel>> call, @NonNull Throwable t) {
                    // Reached on connection or parsing errors. The exception text is toasted
                    // first, then the progress is hidden.
                    ToastMessage.toast(t.getMessage());
                    intStockRequestAndTrasnferListingView.hideProgress();
                }
            });
        }
    }

    /**
     * Follows the same flow as stockRequestListAPI but uses the transfer-listing service and
     * delivers the list through successTransferListing.
     */
    @Override
    public void transferListAPI(String type, String fromDate, String toDate, String contactId, String fromLocation, String toLocation, String status) {
        if (NetworkUtils.checkNetworkConnection()) {
            GetTrasnferListingAPI trasnferListingAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetTrasnferListingAPI.class);

            // Applies the same mapping as stockRequestListAPI, so "-1" sends an empty Status and a
            // null status throws.
            if (status.equals("-1"))
                status = "";
            // Differs from the stock-request body in three places: TranNo is null, TransferNo is
            // "", and ContactID comes from contactId without quotes. So contactId "12" gives
            // "ContactID":12, while an empty contactId leaves "ContactID":, which is not valid
            // JSON.
            String jsonObjectData =
                    "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "," +
                            "\"TranNo\":" + null + "," +
                            "\"InvoiceNo\":" + null + "," +
                            "\"OrderNo\":" + null + "," +
                            "\"LocationCode\":" + "\"" + DaltarexERP.getLastLoginLocation() + "\"" + "," +
                            "\"Status\":" + "\"" + status + "\"" + "," +
                            "\"StockStatus\":" + 0 + "," +
                            "\"FromDate\":" + "\"" + fromDate + "\"" + "," + "\n" +
                            "\"ToDate\":" + "\"" + toDate + "\"" + "," +
                            "\"ContactID\":" + contactId + "," +
                            "\"CompanyName\":" + "\"" + DaltarexERP.getCompanyName() + "\"" + "," +
                            "\"Module\":" + null + "," +
                            "\"TranNoInt\":" + 0 + "," +
                            "\"IsActive\":" + false + "," + "\n" +
                            "\"IsApproved\":" + false + "," +
                            "\"ApprovedDate\":" + null + "," +
                            "\"ApprovedBy\":" + 0 + "," +
                            "\"FDate\":" + null + "," +
                            "\"TDate\":" + null + "," +
                            "\"ReturnRespose\":" + null + "," +
                            "\"StockTakeStatus\":" + 0 + "," +
                            "\"Querytype\":" + null + "," + "\n" +
                            "\"User\":" + 0 + "," +
                            "\"PromoCode\":" + 0 + "," +
                            "\"TypeCode\":" + 0 + "," +
                            "\"DiscountType\":" + null + "," +
                            "\"RefCode\":" + 0 + "," +
                            "\"TranName\":" + null + "," +
                            "\"ContactCode\":" + null + "," +
                            "\"FromDateString\":" + null + "," +
                            "\"ToDateString\":" + null + "," + "\n" +
                            "\"ProductCode\":" + null + "," +
                            "\"FromLocation\":" + "\"" + fromLocation + "\"" + "," +
                            "\"ToLocation\":" + "\"" + toLocation + "\"" + "," +
                            "\"TransferNo\":" + "\"\"" + "," +
                            "\"GroupbyMethod\":" + 0 + "," +
                            "\"QtyMethod\":" + 0 +
                            "}";
            // Logs under the tag transferListAPI, separate from the stock-request log tag.
            Log.d("transferListAPI", jsonObjectData);
            Call<ArrayList<TransferListingModel>> transferListingModelCall = trasnferListingAPI.getTrasnferList(jsonObjectData, BasicAuth.getAuth());

            intStockRequestAndTrasnferListingView.showProgress();

            transferListingModelCall.enqueue(new Callback<ArrayList<TransferListingModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<TransferListingModel>> call, @NonNull Response<ArrayList<TransferListingModel>> response) {
                    intStockRequestAndTrasnferListingView.hideProgress();
                    // Both checks matter: a 2xx reply whose body parsed to null goes to the toast
                    // branch instead of reaching the view.
                    if (response.isSuccessful() && response.body() != null) {
                        intStockRequestAndTrasnferListingView.successTransferListing(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<TransferListingModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    intStockRequestAndTrasnferListingView.hideProgress();
                }
            });
        }
    }

    /**
     * Loads proof-of-delivery rows: userId picks the body shape and invoiceType picks the
     * endpoint, but every result goes through successDeliveryOrderPod. The location comes from
     * locationCode, not from the last login location used by stockRequestListAPI.
     */
    @Override
    public void getPODAPI(String contactId, String fromdate, String todate, String locationCode, int type, String userId, String fromDateString, String invoiceType) {
        if (NetworkUtils.checkNetworkConnection()) {

            String jsonObjectData;
            // userId must be non-null. An empty userId sends the full filter body with no UserId
            // field. Any other value sends the short body, where userId "7" gives "UserId":7
            // unquoted, so it must be numeric text.
            if (userId.isEmpty()) {
                // In this body Status is the literal null, not a quoted status. contactId is
                // inserted unquoted as in transferListAPI, so it must be non-empty numeric text.
                jsonObjectData =
                        "{\"CompanyCode\":" + DaltarexERP.getCompanyCode()  + "," +
                                "\"TranNo\":" + "\"\"" + "," +
                                "\"InvoiceNo\":" + null + "," +
                                "\"OrderNo\":" + null + "," +
                                "\"LocationCode\":" + "\"" + locationCode + "\"" + "," +
                                "\"Status\":" + null + "," +
                                "\"StockStatus\":" + 0 + "," +
                                "\"FromDate\":" + "\"" + fromdate + "\"" + "," +
                                "\"ToDate\":" + "\"" + todate + "\"" + "," +
                                "\"ContactID\":" + contactId + "," +
                                "\"CompanyName\":" + "\"" + DaltarexERP.getCompanyName()+ "\"" + "," +
                                "\"TranNoInt\":" + 0 + "," +
                                "\"IsActive\":" + false + "," +
                                "\"IsApproved\":" + false + "," +
                                "\"ApprovedDate\":" + null + "," +
                                "\"ApprovedBy\":" + 0 + "," +
                                "\"FDate\":" + null + "," +
                                "\"TDate\":" + null + "," +
                                "\"ReturnRespose\":" + null + "," +
                                "\"StockTakeStatus\":" + 0 + "," +
                                "\"Querytype\":" + null + "," +
                                "\"User\":" + 0 + "," +
                                "\"PromoCode\":" + 0 + "," +
                                "\"TypeCode\":" + 0 + "," +
                                "\"DiscountType\":" + null + "," +
                                "\"RefCode\":" + 0 + "," +
                                "\"TranName\":" + null + "," +
                                "\"ContactCode\":" + null + "," +
                                "\"FromDateString\":" + null + "," +
                                "\"GroupbyMethod\":" + 0 + "," +
                                "\"QtyMethod\":" + 0 +
                                "}";

            } else {

                // The short body carries only company, location, dates, contact, UserId and
                // FromDateString. Because fromDateString is wrapped in quotes, a null argument is
                // sent as the string "null".
                jsonObjectData =
                        "{\"CompanyCode\":" + DaltarexERP.getCompanyCode()  + "," +
                                "\"TranNo\":" + "\"\"" + "," +
                                "\"LocationCode\":" + "\"" + locationCode + "\"" + "," +
                                "\"Status\":" + null + "," +
                                "\"StockStatus\":" + 0 + "," +
                                "\"FromDate\":" + "\"" + fromdate + "\"" + "," +
                                "\"ToDate\":" + "\"" + todate + "\"" + "," +
                                "\"ContactID\":" + contactId + "," +
                                "\"CompanyName\":" + "\"" + DaltarexERP.getCompanyName()  + "\"" + "," +
                                "\"UserId\":" + userId + "," +
                                "\"FromDateString\":" + "\"" + fromDateString + "\"" +
                                "}";
            }
            // Logged before the endpoint is chosen, so the same body text appears for both
            // endpoints.
            Log.d("PODAPI", jsonObjectData);
            Call<ArrayList<InvoiceListingResponseModel>> getInvoiceConversionListCall;
            // The comparison ignores case, so "PODInvoice" also picks the invoice-listing service.
            // Any other value, including "", picks the delivery-order POD service, and a null
            // invoiceType throws NullPointerException. Both services yield
            // InvoiceListingResponseModel lists, which lets the single callback below handle
            // either.
            if (invoiceType.equalsIgnoreCase("podinvoice")) {
                GetInvoiceListingAPI getInvoiceListingApi = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetInvoiceListingAPI.class);

                getInvoiceConversionListCall = getInvoiceListingApi.getInvoiceList(jsonObjectData, BasicAuth.getAuth());
            } else {

                GetDeliveryOrderListingAPI getDeliveryOrderListingAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetDeliveryOrderListingAPI.class);

                getInvoiceConversionListCall = getDeliveryOrderListingAPI.getDeliveryOrderPODList(jsonObjectData, BasicAuth.getAuth());
            }
            // Progress starts only after a call has been chosen, so both branches share this one
            // enqueue.
            intStockRequestAndTrasnferListingView.showProgress();

            getInvoiceConversionListCall.enqueue(new Callback<ArrayList<InvoiceListingResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<InvoiceListingResponseModel>> call, @NonNull Response<ArrayList<InvoiceListingResponseModel>> response) {
                    intStockRequestAndTrasnferListingView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // Invoice and delivery-order results land in the same view method, so the
                        // view cannot tell from the call which endpoint answered.
                        intStockRequestAndTrasnferListingView.successDeliveryOrderPod(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<InvoiceListingResponseModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    intStockRequestAndTrasnferListingView.hideProgress();
                }
            });
        }
    }

    /**
     * Loads stock adjustments between fromDate and toDate for locationCode. It reuses
     * StockRequestResponseModel and successStockRequestListing, so adjustments reach the view
     * through the same method as stock requests.
     */
    @Override
    public void stockAdjustmentListAPI(String locationCode, String fromDate, String toDate, String contactId, String fromLocation, String toLocation, String status) {
        if (NetworkUtils.checkNetworkConnection()) {
            GetStockAdjustmentListingAPI stockAdjustmentListingAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetStockAdjustmentListingAPI.class);

            // Applies the same mapping as the other listings: "-1" sends an empty Status, and a
            // null status throws NullPointerException.
            if (status.equals("-1"))
                status = "";
            // LocationCode and ToLocation are both filled from locationCode, while FromLocation
            // comes from fromLocation. ContactID is contactId unquoted. The body ends with a
            // newline after the closing brace, which JSON treats as whitespace.
            String jsonObjectData = "{\"TranNo\":" + "\"\"" + "," +
                    "\"LocationCode\":" + "\"" + locationCode + "\"" + "," +
                    "\"CompanyCode\":" +  DaltarexERP.getCompanyCode()  + "," +
                    "\"InvoiceNo\":" + null + "," +
                    "\"OrderNo\":" + null + "," +
                    "\"Status\":" + "\"" + status + "\"" + "," +
                    "\"StockStatus\":" + 0 + "," + "\n" +
                    "\"FromDate\":" + "\"" + fromDate + "\"" + "," +
                    "\"ToDate\":" + "\"" + toDate + "\"" + "," +
                    "\"ContactID\":" + contactId + "," +
                    "\"CompanyName\":" + "\"" +  DaltarexERP.getCompanyName() + "\"" + "," + "\n" +
                    "\"Module\":" + null + "," +
                    "\"TranNoInt\":" + 0 + "," +
                    "\"IsActive\":" + false + "," +
                    "\"IsApproved\":" + false + "," +
                    "\"ApprovedDate\":" + null + "," +
                    "\"ApprovedBy\":" + 0 + "," +
                    "\"FDate\":" + null + "," +
                    "\"TDate\":" + null + "," +
                    "\"ReturnRespose\":" + null + "," + "\n" +
                    "\"StockTakeStatus\":" + 0 + "," +
                    "\"Querytype\":" + null + "," +
                    "\"User\":" + 0 + "," +
                    "\"PromoCode\":" + 0 + "," +
                    "\"TypeCode\":" + 0 + "," +
                    "\"DiscountType\":" + null + "," +
                    "\"RefCode\":" + 0 + "," +
                    "\"TranName\":" + null + "," +
                    "\"ContactCode\":" + null + "," + "\n" +
                    "\"FromDateString\":" + null + "," +
                    "\"ToDateString\":" + null + "," +
                    "\"ProductCode\":" + null + "," +
                    "\"FromLocation\":" + "\"" + fromLocation + "\"" + "," +
                    "\"ToLocation\":" + "\"" + locationCode + "\"" + "," +
                    "\"TransferNo\":" + null + "," +
                    "\"GroupbyMethod\":" + 0 + "," +
                    "\"QtyMethod\":" + 0 +
                    "}\n";

            // Unlike the other requests, this body is not logged before sending.
            Call<ArrayList<StockRequestResponseModel>> stockAdjustmentMOdelCall = stockAdjustmentListingAPI.getStockAdjustList(jsonObjectData, BasicAuth.getAuth());

            intStockRequestAndTrasnferListingView.showProgress();
            stockAdjustmentMOdelCall.enqueue(new Callback<ArrayList<StockRequestResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<StockRequestResponseModel>> call, @NonNull Response<ArrayList<StockRequestResponseModel>> response) {
                    intStockRequestAndTrasnferListingView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // A non-null list goes to successStockRequestListing, the same method
                        // stockRequestListAPI uses.
                        intStockRequestAndTrasnferListingView.successStockRequestListing(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<StockRequestResponseModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    intStockRequestAndTrasnferListingView.hideProgress();
                }
            });
        }
    }

    /**
     * Requests invoice-by-product rows between fromdate and todate for the last login location,
     * sending the category, sub-category, department and supplier filters as empty strings. The
     * list goes to the view's getProductByInvoice.
     */
    @Override
    public void invoiceByProduct(String fromdate, String todate, String loginLocation) {
        if (NetworkUtils.checkNetworkConnection()) {
            GetInvoiceByProduct getInvoiceByProduct = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetInvoiceByProduct.class);


            // Uses a shape unlike the other bodies: the date keys are lowercase fromdate and
            // todate, DisplayTypes is the quoted string "0" while DisplayType is the number 0, and
            // ContactId and User are 0. The dates are quoted without escaping, so they must not
            // contain a double quote.
            String jsonObjectData =
                    "{\"CompanyName\":" + "\"" +  DaltarexERP.getCompanyName()  + "\"" + "," +
                            "\"CompanyCode\":" +  DaltarexERP.getCompanyCode()   + "," +
                            "\"ContactId\":" + 0 + "," +
                            "\"DisplayType\":" + 0 + "," +
                            "\"DisplayTypes\":" + "\"0\"" + "," +
                            "\"CategoryCode\":" + "\"\"" + "," +
                            "\"SubCategoryCode\":" + "\"\"" + "," +
                            "\"DepartmentCode\":" + "\"\"" + "," +
                            "\"SupplierContctId\":" + "\"\"" + "," +
                            "\"SupplierByPurchaseID\":" + "\"\"" + "," +
                            "\"fromdate\":" + "\"" + fromdate + "\"" + "," +
                            "\"todate\":" + "\"" + todate + "\"" + "," +
                            "\"User\":" + 0 + "," +
                            "\"LocationCode\":" + "\"" + DaltarexERP.getLastLoginLocation() + "\"" +
                            "}";

            Log.d("requestData", jsonObjectData);
            // The call is created before progress is shown, as in the other methods, so a thrown
            // exception here leaves the view untouched.
            Call<ArrayList<InvoiceByProductResponseModel>> getInvoiceByProductCall = getInvoiceByProduct.getInvoiceByProducy(jsonObjectData, BasicAuth.getAuth());

            intStockRequestAndTrasnferListingView.showProgress();

            getInvoiceByProductCall.enqueue(new Callback<ArrayList<InvoiceByProductResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<InvoiceByProductResponseModel>> call, @NonNull Response<ArrayList<InvoiceByProductResponseModel>> response) {
                    intStockRequestAndTrasnferListingView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // Despite the get prefix, this view method is a callback that receives the
                        // non-null list.
                        intStockRequestAndTrasnferListingView.getProductByInvoice(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<InvoiceByProductResponseModel>> call, @NonNull Throwable t) {

                    // Connection or parsing errors land here; the exception text is toasted, then
                    // the progress is hidden.
                    ToastMessage.toast(t.getMessage());
                    intStockRequestAndTrasnferListingView.hideProgress();
                }
            });
        }
    }
}
