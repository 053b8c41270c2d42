/*
 * Saves a sales-type transaction (invoice, route order, sales order, delivery order, sales return,
 * purchase order, goods receipt or e-commerce invoice) either to the server or to the local
 * offline database. salesOrderSummarySaveAPI picks the route from the global offline mode, the
 * offline flag and network state. The online and offline paths both first call
 * formSaveRequestData, which refills the three shared list fields from the cart rows and global
 * session getters. The online path serializes those lists into one endpoint-specific JSON body and
 * sends it asynchronously. The offline path stores the same lists in a local table row. Either
 * path reports back through the view.
 */
package com.example.inventorynew.module.commonTransaction.transactionSummary.presenter;

import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.R;
import com.example.inventorynew.inventoryWebClientHandler.InvoiceSaveSIAPI;
import com.example.inventorynew.inventoryWebClientHandler.PurchaseGRASaveAPI;
import com.example.inventorynew.inventoryWebClientHandler.SalesReturnSaveAPI;
import com.example.inventorynew.inventoryWebClientHandler.SaveDOAPI;
import com.example.inventorynew.inventoryWebClientHandler.SaveEcommerceInvoiceAPI;
import com.example.inventorynew.inventoryWebClientHandler.SaveSoAPI;
import com.example.inventorynew.module.commonTransaction.transactionSummary.view.ITransactionSummaryView;
import com.google.gson.Gson;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.WebClient.Validationss;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryDetailRequestModel;
import com.daltarex.wincomlib.commonModelClass.SalesOrderSummaryHeaderRequestModel;
import com.daltarex.wincomlib.commonModelClass.UrlResponseModel;
import com.daltarex.wincomlib.commonWebClientHandler.UrlAPI;
import com.daltarex.wincomlib.database.SalesOrderAddProduct.SalesOrderAddProductDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.salesOrderList.table.TblSavedSalesOrder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the transaction summary screen; it holds no Android context itself and reads
 * app-wide values through static getters.
 */
public class TransactionSummaryPresenter implements ITransactionSummaryPresenter {

    /**
     * Receives progress, success, failure and go-offline prompts; every path that ends a save
     * reports here.
     */
    private ITransactionSummaryView iSalesOrderSummaryView;
    /**
     * Line items of the transaction being saved; cleared and refilled on each formSaveRequestData
     * call, so it holds only the latest save.
     */
    private ArrayList<SalesOrderSummaryDetailRequestModel> detailList = new ArrayList<>();
    /**
     * Batch rows gathered from the products during formSaveRequestData; stays empty for sources
     * that do not collect batches.
     */
    private ArrayList<HaveBatchListModelDB> haveBatchListModelDBArrayList = new ArrayList<>();
    /**
     * Holds at most one header; it is left empty when a converted sales return keeps no rows, and
     * both save paths test that to stop early.
     */
    private ArrayList<SalesOrderSummaryHeaderRequestModel> headerList = new ArrayList<>();


    public TransactionSummaryPresenter(ITransactionSummaryView iSalesOrderSummaryView) {
        this.iSalesOrderSummaryView = iSalesOrderSummaryView;
    }

