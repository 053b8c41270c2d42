/*
 * Drives the stock-take product screen: it converts between carton-plus-loose and total
 * quantities, works out a weight, and makes Retrofit calls whose results go back to the
 * IStockTakeProductView given to the constructor, which is its only state. Every network method
 * checks NetworkUtils first and does nothing when there is no connection. getProductDetail chains
 * getSummaryDetail from its response callback, so the product list and then the summary load in
 * that order. Requests are JSON text built by concatenation with company, location and user values
 * from DaltarexERP, and the save nests two JSON documents as escaped strings inside an outer one.
 */
package com.example.inventorynew.module.stockTake.stockTakeProduct.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.GetProductDetailAPI;
import com.example.inventorynew.inventoryWebClientHandler.ProductSearchAPI;
import com.example.inventorynew.inventoryWebClientHandler.SaveSTAPINew;
import com.example.inventorynew.inventoryWebClientHandler.StockTakeSummaryListAPI;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.SaveSTRequestModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.StockTakeBatchModel;
import com.example.inventorynew.module.stockTake.stockTakeProduct.view.IStockTakeProductView;
import com.example.inventorynew.module.stockTake.stockTakeSummary.model.StockTakeSummaryResponseModel;
import com.google.gson.Gson;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.database.haveBatch.HaveBatchListModelDB;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockTakeProductPresenter implements IStockTakeProductPresenter {

    private IStockTakeProductView iStockTakeProductView;
    public StockTakeProductPresenter(IStockTakeProductView iStockTakeProductView) {
        this.iStockTakeProductView=iStockTakeProductView;
    }

    @Override
    public void cartonORlooseQtyTextChange(Double cartonQty, Double pcsPerCarton, Double loseQty, int modeChar) {
        if (modeChar == 0) {
            Double qtyValueDOuble = cartonQty * pcsPerCarton + loseQty;
            String qtyValueString = Validation.getValueInTwoDigit(qtyValueDOuble);
            iStockTakeProductView.updateQty(qtyValueString);
        }
    }

    @Override
    public void qtyTextChangeListner(Double qty, Double pcsPerCarton, int modeChar) {

        // Splits a total back into whole cartons and a remainder for the view, only in modeChar 0.
        // A negative total is split by its magnitude, and then both parts are negated.
        if (modeChar == 0) {
            // More than one carton: cartons are floor(qty / pcsPerCarton) and loose is the double
            // remainder, which keeps fractions. Example: 41.5 with 12 per carton gives 3 cartons
            // and 5.5 loose. With pcsPerCarton 0, any positive qty lands here and both parts
            // become 0, which avoids the division.
            if (qty > pcsPerCarton) {
                double ctnrQtyDouble;
                if (pcsPerCarton == 0) {
                    ctnrQtyDouble = 0;
                } else {
                    ctnrQtyDouble = Math.floor((qty / pcsPerCarton));
                }

                double loseQtyDouble;
                if (pcsPerCarton == 0) {
                    loseQtyDouble = 0;
                } else {
                    loseQtyDouble = qty % pcsPerCarton;
                }

                String ctnrQty = Validation.getValueInZeroDigit(ctnrQtyDouble);
                String loseQty = Validation.getValueInTwoDigit(loseQtyDouble);

                iStockTakeProductView.updatecartonAndLosseQty(ctnrQty, loseQty);


            } else if (qty.equals(pcsPerCarton)) {

                if (pcsPerCarton == 0) {
                    iStockTakeProductView.updatecartonAndLosseQty("0", "0");

                } else {
                    iStockTakeProductView.updatecartonAndLosseQty("1", "0");

                }


            } else if (qty < 0) {

                if (-qty > pcsPerCarton) {
                    double ctnrQtyDouble;
                    if (pcsPerCarton == 0) {
                        ctnrQtyDouble = 0;
                    } else {
                        ctnrQtyDouble = Math.floor((-qty / pcsPerCarton));
                    }

                    double loseQtyDouble;
                    if (pcsPerCarton == 0) {
                        loseQtyDouble = 0;
                    } else {
                        loseQtyDouble = -qty % pcsPerCarton;
                    }

                    String ctnrQty = Validation.getValueInZeroDigit(-ctnrQtyDouble);
                    String loseQty = Validation.getValueInTwoDigit(-loseQtyDouble);

                    iStockTakeProductView.updatecartonAndLosseQty(ctnrQty, loseQty);


                } else if (-qty == pcsPerCarton) {

                    if (pcsPerCarton == 0) {
                        iStockTakeProductView.updatecartonAndLosseQty("0", "0");

                    } else {
                        iStockTakeProductView.updatecartonAndLosseQty("-1", "0");

                    }


                } else {
                    // Between zero and minus one carton, for example -5 with 12 per carton: there
                    // are no cartons, and the whole value goes to loose.
                    iStockTakeProductView.updatecartonAndLosseQty("0", Validation.getValueInTwoDigit(qty));
                }

            } else {
                // Reached when qty is from 0 up to just under one carton; for example, 5 with 12
                // per carton gives "0" cartons and 5 loose, as formatted by Validation.
                iStockTakeProductView.updatecartonAndLosseQty("0", Validation.getValueInTwoDigit(qty));
            }

        }

    }

    //calculate weight
    @Override
    public double calculateWeight(String qty, Double unitCost, String newWeight) {
        // Parses qty and newWeight through Validation.convertStringToDouble. A positive qty
        // multiplies the weight; otherwise the weight is returned as is. Example: qty "3" with
        // weight "2.5" gives 7.5, and qty "0" gives 2.5.
        if (Validation.convertStringToDouble(qty) > 0) {
            return Validation.convertStringToDouble(qty) * Validation.convertStringToDouble(newWeight);
        } else {
            return Validation.convertStringToDouble(newWeight);
        }

    }

    @Override
    public void getProductDetail(String transNo) {

        // Loads the product list for the search dialog. CompanyCode goes unquoted into this
        // request body, so its text must itself be a valid JSON value.
        if (NetworkUtils.checkNetworkConnection()) {

            ProductSearchAPI productSearchAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ProductSearchAPI.class);


            String requestData = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"QueryType\":\"m\",\"Code\":0" + ",\"IsActive\":true,\"RecordCount\":0}";

            Log.d("requestDate", requestData);

            Call<ArrayList<ProductSearchResponseModel>> dataCall = productSearchAPI.productSearch(requestData, BasicAuth.getAuth());
            // showProgress runs before enqueue. The matching hideProgress comes from this call's
            // onFailure or, after a response, from getSummaryDetail's callbacks.
            iStockTakeProductView.showProgress();

            dataCall.enqueue(new Callback<ArrayList<ProductSearchResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ProductSearchResponseModel>> call, @NonNull Response<ArrayList<ProductSearchResponseModel>> response) {
                    // Runs for every HTTP response, successful or not, before the body is checked,
                    // so the summary for transNo loads even when the product list fails. This
                    // callback does not hide the progress indicator.
                    getSummaryDetail(transNo);
                    if (response.isSuccessful() && response.body() != null) {
                        iStockTakeProductView.getProductDetail(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ProductSearchResponseModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iStockTakeProductView.hideProgress();
                }
            });


        }
    }
    /**
     * Fetches the stock-take summary rows for transNo at the last login location and hands them to
     * getSummaryListData. It shows progress again and hides it on either outcome of its own call.
     */
    private void getSummaryDetail(String transNo) {

        if (NetworkUtils.checkNetworkConnection()) {
            Call<ArrayList<StockTakeSummaryResponseModel>> call = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(StockTakeSummaryListAPI.class)
                    .getSummaryList("{\"CompanyName\":\""+ DaltarexERP.getCompanyName() +"\",\"CompanyCode\":\""+ DaltarexERP.getCompanyCode() +"\",\"TranNoInt\":\""+transNo+"\",\"LocationCode\":\""+DaltarexERP.getLastLoginLocation()+"\"}",BasicAuth.getAuth());

            iStockTakeProductView.showProgress();

            call.enqueue(new Callback<ArrayList<StockTakeSummaryResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<StockTakeSummaryResponseModel>> call, @NonNull Response<ArrayList<StockTakeSummaryResponseModel>> response) {
                    iStockTakeProductView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        iStockTakeProductView.getSummaryListData(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<StockTakeSummaryResponseModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iStockTakeProductView.hideProgress();
                }
            });
        }

    }

    //get particular product detail api call

    //productCode,tranModule,Tranno,needuom
    @Override
    public void searchParticularProductDetail(String productCode, String tranModule,
                                              String tranNoInt, int needUom) {

        // Loads one product with its batch stock for the entry form. tranNoInt and needUom go in
        // unquoted as RefNoInt and NeedUOM, so tranNoInt must be numeric text. Pricing is not
        // requested and batch stock is.
        if (NetworkUtils.checkNetworkConnection()) {

            GetProductDetailAPI productDetailAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetProductDetailAPI.class);

            String requestData = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"ProductCode\":\"" + productCode + "\",\"TranModule\":\"" + tranModule + "\",\"RefNoInt\":" + tranNoInt + ",\"RequestApplication\":\"M\",\"NeedUOM\":" + needUom + ",\"NeedPricing\": 0,\"ContactGroupCode\":0,\"ContactID\":\"0\",\"NeedBatchStock\":1,\"WeightBarcode\":1}";

            Log.d("searchParticularProduct", requestData);
            Call<ProductDetailResponseModel> dataCall = productDetailAPI.productDetail(requestData, BasicAuth.getAuth());
            iStockTakeProductView.showProgress();


            dataCall.enqueue(new Callback<ProductDetailResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ProductDetailResponseModel> call, @NonNull Response<ProductDetailResponseModel> response) {
                    iStockTakeProductView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        iStockTakeProductView.getParticularProductDetail(response.body());

                    } else {
                        ToastMessage.toast(response.message());
                        // On an error response, as on a failure, the form is cleared as well as a
                        // toast shown, so the previous product's values are not left on screen
                        // after a failed lookup.
                        iStockTakeProductView.clearAllText();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProductDetailResponseModel> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iStockTakeProductView.clearAllText();
                    iStockTakeProductView.hideProgress();
                }
            });

        }

    }

    @Override
    public void saveStockTakeProduct(SaveSTRequestModel stockTakeProduct, ArrayList<HaveBatchListModelDB> haveBatchListModelDBS) {
        // Builds and posts the save request: a stock-take detail document and a batch list, each
        // serialised to JSON and escaped so they can travel as string values inside an outer JSON
        // object.
        if (NetworkUtils.checkNetworkConnection()) {

            SaveSTAPINew saveSTAPINew = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveSTAPINew.class);

            // getQty, getLooseQty and getCartonQty must not return null, because isEmpty is called
            // on them; an empty value is sent as "0".
            String qtyvalue = stockTakeProduct.getQty();
            String loosqty = stockTakeProduct.getLooseQty();
            String cartonqty = stockTakeProduct.getCartonQty();
            // A null newWeightQty becomes 0, and the value goes into the detail as an unquoted
            // JSON number.
            Double weightqtyDouble = stockTakeProduct.getNewWeightQty() == null ? 0 : stockTakeProduct.getNewWeightQty();
            String qty, looseqty, cartonqty1;
            double weightqty;
            qty = qtyvalue.isEmpty() ? "0" : qtyvalue;
            looseqty = loosqty.isEmpty() ? "0" : loosqty;
            cartonqty1 = cartonqty.isEmpty() ? "0" : cartonqty;
            weightqty = weightqtyDouble == null ? 0 : weightqtyDouble;


            // for batch list data
            ArrayList<StockTakeBatchModel> haveBatchList2 = new ArrayList<>();


            //for stock saving
            if (haveBatchListModelDBS != null && haveBatchListModelDBS.size() > 0) {
                // Creates one StockTakeBatchModel per batch record, numbered from 1 by list
                // position. Each takes the entry's weight as its LooseWeight, while bin and tag
                // numbers are fixed at "0". A null or empty list leaves haveBatchList2 empty, so
                // the batch detail is sent as [].
                for (int i = 0; i < haveBatchListModelDBS.size(); i++) {

                    HaveBatchListModelDB productListModelDB = haveBatchListModelDBS.get(i);

                    StockTakeBatchModel haveBatchListModel2 = new StockTakeBatchModel();
                    haveBatchListModel2.setSlNo(String.valueOf(i + 1));
                    haveBatchListModel2.setCQty(productListModelDB.getCQty());
                    haveBatchListModel2.setCompanyCode(DaltarexERP.getCompanyCode());
                    haveBatchListModel2.setBatchNo(productListModelDB.getBatchNo());
                    haveBatchListModel2.setPackingDate(Validation.serverDateFromatter(productListModelDB.getPackingDate()));
                    haveBatchListModel2.setExpiryDate(Validation.serverDateFromatter(productListModelDB.getExpiryDate()));
                    haveBatchListModel2.setWeightBarcode(productListModelDB.getWeightBarcode());
                    haveBatchListModel2.setBinNo("0");
                    haveBatchListModel2.setTagNo("0");
                    haveBatchListModel2.setRemarks(productListModelDB.getRemarks());
                    haveBatchListModel2.setPurchaseUnitCost(productListModelDB.getPurchaseUnitCost());
                    haveBatchListModel2.setQty(productListModelDB.getQty());
                    haveBatchListModel2.setLQty(productListModelDB.getLQty());
                    haveBatchListModel2.setLooseWeight(stockTakeProduct.getWeight());
                    haveBatchListModel2.setWeightQty(productListModelDB.getWeightQty());
                    haveBatchListModel2.setBatchStockSlNo(productListModelDB.getSalesSlNo());

                    haveBatchList2.add(haveBatchListModel2);
                }
            }

            Gson gson = new Gson();
            // By default Gson leaves out fields that are null, so a batch field the record did not
            // fill is absent from the JSON rather than sent as null.
            String batchList = gson.toJson(haveBatchList2);

            // Escapes backslashes and double quotes so the array can sit inside a JSON string. Example:
            // {"SlNo":"1"} becomes {\"SlNo\":\"1\"}.
            batchList = batchList.replace("\\", "\\\\").replace("\"", "\\\"");


            // stock take detail, embedded as an escaped JSON string
            String s = "{\"ProductName\":\"" + String.valueOf(stockTakeProduct.getProductName()).replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\",\"ProductCode\":\"" + stockTakeProduct.getProductcode() + "\",\"PcsPerCarton\":\"" + stockTakeProduct.getPcsPerCarton() + "\",\"StockCountNo\":\"" + stockTakeProduct.getStockCountNumber() + "\",\"NewCQty\":\"" + cartonqty1 + "\",\"NewLQty\":\"" + looseqty + "\",\"NewQty\":\"" + qty + "\",\"UserInt\":\"" + DaltarexERP.getRoleId() + "\",\"ModeChar\":\"" + stockTakeProduct.getModeChar() + "\",\"NewLooseWeight\":0,\"NewWeightQty\":" + weightqty + "}";

            // Escapes the whole detail once more; the product name was already escaped once so
            // that it survives two parses. Example: a name 12"pipe sits in s as 12\"pipe and
            // becomes 12\\\"pipe here. The outer parse turns it back into 12\"pipe, and the inner
            // parse into 12"pipe. The other values are not pre-escaped, so they must contain no
            // quote or backslash.
            s = s.replace("\\", "\\\\").replace("\"", "\\\"");

            // The server receives StockTakeDetail and BatchDetail as JSON strings, each of which
            // must be parsed again to get its object or array.
            String finalString = "{ \"StockTakeDetail\":\"" + s + "\",\"BatchDetail\":\"" + batchList + "\"}";


            // The media type carries no charset, so OkHttp encodes the string as UTF-8.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), finalString);

            Log.d("finalStringDEL", finalString);


            Call<SaveSOResponseModel> call = saveSTAPINew.getStockTakeResult(body, BasicAuth.getAuth());
            iStockTakeProductView.showProgress();

            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {

                    iStockTakeProductView.hideProgress();

                    if (response.isSuccessful() && response.body() != null) {
                        // The save counts as done only when the body's result is "true" in any
                        // letter case, and then the view's saveSuccess runs. Otherwise, and on an
                        // HTTP error, the toast shows response.message(), which is the HTTP status
                        // message.
                        if (response.body().getResult().equalsIgnoreCase("true")) {

                            iStockTakeProductView.saveSuccess();

                        } else {
                            ToastMessage.toast(response.message());
                        }

                    } else {

                        ToastMessage.toast(response.message());

                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    iStockTakeProductView.hideProgress();
                    ToastMessage.toast(t.getMessage());

                }
            });

        }

    }
}
