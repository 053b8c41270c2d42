/*
 * Turns locally stored stock lines into save requests for stock requests, transfers and stock
 * adjustments, posts them through Retrofit, and reports the outcome to the view; it also totals
 * line quantities for display. Each save method maps rows to detail models, builds a header,
 * serializes the sections with Gson, and places each one as an escaped JSON string inside an outer
 * JSON body. The asynchronous callback then calls the view's onSuccess, or hideProgress followed
 * by onFailure. The only state held between calls is the view reference. Both save methods return
 * without touching the view when NetworkUtils reports no connection.
 */
package com.example.inventorynew.module.stockRequestAndTransfer.summary.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.R;
import com.example.inventorynew.inventoryWebClientHandler.SaveStockAdjustAPI;
import com.example.inventorynew.inventoryWebClientHandler.SaveStockRequestAPI;
import com.example.inventorynew.inventoryWebClientHandler.SaveTransferAPI;
import com.example.inventorynew.module.stockRequestAndTransfer.summary.model.StockRequestSummaryHeaderRequestModel;
import com.example.inventorynew.module.stockRequestAndTransfer.summary.model.TransferBatchModel;
import com.example.inventorynew.module.stockRequestAndTransfer.summary.view.IStockRequestSummaryView;
import com.google.gson.Gson;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.StockAdjustmentSummarySaveModel;
import com.daltarex.wincomlib.commonModelClass.StockRequestSummaryDetailRequestModel;
import com.daltarex.wincomlib.database.StockRequestAndTrasnfer.StockRequestAndTransferDB;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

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

public class StockRequestSummaryPresenter implements IStockRequestSummaryPresenter {
    /**
     * Receives showProgress, hideProgress, onSuccess and onFailure from both save flows, including
     * from inside the Retrofit callbacks.
     */
    private IStockRequestSummaryView intStockRequestSummaryView;
    public StockRequestSummaryPresenter(IStockRequestSummaryView intStockRequestSummaryView) {
        this.intStockRequestSummaryView = intStockRequestSummaryView;

    }

