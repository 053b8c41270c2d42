/*
 * Connects transaction listing screens to the ERP web service or to the on-device database. It
 * loads header lists, single-transaction lines, customers or suppliers, locations and
 * stock-request lines, and it sends purchase-order status changes and deletions. Each network
 * method builds a JSON string from session values read from DaltarexERP, picks a Retrofit endpoint
 * from the navigation string, and shows progress on a view. It reports back through view callbacks
 * when the asynchronous call finishes. Under the offline modes, sales-order headers and customers
 * come from local tables, mapped into the same response models the server returns. The constructor
 * used decides which of the three view fields are filled, and so which methods can reach a view.
 */
package com.example.inventorynew.module.commonTransaction.salesOrderListing.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.R;
import com.example.inventorynew.inventoryWebClientHandler.GetDeliveryOrderListingAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetDeliveryOrderSingleDetailAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetPurchaseOrderListAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetSingleECommerceSalesInvoiceAPi;
import com.example.inventorynew.inventoryWebClientHandler.PurchaseDetailListAPI;
import com.example.inventorynew.inventoryWebClientHandler.PurchaseOrderChangeStatusAPI;
import com.example.inventorynew.inventoryWebClientHandler.SalesDeleteAPI;
import com.example.inventorynew.inventoryWebClientHandler.SalesOrderDetailListAPI;
import com.example.inventorynew.inventoryWebClientHandler.SalesOrderHeaderListAPI;
import com.example.inventorynew.inventoryWebClientHandler.SalesReturnDetailListAPI;
import com.example.inventorynew.inventoryWebClientHandler.StockRequestSingleDetailAPI;
import com.example.inventorynew.inventoryWebClientHandler.TrasnferSingleDetailAPI;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ICustomerAndLocationView;
import com.example.inventorynew.module.commonTransaction.salesOrderListing.view.ISalesOrderListingView;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.CustomerSearchResponseModel;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderHeaderResponseModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSingleRowResponseModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSingleDetailModel;
import com.daltarex.wincomlib.commonWebClientHandler.CustomerSearchAPI;
import com.daltarex.wincomlib.commonWebClientHandler.GetLocationAPI;
import com.daltarex.wincomlib.commonWebClientHandler.GetSupplierAPI;
import com.daltarex.wincomlib.commonWebClientHandler.InvoiceDetailListAPI;
import com.daltarex.wincomlib.commonWebClientHandler.SalesReturnHeaderListAPI;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomer;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSavedSalesOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds up to three references to views, often the same object seen through different interfaces.
 * It also keeps the last header list fetched from the server so it can be delivered again later.
 */
public class SalesOrderListingPresenter implements ISalesOrderListingPresenter {

    /**
     * Set only by the first constructor. It receives header lists, the offline dialog request,
     * status-change results and delete results.
     */
    private ISalesOrderListingView iSalesOrderView;
    /**
     * Set by the first two constructors. It receives customers, suppliers, locations,
     * stock-request lines, and the delivery-order lines for the two POD navigation strings.
     */
    private ICustomerAndLocationView iCustomerAndLocationView;
    /**
     * Last header list returned by a successful header call, for any navigation type, with its
     * dates already reformatted. It stays null until such a response arrives.
     * setONLineSalesOrderData hands this list to the view again.
     */
    private ArrayList<SalesOrderHeaderResponseModel> list;
    /**
     * Set by all three constructors. It is the progress and result target for
     * salesOrderDetailApiCall.
     */
    private ISalesOrderDetailResponse iSalesOrderDetailResponse;

    /**
     * The casts require the view to implement ICustomerAndLocationView and
     * ISalesOrderDetailResponse as well, or construction throws ClassCastException. When they
     * succeed, all three fields refer to the same object.
     */
    public SalesOrderListingPresenter(ISalesOrderListingView iSalesWithDateView) {
        this.iSalesOrderView = iSalesWithDateView;
        this.iCustomerAndLocationView = (ICustomerAndLocationView) iSalesWithDateView;
        this.iSalesOrderDetailResponse = (ISalesOrderDetailResponse) iSalesWithDateView;
    }

