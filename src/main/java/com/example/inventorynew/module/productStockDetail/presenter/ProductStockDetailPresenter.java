/*
 * Sends barcode and bin requests for one product to the server and reports the results to
 * whichever of two view interfaces the presenter was built with. Each request method builds a
 * Retrofit call from DaltarexERP's base URL with BasicAuth credentials, shows progress and
 * enqueues the call, so results arrive in callbacks. saveBarcode chains into saveBin after a
 * successful response, so one progress indicator spans both requests and saveBin hides it. Request
 * bodies are JSON text assembled by hand, and both save calls wrap a JSON document inside a string
 * value.
 */
package com.example.inventorynew.module.productStockDetail.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.ProductStockDetailAPI;
import com.example.inventorynew.module.productStockDetail.model.ProductStockBarcodeRequestModel;
import com.example.inventorynew.module.productStockDetail.model.ProductStockBarcodeResponseModel;
import com.example.inventorynew.module.productStockDetail.model.ProductStockBinListModel;
import com.example.inventorynew.module.productStockDetail.view.IProductStockBarcodeView;
import com.example.inventorynew.module.productStockDetail.view.IProductStockBinView;
import com.google.gson.Gson;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each constructor sets one view field and leaves the other null, and methods that serve both
 * screens test for null to pick the view.
 */
public class ProductStockDetailPresenter implements IProductStockDetailPresenter {
    private IProductStockBarcodeView iProductStockBarcodeView;
    private IProductStockBinView iProductStockBinView;

    /**
     * checkBarcode and getBarcodeList call the barcode view with no null check, so they need this
     * form; getBinList needs the bin view, which stays null here.
     */
    public ProductStockDetailPresenter(IProductStockBarcodeView iProductStockBarcodeView) {
        this.iProductStockBarcodeView = iProductStockBarcodeView;
    }

    /**
     * getBinList calls only the bin view, so it needs this form; checkBarcode and getBarcodeList
     * use only the barcode view.
     */
    public ProductStockDetailPresenter(IProductStockBinView iProductStockBinView) {
        this.iProductStockBinView = iProductStockBinView;
    }

