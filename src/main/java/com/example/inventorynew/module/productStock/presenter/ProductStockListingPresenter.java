/*
 * Presenter that sends this screen's product, category, unit, barcode and stock requests to the
 * server and hands the results back to the view it was built with. Each public method first checks
 * the network. It then builds a JSON body as a string, creates a Retrofit service for the current
 * base URL, shows progress and enqueues the call. The callback hides progress and passes the body
 * to one of the view's success methods, or shows a toast. The view reference is the only instance
 * state, and the methods need no set call order. The three static helpers escape user text so it
 * stays valid JSON at one or two levels of nesting.
 */
package com.example.inventorynew.module.productStock.presenter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.GetCategoryListAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetOtherLocationProductStockAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetProductAdvancedSearchAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetProductBarCode;
import com.example.inventorynew.inventoryWebClientHandler.GetProductStockListAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetSubCategoryListAPI;
import com.example.inventorynew.inventoryWebClientHandler.GetUOMDetailsAPI;
import com.example.inventorynew.inventoryWebClientHandler.SaveNewProductAPI;
import com.example.inventorynew.inventoryWebClientHandler.SaveProductBarcodeAPI;
import com.example.inventorynew.module.productStock.model.BarcodeListModel;
import com.example.inventorynew.module.productStock.model.BarcodeSaveModel;
import com.example.inventorynew.module.productStock.model.CategoryListModel;
import com.example.inventorynew.module.productStock.model.OtherLocationStockListModel;
import com.example.inventorynew.module.productStock.model.SubCategoryModel;
import com.example.inventorynew.module.productStock.model.UOMModel;
import com.example.inventorynew.module.productStock.view.IProductStockListingView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.SaveSOResponseModel;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.commonModelClass.ProductStockListingModel;

