/*
 * Loads products for a transaction add-product screen, either from the local offline database or
 * over HTTP through Retrofit, depending on the app-wide offline mode and the network state. Each
 * remote request is a hand-built JSON string carrying company and location values from
 * DaltarexERP, sent with basic auth, and answered asynchronously. A call shows progress on the
 * view before it starts, and the callbacks hide it again. Most results go to the catalog-detail
 * view, while the product list and text clearing go to the add-product view. getOnLineData replays
 * the list kept by a successful getProductDetail response, so it only has data after such a
 * response.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.presenter;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.R;
import com.example.inventorynew.inventoryWebClientHandler.GetProductDetailAPI;
import com.example.inventorynew.inventoryWebClientHandler.ProductDetailAPI;
import com.example.inventorynew.inventoryWebClientHandler.ProductSearchAPI;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.GetPdfReportResult;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.model.ProductListResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.view.ITransactionAddProductView;
import com.example.inventorynew.module.commonTransaction.transactionAddProduct.view.ITransactionCatalogDetail;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblProduct;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionAddProductPresenter implements ITransactionAddProductPresenter {
    /**
     * Set only by the first constructor; it receives the filtered product list and clear-text
     * requests, so it stays null for presenters built from a catalog-detail view.
     */
    private ITransactionAddProductView iSalesOrderAddProductView;
    /**
     * Receives every list, detail, PDF and progress callback except those of getProductListAPI.
     */
    private ITransactionCatalogDetail iSalesOrderProductDetail;
    /**
     * Last product list returned by getProductDetail; getOnLineData hands it to the view again.
     */
    private ArrayList<ProductSearchResponseModel> productSearchResponseModelArrayList;

    /**
     * The add-product view is assigned to both fields, which compiles only because its type is
     * also an ITransactionCatalogDetail.
     */
    public TransactionAddProductPresenter(ITransactionAddProductView iSalesOrderAddProductView) {
        this.iSalesOrderAddProductView = iSalesOrderAddProductView;
        iSalesOrderProductDetail = iSalesOrderAddProductView;
    }

    public TransactionAddProductPresenter(ITransactionCatalogDetail iSalesOrderProductDetail) {
        this.iSalesOrderProductDetail = iSalesOrderProductDetail;
    }

    @Override
    public void getProductDetail(String navigateFrom) {
        // Offline data is used whenever the device is flagged offline and the mode is OFFLINE or
        // BOTH. The online branch needs a connection, mode BOTH or ONLINE, and the offline flag
        // cleared. Anything else ends in productListFailure, for example mode ONLINE with the
        // offline flag set.
        if ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) ||
                (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline())) {
            getOffLineData();

        } else if (NetworkUtils.checkNetworkConnection() &&
                (DaltarexERP.getOfflineMode() == OffLineMode.BOTH || DaltarexERP.getOfflineMode() == OffLineMode.ONLINE) && !DaltarexERP.getIsOffline()) {

            final ProductSearchAPI productSearchAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ProductSearchAPI.class);

            // Sales products are the default. Navigating from GRA or a purchase order flips the
            // flags to PurchaseProduct 1 and SalesProduct 0.
            String purchaseProduct = "0";
            String salesProduct = "1";
            if (navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_GRA)) ||
                    navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))) {
                purchaseProduct = "1";
                salesProduct = "0";
            }

            // CompanyCode and the two flags are concatenated without quotes, so they reach the
            // server as JSON numbers. Example: from a purchase order this ends with
            // "PurchaseProduct":1,"SalesProduct":0.
            String requestBody = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() +
                    "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"QueryType\":\"m\",\"Code\":0,\"IsActive\":true,\"RecordCount\":0,\"PurchaseProduct\":" +
                    purchaseProduct + ",\"SalesProduct\":" + salesProduct +
                    "}";
            Log.d("getProductDetail", requestBody);
            Call<ArrayList<ProductSearchResponseModel>> call = productSearchAPI.productSearch(requestBody, BasicAuth.getAuth());
            iSalesOrderProductDetail.showProgress();
            call.enqueue(new Callback<ArrayList<ProductSearchResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ProductSearchResponseModel>> call, @NonNull Response<ArrayList<ProductSearchResponseModel>> response) {
                    iSalesOrderProductDetail.hideProgress();
                    // A successful status alone is not enough; an empty body is handled as a
                    // failure and toasts the HTTP message.
                    if (response.isSuccessful() && response.body() != null) {
                        productSearchResponseModelArrayList = response.body();
                        // If the device was switched to offline in BOTH mode while the request was
                        // running, the list is kept in the field but not shown.
                        if (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()) {
                            iSalesOrderProductDetail.hideProgress();
                        } else {
                            iSalesOrderProductDetail.getProductDetail(productSearchResponseModelArrayList);
                        }
                    } else {
                        iSalesOrderProductDetail.productListFailure();
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ProductSearchResponseModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iSalesOrderProductDetail.hideProgress();
                    // A network failure falls back to the local database only when the offline
                    // flag is set at the time of the failure; otherwise the view is told that the
                    // list failed.
                    if ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) ||
                            (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline())) {
                        getOffLineData();
                    } else {
                        iSalesOrderProductDetail.productListFailure();
                    }
                }

            });
        } else {
            // Reached when there is no connection in online-capable modes, or when the mode and
            // the offline flag do not match either branch.
            iSalesOrderProductDetail.productListFailure();
        }
    }

    @Override
    public void getOnLineData() {
        // Passes the stored list, which is still null until a getProductDetail response has
        // succeeded.
        iSalesOrderProductDetail.getProductDetail(productSearchResponseModelArrayList);
        iSalesOrderProductDetail.hideProgress();
    }

    @Override
    public void getOffLineData() {
        iSalesOrderProductDetail.showProgress();
        // Reads the product table off the main thread; onPostExecute then delivers the result on
        // the main thread.
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, ArrayList<ProductSearchResponseModel>> asyncTask = new AsyncTask<Void, Void, ArrayList<ProductSearchResponseModel>>() {
            @Override
            protected ArrayList<ProductSearchResponseModel> doInBackground(Void... voids) {
                List<TblProduct> tblProductList = OffLineDatabase.getDataBaseInstance()
                        .iTblProductDB().getTblProduct();

                ArrayList<ProductSearchResponseModel> productSearchResponseModelArrayList = new ArrayList<>();
                // A null or empty table yields an empty list, which the view still receives
                // instead of a failure callback.
                if (tblProductList != null && tblProductList.size() > 0) {
                    for (TblProduct tblProduct : tblProductList) {
                        ProductSearchResponseModel model = new ProductSearchResponseModel();
                        // Only the id, code and name are copied from each offline row; all other
                        // fields of the model keep their defaults.
                        model.set$id(tblProduct.get$id());
                        model.setProductCode(tblProduct.getProductCode());
                        model.setProductName(tblProduct.getProductName());
                        productSearchResponseModelArrayList.add(model);
                    }
                }
                return productSearchResponseModelArrayList;
            }

            @Override
            protected void onPostExecute(ArrayList<ProductSearchResponseModel> productSearchResponseModelArrayList) {
                super.onPostExecute(productSearchResponseModelArrayList);
                iSalesOrderProductDetail.getProductDetail(productSearchResponseModelArrayList);
                iSalesOrderProductDetail.hideProgress();
            }
        };
        asyncTask.execute();
    }

    @Override
    public void getPdfReport(String TranNo) {
        if (NetworkUtils.checkNetworkConnection()) {
            // Unlike the product-list requests, CompanyCode is quoted here, and TranType is fixed
            // to "Catalogue" for the current login location.
            String requestBody = "{\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() +
                    "\",\"TranNo\":\"" + TranNo +
                    "\",\"TranType\":\"Catalogue\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() + "\"}";
            Log.d("getPdfReport", requestBody);
            final ProductDetailAPI productDetailAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ProductDetailAPI.class);
            Call<GetPdfReportResult> call = productDetailAPI.getPdfReport(requestBody, BasicAuth.getAuth());
            iSalesOrderProductDetail.showProgress();

            call.enqueue(new Callback<GetPdfReportResult>() {
                @Override
                public void onResponse(@NonNull Call<GetPdfReportResult> call, @NonNull Response<GetPdfReportResult> response) {
                    iSalesOrderProductDetail.hideProgress();
                    // The view is notified only when the body's result flag is true; any other
                    // reply just hides the progress indicator.
                    if (response.isSuccessful() && response.body() != null && response.body().isResult()) {
                        iSalesOrderProductDetail.getPdfReportsucess(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetPdfReportResult> call, @NonNull Throwable t) {
                    // A transport failure only hides progress and gives no message or failure
                    // callback.
                    iSalesOrderProductDetail.hideProgress();
                }
            });
        }
    }

    @Override
    public void searchParticularProductDetail(String productCode, String navigateFrom) {
        // Without a connection nothing is sent and no view method is called.
        if (NetworkUtils.checkNetworkConnection()) {
            String requestBody;
            GetProductDetailAPI getProductDetailAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetProductDetailAPI.class);
            // Purchase-side routes (purchase order, GRA, warehouse GRA) ask for the PO module.
            // This check also includes warehouse GRA, which the purchase/sales flag checks in the
            // list methods do not.
            if (navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))
                    || navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_GRA)) ||
                    navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_WAREHOUSE_GRA))) {
                // The PO request turns NeedUOM off and omits NeedBatchStock.
                requestBody = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() +
                        "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() +
                        "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() +
                        "\",\"ProductCode\":\"" + productCode +
                        "\",\"TranModule\":\"PO\",\"RefNoInt\":0,\"RequestApplication\":\"W\",\"NeedUOM\":0," +
                        "\"NeedPricing\": 0,\"ContactGroupCode\":0,\"ContactID\":\"" + DaltarexERP.getContactId() + "\",\"WeightBarcode\":1 }";
            } else {
                // The SO request asks for units of measure and batch stock, both set to 1.
                requestBody = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() +
                        "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() +
                        "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() +
                        "\",\"ProductCode\":\"" + productCode +
                        "\",\"TranModule\":\"SO\",\"RefNoInt\":0,\"RequestApplication\":\"W\",\"NeedUOM\":1,\"NeedPricing\": 0,\"ContactGroupCode\":0,\"ContactID\":\"" + DaltarexERP.getContactId() + "\",\"NeedBatchStock\":1,\"WeightBarcode\":1}";
            }

            Log.d("requestDate", requestBody);
            Call<ProductDetailResponseModel> productDetailModelCall = getProductDetailAPI.productDetail(requestBody, BasicAuth.getAuth());
            iSalesOrderProductDetail.showProgress();
            productDetailModelCall.enqueue(new Callback<ProductDetailResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ProductDetailResponseModel> call, @NonNull Response<ProductDetailResponseModel> response) {
                    iSalesOrderProductDetail.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        iSalesOrderProductDetail.getParticularProductDetail(response.body());
                    } else {
                        // On a failed or empty reply, the view is told the lookup failed and the
                        // entry text is cleared so the user can scan or type again.
                        iSalesOrderProductDetail.failedToGetParticularProduct();
                        ToastMessage.toast(response.message());
                        clearText();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ProductDetailResponseModel> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iSalesOrderProductDetail.failedToGetParticularProduct();
                    clearText();
                    iSalesOrderProductDetail.hideProgress();
                }
            });
        }
    }

    /**
     * Guards against the null add-product view left by the catalog-detail constructor.
     */
    private void clearText() {
        if (iSalesOrderAddProductView != null) {
            iSalesOrderAddProductView.clearAllText();
        }
    }

    @Override
    public void getProductListAPI(String searchText, String navigateFrom, String department, String category, String subCategory) {
        // Sends the department, category and sub-category filters while leaving code, name,
        // supplier and brand empty. The Show* flags are all 2.
        if (NetworkUtils.checkNetworkConnection()) {
            final ProductDetailAPI productDetailAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ProductDetailAPI.class);
            String purchaseProduct = "0";
            String salesProduct = "1";
            // Uses the same purchase/sales flag rule as getProductDetail: GRA or purchase order
            // gives 1/0, and any other route gives 0/1.
            if (navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_GRA)) ||
                    navigateFrom.equals(DaltarexERP.getApplicationInstance().getString(R.string.NAVIGATE_FROM_PURCHASE_ORDER))) {
                purchaseProduct = "1";
                salesProduct = "0";
            }
            String requestBody = "{\"ProductCodeOrBarcode\":\"\",\"ProductName\":\"\",\"Department\":\"" + department +
                    "\",\"Category\":\"" + category +
                    "\",\"SubCategory\":\"" + subCategory +
                    "\",\"Supplier\":\"\",\"Brand\":\"\",\"Status\":true,\"CompanyName\":\"" + DaltarexERP.getCompanyName() +
                    "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() +
                    ",\"Locationcode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"ShowPurchase\":2,\"ShowSales\":2,\"ShowEProcurement\":2,\"ShowEcommerce\":2,\"ShowPos\":2"
                    + ", \"PurchaseProduct\" : " + purchaseProduct + ", \"SalesProduct\":" + salesProduct + " }";
            Log.d("productListAPI", requestBody);
            Call<ArrayList<ProductListResponseModel>> productListResponseModelCall = productDetailAPI.getProductDetail(requestBody, BasicAuth.getAuth());
            // Progress and results go to the add-product view, so this method needs a presenter
            // built with the first constructor.
            iSalesOrderAddProductView.showProgress();

            productListResponseModelCall.enqueue(new Callback<ArrayList<ProductListResponseModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ProductListResponseModel>> call, @NonNull Response<ArrayList<ProductListResponseModel>> response) {
                    iSalesOrderAddProductView.hideProgress();
                    // An unsuccessful or empty reply leaves the current list unchanged and only
                    // hides progress.
                    if (response.isSuccessful() && response.body() != null) {
                        iSalesOrderAddProductView.getProductList(response.body());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ProductListResponseModel>> call, @NonNull Throwable t) {
                    // A failure hides progress without a message or a failure callback.
                    iSalesOrderAddProductView.hideProgress();
                }
            });
        }
    }

}