    @Override
    public void checkBarcode(final String barcode) {
        // With no connection this method, like every request method here, returns without a call,
        // a progress change or a message.
        if (NetworkUtils.checkNetworkConnection()) {
            ProductStockDetailAPI apiInterface = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ProductStockDetailAPI.class);
            // CompanyCode is inserted without quotes, so it goes out as a bare JSON value, while
            // BarCode is quoted; for example, code 12 and barcode AB1 give
            // {"CompanyCode":12,"BarCode":"AB1"}.
            String jsonText = "{" +
                    "\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "," +
                    "\"BarCode\":\"" + barcode + "\"" +
                    "}";
            Log.d("saveBarcode", jsonText);
            Call<SaveSOResponseModel> call = apiInterface.checkBarcode(BasicAuth.getAuth(), jsonText);
            iProductStockBarcodeView.showProgress();

            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    iProductStockBarcodeView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // A Result of "false" in any letter case means the barcode is not yet
                        // linked, so it is handed to barcodeNotAllocate; any other Result value is
                        // reported as already added.
                        if (response.body().getResult().equalsIgnoreCase("false")) {
                            iProductStockBarcodeView.barcodeNotAllocate(barcode);
                        } else {
                            ToastMessage.toast("This barcode already added");
                        }
                    } else {
                        // An HTTP error or an empty body only shows the response message, and the
                        // view gets no callback.
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iProductStockBarcodeView.hideProgress();
                }
            });
        }
    }

    @Override
    public void getBinList() {
        if (NetworkUtils.checkNetworkConnection()) {
            ProductStockDetailAPI apiInterface = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ProductStockDetailAPI.class);

            // IsActive is sent as the bare literal true, CompanyName is quoted and CompanyCode is
            // not.
            String jsonText = "{" +
                    "\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\"," +
                    "\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "," +
                    "\"IsActive\":true" +
                    "}";
            Log.d("getBinList", jsonText);

            Call<ArrayList<ProductStockBinListModel>> call;
            call = apiInterface.getBinList(BasicAuth.getAuth(), jsonText);
            iProductStockBinView.showProgress();

            call.enqueue(new Callback<ArrayList<ProductStockBinListModel>>() {
                @Override
                public void onResponse(Call<ArrayList<ProductStockBinListModel>> call, Response<ArrayList<ProductStockBinListModel>> response) {
                    iProductStockBinView.hideProgress();
                    // An error status, an empty body or an empty list all reach the view as an
                    // empty list, so every response produces a getBinList call; only onFailure
                    // skips it.
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        iProductStockBinView.getBinList(response.body());
                    } else {
                        iProductStockBinView.getBinList(new ArrayList<ProductStockBinListModel>());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ProductStockBinListModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iProductStockBinView.hideProgress();
                }
            });
        }
    }

    @Override
    public void getBarcodeList(String productCode) {
        if (NetworkUtils.checkNetworkConnection()) {
            ProductStockDetailAPI apiInterface = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ProductStockDetailAPI.class);

            String jsonText = "{" +
                    "\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\"," +
                    "\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "," +
                    "\"ProductCode\":\"" + productCode + "\"" +
                    "}";
            Log.d("getBarcodeList", jsonText);

            Call<ArrayList<ProductStockBarcodeResponseModel>> call;
            call = apiInterface.getBarcodeList(BasicAuth.getAuth(), jsonText);
            iProductStockBarcodeView.showProgress();

            call.enqueue(new Callback<ArrayList<ProductStockBarcodeResponseModel>>() {
                @Override
                public void onResponse(Call<ArrayList<ProductStockBarcodeResponseModel>> call, Response<ArrayList<ProductStockBarcodeResponseModel>> response) {
                    iProductStockBarcodeView.hideProgress();
                    if (response.isSuccessful() && response.body() != null && response.body().size() > 0) {
                        // Server rows are converted into request models, so the view holds them in
                        // the same type that saveBarcode later serializes; only Barcode and
                        // ProductCode are copied.
                        ArrayList<ProductStockBarcodeRequestModel> barcodeList = new ArrayList<>();
                        for (ProductStockBarcodeResponseModel item : response.body()) {
                            barcodeList.add(new ProductStockBarcodeRequestModel(item.getBarcode(), item.getProductCode()));
                        }
                        iProductStockBarcodeView.savedBarcodeList(barcodeList);
                    } else {
                        iProductStockBarcodeView.savedBarcodeList(new ArrayList<ProductStockBarcodeRequestModel>());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<ProductStockBarcodeResponseModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    iProductStockBarcodeView.hideProgress();
                }
            });
        }
    }

    @Override
    public void saveBarcode(final String productCode, ArrayList<ProductStockBarcodeRequestModel> productStockBarcodeRequestModelArrayList, final ArrayList<ProductStockBinListModel> productStockBinListModelArrayList) {
        // With no barcodes to save, the bin save runs directly with showEmptyMessage true, so an
        // empty bin list then also produces the "No record found" toast.
        if (productStockBarcodeRequestModelArrayList == null || productStockBarcodeRequestModelArrayList.size() == 0) {
            saveBin(productCode, productStockBinListModelArrayList, true);
            return;
        }

        if (NetworkUtils.checkNetworkConnection()) {
            ProductStockDetailAPI apiInterface = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ProductStockDetailAPI.class);

            Gson gson = new Gson();
            // Gson serializes the list, then each double quote is escaped so the whole array can
            // sit inside a JSON string; for example, an item reduced to [{"Barcode":"A"}] is sent
            // as {"BarCodeListModel":"[{\"Barcode\":\"A\"}]"}.
            String json = gson.toJson(productStockBarcodeRequestModelArrayList);
            json = json.replace("\"", "\\\"");
            String jsonText = "{\"BarCodeListModel\":\"" + json + "\"}";

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonText);
            Call<SaveSOResponseModel> call = apiInterface.saveBarcode(BasicAuth.getAuth(), requestBody);
            // The bin view is used when it is set and the barcode view otherwise; the hide calls
            // below and those in saveBin choose the same way.
            if (iProductStockBinView == null) {
                iProductStockBarcodeView.showProgress();
            } else {
                iProductStockBinView.showProgress();
            }

            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    // Progress stays visible on success because saveBin takes it over. It shows
                    // progress again and hides it in its own callback, or hides it at once when
                    // the bin list is empty, where the false argument keeps the empty-list toast
                    // from appearing.
                    if (response.isSuccessful() && response.body() != null) {
                        saveBin(productCode, productStockBinListModelArrayList, false);
                    } else {
                        if (iProductStockBinView == null) {
                            iProductStockBarcodeView.hideProgress();
                        } else {
                            iProductStockBinView.hideProgress();
                        }
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    if (iProductStockBinView == null) {
                        iProductStockBarcodeView.hideProgress();
                    } else {
                        iProductStockBinView.hideProgress();
                    }
                }
            });
        }
    }

    @Override
    public void saveBin(String productCode, ArrayList<ProductStockBinListModel> productStockBinListModelArrayList, final boolean showEmptyMessage) {
        // This branch also ends the chain from saveBarcode, so it hides progress even though this
        // method showed none on this path.
        if (productStockBinListModelArrayList == null || productStockBinListModelArrayList.size() == 0) {
            if (showEmptyMessage) ToastMessage.toast("No record found");
            if (iProductStockBinView == null) {
                iProductStockBarcodeView.hideProgress();
            } else {
                iProductStockBinView.hideProgress();
            }
            return;
        }

        if (NetworkUtils.checkNetworkConnection()) {
            ProductStockDetailAPI apiInterface = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(ProductStockDetailAPI.class);

            // Builds an object whose ProductModel value is a second JSON object written as an
            // escaped string, with every inner value quoted, CompanyCode included. For example,
            // company 12, product P1 and first bin B3 give
            // {"ProductModel":"{\"CompanyCode\":\"12\",\"ProductCode\":\"P1\",\"CompanyName\":\"North\",\"Mode\":\"e\",\"BinCode\":\"B3\"}"}.
            // Only element 0's BinCode is read.
            String jsonText = "{\"ProductModel\":" +
                    "\"{" +
                    "\\\"CompanyCode\\\":" + "\\\"" + DaltarexERP.getCompanyCode() + "\\\"," +
                    "\\\"ProductCode\\\":" + "\\\"" + productCode + "\\\"," +
                    "\\\"CompanyName\\\":" + "\\\"" + DaltarexERP.getCompanyName() + "\\\"," +
                    "\\\"Mode\\\":" + "\\\"" + "e" + "\\\"," +
                    "\\\"BinCode\\\":" + "\\\"" + productStockBinListModelArrayList.get(0).getBinCode() + "\\\"" +
                    "}" + "\"" +
                    "}";
            Log.d("saveBin", jsonText);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonText);
            Call<SaveSOResponseModel> call = apiInterface.saveBin(BasicAuth.getAuth(), requestBody);
            if (iProductStockBinView == null) {
                iProductStockBarcodeView.showProgress();
            } else {
                iProductStockBinView.showProgress();
            }

            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    if (iProductStockBinView == null) {
                        iProductStockBarcodeView.hideProgress();
                    } else {
                        iProductStockBinView.hideProgress();
                    }
                    // Success needs a successful response, a body, and a Result equal to "true" in
                    // any letter case.
                    if (response.isSuccessful() && response.body() != null && response.body().getResult().equalsIgnoreCase("true")) {
                        // Here the barcode view is checked first, the reverse of the progress
                        // choice above; since each constructor sets only one view, both orders
                        // pick the same view.
                        if (iProductStockBarcodeView != null) {
                            iProductStockBarcodeView.onSuccess();
                        } else {
                            iProductStockBinView.onSuccess();
                        }
                        ToastMessage.toast("Data saved successfully");
                    } else {
                        // On a rejected save only the barcode view is still notified through
                        // onSuccess, and the toast shows the HTTP status message in place of the
                        // success text; the bin view gets no callback.
                        if (iProductStockBarcodeView != null) {
                            iProductStockBarcodeView.onSuccess();
                        }
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    if (iProductStockBinView == null) {
                        // On a network failure the barcode view is again sent onSuccess before its
                        // progress is hidden, while the bin view only has its progress hidden.
                        iProductStockBarcodeView.onSuccess();
                        iProductStockBarcodeView.hideProgress();
                    } else {
                        iProductStockBinView.hideProgress();
                    }
                }
            });
        }
    }
}