import java.math.BigDecimal;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductStockListingPresenter implements IProductStockListingPresenter {
    private static final Gson JSON_WRITER = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Set once in the constructor. Every request calls showProgress and hideProgress on it, and
     * every callback reports through it, so it must be non-null before any method runs.
     */
    private IProductStockListingView intProductStockListingView;

    /**
     * Serializes the value as a JSON string literal, then drops the surrounding quotes, leaving
     * escaped content that can be spliced between quotes in a hand-built body. Example: a"b\c
     * becomes a\"b\\c. Null goes through String.valueOf and comes out as the four letters null,
     * sent as text rather than as a JSON null.
     */
    private static String jsonText(String value) {
        String quoted = JSON_WRITER.toJson(String.valueOf(value));
        // Gson always writes a string as "…", so the first and last characters are always the
        // quotes being removed.
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Escapes twice so the text survives two parses: first the outer body, then the inner JSON
     * that the outer body carries as a string value. Example: a"b becomes a\"b after one pass and
     * a\\\"b after the second.
     */
    private static String nestedJsonText(String value) {
        return jsonText(jsonText(value));
    }

    /**
     * Produces a value for the inner JSON. Null becomes an inner null. Text that BigDecimal
     * accepts after trimming is sent bare as a number in plain decimal form. Anything else, including blank text, is
     * sent as an inner string wrapped in escaped quotes. In that case the untrimmed value is
     * escaped.
     */
    private static String nestedJsonNumber(String value) {
        // The bare word null survives the outer parse unchanged and reads as a JSON null in the
        // inner object.
        if (value == null) {
            return "null";
        }
        // Trimming is only for the number test. Example: " 12.50 " parses as 12.50 and is sent as
        // 12.50.
        String trimmed = value.trim();
        try {
            // toPlainString avoids exponent form, so "1E+3" is sent as 1000. Scale is kept, so
            // "2.0" stays 2.0.
            return new BigDecimal(trimmed).toPlainString();
        } catch (NumberFormatException e) {
            // Example: "abc" becomes \"abc\", which the outer parse turns into "abc", an inner
            // string. An empty input fails BigDecimal and becomes \"\", an inner empty string.
            return "\\\"" + nestedJsonText(value) + "\\\"";
        }
    }

    public ProductStockListingPresenter(IProductStockListingView intProductStockListingView) {
        this.intProductStockListingView = intProductStockListingView;
    }

    /**
     * Sends the full stock listing for the session's company and location and delivers the rows
     * through successProductStockList.
     */
    @Override
    public void productStockListAPI(String companyName) {
        // With no connection the method returns without showing progress or calling the view.
        if (NetworkUtils.checkNetworkConnection()) {
            // The service is created on every call from the base URL read at that moment, so a
            // changed base URL takes effect on the next request.
            GetProductStockListAPI getProductStockListAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetProductStockListAPI.class);
            // Company and location come from DaltarexERP, not from the companyName argument.
            // CompanyCode is written without quotes, so it goes out as a JSON number.
            String string = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"LocationCode\":\"" + DaltarexERP.getLastLoginLocation() +
                    "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"CompanyCode2\":0,\"QueryType\":\"m\",\"IsActive\":true,\"Code\":0," +
                    "\"User\":0,\"List_Display_Records\":null,\"ReportView\":null,\"Status\":0,\"RecordCount\":0,\"CodeString\":null,\"CurrencyCode\":null," +
                    "\"KeyCode\":null,\"IsNoDelivery\":false,\"CodeDateTime\":null,\"InvoiceCreateFrom\":null,\"DeleteType\":null,\"ModuleID\":0," +
                    "\"ModuleName\":null,\"SubModuleID\":0,\"SubModuleName\":null,\"MenuID\":0,\"MenuName\":null,\"MenuCode\":null," +
                    "\"ReportObjectName\":null,\"PrintTranNo\":null,\"Module\":null,\"TranType\":null,\"ApplicationType\":null,\"_List\":null," +
                    "\"ContactType_RetailWholesale\":null}";
            // Logs the exact body sent, tagged with the method name.
            Log.d("productStockListAPI", string);
            // The body goes to the service as a string argument, together with the value from
            // BasicAuth.getAuth().
            Call<ArrayList<ProductStockListingModel>> call = getProductStockListAPI.getProductStockList(string, BasicAuth.getAuth());
            // Progress is shown only after the call is built. Both callback paths call
            // hideProgress, so each show is paired with one hide.
            intProductStockListingView.showProgress();
            // enqueue runs the request off the calling thread. On Android, Retrofit delivers
            // onResponse and onFailure on the main thread, which is why they can touch the view
            // directly.
            call.enqueue(new Callback<ArrayList<ProductStockListingModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ProductStockListingModel>> call, @NonNull Response<ArrayList<ProductStockListingModel>> response) {
                    intProductStockListingView.hideProgress();
                    // isSuccessful means an HTTP 2xx status. A 2xx with no body, such as 204, also
                    // falls through to the toast, which then shows the status message.
                    if (response.isSuccessful() && response.body() != null) {
                        intProductStockListingView.successProductStockList(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }
                @Override
                public void onFailure(@NonNull Call<ArrayList<ProductStockListingModel>> call, @NonNull Throwable t) {
                    // onFailure covers transport errors and response parsing errors. Their message
                    // is shown before progress is hidden.
                    ToastMessage.toast(t.getMessage());
                    intProductStockListingView.hideProgress();
                }
            });
        }
    }

    /**
     * Searches by code or barcode and by name, and reuses successProductStockList. The view
     * therefore shows search results in the same list as the full listing.
     */
    @Override
    public void productListSearchAPI(String productCode, String productName) {
        if (NetworkUtils.checkNetworkConnection()) {
            GetProductAdvancedSearchAPI getProductAdvanceSearchAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetProductAdvancedSearchAPI.class);
            // Only the two search terms are user input, and only they go through jsonText. The
            // department, category and other filters are sent empty, and the Show and Product
            // flags are fixed numbers.
            String string = "{\"ProductCodeOrBarcode\":\"" + jsonText(productCode) + "\",\"ProductName\":\"" + jsonText(productName) + "\",\"Department\":\"\",\"Category\":\"\",\"SubCategory\":\"\",\"Supplier\":\"\",\"Brand\":\"\",\"Status\":true," +
                    "\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"Locationcode\":\"" + DaltarexERP.getLastLoginLocation() + "\",\"ShowPurchase\":2,\"ShowSales\":1,\"ShowEProcurement\":2," +
                    "\"ShowEcommerce\":2,\"ShowPos\":2 ,\"PurchaseProduct\" : 0, \"SalesProduct\":1 }";
            Log.d("productListSearchAPI", string);
            Call<ArrayList<ProductStockListingModel>> call = getProductAdvanceSearchAPI.advancedProductSearch(string, BasicAuth.getAuth());
            intProductStockListingView.showProgress();
            call.enqueue(new Callback<ArrayList<ProductStockListingModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<ProductStockListingModel>> call, @NonNull Response<ArrayList<ProductStockListingModel>> response) {
                    intProductStockListingView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // Search results replace the displayed list in the same way a full listing
                        // would.
                        intProductStockListingView.successProductStockList(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }
                @Override
                public void onFailure(@NonNull Call<ArrayList<ProductStockListingModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    intProductStockListingView.hideProgress();
                }
            });
        }
    }

    /**
     * Loads active categories for the session company and hands them to successCategoryList.
     */
    @Override
    public void catogryListAPI() {
        if (NetworkUtils.checkNetworkConnection()) {
            GetCategoryListAPI getCategoryListAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetCategoryListAPI.class);
            // A minimal body. CompanyCode is spliced without quotes, so it goes out as a JSON
            // number.
            String string = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"IsActive\":true}";
            Log.d("catogryListAPI", string);
            Call<ArrayList<CategoryListModel>> call = getCategoryListAPI.categorySearch(string, BasicAuth.getAuth());
            intProductStockListingView.showProgress();
            call.enqueue(new Callback<ArrayList<CategoryListModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<CategoryListModel>> call, @NonNull Response<ArrayList<CategoryListModel>> response) {
                    intProductStockListingView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        intProductStockListingView.successCategoryList(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }
                @Override
                public void onFailure(@NonNull Call<ArrayList<CategoryListModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    intProductStockListingView.hideProgress();
                }
            });
        }
    }

    /**
     * Loads active sub-categories using the same body as the category request, but through a
     * different service and view callback.
     */
    @Override
    public void subCatogeryListAPI() {
        if (NetworkUtils.checkNetworkConnection()) {
            GetSubCategoryListAPI getSubCatg_ListAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetSubCategoryListAPI.class);
            String string = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":" + DaltarexERP.getCompanyCode() + ",\"IsActive\":true}";
            Log.d("subCatogeryListAPI", string);
            Call<ArrayList<SubCategoryModel>> call = getSubCatg_ListAPI.SubCategorySearch(string, BasicAuth.getAuth());
            intProductStockListingView.showProgress();
            call.enqueue(new Callback<ArrayList<SubCategoryModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<SubCategoryModel>> call, @NonNull Response<ArrayList<SubCategoryModel>> response) {
                    intProductStockListingView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // Sub-categories arrive separately from categories, so the view receives
                        // both lists independently and in whatever order the responses land.
                        intProductStockListingView.successSubCategoryList(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }
                @Override
                public void onFailure(@NonNull Call<ArrayList<SubCategoryModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    intProductStockListingView.hideProgress();

                }
            });
        }
    }

    /**
     * Loads units of measure and delivers them through successUOMList. Only the company name is
     * read from the session here.
     */
    @Override
    public void UOMListAPI() {
        if (NetworkUtils.checkNetworkConnection()) {
            GetUOMDetailsAPI getUOMDetailsAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetUOMDetailsAPI.class);
            // CompanyCode is fixed at 1 here rather than read from DaltarexERP.
            String string = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"LocationCode\":null,\"CompanyCode\":1,\"CompanyCode2\":0," +
                    "\"QueryType\":\"m\",\"IsActive\":true,\"Code\":0,\"User\":0,\"List_Display_Records\":null,\"ReportView\":null," +
                    "\"Status\":0,\"RecordCount\":0,\"CodeString\":null,\"CurrencyCode\":null,\"KeyCode\":null,\"IsNoDelivery\":false," +
                    "\"CodeDateTime\":null,\"InvoiceCreateFrom\":null,\"DeleteType\":null,\"ModuleID\":0,\"ModuleName\":null,\"SubModuleID\":0," +
                    "\"SubModuleName\":null,\"MenuID\":0,\"MenuName\":null,\"MenuCode\":null,\"ReportObjectName\":null,\"PrintTranNo\":null," +
                    "\"Module\":null,\"TranType\":null,\"ApplicationType\":null,\"_List\":null,\"ContactType_RetailWholesale\":null}";
            // Logs the fixed-shape body before sending.
            Log.d("UOMListAPI", string);
            Call<ArrayList<UOMModel>> call = getUOMDetailsAPI.getUOMDetail(string, BasicAuth.getAuth());
            intProductStockListingView.showProgress();
            call.enqueue(new Callback<ArrayList<UOMModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<UOMModel>> call, @NonNull Response<ArrayList<UOMModel>> response) {
                    intProductStockListingView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // The view receives the unit list, whose codes can later be passed to
                        // newProductSaveAPI as UOMCode.
                        intProductStockListingView.successUOMList(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }
                @Override
                public void onFailure(@NonNull Call<ArrayList<UOMModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    intProductStockListingView.hideProgress();

                }
            });
        }
    }

    /**
     * Creates a product from form values. The product object is sent as an escaped JSON string
     * inside an outer object, which is why its values are escaped twice.
     */
    @Override
    public void newProductSaveAPI(String productCode, String productName, String Weight,
                                  String CategoryCode, String SubCategoryCode, String UOMCode,
                                  boolean haveBatch, String pcsPerCarton, String cartonPrice, String Retail_price,
                                  boolean haveExpiry, boolean haveSerialNo) {
        // As in the other methods, nothing is sent when there is no connection.
        if (NetworkUtils.checkNetworkConnection()) {
            // Every inner quote is written pre-escaped as \" because the whole object sits inside
            // an outer string value. Text fields go through nestedJsonText. UOMCode and
            // cartonPrice go through nestedJsonNumber, so "3" is sent as 3 and "" as an inner
            // empty string. Weight and pcsPerCarton are always sent as inner strings. The three
            // booleans are concatenated as true or false. All other fields are fixed values.
            String productModel = "{\\\"CompanyCode\\\":\\\"1\\\",\\\"ProductCode\\\":\\\"" + nestedJsonText(productCode) + "\\\",\\\"ProductName\\\":\\\"" + nestedJsonText(productName) + "\\\",\\\"ProductType\\\":\\\"SI\\\"," +
                    "\\\"DepartmentCode\\\":\\\"0\\\",\\\"CategoryCode\\\":\\\"" + nestedJsonText(CategoryCode) + "\\\",\\\"SubCategoryCode\\\":\\\"" + nestedJsonText(SubCategoryCode) + "\\\",\\\"BrandCode\\\":\\\"2\\\",\\\"UOMCode\\\":" + nestedJsonNumber(UOMCode) + "," +
                    "\\\"PurchaseUOMCode\\\":\\\"1\\\",\\\"SalesUomCode\\\":\\\"1\\\",\\\"SupplierContactID\\\":\\\"\\\",\\\"TaxCode\\\":0,\\\"PcsPerCarton\\\":\\\"" + nestedJsonText(pcsPerCarton) + "\\\"," +
                    "\\\"Weight\\\":\\\"" + nestedJsonText(Weight) + "\\\",\\\"PurchaseUnitCost\\\":\\\"5\\\",\\\"RetailPrice\\\":0,\\\"WholesalePrice\\\":0,\\\"CartonPrice\\\":" + nestedJsonNumber(cartonPrice) + ","
                    + "\\\"MinRetailPrice\\\":0,\\\"MinWholesalePrice\\\":0,\\\"MinCartonPrice\\\":0,\\\"WeightBarcodeStartsOn\\\":0," +
                    "\\\"WeightBarcodeEndsOn\\\":0,\\\"WeightBarcodeDecimalPoints\\\":0,\\\"PartNo\\\":\\\"\\\",\\\"ModelNo\\\":\\\"\\\",\\\"Specification\\\"" +
                    ":\\\"\\\",\\\"DisplayOrder\\\":0,\\\"CartonWeight\\\":0,\\\"M3PerCarton\\\":0,\\\"Warranty\\\":0,\\\"WarrantyPeriod\\\":\\\"\\\"," +
                    "\\\"GLCode\\\":0,\\\"COGSGLCode\\\":0,\\\"CookingTimeString\\\":\\\"\\\",\\\"HaveBatch\\\":" + haveBatch + ",\\\"HaveExpiry\\\"" +
                    ":" + haveExpiry + ",\\\"HaveSerialNo\\\":" + haveSerialNo + ",\\\"HavePackingDate\\\":false,\\\"IsActive\\\":true,\\\"ShowOnPOS\\\"" +
                    ":true,\\\"ShowOnECommercePortal\\\":true,\\\"ShowOnEProcurementPortal\\\":true,\\\"IsPurchaseProduct\\\":true,\\\"HaveServiceCharge\\\"" +
                    ":false,\\\"IsSalesProduct\\\":true,\\\"CreateUser\\\":\\\"2\\\",\\\"CreateDate\\\":\\\"\\\",\\\"ModifyUser\\\":\\\"2\\\",\\\"ModifyDate\\\":\\\"\\\"," +
                    "\\\"CompanyName\\\":\\\"Sample Trading Co\\\",\\\"Mode\\\":\\\"n\\\",\\\"MenuCode\\\":\\\"MR_PR\\\",\\\"ExistPcsPerCarton\\\":\\\"0\\\"," +
                    "\\\"ExistUnitCost\\\":\\\"15.3333\\\",\\\"ExistRetailPrice\\\":\\\"0\\\",\\\"ExistWholeSalePrice\\\":\\\"0\\\",\\\"TaxPerc\\\":\\\"7.0\\\"}";
            // The product model is sent as an escaped JSON string inside the outer object
            String string = "{\"ProductStockModel\":\"[]\",\"ProductModel\":\"" + productModel + "\"}";
            // Logs the outer body, with the inner object still in escaped form.
            Log.d("newProductSaveAPI", string);

            SaveNewProductAPI saveNewProductAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveNewProductAPI.class);
            // The second argument is passed as fixed text alongside the body and auth value.
            Call<SaveSOResponseModel> call = saveNewProductAPI.getSaveResponse(string, "{\"\"}", BasicAuth.getAuth());
            intProductStockListingView.showProgress();
            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    intProductStockListingView.hideProgress();
                    Log.e("RESPONSEBODY", "CheckValue" + response.body());
                    if (response.isSuccessful() && response.body() != null) {
                        // Only a result equal to "true", ignoring case, counts as a save. Any
                        // other result, a non-2xx status or an empty body just hides progress,
                        // with no toast.
                        if (response.body().getResult().equalsIgnoreCase("true")) {
                            intProductStockListingView.successNewProductSave();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    // On failure this save shows no message, unlike the listing calls. Progress is
                    // only hidden.
                    intProductStockListingView.hideProgress();
                }
            });
        }
    }

    /**
     * Saves a list of barcodes for one product and reports success through successBarcodeSave.
     */
    @Override
    public void productBarcodesaveAPI(String productCode, ArrayList<String> ProductBarCodeList) {
        if (NetworkUtils.checkNetworkConnection()) {
            // Builds one model per barcode, each with the same product code and session company
            // name. Duplicates in the input produce duplicate entries. An empty list sends the
            // array [].
            ArrayList<BarcodeSaveModel> barcodeSaveModelList = new ArrayList<>();
            for (int i = 0; i < ProductBarCodeList.size(); i++) {
                BarcodeSaveModel barcodeSaveModel = new BarcodeSaveModel();
                barcodeSaveModel.setProductCode(productCode);
                barcodeSaveModel.setCompanyName(DaltarexERP.getCompanyName());
                barcodeSaveModel.setBarcode(ProductBarCodeList.get(i));
                barcodeSaveModel.setCompanyCode("1");
                barcodeSaveModel.setCreateDate("");
                // Every entry is sent with mode "e". The create and modify fields are blank
                // strings.
                barcodeSaveModel.setMode("e");
                barcodeSaveModel.setCreateUser("");
                barcodeSaveModel.setModifyUser("");
                barcodeSaveModel.setModifyDate("");
                barcodeSaveModelList.add(barcodeSaveModel);
            }
            Gson gson = new Gson();
            // Produces a JSON array with one object per barcode, in input order.
            String string = gson.toJson(barcodeSaveModelList);
            SaveProductBarcodeAPI saveProductBarcodeAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(SaveProductBarcodeAPI.class);
            Call<SaveSOResponseModel> call = saveProductBarcodeAPI.getSaveResponseForBarcode(string, BasicAuth.getAuth());
            intProductStockListingView.showProgress();
            call.enqueue(new Callback<SaveSOResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<SaveSOResponseModel> call, @NonNull Response<SaveSOResponseModel> response) {
                    intProductStockListingView.hideProgress();
                    Log.e("RESPONSEBODY", "CheckValue" + response.body());
                    if (response.isSuccessful() && response.body() != null) {
                        // As with the product save, success is signalled only when the result
                        // reads "true".
                        if (response.body().getResult().equalsIgnoreCase("true")) {
                            intProductStockListingView.successBarcodeSave();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SaveSOResponseModel> call, @NonNull Throwable t) {
                    intProductStockListingView.hideProgress();
                }
            });
        }
    }

    /**
     * Fetches the barcodes recorded for one product and passes them to successBarcodeListing.
     */
    @Override
    public void barcodeListongAPI(String productCode) {
        if (NetworkUtils.checkNetworkConnection()) {
            GetProductBarCode getProductBarCode = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetProductBarCode.class);
            // Only the product code is user input and escaped. The other fields are zero, null or
            // true. This body is not logged.
            String string = "{\"CompanyCode\":" + DaltarexERP.getCompanyCode() +
                    ",\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"PricingFor\":null,\"UOMCode\":0,\"ProductCode\":\"" + jsonText(productCode) + "\",\"" +
                    "id\":0,\"ChildProductCode\":null,\"ContactType\":null,\"ContactID\":0,\"ContactItemCode\":null,\"TranType\":null,\"BannerCode\":0,\"" +
                    "ModifierGroupCode\":0,\"IsActive\":true,\"User\":0,\"GroupCode\":0}";
            Call<ArrayList<BarcodeListModel>> call = getProductBarCode.getProductBarcode(string, BasicAuth.getAuth());
            intProductStockListingView.showProgress();
            call.enqueue(new Callback<ArrayList<BarcodeListModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<BarcodeListModel>> call, @NonNull Response<ArrayList<BarcodeListModel>> response) {
                    intProductStockListingView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // The list goes to the view unchanged. An empty array is still a success.
                        intProductStockListingView.successBarcodeListing(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<BarcodeListModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    intProductStockListingView.hideProgress();
                }
            });
        }
    }

    /**
     * Fetches one product's stock at other locations and passes it to
     * successOtherLocationStockLListing.
     */
    @Override
    public void getOtherLocationStock(String productCode) {
        if (NetworkUtils.checkNetworkConnection()) {
            GetOtherLocationProductStockAPI otherLocationProductStockAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetOtherLocationProductStockAPI.class);
            // The product code travels in CodeString. Here CompanyCode is quoted, so it is sent as
            // a JSON string, unlike the other bodies that send it as a number.
            String string = "{\"CompanyName\":\"" + DaltarexERP.getCompanyName() + "\",\"CompanyCode\":\"" + DaltarexERP.getCompanyCode() + "\",\"CodeString\":\"" + jsonText(productCode) + "\"}";
            Call<ArrayList<OtherLocationStockListModel>> call = otherLocationProductStockAPI.getOtherLocationStock(string, BasicAuth.getAuth());
            intProductStockListingView.showProgress();
            call.enqueue(new Callback<ArrayList<OtherLocationStockListModel>>() {
                @Override
                public void onResponse(@NonNull Call<ArrayList<OtherLocationStockListModel>> call, @NonNull Response<ArrayList<OtherLocationStockListModel>> response) {
                    intProductStockListingView.hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        // Non-2xx or empty responses go to a toast instead, so the view's list is
                        // left as it was.
                        intProductStockListingView.successOtherLocationStockLListing(response.body());
                    } else {
                        ToastMessage.toast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ArrayList<OtherLocationStockListModel>> call, @NonNull Throwable t) {
                    ToastMessage.toast(t.getMessage());
                    intProductStockListingView.hideProgress();
                }
            });
        }
    }
}