    /**
     * Leaves iSalesOrderView null, so the header, status-change and delete methods, which report
     * through that field, need the first constructor. The view must also implement
     * ISalesOrderDetailResponse for the cast to pass.
     */
    public SalesOrderListingPresenter(ICustomerAndLocationView iCustomerandLocationView) {
        this.iCustomerAndLocationView = iCustomerandLocationView;
        this.iSalesOrderDetailResponse = (ISalesOrderDetailResponse) iCustomerandLocationView;
    }

    /**
     * Only the detail field is set. salesOrderDetailApiCall reaches iCustomerAndLocationView only
     * for the POD invoice and POD delivery-order navigation strings.
     */
    public SalesOrderListingPresenter(ISalesOrderDetailResponse iSalesOrderDetailView) {
        this.iSalesOrderDetailResponse = iSalesOrderDetailView;
    }

    @Override
    public void salesOrderHeaderApiCall(String FDate, String TDate, int status, String ContactID, String LocationCode, String navigateString, String userId) {

        // Both halves of the offline test require getIsOffline() to be true, so this reads as:
        // sales-order screen, device flagged offline, and mode OFFLINE or BOTH. Any other screen,
        // or mode ONLINE, or a false flag, goes to the server branch.
        if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))
                && ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) || (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()))) {
            setOffLineSalesOrderData(FDate, TDate, status, ContactID, LocationCode,userId);
        } else {
            if (NetworkUtils.checkNetworkConnection()) {
                // The weight flag is sent as the text "1" or "0" inside the WeightStatus field.
                String weightShow = DaltarexERP.getWeightShow()?"1":"0";
                // ContactID and userId are placed without quotes, so they must be numeric text for
                // the body to parse as JSON. Dates, location and status are placed inside quotes.
                // The same body is sent to whichever of the four endpoints is chosen below.
                String requestData = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranNo\":\"\",\"InvoiceNo\":null,\"OrderNo\":null,\"LocationCode\":\"" + LocationCode + "\",\"Status\":\"" + status + "\",\"StockStatus\":0,\"FromDate\":\"" + FDate + "\",\"ToDate\":\"" + TDate + "\",\"ContactID\": " + ContactID + ",\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"TranNoInt\":0,\"IsActive\":false,\"IsApproved\":false,\"ApprovedDate\":null,\"ApprovedBy\":0,\"FDate\":\"\",\"TDate\":\"\",\"ReturnRespose\":null,\"StockTakeStatus\":0,\"Querytype\":null,\"User\":"+userId+",\"PromoCode\":0,\"TypeCode\":0,\"DiscountType\":null,\"RefCode\":0,\"TranName\":null,\"GroupbyMethod\":0,\"QtyMethod\":0,\"PrintCount\":2,\"WeightStatus\":\""+weightShow+"\"}";
                Call<ArrayList<SalesOrderHeaderResponseModel>> call = null;
                Log.d("requestData", requestData);

                // Four navigation strings select the sales order, sales return, purchase order or
                // delivery order list endpoint. All of them return the same header model.
                if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                    call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SalesOrderHeaderListAPI.class).salesOrderList(requestData, BasicAuth.getAuth());
                } else if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
                    call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SalesReturnHeaderListAPI.class).salesOrderList(requestData, BasicAuth.getAuth());
                } else if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))) {
                    call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetPurchaseOrderListAPI.class).getPurchaseList(requestData, BasicAuth.getAuth());
                } else if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
                    call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetDeliveryOrderListingAPI.class).getDeliveryOrderList(requestData, BasicAuth.getAuth());
                }

                // Progress is shown before the call is queued. Each callback path below hides it
                // again.
                iSalesOrderView.showProgress();

                call.enqueue(new Callback<ArrayList<SalesOrderHeaderResponseModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<SalesOrderHeaderResponseModel>> call, @NonNull Response<ArrayList<SalesOrderHeaderResponseModel>> response) {
                        if (response.isSuccessful() && response.body() != null) {

                            // Stored in the field rather than a local variable so that
                            // setONLineSalesOrderData can deliver the same list after the offline
                            // dialog.
                            list = response.body();

                            // Dates are reformatted in place before the list is delivered or held
                            // back. A later setONLineSalesOrderData therefore sends the already
                            // formatted values.
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setTranDate(Validationss.dateFromatter(list.get(i).getTranDate()));
                            }

                            // In BOTH mode with the offline flag set, the server list is held
                            // back. The view is asked to show the offline dialog with false, and
                            // the list waits in the field. The return skips the hideProgress call
                            // below, which is why progress is hidden first.
                            if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                                if (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()) {
                                    iSalesOrderView.hideProgress();
                                    iSalesOrderView.convertToOffLineDialog(false);
                                    return;
                                }
                            }
                            iSalesOrderView.getHeaderList(list);
                        }

                        // Also runs for a non-2xx status or a null body. In that case the view
                        // gets no list and no message.
                        iSalesOrderView.hideProgress();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<SalesOrderHeaderResponseModel>> call, @NonNull Throwable t) {
                        // After a transport failure, only the sales-order screen with the offline
                        // flags set falls back to the local store. Other screens just lose the
                        // progress indicator.
                        iSalesOrderView.hideProgress();

                        if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {

                            if ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) || (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline())) {
                                setOffLineSalesOrderData(FDate, TDate, status, ContactID, LocationCode, userId);
                            }
                        }
                    }
                });
            } else if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                if ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) || (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline())) {
                    setOffLineSalesOrderData(FDate, TDate, status, ContactID, LocationCode, userId);
                }
            }
        }
    }

    @Override
    public void setOffLineSaveOrderData(String fromDate, String toDate, int status, String ContactID, String LocationCode, String UserID) {

    }

    @Override
    public void setONLineSalesOrderData() {
    // Before any successful header response this passes null, because the field starts unset.
    iSalesOrderView.getHeaderList(list);
    }

    @Override
    public void setOffLineSalesOrderData(String fromDate, String toDate, int status, String ContactID, String LocationCode, String userID) {
        // Reads every saved order from the local database on the calling thread and filters them
        // in memory. Only the first header row of each saved order is compared and copied, so each
        // record must hold at least one header row.
        List<TblSavedSalesOrder> tblSalesOrderList = OffLineDatabase.getDataBaseInstance().iTblSaveSalesOrderDB().getTblSalesOrderList();
        ArrayList<SalesOrderHeaderResponseModel> filteredList = new ArrayList<>();
        Date fromDate_ = Validationss.getOffLineDate(fromDate);
        Date toDate_ = Validationss.getOffLineDate(toDate);

        if (tblSalesOrderList != null && tblSalesOrderList.size() > 0) {
            for (TblSavedSalesOrder tblSavedSalesOrder : tblSalesOrderList) {

                // The stored transaction date uses the offline transaction-date parser, while the
                // two bounds use getOffLineDate.
                Date resultDate_ = Validationss.getOffLineTranDate(tblSavedSalesOrder.getHeaderList().get(0).getTranDate());

                // The date filter applies only when both bound strings are non-empty and all three
                // dates parse. Date.compareTo yields -1, 0 or 1, so the product is negative only
                // when the order's date lies outside the range. Example with from the 1st and to
                // the 10th: an order on the 12th gives (-1)*(1) = -1 and is skipped; an order on
                // the 10th gives (-1)*(0) = 0 and is kept. Both bounds are therefore inclusive,
                // and swapped bounds still select the dates between them.
                if (!fromDate.isEmpty() && !toDate.isEmpty() && fromDate_ != null && toDate_ != null && resultDate_ != null && fromDate_.compareTo(resultDate_) * resultDate_.compareTo(toDate_) < 0) {
                    continue;
                }

                // A status of -1 disables the status filter. Any other value must equal the stored
                // header status exactly.
                if (status != -1) {
                    if (status != tblSavedSalesOrder.getHeaderList().get(0).getStatus()) {
                        continue;
                    }
                }

                // An empty ContactID or "0" disables this filter. Any other value is compared with
                // the stored contact ID using String.equals.
                if (!ContactID.isEmpty()) {
                    if (!ContactID.equals("0") && !ContactID.equals(tblSavedSalesOrder.getHeaderList().get(0).getContactID())) {
                        continue;
                    }
                }

                // An empty location disables the filter. Otherwise the match is an exact,
                // case-sensitive String.equals against the stored location code.
                if (!LocationCode.isEmpty()) {
                    if (!LocationCode.equals(tblSavedSalesOrder.getHeaderList().get(0).getLocationCode())) {
                        continue;
                    }
                }

                // An empty userID or "0" disables the filter. Otherwise it is compared with the
                // creating user's ID converted to text.
                if (!userID.isEmpty()) {
                    if (!userID.equals("0") && !userID.equals(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getCreateUser()))) {
                        continue;
                    }
                }

                // Builds the same model the server returns, so the view handles both sources
                // alike. Numeric stored fields are converted to strings.
                SalesOrderHeaderResponseModel salesOrderHeaderResponseModel = new SalesOrderHeaderResponseModel();

                salesOrderHeaderResponseModel.setBalanceAmount(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getBalanceAmount()));
                salesOrderHeaderResponseModel.setCompanyCode(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getCompanyCode()));
                salesOrderHeaderResponseModel.setContactCode(tblSavedSalesOrder.getHeaderList().get(0).getContactCode());
                salesOrderHeaderResponseModel.setContactID(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getContactID()));
                salesOrderHeaderResponseModel.setContactName(tblSavedSalesOrder.getHeaderList().get(0).getContactName());
                salesOrderHeaderResponseModel.setContactPerson(tblSavedSalesOrder.getHeaderList().get(0).getContactPerson());
                salesOrderHeaderResponseModel.setCurrencyCode(tblSavedSalesOrder.getHeaderList().get(0).getCurrencyCode());
                salesOrderHeaderResponseModel.setCurrencyRate(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getCurrencyRate()));
                salesOrderHeaderResponseModel.setIsApproved(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getIsApproved()));
                salesOrderHeaderResponseModel.setModifyDate(tblSavedSalesOrder.getHeaderList().get(0).getModifyDate());
                salesOrderHeaderResponseModel.setNetTotal(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getNetTotal()));
                salesOrderHeaderResponseModel.setRemarks(tblSavedSalesOrder.getHeaderList().get(0).getRemarks());
                salesOrderHeaderResponseModel.setStatus(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getStatus()));
                salesOrderHeaderResponseModel.setSubTotal(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getSubTotal()));
                salesOrderHeaderResponseModel.setTax(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getTax()));
                salesOrderHeaderResponseModel.setTotal(String.valueOf(tblSavedSalesOrder.getHeaderList().get(0).getTotal()));
                // Uses the offline date formatter, whereas server rows are formatted with
                // dateFromatter.
                salesOrderHeaderResponseModel.setTranDate(Validationss.offLineDateFromatter(tblSavedSalesOrder.getHeaderList().get(0).getTranDate()));
                salesOrderHeaderResponseModel.setTranNo(tblSavedSalesOrder.getHeaderList().get(0).getTranNo());
                salesOrderHeaderResponseModel.setSoNextNo(tblSavedSalesOrder.getHeaderList().get(0).getSoNextNo());
                salesOrderHeaderResponseModel.setUserName(tblSavedSalesOrder.getHeaderList().get(0).getUserName());
                // Final total, paid amount and invoice number are not read from the saved header.
                // They are fixed to "0.0", "0.0" and "0".
                salesOrderHeaderResponseModel.setFinalTotal(String.valueOf(0.0));
                salesOrderHeaderResponseModel.setInvoiceNo("0");
                salesOrderHeaderResponseModel.setPaidAmount(String.valueOf(0.0));

                filteredList.add(salesOrderHeaderResponseModel);
            }
        }

        // Always called, even when the table is empty or no order passes the filters. In those
        // cases the view receives an empty list.
        iSalesOrderView.getHeaderList(filteredList);
    }

    @Override
    public void salesOrderDetailApiCall(String tranNo, String navigateString) {

        // With no connection, this method returns without touching progress or calling any view
        // callback.
        if (NetworkUtils.checkNetworkConnection()) {

            // Default body with company, transaction number and last login location. Every
            // endpoint below except the e-commerce one receives it.
            String requestData = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranNo\":\"" + tranNo + "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\"}";

            Call<ArrayList<SalesOrderSingleRowResponseModel>> call = null;

            if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {
                call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SalesOrderDetailListAPI.class).salesOrderDetailList(requestData, BasicAuth.getAuth());
            } else if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
                call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetDeliveryOrderSingleDetailAPI.class).deliveryOrderSingleDetail(requestData, BasicAuth.getAuth());
            } else if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
                call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SalesReturnDetailListAPI.class).salesOrderDetailList(requestData, BasicAuth.getAuth());
            } else if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))) {
                call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(PurchaseDetailListAPI.class).purchaseDetailList(requestData, BasicAuth.getAuth());
            } else if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_INVOICE)) || navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_POD_INVOICE)) || navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_POD_DO)) || navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT))) {
                call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(InvoiceDetailListAPI.class).invoiceDetailList(requestData, BasicAuth.getAuth());
            } else if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_ECOMMERCE_SALES_INVOICE))) {
                // The e-commerce invoice endpoint receives a full filter body instead. It carries
                // the same transaction number, company and location, with zeros or nulls in the
                // remaining fields.
                requestData = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranNo\":\"" + tranNo + "\",\"InvoiceCreateFrom\":null,\"InvoiceNo\":null,\"OrderNo\":null,\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"Status\":null,\"StockStatus\":0,\"FromDate\":null,\"ToDate\":null,\"ContactID\":0,\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"Module\":null,\"TranNoInt\":0,\"IsActive\":false,\"IsApproved\":false,\"ApprovedDate\":null,\"ApprovedBy\":0,\"FDate\":null,\"TDate\":null,\"ReturnRespose\":null,\"StockTakeStatus\":0,\"StockUpdated\":0,\"DateOrder\":0,\"Querytype\":null,\"User\":0,\"PromoCode\":0,\"TypeCode\":0,\"DiscountType\":null,\"RefCode\":0,\"TranName\":null,\"ContactCode\":null,\"FromDateString\":null,\"ToDateString\":null,\"ProductCode\":null,\"FromLocation\":null,\"ToLocation\":null,\"TransferNo\":null,\"GroupbyMethod\":0,\"QtyMethod\":0}";
                call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetSingleECommerceSalesInvoiceAPi.class).getSingleEcommerceSalesInvoiceList(requestData, BasicAuth.getAuth());
            }

            Log.d("requestData", requestData);

            iSalesOrderDetailResponse.showProgress();

            call.enqueue(new Callback<ArrayList<SalesOrderSingleRowResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<SalesOrderSingleRowResponseModel>> call, @NonNull Response<ArrayList<SalesOrderSingleRowResponseModel>> response) {

                    // For the finance-receipt navigation, a response leaves progress on screen, so
                    // the view must hide it. A transport failure still hides it in onFailure.
                    if (!navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_FINANCE_RECEIPT))) {
                        iSalesOrderDetailResponse.hideProgress();
                    }

                    if (response.isSuccessful() && response.body() != null) {

                        // An empty list is treated as a failure: the failure callback runs and a
                        // "Detail not available" toast is shown.
                        if (response.body().size() > 0) {
                            ArrayList<SalesOrderSingleRowResponseModel> list = response.body();

                            // Transaction dates are reformatted in place before the lines are
                            // handed on.
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setTranDate(Validationss.dateFromatter(list.get(i).getTranDate()));
                            }

                            // POD invoice and POD delivery-order lines go to the delivery-order
                            // callback on iCustomerAndLocationView. That field must be set, which
                            // only the first two constructors do. All other screens receive
                            // getDetailList.
                            if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_POD_INVOICE)) || navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_POD_DO))) {
                                iCustomerAndLocationView.getDeliveryOrderSingleDetail(list);
                            } else
                                iSalesOrderDetailResponse.getDetailList(list);
                        } else {
                            iSalesOrderDetailResponse.getDetailListFailure();
                            ToastMessage.toast("Detail not available");
                        }

                    } else {
                        // A non-2xx status or a null body shows the HTTP status message as a toast
                        // and then reports failure to the view.
                        ToastMessage.toast(response.message());
                        iSalesOrderDetailResponse.getDetailListFailure();
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<SalesOrderSingleRowResponseModel>> call, @NonNull Throwable t) {
                    iSalesOrderDetailResponse.hideProgress();
                    iSalesOrderDetailResponse.getDetailListFailure();
                    ToastMessage.toast(t.getMessage());
                }
            });

        }
    }

    @Override
    public void purchaseOrderChangeStatus(String status, String transNo) {

        // The status is placed without quotes, so it must be numeric text. The transaction number
        // travels in CodeString.
        if (NetworkUtils.checkNetworkConnection()) {

            Call<SaveSOResponseModel> call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(PurchaseOrderChangeStatusAPI.class).getPurchaseStatus("{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"LocationCode\":null,\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"CompanyCode2\":0,\"QueryType\":null,\"IsActive\":true,\"Code\":0,\"User\":0,\"Status\":" + status + ",\"RecordCount\":0,\"CodeString\":\"" + transNo + "\",\"CurrencyCode\":null,\"KeyCode\":null,\"IsNoDelivery\":false,\"CodeDateTime\":null,\"DeleteType\":null,\"ModuleID\":0,\"ModuleName\":null,\"SubModuleID\":0,\"SubModuleName\":null,\"MenuID\":0,\"MenuName\":null,\"MenuCode\":null,\"ReportObjectName\":null,\"PrintTranNo\":null,\"Module\":null,\"TranType\":null,\"ApplicationType\":null,\"_List\":null,\"ContactType_RetailWholesale\":null}", BasicAuth.getAuth());

            iSalesOrderView.showProgress();

            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(Call<SaveSOResponseModel> call, Response<SaveSOResponseModel> response) {

                    iSalesOrderView.hideProgress();

                    // Success needs a body whose result equals "true", ignoring case. The view
                    // then receives the status that was passed in, not a value read from the
                    // response. A 2xx reply with any other result still falls to the toast branch.
                    if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                        iSalesOrderView.purchaseChangeStatusResult(status);
                    } else {
                        ToastMessage.toast(response.message());
                    }

                }

                @Override
                public void onFailure(Call<SaveSOResponseModel> call, Throwable t) {
                    iSalesOrderView.hideProgress();
                    ToastMessage.toast(t.getMessage());
                }
            });

        }
    }

    @Override
    public void salesOrderDelete(String tranNo, String navigateString) {
        if (NetworkUtils.checkNetworkConnection()) {

            // QueryType "S" is sent, and the transaction number travels in CodeString, as in the
            // status-change body.
            String requestData = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"LocationCode\":null,\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"CompanyCode2\":0,\"QueryType\":\"S\",\"IsActive\":false,\"Code\":0,\"User\":0,\"Status\":0,\"RecordCount\":0,\"CodeString\":\"" + tranNo + "\",\"CurrencyCode\":null,\"KeyCode\":null,\"IsNoDelivery\":false,\"CodeDateTime\":null,\"DeleteType\":null,\"ModuleID\":0,\"ModuleName\":null,\"SubModuleID\":0,\"SubModuleName\":null,\"MenuID\":0,\"MenuName\":null,\"MenuCode\":null,\"ReportObjectName\":null,\"PrintTranNo\":null,\"Module\":null,\"TranType\":null,\"ApplicationType\":null,\"_List\":null}";
            SalesDeleteAPI salesDeleteAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SalesDeleteAPI.class);

            Call<SaveSOResponseModel> call = null;

            // "DO" in any letter case selects the delivery-order delete endpoint; every other
            // navigation string uses the general one. SalesDeleteAPI takes the auth header first,
            // the reverse of the other endpoints in this class.
            if (navigateString.equalsIgnoreCase("DO")) {
                call = salesDeleteAPI.deleteDOResponse(BasicAuth.getAuth(), requestData);
            } else
                call = salesDeleteAPI.deleteResponse(BasicAuth.getAuth(), requestData);

            iSalesOrderView.showProgress();

            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(Call<SaveSOResponseModel> call, Response<SaveSOResponseModel> response) {

                    iSalesOrderView.hideProgress();

                    // Same success rule as the status change: the result must equal "true",
                    // ignoring case. The view is told only that the delete succeeded, without the
                    // transaction number.
                    if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                        iSalesOrderView.salesDeleteSuccess();
                    } else {
                        ToastMessage.toast(response.message());
                    }

                }

                @Override
                public void onFailure(Call<SaveSOResponseModel> call, Throwable t) {
                    iSalesOrderView.hideProgress();
                    ToastMessage.toast(t.getMessage());
                }
            });
        }
    }

    @Override
    public void getCustomerID(String navigateString) {

        // Because && binds tighter than ||, this reads as (BOTH and offline flag) or OFFLINE mode.
        // So, unlike the header method, OFFLINE mode alone selects the local customer table
        // whatever the flag says.
        if (navigateString.equals(DaltarexERP.getApplicationInstance().getResources().getString(R.string.NAVIGATE_FROM_SALES_ORDER)) &&
                (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline() || DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE)) {
            // Each local customer is copied field by field into the server's search model. The
            // outstanding amount is set to "0" for every entry.
            List<TblCustomer> tblCustomer = OffLineDatabase.getDataBaseInstance().iTblCustomerDB().getTblCustomer();
            ArrayList<CustomerSearchResponseModel> list = new ArrayList<>();

            if (tblCustomer != null && tblCustomer.size() > 0) {
                for (TblCustomer tblCustomerss : tblCustomer) {

                    CustomerSearchResponseModel customerSearchResponseModel = new CustomerSearchResponseModel();
                    customerSearchResponseModel.setAddress1(tblCustomerss.getAddress1());
                    customerSearchResponseModel.setContactCode(tblCustomerss.getContactCode());
                    customerSearchResponseModel.setContactID(tblCustomerss.getContactID());
                    customerSearchResponseModel.setContactName(tblCustomerss.getContactName());
                    customerSearchResponseModel.setHandphoneNo(tblCustomerss.getHandphoneNo());
                    customerSearchResponseModel.setOutStandingAmount("0");
                    customerSearchResponseModel.setTypeCode(tblCustomerss.getTypeCode());

                    list.add(customerSearchResponseModel);
                }


            }
            // Delivered even when the table is empty or missing, giving the view an empty list.
            iCustomerAndLocationView.getCustomerID(list);

        } else {
            if (NetworkUtils.checkNetworkConnection()) {

                Call<ArrayList<CustomerSearchResponseModel>> call = null;
                String requestData = "";

                // GRA and purchase-order screens load suppliers from the supplier endpoint with
                // TranType "S". All other screens load customers scoped to getUserId_2. Both lists
                // arrive through the same getCustomerID callback.
                if (navigateString.equals(DaltarexERP.getApplicationInstance().getResources().getString(R.string.NAVIGATE_FROM_GRA)) || navigateString.equals(DaltarexERP.getApplicationInstance().getResources().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))) {
                    requestData = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"QueryType\":\"m\",\"Code\":0,\"IsActive\":true,\"RecordCount\":0,\"TranType\":\"S\"}";
                    call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetSupplierAPI.class).getCustomerID(requestData, BasicAuth.getAuth());
                } else {
                    requestData = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"QueryType\":\"m\",\"Code\":0,\"User\":" + DaltarexERP.getUserId_2() + ",\"IsActive\":true,\"RecordCount\":0}";
                    call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CustomerSearchAPI.class).getCustomerID(requestData, BasicAuth.getAuth());
                }

                Log.d("getCustomerID", requestData);

                iCustomerAndLocationView.showProgress();

                call.enqueue(new Callback<ArrayList<CustomerSearchResponseModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<CustomerSearchResponseModel>> call, Response<ArrayList<CustomerSearchResponseModel>> response) {

                        iCustomerAndLocationView.hideProgress();

                        // A non-2xx status, a null body or a transport failure only hides
                        // progress. The view gets no list and no message.
                        if (response.isSuccessful() && response.body() != null) {
                            iCustomerAndLocationView.getCustomerID(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<CustomerSearchResponseModel>> call, Throwable t) {
                        iCustomerAndLocationView.hideProgress();
                    }
                });

            }
        }
    }

    @Override
    public void getLocation() {

        // Requests locations with QueryType "m" and the last login location. The response list is
        // passed to the view unchanged.
        if (NetworkUtils.checkNetworkConnection()) {

            Call<ArrayList<LocationResponseModel>> call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetLocationAPI.class).getLocation("{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"CompanyCode2\":0,\"QueryType\":\"m\",\"IsActive\":true,\"Code\":0,\"User\":0,\"Status\":0,\"RecordCount\":0,\"CodeString\":\"\",\"CurrencyCode\":null,\"KeyCode\":null,\"IsNoDelivery\":false,\"CodeDateTime\":null,\"DeleteType\":null,\"ModuleID\":0,\"ModuleName\":null,\"SubModuleID\":0,\"SubModuleName\":null,\"MenuID\":0,\"MenuName\":null,\"MenuCode\":null,\"ReportObjectName\":null,\"TranType\":null,\"_List\":null}", BasicAuth.getAuth());
            iCustomerAndLocationView.showProgress();

            call.enqueue(new Callback<ArrayList<LocationResponseModel>>() {
                @Override
                public void onResponse(Call<ArrayList<LocationResponseModel>> call, Response<ArrayList<LocationResponseModel>> response) {
                    iCustomerAndLocationView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        iCustomerAndLocationView.locationList(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<LocationResponseModel>> call, Throwable t) {
                    iCustomerAndLocationView.hideProgress();
                    ToastMessage.toast(t.getMessage());
                }
            });
        }
    }

    @Override
    public void stockRequestSingleDetail(String tranNo, String navigateString) {

        if (NetworkUtils.checkNetworkConnection()) {
            // Unlike the sales bodies, this one has no location code: only company and transaction
            // number.
            String requestData = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranNo\":\"" + tranNo + "\"}";

            Call<ArrayList<StockRequestSingleDetailModel>> call = null;

            // Stock-request and transfer screens use different endpoints but share the body and
            // the line model.
            if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))) {
                call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(StockRequestSingleDetailAPI.class).stokcRequestSingleDetail(requestData, BasicAuth.getAuth());
            } else if (navigateString.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(TrasnferSingleDetailAPI.class).stokcRequestSingleDetail(requestData, BasicAuth.getAuth());
            }

            iCustomerAndLocationView.showProgress();
            call.enqueue(new Callback<ArrayList<StockRequestSingleDetailModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<StockRequestSingleDetailModel>> call, @NonNull Response<ArrayList<StockRequestSingleDetailModel>> response) {
                    iCustomerAndLocationView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {

                        ArrayList<StockRequestSingleDetailModel> list = response.body();

                        // Only the create date is reformatted, in place, before the lines are
                        // handed on.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setCreateDate(Validationss.dateFromatter(list.get(i).getCreateDate()));
                        }

                        iCustomerAndLocationView.getStockRequestSingleDetail(list);
                    } else {
                        // An unsuccessful response shows the HTTP message as a toast. Unlike
                        // onFailure, it does not call getDetailListFailure.
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<StockRequestSingleDetailModel>> call, @NonNull Throwable t) {
                    iCustomerAndLocationView.hideProgress();
                    iCustomerAndLocationView.getDetailListFailure();
                    ToastMessage.toast(t.getMessage());
                }
            });

        }
    }

    @Override
    public void deliveryOrderSingleDetail(String tranNo, String navigateString) {

        // Always calls the delivery-order detail endpoint, whatever navigateString holds. The
        // request body matches the default body in salesOrderDetailApiCall.
        if (NetworkUtils.checkNetworkConnection()) {

            String requestData = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"TranNo\":\"" + tranNo + "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\"}";
            Call<ArrayList<SalesOrderSingleRowResponseModel>> call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetDeliveryOrderSingleDetailAPI.class).deliveryOrderSingleDetail(requestData, BasicAuth.getAuth());

            Log.d("Single DO Detail: ", "" + requestData);

            iCustomerAndLocationView.showProgress();

            call.enqueue(new Callback<ArrayList<SalesOrderSingleRowResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<SalesOrderSingleRowResponseModel>> call, @NonNull Response<ArrayList<SalesOrderSingleRowResponseModel>> response) {

                    iCustomerAndLocationView.hideProgress();

                    if (response.isSuccessful() && response.body() != null) {

                        ArrayList<SalesOrderSingleRowResponseModel> list = response.body();

                        // Here the delivery date is reformatted rather than the transaction date,
                        // unlike the delivery-order path of salesOrderDetailApiCall.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setDeliveryDate(Validationss.dateFromatter(list.get(i).getDeliveryDate()));
                        }

                        iCustomerAndLocationView.getDeliveryOrderSingleDetail(list);
                    } else {
                        // As in the stock-request method, a non-2xx status or null body only shows
                        // a toast; the failure callback runs only in onFailure.
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<SalesOrderSingleRowResponseModel>> call, @NonNull Throwable t) {
                    iCustomerAndLocationView.hideProgress();
                    iCustomerAndLocationView.getDetailListFailure();
                    ToastMessage.toast(t.getMessage());
                }
            });
        }
    }
}