    private static String escapeForJsonString(String json) {
        String quoted = new Gson().toJson(json);
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Each quantity text is parsed with Validation.convertStringToDouble and summed across all
     * rows. An empty list returns four zeros.
     */
    @Override
    public double[] updateBottomTextView(List<StockRequestAndTransferDB> stockRequestList) {

        double totalCQty = 0,totalQty = 0,totalLQty = 0,totalWQty = 0;

        for (int i = 0; i < stockRequestList.size(); i++) {
            totalCQty +=Validation.convertStringToDouble(stockRequestList.get(i).getCartonQty());
            totalLQty +=Validation.convertStringToDouble(stockRequestList.get(i).getLooseQty());
            totalQty +=Validation.convertStringToDouble(stockRequestList.get(i).getQty());
            totalWQty +=Validation.convertStringToDouble(stockRequestList.get(i).getWeightQty());
        }

        // The index order is carton, loose, quantity, weight, which is not the order the totals
        // are declared in. Rows with carton quantities "2" and "3" give 5 at index 0.
        double dbValue[] = new double[4];

        dbValue[0] = totalCQty;
        dbValue[1] = totalLQty;
        dbValue[2] = totalQty;
        dbValue[3] = totalWQty;

        return dbValue;
    }

    /**
     * NavigateFrom has to equal one of the two string resources for stock request or transfer,
     * because that choice decides which detail quantities are filled, how the header is numbered,
     * and which endpoint gets the body.
     */
    @Override
    public void stockRequestAndTransferSummarySaveAPI(String NavigateFrom, String
            locationCode, String fromLocation,String fromLocationCode, List<StockRequestAndTransferDB> stockRequestAndTransferListFromDB, String transferNo, boolean isApprove, String FromWareHouse, String toWareHouse) {

        // With no connection nothing is sent and the view gets no callback, so progress is never
        // shown.
        if (NetworkUtils.checkNetworkConnection()) {
            List<StockRequestSummaryDetailRequestModel> stockRequestSummaryDetailModelList = new ArrayList<>();
            StockRequestSummaryDetailRequestModel stockRequestSummaryDetailModel;
            List<StockRequestSummaryHeaderRequestModel> stockRequestSummaryHeaderRequestModelList = new ArrayList<>();
            StockRequestSummaryHeaderRequestModel stockRequestSummaryHeaderRequestModel;

            // Batch entries from every row are gathered here in row order, so the batch list is
            // flat and is not grouped by product.
            List<HaveBatchListModelDB> finalHaveBatch = new ArrayList<HaveBatchListModelDB>();
            for (int i = 0; i < stockRequestAndTransferListFromDB.size(); i++) {
                stockRequestSummaryDetailModel = new StockRequestSummaryDetailRequestModel();
                // The detail's TransferNo holds the row's local id as text, not the transferNo
                // argument.
                stockRequestSummaryDetailModel.setTransferNo(String.valueOf(stockRequestAndTransferListFromDB.get(i).getId()));
                // The serial number is the 1-based list position: the first row gets 1 and the
                // third row gets 3.
                stockRequestSummaryDetailModel.setSlNo(Validation.convertStringToInteger(String.valueOf(i + 1)));
                stockRequestSummaryDetailModel.setProductCode(stockRequestAndTransferListFromDB.get(i).getCode());
                stockRequestSummaryDetailModel.setProductName(stockRequestAndTransferListFromDB.get(i).getDescription());

                // Stock requests fill the requested quantity fields (ReqCQty, ReqLQty, ReqQty),
                // while transfers fill the plain CQty, LQty and Qty and set loose weight to 0. The
                // mode is compared against localized string resources read from the application
                // instance.
                if (NavigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))) {
                    stockRequestSummaryDetailModel.setReqCQty(Validation.convertStringToDouble(stockRequestAndTransferListFromDB.get(i).getCartonQty()));
                    stockRequestSummaryDetailModel.setReqLQty(Validation.convertStringToDouble(stockRequestAndTransferListFromDB.get(i).getLooseQty()));
                    stockRequestSummaryDetailModel.setReqQty(Validation.convertStringToDouble(stockRequestAndTransferListFromDB.get(i).getQty()));
                } else if (NavigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                    stockRequestSummaryDetailModel.setCQty(Validation.convertStringToDouble(stockRequestAndTransferListFromDB.get(i).getCartonQty()));
                    stockRequestSummaryDetailModel.setLQty(Validation.convertStringToDouble(stockRequestAndTransferListFromDB.get(i).getLooseQty()));
                    stockRequestSummaryDetailModel.setQty(Validation.convertStringToDouble(stockRequestAndTransferListFromDB.get(i).getQty()));
                    stockRequestSummaryDetailModel.setLooseWeight(0);
                }
                // Weight, product weight and pieces per carton are set for every row, whatever the
                // mode.
                stockRequestSummaryDetailModel.setWeightQty(stockRequestAndTransferListFromDB.get(i).getWeightQty());
                stockRequestSummaryDetailModel.setProductWeight(stockRequestAndTransferListFromDB.get(i).getProductWeight());
                stockRequestSummaryDetailModel.setPcsPerCarton(Validation.convertStringToDouble(stockRequestAndTransferListFromDB.get(i).getPcsPerCarton()));
                stockRequestSummaryDetailModel.setAverageCost("");
                stockRequestSummaryDetailModel.setCreateUser(DaltarexERP.getUserId_2());
                stockRequestSummaryDetailModel.setModifyUser(DaltarexERP.getUserId_2());
                stockRequestSummaryDetailModel.setCompanyCode(Validation.convertStringToInteger(DaltarexERP.getCompanyCode()));
                // Rows whose batch list is null or empty add nothing to the combined batch list.
                if(stockRequestAndTransferListFromDB.get(i).getBatchListModelDBArrayList()!=null && stockRequestAndTransferListFromDB.get(i).getBatchListModelDBArrayList().size()>0){
                    finalHaveBatch.addAll(stockRequestAndTransferListFromDB.get(i).getBatchListModelDBArrayList());
                }
                stockRequestSummaryDetailModelList.add(stockRequestSummaryDetailModel);
            }

            stockRequestSummaryHeaderRequestModel = new StockRequestSummaryHeaderRequestModel();
            stockRequestSummaryHeaderRequestModel.setCompanyName(DaltarexERP.getCompanyName());
            stockRequestSummaryHeaderRequestModel.setCompanyCode(DaltarexERP.getCompanyCode());

            // All header dates use this one month/day/year string, formatted in the device's
            // default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            String date = simpleDateFormat.format(new Date());

            // Approval takes precedence over the mode: transferNo goes in as the stock request
            // number, but TransferDate is set rather than StockReqDate. If approval is off and the
            // mode matches neither resource, no document number or document date is set.
            if(isApprove){
                stockRequestSummaryHeaderRequestModel.setTransferNo("");
                stockRequestSummaryHeaderRequestModel.setStockReqNo(transferNo);
                stockRequestSummaryHeaderRequestModel.setTransferDate(date);
            }else
            if (NavigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))) {
                stockRequestSummaryHeaderRequestModel.setTransferNo("");
                stockRequestSummaryHeaderRequestModel.setStockReqNo(transferNo);
                stockRequestSummaryHeaderRequestModel.setStockReqDate(date);
            } else if (NavigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_TRANSFER))) {
                stockRequestSummaryHeaderRequestModel.setTransferNo(transferNo);
                stockRequestSummaryHeaderRequestModel.setStockReqNo("");
                stockRequestSummaryHeaderRequestModel.setTransferDate(date);
            }

            // LocationCode comes from the last login location. The from and to locations come from
            // the warehouse arguments.
            stockRequestSummaryHeaderRequestModel.setLocationCode(DaltarexERP.getLastLoginLocation());
            stockRequestSummaryHeaderRequestModel.setFromLocation(FromWareHouse);
            stockRequestSummaryHeaderRequestModel.setToLocation(toWareHouse);
            stockRequestSummaryHeaderRequestModel.setRemarks(DaltarexERP.getRemarks());

            // The header converts the user id to an integer, while the detail models get the value
            // from getUserId_2 unconverted.
            stockRequestSummaryHeaderRequestModel.setCreateUser(Validation.convertStringToInteger(DaltarexERP.getUserId_2()));
            stockRequestSummaryHeaderRequestModel.setCreateDate(date);
            stockRequestSummaryHeaderRequestModel.setModifyUser(Validation.convertStringToInteger(DaltarexERP.getUserId_2()));
            stockRequestSummaryHeaderRequestModel.setModifyDate(date);
            stockRequestSummaryHeaderRequestModel.setUserName(DaltarexERP.getUserName());

            stockRequestSummaryHeaderRequestModelList.add(stockRequestSummaryHeaderRequestModel);

            // One batch model is made per collected batch entry. TranNo and ExpiryDate are blank,
            // and the expiry text goes in ExpiryString instead.
            List<TransferBatchModel> batchModels = new ArrayList<>();

            if(finalHaveBatch.size()>0) {
                for (int j = 0; j < finalHaveBatch.size(); j++) {
                    TransferBatchModel mm = new TransferBatchModel();
                    mm.setAvlQty(finalHaveBatch.get(j).getAvailableQty());
                    mm.setAvlWQty(finalHaveBatch.get(j).getAvailableWeightQty());
                    mm.setBatchNo(finalHaveBatch.get(j).getBatchNo());
                    mm.setCompanyCode(DaltarexERP.getCompanyCode());
                    mm.setCQty(finalHaveBatch.get(j).getCQty());
                    mm.setLQty(finalHaveBatch.get(j).getLQty());
                    mm.setQty(finalHaveBatch.get(j).getQty());
                    mm.setCreateUser(DaltarexERP.getUserId_2());
                    mm.setModifyUser(DaltarexERP.getUserId_2());
                    mm.setTranNo("");
                    mm.setExpiryDate("");
                    mm.setExpiryString(finalHaveBatch.get(j).getExpiryDate());
                    mm.setFocQty(finalHaveBatch.get(j).getFocQty());
                    mm.setWeightBarcode(finalHaveBatch.get(j).getWeightBarcode());
                    mm.setProductCode(finalHaveBatch.get(j).getProductCode());
                    mm.setSalesSlNo(String.valueOf(finalHaveBatch.get(j).getSalesSlNo()));
                    mm.setWeightQty(finalHaveBatch.get(j).getWeightQty());
                    // Serial numbers run across the whole combined list: two rows holding two
                    // batches and one batch get "1", "2" and "3".
                    mm.setSlNo(String.valueOf(j + 1));
                    mm.setPurchaseUnitCost(finalHaveBatch.get(j).getPurchaseUnitCost());
                    mm.setPackingString(finalHaveBatch.get(j).getPackingDate());

                    batchModels.add(mm);
                }
            }

            String finalHeader,finalDetail,finalBatchList;

            // The server expects each section as an escaped JSON string; the header is sent as a single object
            finalHeader = escapeForJsonString(new Gson().toJson(stockRequestSummaryHeaderRequestModel));
            // Each list is escaped as JSON string content, so it can sit inside a JSON string value, e.g.
            // [{"SlNo":1}] is sent as [{\"SlNo\":1}]. Detail and batch lists keep their brackets,
            // unlike the header.
            finalDetail = escapeForJsonString(new Gson().toJson(stockRequestSummaryDetailModelList));
            // With no batches this is the empty list [], which is also sent as [].
            finalBatchList = escapeForJsonString(new Gson().toJson(batchModels));

            Call<SaveSOResponseModel> call = null;
            // A stock request body carries only the header and detail sections.
            if (NavigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_STOCK_REQUEST))){

                            String finalString = "{ " + "\"StockReqHeader\":" + "\"" +finalHeader+ "\"" + "," +
                                    "\"StockReqDetail\":" + "\"" +finalDetail + "\"}";

                            // The outer body is a JSON object whose values are the escaped section
                            // strings, so the server has to parse each value a second time. OkHttp
                            // encodes the string as UTF-8 because the media type names no charset.
                            RequestBody body = RequestBody.create(MediaType.parse("application/json"), finalString);

                            Log.d("finalString", finalString);

                            call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveStockRequestAPI.class).getSaveResponse(
                        BasicAuth.getAuth(),body);
            }
            else if (NavigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_TRANSFER))) {

                // The key names are sent exactly as written, so changing any of them changes the
                // request the server receives.
                String finalString = "{ " + "\"TransaferHeader\":" + "\"" +finalHeader+ "\"" + "," +
                        "\"TransferDetail\":" + "\"" +finalDetail + "\"" + "," +
                        "\"TransferBatchModel\":" + "\"" +finalBatchList + "\"}";

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), finalString);

                Log.d("finalString", finalString);

                call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveTransferAPI.class).getSaveResponse
                        (BasicAuth.getAuth(), body);
            }
            // Progress is shown just before the call is queued. Every failure path below hides it,
            // but the success path leaves hiding it to the view's onSuccess.
            intStockRequestSummaryView.showProgress();

            // The callback passes these same header and detail lists to onSuccess, so the view
            // gets exactly what was sent.
            final List<StockRequestSummaryDetailRequestModel> finalStockRequestSummaryDetailModelList = stockRequestSummaryDetailModelList;
            final List<StockRequestSummaryHeaderRequestModel> finalStockRequestSummaryHeaderRequestModelList = stockRequestSummaryHeaderRequestModelList;
            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {

                    Log.e("RESPONSEBODY", "CheckValue" + response.body());

                    // A non-2xx status or a missing body is handled as a failure, the same as a
                    // false result.
                    if (response.isSuccessful() && response.body() != null) {

                        String result = response.body().getResult();

                        // The server's result is compared with "true" ignoring case, and on
                        // success ReturnResult carries the saved document number.
                        if (result.equalsIgnoreCase("true")) {
                            String stockRequestAndTransferNo = response.body().getReturnResult();
                            intStockRequestSummaryView.onSuccess(stockRequestAndTransferNo, finalStockRequestSummaryHeaderRequestModelList, finalStockRequestSummaryDetailModelList);
                        } else {
                            intStockRequestSummaryView.hideProgress();
                            intStockRequestSummaryView.onFailure();
                        }
                    } else {
                        intStockRequestSummaryView.hideProgress();
                        intStockRequestSummaryView.onFailure();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    // Transport errors and response conversion errors both arrive here. The
                    // throwable is not passed on, so the view only learns that the save failed.
                    intStockRequestSummaryView.hideProgress();
                    intStockRequestSummaryView.onFailure();
                }
            });
        }
    }

    /**
     * Stock adjustments have no mode or approval branches, and every row becomes one adjustment
     * detail. This method never calls showProgress, yet its failure paths still call hideProgress.
     */
    @Override
    public void stockAdjustmentSummarySaveAPI(List<StockRequestAndTransferDB> stockRequestAndTransferListFromDB) {
        if (NetworkUtils.checkNetworkConnection()) {
            List<StockAdjustmentSummarySaveModel> stockadjustlist = new ArrayList<>();
            StockAdjustmentSummarySaveModel stockAdjutsmentSaveModel;

            // The same month/day/year date is used for the header's adjustment, create and modify
            // dates and for each detail's create and modify dates.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            String date = simpleDateFormat.format(new Date());

            for (int i = 0; i < stockRequestAndTransferListFromDB.size(); i++) {
                stockAdjutsmentSaveModel = new StockAdjustmentSummarySaveModel();
                // SlNo is set directly as the 1-based position, so the first row is 1.
                stockAdjutsmentSaveModel.setSlNo(i + 1);
                stockAdjutsmentSaveModel.setProductCode(stockRequestAndTransferListFromDB.get(i).getCode());
                stockAdjutsmentSaveModel.setProductName(stockRequestAndTransferListFromDB.get(i).getDescription());
                // Carton, loose and total quantities and quantity on hand are passed through from
                // the row getters as they are, unlike the transfer flow, which parses the
                // quantities to doubles.
                stockAdjutsmentSaveModel.setCQty(stockRequestAndTransferListFromDB.get(i).getCartonQty());
                stockAdjutsmentSaveModel.setLQty(stockRequestAndTransferListFromDB.get(i).getLooseQty());
                stockAdjutsmentSaveModel.setQty(stockRequestAndTransferListFromDB.get(i).getQty());
                stockAdjutsmentSaveModel.setQtyOnHand(stockRequestAndTransferListFromDB.get(i).getQtyOnHand());
                stockAdjutsmentSaveModel.setCreateUser(DaltarexERP.getCreateUser());
                stockAdjutsmentSaveModel.setModifyUser(DaltarexERP.getModifyUser());
                stockAdjutsmentSaveModel.setCreateDate(date);
                stockAdjutsmentSaveModel.setModifyDate(date);
                stockAdjutsmentSaveModel.setCompanyCode(DaltarexERP.getCompanyCode());

                stockAdjutsmentSaveModel.setProductWeight(stockRequestAndTransferListFromDB.get(i).getProductWeight());
                stockAdjutsmentSaveModel.setWeightQty(stockRequestAndTransferListFromDB.get(i).getWeightQty());
                stockAdjutsmentSaveModel.setPcsPerCarton(Validation.convertStringToDouble(stockRequestAndTransferListFromDB.get(i).getPcsPerCarton()));
                // The add-or-deduct flag is parsed to an integer from the row's getAddDetect
                // value.
                stockAdjutsmentSaveModel.setAddOrDeduct(Validation.convertStringToInteger(stockRequestAndTransferListFromDB.get(i).getAddDetect()));
                stockAdjutsmentSaveModel.setWeightQtyOnHand(stockRequestAndTransferListFromDB.get(i).getWeightQtyOnHand());

                stockadjustlist.add(stockAdjutsmentSaveModel);
            }

            // The adjustment detail list has its backslashes and quotes escaped, so it
            // can be embedded in the header's open string.
            String finalDetail = new Gson().toJson(stockadjustlist).replace("\\", "\\\\").replace("\"", "\\\"");

            // Header is written by hand as an escaped JSON string, followed by the opening of the details section
            String finalHeader = "{\"StockAdjustmentHeader\":\"{\\\"CompanyName\\\":\\\"" + DaltarexERP.getCompanyName()
                    + "\\\",\\\"CompanyCode\\\":\\\"" + DaltarexERP.getCompanyCode() + "\\\",\\\"LocationCode\\\":\\\""
                    + DaltarexERP.getLastLoginLocation() + "\\\",\\\"StockAdjDate\\\":\\\"" + date
                    + "\\\",\\\"Remarks\\\":\\\"\\\",\\\"CreateUser\\\":\\\"" + DaltarexERP.getCreateUser()
                    + "\\\",\\\"CreateDate\\\":\\\"" + date + "\\\",\\\"ModifyUser\\\":\\\"" + DaltarexERP.getModifyUser()
                    + "\\\",\\\"ModifyDate\\\":\\\"" + date + "\\\",\\\"UserName\\\":\\\"" + DaltarexERP.getUserName()
                    + "\\\",\\\"Mode\\\":\\\"n\\\",\\\"StockAdjNo\\\":\\\"\\\",\\\"SubTotal\\\":0,\\\"Tax\\\":0,\\\"NetTotal\\\":0,\\\"SalesReturnNo\\\":0}\",\"StockAdjment_Details\":\"";

            // The finished body has three keys: the escaped header object, the escaped detail
            // list, and a batch section that is always the empty list [] written as text. The
            // detail list escaped above has its backslashes doubled before its quotes are escaped.
            // If the order were reversed, the backslashes added in front of each quote would be
            // doubled as well, and the server would read broken JSON.
            String finalString = finalHeader + finalDetail + "\",\"StockAdjustmentBatchModel\": \"[]\"}";

            // OkHttp sends the string as UTF-8 because the JSON media type names no charset.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), finalString);

            // The complete body is logged, including company, user and location values.
            Log.d("finalString", finalString);

            // A new client and service are created for each save, with the base URL and basic auth
            // header taken from the app's shared settings.
            Call<SaveSOResponseModel> call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveStockAdjustAPI.class).getSaveResponse(
                    BasicAuth.getAuth(), body);
            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {

                    Log.e("RESPONSEBODY", "CheckValue" + response.body());

                    // As in the transfer flow, a non-2xx status or a missing body counts as a
                    // failure.
                    if (response.isSuccessful() && response.body() != null) {

                        String result = response.body().getResult();

                        // On success the server's ReturnResult number and the adjustment list that
                        // was sent go to the two-argument onSuccess of the view.
                        if (result.equalsIgnoreCase("true")) {
                            String transferNo = response.body().getReturnResult();
                            intStockRequestSummaryView.onSuccess(transferNo, stockadjustlist);
                        } else {
                            intStockRequestSummaryView.hideProgress();
                            intStockRequestSummaryView.onFailure();
                        }
                    } else {
                        intStockRequestSummaryView.hideProgress();
                        intStockRequestSummaryView.onFailure();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    // Network and conversion errors hide progress and report a failure without any
                    // detail about the error.
                    intStockRequestSummaryView.hideProgress();
                    intStockRequestSummaryView.onFailure();
                }
            });
        }
    }
}