    /**
     * Entry point from the view with the summary totals as strings; beyond the routing described
     * below, with no network and a BOTH mode the view is asked to offer offline saving, and in any
     * other mode the call returns without notifying the view.
     */
    @Override
    public void salesOrderSummarySaveAPI(String from, String itemTotal, String invoiceDiscount, String totalItemDisc, String subTotal, String tax, String netAmount,
                                         List<SalesOrderAddProductDB> salesOrderAddProductDB, String deliveryDate, String percentage, String salesOrderNumber, String transactionDate, boolean convertToSalesreturn) {

        // Routing order: BOTH mode with the offline flag set asks the server first (when it
        // answers, the view offers the switch online; else it stores locally), OFFLINE mode always
        // stores locally. Any other case goes online when a network is available.
        if (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()) {
            // The reachability probe runs asynchronously, so this call returns before anything is
            // saved.
            checkIsOnLine(from, itemTotal, invoiceDiscount, totalItemDisc, subTotal, tax, netAmount, salesOrderAddProductDB, deliveryDate, percentage, salesOrderNumber, transactionDate, convertToSalesreturn);
        } else if (DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE) {
            saveDataInOffLine(from, itemTotal, invoiceDiscount, totalItemDisc, subTotal, tax, netAmount, salesOrderAddProductDB, deliveryDate, percentage, salesOrderNumber, transactionDate, convertToSalesreturn);
        } else {
            if (NetworkUtils.checkNetworkConnection()) {
                saveDataInOnLine(from, itemTotal, invoiceDiscount, totalItemDisc, subTotal, tax, netAmount, salesOrderAddProductDB, deliveryDate, percentage, salesOrderNumber, transactionDate, convertToSalesreturn);
            } else {
                if (DaltarexERP.getOfflineMode() == OffLineMode.BOTH || DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE) {
                    // The first argument is true here, as in the online transport-failure path,
                    // while the reachability probe passes false when the server answers.
                    iSalesOrderSummaryView.convertToOffLineDialog(true,null);
                }
            }
        }
    }


    /**
     * Builds the shared lists, encodes them into a request chosen by the navigation source string,
     * shows progress, enqueues the call, and reports the result through the view.
     */
    @Override
    public void saveDataInOnLine(String from, String itemTotal, String invoiceDiscount, String totalItemDisc, String subTotal, String tax, String netAmount, List<SalesOrderAddProductDB> salesOrderAddProductDB, String deliveryDate, String percentage, String salesOrderNumber, String transactionDate, boolean convertSalesReturn) {
        String finalString = "";
        Call<SaveSOResponseModel> saveResponseCall = null;
        String salesBatch = "";
        // Must run before the encoding below, because the encoders read the list fields this call
        // refills.
        formSaveRequestData(from, itemTotal, invoiceDiscount, totalItemDisc, subTotal, tax, netAmount, salesOrderAddProductDB, deliveryDate, percentage, salesOrderNumber, transactionDate, convertSalesReturn);
        // No header is built when a converted sales return has no quantities
        if (headerList.isEmpty()) {
            return;
        }
        // Gson writes the one-item header list as a bracketed array; stripping the brackets leaves
        // a single object. Backslashes are doubled before quotes are escaped, so the text can sit
        // inside a JSON string value; reversing the order would double the backslashes added for
        // quotes. Example: {"x":"a\"b"} becomes {\"x\":\"a\\\"b\"}.
        String headerModel = new Gson().toJson(headerList).replace("[", "").replace("]", "").replace("\\", "\\\\").replace("\"", "\\\"");
        // Unlike the header, the detail array keeps its brackets and travels as an escaped array
        // string.
        String detailModel = new Gson().toJson(detailList).replace("\\", "\\\\").replace("\"", "\\\"");

        // Invoice and route order share one endpoint and both send the batch list; for route order
        // formSaveRequestData collects no batches, so that part is an empty array.
        if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_INVOICE)) || from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_ROUTE_ORDER))) {
            finalString = "{ \"SalesInvoiceHeaderModel\":\"" + headerModel + "\",\"SalesInvoiceDetailModel\":\"" + detailModel + "\",\"SalesBatchModel\": \"" + new Gson().toJson(haveBatchListModelDBArrayList).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
            // The hand-built string is sent as-is with a JSON media type; the outer object is real
            // JSON whose values are escaped JSON strings.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), finalString);

            Log.d("finalStringINV", finalString);
            // A client is obtained for the current base URL on every save, so a changed base URL
            // takes effect on the next call.
            InvoiceSaveSIAPI apiService = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(InvoiceSaveSIAPI.class);
            saveResponseCall = apiService.getSaveResponse(BasicAuth.getAuth(), body);

        } else if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_ORDER))) {

            // Sales orders carry an extra custom-fields value fixed to an empty array.
            finalString = "{ \"SalesOrderHeaderModel\":\"" + headerModel + "\",\"SalesOrderDetailModel\":\"" + detailModel + "\",\"customfieldsdetailmodel\":\"" + "[]" + "\"}";
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), finalString);
            Log.d("finalStringSO", finalString);
            SaveSoAPI apiService = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveSoAPI.class);
            saveResponseCall = apiService.getSaveResponse(BasicAuth.getAuth(), body);

        } else if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
            // Delivery orders send only header and detail; no batch value is included.
            finalString = "{ \"DeliveryOrderHeaderModel\":\"" + headerModel + "\",\"DeliveryOrderDetailModel\":\"" + detailModel + "\"}";
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), finalString);
            Log.d("finalStringDEL", finalString);
            SaveDOAPI apiService = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveDOAPI.class);
            saveResponseCall = apiService.getSaveResponse(BasicAuth.getAuth(), body);

        } else if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
            // Sales returns send an empty batch array even though batch rows are never collected
            // for them.
            finalString = "{ \"SalesReturnHeaderModel\":\"" + headerModel + "\",\"SalesReturnDetailModel\":\"" + detailModel + "\",\"SalesReturnBatchModel\": \"[]\"}";
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), finalString);
            Log.d("finalStringSR", finalString);
            SalesReturnSaveAPI apiService = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SalesReturnSaveAPI.class);
            saveResponseCall = apiService.getSaveResponse(BasicAuth.getAuth(), body);
        } else if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_GRA)) ||
                from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA))) {
            // Purchase order, goods receipt and warehouse goods receipt send the batch rows
            // gathered per product, escaped the same way as the detail array.
            salesBatch = new Gson().toJson(haveBatchListModelDBArrayList);

            if (salesBatch != null) {
                salesBatch = salesBatch.replace("\\", "\\\\").replace("\"", "\\\"");
            }
            finalString = "{ \"GraHeaderModel\":\"" + headerModel + "\",\"GraDetailModel\":\"" + detailModel + "\",\"GraBatchModel\": \"" + salesBatch + "\"}";
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), finalString);
            Log.d("finalStringPO", finalString);
            PurchaseGRASaveAPI apiService = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(PurchaseGRASaveAPI.class);
            saveResponseCall = apiService.getSaveResponse(BasicAuth.getAuth(), body);
        } else if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_ECOMMERCE_SALES_INVOICE))) {
            // The e-commerce invoice reuses the invoice field names but omits batches and calls a
            // differently named endpoint method.
            finalString = "{ \"SalesInvoiceHeaderModel\":\"" + headerModel + "\",\"SalesInvoiceDetailModel\":\"" + detailModel + "\"}";
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), finalString);
            Log.d("finalStringSI", finalString);
            SaveEcommerceInvoiceAPI apiService = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveEcommerceInvoiceAPI.class);
            saveResponseCall = apiService.getSaveEcommerceResponse(BasicAuth.getAuth(), body);
        }

        // Progress is shown before enqueueing; in this presenter only the failure branches below
        // hide it.
        iSalesOrderSummaryView.showProgress();
        // The view receives the field lists themselves, so a second save started before this
        // response arrives would refill what onSuccess is given.
        saveResponseCall.enqueue(new Callback<SaveSOResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                // Success needs an HTTP success code, a body, and a result field equal to "true"
                // ignoring case; the server's return result is passed to the view with the lists
                // that were sent.
                if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                    iSalesOrderSummaryView.onSuccess(response.body().getReturnResult(), headerList, detailList);

                } else {
                    // A non-success code, an empty body, or any other result value is reported as
                    // a plain failure.
                    iSalesOrderSummaryView.hideProgress();
                    iSalesOrderSummaryView.onFailure();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                // A transport failure such as no connection or a timeout offers offline saving
                // only in BOTH mode; in other modes it is a plain failure.
                if (DaltarexERP.getOfflineMode() == OffLineMode.BOTH) {
                    iSalesOrderSummaryView.convertToOffLineDialog(true,null);
                } else {
                    iSalesOrderSummaryView.onFailure();
                }
                iSalesOrderSummaryView.hideProgress();
            }
        });
    }


    /**
     * Rebuilds the detail, batch and header lists for one save. Each cart product becomes one
     * detail row, numbered from 1. Some fields depend on the source screen. Header values come
     * from the passed totals and from global customer and session getters. When a converted sales
     * return keeps no rows, it shows a toast and returns with headerList empty.
     */
    private void formSaveRequestData(String from, String itemTotal, String invoiceDiscount, String totalItemDisc, String subTotal, String tax, String netAmount, List<SalesOrderAddProductDB> salesOrderAddProductDB,
                                     String deliveryDate, String percentage, String salesOrderNumber, String transactionDate, boolean convertSalesReturn) {

        // The fields outlive each call, so clearing first keeps rows from a previous save out of
        // this one.
        detailList.clear();
        haveBatchListModelDBArrayList.clear();
        headerList.clear();
        HaveBatchListModelDB haveBatchListModelDB;
        // One timestamp in month/day/year form is taken once and used for every create and modify
        // date in this save, so header and rows match.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        String currentDate = sdf.format(new Date());

        for (int i = 0; i < salesOrderAddProductDB.size(); i++) {
            SalesOrderSummaryDetailRequestModel salesOrderSaveDetailRequestModel = new SalesOrderSummaryDetailRequestModel();


            salesOrderSaveDetailRequestModel.setCompanyCode(Validation.convertStringToInteger(DaltarexERP.getCompanyCode()));
            // Serial numbers follow cart order: the first product gets 1, the third gets 3.
            salesOrderSaveDetailRequestModel.setSlNo(Validation.convertStringToInteger(String.valueOf(i + 1)));
            salesOrderSaveDetailRequestModel.setProductCode(salesOrderAddProductDB.get(i).getCode());
            salesOrderSaveDetailRequestModel.setProductName(salesOrderAddProductDB.get(i).getDescription());
            salesOrderSaveDetailRequestModel.setCQty(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getCartonQty()));
            salesOrderSaveDetailRequestModel.setLQty(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getLooseQty()));
            salesOrderSaveDetailRequestModel.setQty(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getQty()));
            salesOrderSaveDetailRequestModel.setFocQty(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getFocQty()));
            salesOrderSaveDetailRequestModel.setExchangeQty(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getExchangeQty()));
            salesOrderSaveDetailRequestModel.setPcsPerCarton(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getPcsPerCarton()));
            salesOrderSaveDetailRequestModel.setUOMCode(Validation.convertStringToInteger(salesOrderAddProductDB.get(i).getUomCode()));
            // Every row gets the current customer's tax code, not a per-product one.
            salesOrderSaveDetailRequestModel.setTaxCode(Validation.convertStringToInteger(DaltarexERP.getCustomerTaxCode()));

            // The same product price goes into Price for sales returns and delivery orders, and
            // into WholesalePrice for all other sources.
            if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_RETURN)) || from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_DELIVERY_ORDER))) {
                salesOrderSaveDetailRequestModel.setPrice(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getPrice()));
            } else {
                salesOrderSaveDetailRequestModel.setWholesalePrice(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getPrice()));
            }
            salesOrderSaveDetailRequestModel.setCartonPrice(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getCartonPrice()));
            salesOrderSaveDetailRequestModel.setWeightQty(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getWeight()));
            salesOrderSaveDetailRequestModel.setProductWeight(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getProductWeight()));
            salesOrderSaveDetailRequestModel.setTotal(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getTotal()));
            salesOrderSaveDetailRequestModel.setItemDiscount(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getDiscount()));
            salesOrderSaveDetailRequestModel.setBillDiscount(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getBillDiscount()));
            salesOrderSaveDetailRequestModel.setTotalDiscount(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getTotalDiscount()));

            // Example: total 100 and total discount 15 give 85 after discount.
            salesOrderSaveDetailRequestModel.setTotalAfterDiscount(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getTotal()) - Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getTotalDiscount()));
            salesOrderSaveDetailRequestModel.setSubTotal(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getSubTotal()));
            salesOrderSaveDetailRequestModel.setTax(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getTax()));
            salesOrderSaveDetailRequestModel.setNetTotal(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getNetTotal()));
            salesOrderSaveDetailRequestModel.setTaxType(salesOrderAddProductDB.get(i).getTaxType());
            salesOrderSaveDetailRequestModel.setTaxPercentage(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getTaxPercentage()));
            salesOrderSaveDetailRequestModel.setModifyDate(currentDate);
            salesOrderSaveDetailRequestModel.setCreateDate(currentDate);
            // Rows get the user id as the raw string, while the header converts it to an integer.
            salesOrderSaveDetailRequestModel.setModifyUser(DaltarexERP.getUserId_2());
            salesOrderSaveDetailRequestModel.setCreateUser(DaltarexERP.getUserId_2());
            salesOrderSaveDetailRequestModel.setReceivedQty(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getReceiverQty()));
            salesOrderSaveDetailRequestModel.setItemRemarks1(salesOrderAddProductDB.get(i).getRemarks());

            // Batch rows are collected only for purchase order, both goods receipt sources and
            // invoice.
            if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER)) || from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_GRA)) ||
                    from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA)) ||
                    from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_INVOICE))) {
                ArrayList<HaveBatchListModelDB> list = salesOrderAddProductDB.get(i).getBatchListModelDBArrayList();
                if (list != null && list.size() > 0) {
                    for (int j = 0; j < list.size(); j++) {
                        // The batch objects are the product's own instances, so the date rewrite
                        // and transaction number below change the caller's data as well as the
                        // request.
                        haveBatchListModelDB = list.get(j);
                        haveBatchListModelDB.setExpiryDate(Validation.serverDateFromatter(list.get(j).getExpiryDate()));
                        haveBatchListModelDB.setPackingDate(Validation.serverDateFromatter(list.get(j).getPackingDate()));
                        // Every batch row gets the current global transaction number.
                        haveBatchListModelDB.setTranNo(DaltarexERP.getTranNo());
                        haveBatchListModelDBArrayList.add(haveBatchListModelDB);
                    }
                }
            }
            salesOrderSaveDetailRequestModel.setOriginalCartonPrice(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getOriginalCartonPrice()));
            salesOrderSaveDetailRequestModel.setOriginalRetailPrice(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getOriginalRetailPrice()));
            salesOrderSaveDetailRequestModel.setOriginalWholesalePrice(Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getOriginalWholesalePrice()));

            // The original total is computed by a helper from the variable-item flag, the three
            // quantities, the original carton and wholesale prices, and the weight.
            salesOrderSaveDetailRequestModel.setOriginalTotal(Validationss.isVariableTotalCalculation(Validation.convertStringToInteger(salesOrderAddProductDB.get(i).getIsVariable()),
                    Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getCartonQty()), Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getLooseQty()),
                    Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getQty()), Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getOriginalCartonPrice()),
                    Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getOriginalWholesalePrice()), Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getWeight())));

            // For a converted sales return, the updated quantities replace the original ones, and
            // a row is kept only if at least one of them is above zero. Example: updated 0, 0, 2
            // keeps the row with qty 2; 0, 0, 0 drops it. Serial numbers were set before
            // filtering, so kept rows can be numbered 1 and 3.
            if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
                if (convertSalesReturn) {
                    double cartonQty = Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getUpdatedCartonQty());
                    double looseQty = Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getUpdatedLooseQty());
                    double qty = Validation.convertStringToDouble(salesOrderAddProductDB.get(i).getUpdatedQty());
                    if (cartonQty > 0 || looseQty > 0 || qty > 0) {
                        salesOrderSaveDetailRequestModel.setCQty(cartonQty);
                        salesOrderSaveDetailRequestModel.setLQty(looseQty);
                        salesOrderSaveDetailRequestModel.setQty(qty);
                        detailList.add(salesOrderSaveDetailRequestModel);
                    }
                } else {
                    detailList.add(salesOrderSaveDetailRequestModel);
                }
            } else {
                detailList.add(salesOrderSaveDetailRequestModel);
            }
        }
        // Returning before the header is built leaves headerList empty, and both save paths check
        // that to stop.
        if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_RETURN)) && convertSalesReturn && detailList.size() == 0) {
            ToastMessage.toast("Return qty is empty");
            return;
        }


        SalesOrderSummaryHeaderRequestModel salesOrderSaveHeaderRequestModel = new SalesOrderSummaryHeaderRequestModel();
        salesOrderSaveHeaderRequestModel.setSoNo(salesOrderNumber);
        salesOrderSaveHeaderRequestModel.setCompanyName(DaltarexERP.getCompanyName());
        salesOrderSaveHeaderRequestModel.setCompanyCode(Validation.convertStringToInteger(DaltarexERP.getCompanyCode()));
        salesOrderSaveHeaderRequestModel.setTranDate(Validation.serverDateFromatter(transactionDate));

        // Purchase orders send an empty transaction number and put the global number in the
        // purchase order number field. They also set today's invoice date and the global invoice
        // number.
        if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))) {
            salesOrderSaveHeaderRequestModel.setTranNo("");
            salesOrderSaveHeaderRequestModel.setPONo(DaltarexERP.getTranNo());
            salesOrderSaveHeaderRequestModel.setInvoiceDate(currentDate);
            salesOrderSaveHeaderRequestModel.setInvoiceNo(DaltarexERP.getInvoiceNo());
        } else {
            // Goods receipts set the transaction and invoice numbers but leave the invoice date
            // unset.
            if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_GRA)) || from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA))) {

                salesOrderSaveHeaderRequestModel.setTranNo(DaltarexERP.getTranNo());
                salesOrderSaveHeaderRequestModel.setInvoiceNo(DaltarexERP.getInvoiceNo());

            } else {
                // Every remaining source gets the global transaction number and today as invoice
                // date.
                salesOrderSaveHeaderRequestModel.setTranNo(DaltarexERP.getTranNo());
                salesOrderSaveHeaderRequestModel.setInvoiceDate(currentDate);
            }
        }

        // StockUpdated comes from the global setting for invoices and is fixed at 1 for sales
        // returns; other sources leave it unset.
        if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_INVOICE))) {
            salesOrderSaveHeaderRequestModel.setStockUpdated(Validation.convertStringToInteger(DaltarexERP.getStockUpdate()));
        }

        if (from.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_SALES_RETURN))) {
            salesOrderSaveHeaderRequestModel.setStockUpdated(1);
        }
        salesOrderSaveHeaderRequestModel.setLocationCode(DaltarexERP.getLastLoginLocation());
        salesOrderSaveHeaderRequestModel.setContactID(Validation.convertStringToInteger(DaltarexERP.getContactId()));
        salesOrderSaveHeaderRequestModel.setContactCode(DaltarexERP.getContactCode());
        salesOrderSaveHeaderRequestModel.setContactName(DaltarexERP.getContactName());
        // The delivery and transaction dates both go through the same server date formatter.
        salesOrderSaveHeaderRequestModel.setDeliveryDate(Validation.serverDateFromatter(deliveryDate));
        salesOrderSaveHeaderRequestModel.setTotal(Validation.convertStringToDouble(itemTotal));
        salesOrderSaveHeaderRequestModel.setItemDiscount(Validation.convertStringToDouble(invoiceDiscount));
        salesOrderSaveHeaderRequestModel.setBillDiscount(Validation.convertStringToDouble(totalItemDisc));
        salesOrderSaveHeaderRequestModel.setBillDiscountPercenatge(Validation.convertStringToDouble(percentage));
        // Total discount sums the two passed discounts: 5 and 10 give 15.
        salesOrderSaveHeaderRequestModel.setTotalDiscount(Validation.convertStringToDouble(invoiceDiscount) + Validation.convertStringToDouble(totalItemDisc));
        salesOrderSaveHeaderRequestModel.setSubTotal(Validation.convertStringToDouble(subTotal));
        salesOrderSaveHeaderRequestModel.setTax(Validation.convertStringToDouble(tax));
        salesOrderSaveHeaderRequestModel.setNetTotal(Validation.convertStringToDouble(netAmount));
        // The balance starts equal to the net total.
        salesOrderSaveHeaderRequestModel.setBalanceAmount(Validation.convertStringToDouble(netAmount));
        salesOrderSaveHeaderRequestModel.setRemarks(DaltarexERP.getRemarks());
        salesOrderSaveHeaderRequestModel.setUserName(DaltarexERP.getUserName());
        salesOrderSaveHeaderRequestModel.setCurrencyCode(DaltarexERP.getCustomerCurrencyCode());
        salesOrderSaveHeaderRequestModel.setModifyUser(Validation.convertStringToInteger(DaltarexERP.getUserId_2()));
        salesOrderSaveHeaderRequestModel.setModifyDate(currentDate);
        salesOrderSaveHeaderRequestModel.setCreateUser(Validation.convertStringToInteger(DaltarexERP.getUserId_2()));
        salesOrderSaveHeaderRequestModel.setCreateDate(currentDate);
        salesOrderSaveHeaderRequestModel.setAddress1(DaltarexERP.getCustomerAddress1());
        salesOrderSaveHeaderRequestModel.setAddress2(DaltarexERP.getCustomerAddress2());
        salesOrderSaveHeaderRequestModel.setAddress3(DaltarexERP.getCustomerAddress3());
        salesOrderSaveHeaderRequestModel.setDeliveryName(DaltarexERP.getCustomerDeliveryName());
        salesOrderSaveHeaderRequestModel.setDeliveryAddress1(DaltarexERP.getCustomerDeliveryAddress1());
        salesOrderSaveHeaderRequestModel.setDeliveryAddress2(DaltarexERP.getCustomerDeliveryAddress2());
        salesOrderSaveHeaderRequestModel.setDeliveryAddress3(DaltarexERP.getCustomerDeliveryAddress3());
        salesOrderSaveHeaderRequestModel.setDeliveryCountry(DaltarexERP.getCustomerDeliveryCountry());
        salesOrderSaveHeaderRequestModel.setDeliveryPostalcode(DaltarexERP.getCustomerDeliveryPostalCode());
        salesOrderSaveHeaderRequestModel.setShippingSlNo(Validation.convertStringToInteger(DaltarexERP.getCustomerDeliverySiNo()));
        salesOrderSaveHeaderRequestModel.setDeliveryPhoneNo(DaltarexERP.getCustomerDeliveryPhoneNumber());
        salesOrderSaveHeaderRequestModel.setCountry(DaltarexERP.getCustomerCountry());
        salesOrderSaveHeaderRequestModel.setPostalcode(DaltarexERP.getCustomerPostalCode());
        salesOrderSaveHeaderRequestModel.setPhoneNo(DaltarexERP.getPhoneNumber());
        // Must come after the total and total discount are set, since it reads them back. Example:
        // total 200 and discount 15 give 185.
        salesOrderSaveHeaderRequestModel.setTotalAfterDiscount(salesOrderSaveHeaderRequestModel.getTotal() - salesOrderSaveHeaderRequestModel.getTotalDiscount());
        salesOrderSaveHeaderRequestModel.setCurrencyRate(Validation.convertStringToDouble(DaltarexERP.getCustomerCurrencyRate()));

        // headerList now holds exactly one entry, which the offline path reads at index 0.
        headerList.add(salesOrderSaveHeaderRequestModel);
    }


    /**
     * Builds the same lists as the online path, then stores them as one local table row. The
     * stored header gets a locally generated transaction number, the next offline sequence number
     * and the device id. The view is then told of success with that local number.
     */
    @Override
    public void saveDataInOffLine(String from, String itemTotal, String invoiceDiscount, String totalItemDisc, String subTotal, String tax, String netAmount, List<SalesOrderAddProductDB> salesOrderAddProductDBList, String deliveryDate, String percentage, String salesOrderNumber, String transactionDate, boolean convertToSalesReturn) {

        formSaveRequestData(from, itemTotal, invoiceDiscount, totalItemDisc, subTotal, tax, netAmount, salesOrderAddProductDBList, deliveryDate, percentage, salesOrderNumber, transactionDate, convertToSalesReturn);
        // No header is built when a converted sales return has no quantities
        if (headerList.isEmpty()) {
            return;
        }

        // One database instance serves both number generation and the insert below.
        OffLineDatabase dataBaseInstance = OffLineDatabase.getDataBaseInstance();
        TblSavedSalesOrder tblSavedSalesOrder = new TblSavedSalesOrder();
        tblSavedSalesOrder.setDetailList(detailList);
        tblSavedSalesOrder.setHaveBatchListModelDBArrayList(haveBatchListModelDBArrayList);
        // The local transaction number is generated from the database before the offline counter
        // is advanced.
        String tranNo = Validation.getTranNoGeneration(dataBaseInstance);
        // The global offline counter goes up by one for every offline save; the header's next
        // number below is the value after this increment.
        DaltarexERP.setOfflineSalesOrderNumber(DaltarexERP.getOfflineSalesOrderNumber() + 1);
        // Replaces the transaction number formSaveRequestData copied from the global state.
        headerList.get(0).setTranNo(tranNo);
        headerList.get(0).setSoNextNo(DaltarexERP.getOfflineSalesOrderNumber());


        // If the Android ID lookup throws, the device id stays an empty string and the save
        // continues.
        String deviceId = "";
        try {
            deviceId = Settings.Secure.getString(DaltarexERP.getApplicationInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignore) {
        }
        headerList.get(0).setDeviceID(deviceId);
        // The header list is attached only after its transaction number, next number and device id
        // are set.
        tblSavedSalesOrder.setHeaderList(headerList);

        dataBaseInstance.iTblSaveSalesOrderDB().insertSalesOrderRow(tblSavedSalesOrder);

        // Success is reported synchronously with the local number, where the online path reports
        // the server's return result.
        iSalesOrderSummaryView.onSuccess(tranNo, headerList, detailList);
    }


    /**
     * Probes the server when BOTH mode has the offline flag set. If the server answers, the view
     * is asked about the mode switch and nothing is saved here. An error response, a transport
     * failure or no network at all saves offline instead.
     */
    private void checkIsOnLine(String from, String itemTotal, String invoiceDiscount, String totalItemDisc, String subTotal, String tax, String netAmount, List<SalesOrderAddProductDB> salesOrderAddProductDBList, String deliveryDate, String percentage, String salesOrderNumber, String transactionDate, boolean convertToSalesReturn) {
        if (NetworkUtils.checkNetworkConnection()) {
            // The request body is a one-field JSON string built by concatenating the company name.
            String request = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\"}";
            Call<ArrayList<UrlResponseModel>> call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(UrlAPI.class).validate(request, BasicAuth.getAuth());
            iSalesOrderSummaryView.showProgress();
            call.enqueue(new Callback<ArrayList<UrlResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<UrlResponseModel>> call, @NonNull Response<ArrayList<UrlResponseModel>> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Passing false tells the view the server answered.
                        iSalesOrderSummaryView.convertToOffLineDialog(false,null);
                    } else {
                        // An error code or an empty body counts as unreachable, so the transaction
                        // is saved locally.
                        saveDataInOffLine(from, itemTotal, invoiceDiscount, totalItemDisc, subTotal, tax, netAmount, salesOrderAddProductDBList, deliveryDate, percentage, salesOrderNumber, transactionDate, convertToSalesReturn);
                    }
                    iSalesOrderSummaryView.hideProgress();
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<UrlResponseModel>> call, @NonNull Throwable t) {
                    saveDataInOffLine(from, itemTotal, invoiceDiscount, totalItemDisc, subTotal, tax, netAmount, salesOrderAddProductDBList, deliveryDate, percentage, salesOrderNumber, transactionDate, convertToSalesReturn);
                    // Progress is hidden after the offline save, which has already told the view
                    // of success.
                    iSalesOrderSummaryView.hideProgress();
                }
            });
        } else {
            // With no network the save goes straight to local storage without showing progress.
            saveDataInOffLine(from, itemTotal, invoiceDiscount, totalItemDisc, subTotal, tax, netAmount, salesOrderAddProductDBList, deliveryDate, percentage, salesOrderNumber, transactionDate, convertToSalesReturn);
        }
    }
}
