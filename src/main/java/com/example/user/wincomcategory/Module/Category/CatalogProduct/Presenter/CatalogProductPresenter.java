/*
 * Loads a paged product catalog and the department/category/subcategory filter tree for a catalog
 * view, either from a remote HTTP service through Retrofit or from a local offline database.
 * catalogProductAPI picks the source: when the offline mode is OFFLINE or BOTH and the offline
 * flag is set, it hands off to getOffLineData; otherwise it posts a hand-built JSON body. Both
 * paths pass the product list to the view. On the first load outside the sales flow, they then
 * call filterAPI, which picks its own source the same way. In the online paths that chained call
 * is what clears the progress indicator. State kept across calls is the last non-empty online
 * product list that getOnLineData replays, a flag that limits no-network failures to one report,
 * and the row index where the next offline page scan starts.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.Presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.daltarex.wincomlib.common.NetworkUtilsLib;
import com.daltarex.wincomlib.common.ToastMessageCommon;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.CatalogListModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.FilterResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.View.ICatalogProductView;
import com.example.user.wincomcategory.WebClientHandler.CatalogProductAPI;
import com.example.user.wincomcategory.WebClientHandler.FilterAPI;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.daltarex.wincomlib.commonModelClass.ProductDetailResponseModel;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.dashboard.dao.ITblImageDB;
import com.daltarex.wincomlib.offLineDataBase.dashboard.table.TblImage;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCategories;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCustomerPrice;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblProduct;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatalogProductPresenter implements ICatalogProductPresenter {
    /**
     * Every result, failure and progress change is reported to this view, which is fixed at
     * construction.
     */
    private ICatalogProductView iCatalogProductView;
    /**
     * Set when the online path finds no network, so failedGetCatalogProduct fires once per outage.
     * It is cleared as soon as a later call finds a connection.
     */
    private boolean isNoInternet;
    private boolean isFirstTime = true;
    /**
     * Row in the offline query result where the next page scan starts. It is reset to 0 only when
     * page 1 is requested and grows by one for every row scanned, whether that row is kept or
     * skipped.
     */
    private int offLineIndexPosition = 0;
    /**
     * Last non-empty product list from a successful online response. It stays null until one
     * arrives, and failed or empty responses leave the previous list in place.
     */
    private ArrayList<CatalogProductResponseModel> catalogProductResponseModelArrayList;

    public CatalogProductPresenter(ICatalogProductView iCatalogProductView) {
        this.iCatalogProductView = iCatalogProductView;
    }

    /**
     * Chooses the data source on every call, so toggling offline mode between pages switches
     * sources mid-scroll. The offline branch ignores catalogCode and uses the contact id held by
     * DaltarexERP instead.
     */
    @Override
    public void catalogProductAPI(final Context context, int pageCount, int recordCount, String deptCode, String catCode, String subCatCode, String searchData, final boolean isOnCreate, String orderBy, final boolean isFromSales, String stockFilter, String catalogCode) {
        if (DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline() || DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()) {
            getOffLineData(context, pageCount, recordCount, deptCode, catCode, subCatCode, searchData, isOnCreate, orderBy, isFromSales, stockFilter, DaltarexERP.getContactId());
        } else {
            if (NetworkUtilsLib.checkNetworkConnection(context)) {
                // The catalog code is inserted into the body unquoted, so an empty value would
                // leave "CatalogCode": with no value and produce invalid JSON. "0" is used in its
                // place.
                if (catalogCode == null || catalogCode.isEmpty()) {
                    catalogCode = "0";
                }
                isNoInternet = false;
                CatalogProductAPI catalogProductAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(CatalogProductAPI.class);
                // Only searchData is escaped, through JSONObject.quote. Company code, department,
                // category, subcategory, stock filter, catalog code and the two counts are
                // inserted bare as JSON values, so they must already be valid numbers or literals.
                // Company name, location, contact id and order-by are wrapped in quotes as given,
                // so they must not contain characters that need escaping.
                String reqBody = "{  \"companyCode\": " + (DaltarexERP.getCompanyCode()) + ",  \"companyName\":\"" + (DaltarexERP.getCompanyName()) + "\"" + ",  \"locationCode\":\"" + (DaltarexERP.getLastLoginLocation()) + "\" ,  \"productCode\": \"\",   \"ProductName\":" + JSONObject.quote(searchData) + ",\"deptCode\":" + deptCode + "  ,\"catCode\":" + catCode + "  ,\"subCode\":" + subCatCode + "  ,\"PurchaseProduct\":0  ,\"ContactID\":\"" + DaltarexERP.getContactId() + "\",\"SalesProduct\":1  ,\"pageCount\":" + pageCount + ",  \"QtyStock\":" + stockFilter + ",  \"recordCount\":" + recordCount + ",  \"CatalogCode\":" + catalogCode + ",\"OrderBy\":\"" + orderBy + "\"}";
                Log.d("catalogProductAPI", reqBody);
                Call<ArrayList<CatalogListModel>> catalogListModelCall = catalogProductAPI.getProduct(reqBody, BasicAuth.getAuth());
                // The spinner appears only for the first page. Later pages load in the background
                // of an already visible list.
                if (pageCount == 1) {
                    iCatalogProductView.showProgress();
                }
                catalogListModelCall.enqueue(new Callback<ArrayList<CatalogListModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<ArrayList<CatalogListModel>> call, @NonNull Response<ArrayList<CatalogListModel>> response) {
                        // A response counts as a success only when the array is non-empty and its
                        // first element carries at least one product; any later elements are
                        // ignored. HTTP errors, an empty array or an empty product list all go to
                        // failedGetCatalogProduct.
                        if (response.isSuccessful() && response.body() != null && response.body().size() > 0 && response.body().get(0).getProducts() != null && response.body().get(0).getProducts().size() > 0) {
                            // Cached so getOnLineData can redisplay this page without another
                            // request.
                            catalogProductResponseModelArrayList = response.body().get(0).getProducts();
                            iCatalogProductView.getCatalogProductList(catalogProductResponseModelArrayList);
                        } else {
                            iCatalogProductView.failedGetCatalogProduct();
                        }

                        // On the first non-sales load the spinner stays up and filterAPI takes
                        // over hiding it. In every other case it is hidden here.
                        if (isOnCreate) {
                            if (!isFromSales) {
                                filterAPI(context);
                            } else
                                iCatalogProductView.hideProgress();
                        } else
                            iCatalogProductView.hideProgress();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ArrayList<CatalogListModel>> call, @NonNull Throwable t) {
                        iCatalogProductView.hideProgress();
                        iCatalogProductView.failedGetCatalogProduct();

                        // The spinner was just hidden and is shown again because the filter tree
                        // is still fetched after a failed first load outside the sales flow.
                        if (isOnCreate && !isFromSales) {
                            iCatalogProductView.showProgress();
                            filterAPI(context);
                        }
                    }
                });
            } else {
                // With no connection, no request is sent and the spinner is neither shown nor
                // hidden. The view only receives one failure callback until a connection returns.
                if (!isNoInternet) {
                    isNoInternet = true;
                    iCatalogProductView.failedGetCatalogProduct();
                }
            }
        }
    }

    /**
     * Redisplays the cached online list without any network call, and may pass null if no online
     * request has succeeded yet. It then follows the same spinner and filter sequence as a fresh
     * online response.
     */
    @Override
    public void getOnLineData(Context context, boolean isFromSales, boolean isOncreate) {
        iCatalogProductView.getCatalogProductList(catalogProductResponseModelArrayList);
        if (isOncreate) {
            if (!isFromSales) {
                filterAPI(context);
            } else
                iCatalogProductView.hideProgress();
        } else
            iCatalogProductView.hideProgress();
    }

    /**
     * Normalises the filters for the local query. Null or "0" codes become empty strings, and the
     * search text decides whether wildcards are added, before the paging scan runs in an
     * AsyncTask.
     */
    @Override
    public void getOffLineData(Context context, int pageCount, int recordCount, String deptCode, String catCode, String subCatCode, String searchData, boolean isOnCreate, String orderBy, boolean isFromSales, String stockFilter, String contactId) {
        String finalDeptCode = deptCode;
        String finalCatCode = catCode;
        String finalSubCategoryCode = subCatCode;
        String searchData1 = searchData;
        // "0" is the value that means no selection for a level, the same value the online body
        // sends. Locally it is replaced with an empty string.
        if (deptCode == null || deptCode.equals("0")) {
            finalDeptCode = "";
        }
        if (catCode == null || catCode.equals("0")) {
            finalCatCode = "";
        }
        if (subCatCode == null || subCatCode.equals("0")) {
            finalSubCategoryCode = "";
        }
        // Non-empty search text is passed through unchanged. When it is null or empty, it is
        // wrapped in % wildcards if no department is selected, giving "%%" for an empty string;
        // otherwise an empty string is sent.
        if (searchData != null && !searchData.equals("")) {
            searchData1 = searchData;
        } else {
            if (finalDeptCode.matches("")) {
                searchData1 = "%" + searchData + "%";
            } else
                searchData1 = "";
        }
        // The anonymous AsyncTask can capture only effectively final locals, so the reassigned
        // values are copied once more here.
        String finalDeptCode1 = finalDeptCode;
        String finalCatCode1 = finalCatCode;
        String finalSubCategoryCode1 = finalSubCategoryCode;
        String finalSearchData = searchData1;
        // onPreExecute and onPostExecute run on the UI thread, while doInBackground runs the Room
        // queries off it. View callbacks therefore happen only in the first and last steps.
        new AsyncTask<Void, Void, ArrayList<CatalogProductResponseModel>>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // A first-page request restarts the scan at row 0. Any other page continues from
                // where the previous scan stopped. For example, if page 1 with recordCount 20
                // skipped 7 rows, it ends at index 27, and page 2 starts there.
                if (pageCount == 1) {
                    iCatalogProductView.showProgress();
                    offLineIndexPosition = 0;
                }
            }

            @Override
            protected ArrayList<CatalogProductResponseModel> doInBackground(Void... voids) {
                // The full matching product list is fetched for every page, and paging is done in
                // memory with offLineIndexPosition.
                List<TblProduct> tblProductList = OffLineDatabase.getDataBaseInstance().iTblProductDB().searchProduct(finalSearchData, finalDeptCode1, finalCatCode1, finalSubCategoryCode1);
                ITblImageDB iTblImageDB = OffLineDatabase.getDataBaseInstance().iTblImageDB();
                ArrayList<CatalogProductResponseModel> catalogProductResponseModels = new ArrayList<>();
                if (tblProductList != null && tblProductList.size() > 0) {
                    // Scans from the offline index until recordCount products pass the stock filter or the list ends; the index advances for every scanned row.
                    for (int i = offLineIndexPosition; i < tblProductList.size() && catalogProductResponseModels.size() < recordCount; i++) {
                        TblProduct tblProduct = tblProductList.get(i);
                        // Keeps a row when stockFilter is "2" (all products), when it is "1" and
                        // quantity is above 0, or when it is "0" and quantity is 0 or below; any
                        // other filter value skips every row. For example, quantity "5" with
                        // filter "0" passes all three tests and is skipped, while with filter "1"
                        // the second test fails and the row is kept.
                        if (!stockFilter.equals("2") && (Validation.convertStringToDouble(tblProduct.getAvailableQty()) <= 0 || !stockFilter.equals("1")) && (Validation.convertStringToDouble(tblProduct.getAvailableQty()) > 0 || !stockFilter.equals("0"))) {
                            offLineIndexPosition++;
                            continue;
                        }

                        // Each kept row is copied into a fresh view model. Cart state, counts and
                        // totals start as false, empty strings or empty lists, so no leftover
                        // selection carries over.
                        CatalogProductResponseModel model = new CatalogProductResponseModel();
                        model.setPcsPerCarton(tblProduct.getPcsPerCarton());
                        model.setWholesalePrice(tblProduct.getWholesalePrice());
                        model.setWholes(tblProduct.getWholes());
                        model.setCartonPrice(tblProduct.getCartonPrice());
                        model.set$id(tblProduct.get$id());
                        model.setAddedCart(false);
                        model.setAvailableQty(tblProduct.getAvailableQty());
                        model.setBrandCode(tblProduct.getBrandCode());
                        model.setCombo(tblProduct.getCombo());
                        model.setCompanyCode(tblProduct.getCompanyCode());
                        model.setCQty(tblProduct.getCQty());
                        model.setCreateDate(tblProduct.getCreateDate());
                        model.setDescription(tblProduct.getDescription());
                        model.setHaveServiceCharge(tblProduct.getHaveServiceCharge());
                        model.setIsPurchaseProduct(tblProduct.getIsPurchaseProduct());
                        model.setIsSalesProduct(tblProduct.getIsSalesProduct());
                        model.setIsVariable(tblProduct.getIsVariable());
                        model.setLabelImage(tblProduct.getLabelImage());
                        model.setLQty(tblProduct.getLQty());
                        model.setMinCartonPrice(tblProduct.getMinCartonPrice());
                        model.setMinRetailPrice(tblProduct.getMinRetailPrice());
                        model.setMinWholesalePrice(tblProduct.getMinWholesalePrice());
                        model.setOptions(tblProduct.getOptions());
                        model.setPriceMax(tblProduct.getPriceMax());
                        model.setPriceMin(tblProduct.getPriceMin());
                        model.setProductCode(tblProduct.getProductCode());
                        model.setProductName(tblProduct.getProductName());
                        model.setPromoCode(tblProduct.getPromoCode());
                        model.setPromoName(tblProduct.getPromoName());
                        model.setPromotion(tblProduct.getPromotion());
                        model.setPromotionBy(tblProduct.getPromotionBy());
                        model.setPromotionValue(tblProduct.getPromotionValue());
                        model.setPromoType(tblProduct.getPromoType());
                        model.setPurchaseUnitCost(tblProduct.getPurchaseUnitCost());
                        model.setPurchaseUOMCode(tblProduct.getPurchaseUOMCode());
                        model.setRating(tblProduct.getRating());
                        model.setRetailPrice(tblProduct.getRetailPrice());
                        model.setSalesUomCode(tblProduct.getSalesUomCode());
                        model.setSellerID(tblProduct.getSellerID());
                        model.setSellerName(tblProduct.getSellerName());
                        // The specification field is filled from the product description, because
                        // the table row is read for no other text here.
                        model.setSpecification(tblProduct.getDescription());
                        model.setTaxCode(tblProduct.getTaxCode());
                        model.setTaxPerc(tblProduct.getTaxPerc());
                        model.setUOMName(tblProduct.getUOMName());
                        model.setWeight(tblProduct.getWeight());
                        model.setWishList(tblProduct.getWishList());
                        model.setTotal("");
                        model.setStock(new ArrayList<>());
                        model.setSubTotal("");
                        model.setPriceVariation(new ArrayList<>());
                        model.setProdductAddOn(new ArrayList<>());
                        model.setPosition(0);
                        model.setAdditionalImage(new ArrayList<>());
                        model.setCartonCount("");
                        model.setCount("");
                        model.setFocQty("");
                        model.setLooseCount("");
                        model.setNetTotal("");
                        // The image is looked up per product by company code and product code. The
                        // model's image is left unset when none is stored.
                        TblImage tblImage = iTblImageDB.getImageByCode(DaltarexERP.getCompanyCode(), tblProduct.getProductCode());
                        if (tblImage != null) {
                            model.setProductImage(tblImage.getImageBase64());
                        }
                        // Special prices for this product, company and the passed contact.
                        // customerPrice is set only when at least one row exists; otherwise it
                        // stays at the model's default.
                        List<TblCustomerPrice> tblCustomerPrice = OffLineDatabase.getDataBaseInstance().iTblCustomerPriceDB().getCustomerPriceByProductCodeList(tblProduct.getProductCode(), tblProduct.getCompanyCode(), contactId);
                        if (tblCustomerPrice != null && tblCustomerPrice.size() > 0) {
                            ArrayList<ProductDetailResponseModel.CustomerPrice> list = new ArrayList<>();
                            for (TblCustomerPrice tblCustomerPrice1 : tblCustomerPrice) {
                                ProductDetailResponseModel.CustomerPrice customerPrice = new ProductDetailResponseModel.CustomerPrice();
                                customerPrice.setWholesalePrice(tblCustomerPrice1.getWholesalePrice());
                                customerPrice.setCartonPrice(tblCustomerPrice1.getCartonPrice());
                                customerPrice.setFCartonPrice(tblCustomerPrice1.getFCartonPrice());
                                customerPrice.setFWholesalePrice(tblCustomerPrice1.getFWholesalePrice());
                                customerPrice.setPcsPerCarton(tblCustomerPrice1.getPcsPerCarton());
                                list.add(customerPrice);
                            }
                            model.setCustomerPrice(list);
                        }
                        // Unit-of-measure variants are copied only when present, with their carton
                        // and loose quantities reset to empty strings.
                        if (tblProduct.getProductUomDetail() != null && tblProduct.getProductUomDetail().size() > 0) {
                            ArrayList<CatalogProductResponseModel.ProductUomDetail> productUomDetail = new ArrayList<>();
                            for (TblProduct.ProductUomDetail uomDetail : tblProduct.getProductUomDetail()) {
                                CatalogProductResponseModel.ProductUomDetail details = new CatalogProductResponseModel.ProductUomDetail();
                                details.setWholesalePrice(uomDetail.getWholesalePrice());
                                details.setCartonPrice(uomDetail.getCartonPrice());
                                details.setBarcode(uomDetail.getBarcode());
                                details.setCompanyCode(uomDetail.getCompanyCode());
                                details.setPcsPerCarton(uomDetail.getPcsPerCarton());
                                details.setCQty("");
                                details.setLQty("");
                                details.setM3PerUom(uomDetail.getM3PerUom());
                                details.setProductCode(uomDetail.getProductCode());
                                details.setPurchaseUnitCost(uomDetail.getPurchaseUnitCost());
                                details.setRetailPrice(uomDetail.getRetailPrice());
                                details.setUOMCode(uomDetail.getProductCode());
                                details.setUOMDescription(uomDetail.getUOMDescription());
                                details.setWeightPerUominGrams(uomDetail.getWeightPerUominGrams());
                                productUomDetail.add(details);
                            }
                            model.setProductUomDetail(productUomDetail);
                        }
                        catalogProductResponseModels.add(model);
                        // Skipped products advance the index above; added ones advance it here.
                        offLineIndexPosition++;
                    }
                }
                return catalogProductResponseModels;
            }

            @Override
            protected void onPostExecute(ArrayList<CatalogProductResponseModel> productList) {
                super.onPostExecute(productList);
                iCatalogProductView.getCatalogProductList(productList);
                if (isOnCreate) {
                    if (!isFromSales) {
                        filterAPI(context);
                    } else
                        iCatalogProductView.hideProgress();
                } else
                    iCatalogProductView.hideProgress();

            }
        }.execute();
    }

    /**
     * Loads the department tree for the filter panel. Offline, it builds the tree synchronously on
     * the calling thread from the categories table; online, it runs an asynchronous request.
     */
    @Override
    public void filterAPI(final Context context) {
        if (DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline() || DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline()) {
            // In the offline branch each department keeps its nested categories and subcategories.
            // A null category or subcategory list becomes an empty list, and every department
            // starts unselected.
            List<TblCategories> tblCategories = OffLineDatabase.getDataBaseInstance().iTblCategoriesDB().getTblCategories();
            if (tblCategories != null) {
                ArrayList<FilterResponseModel.Department> departments = new ArrayList<>();
                FilterResponseModel responseModel = new FilterResponseModel();
                for (TblCategories tblCategories1 : tblCategories) {
                    FilterResponseModel.Department department = new FilterResponseModel.Department();
                    department.setCompanyCode(DaltarexERP.getCompanyCode());
                    department.setDepartmentCode(tblCategories1.getDepartmentCode());
                    department.setDepartmentName(tblCategories1.getDepartmentName());
                    department.setSelected(false);
                    ArrayList<FilterResponseModel.Department.CategoryData> categoryDataArrayList = new ArrayList<>();
                    if (tblCategories1.getCategoryData() != null) {
                        for (TblCategories.CategoryData tblCategories2 : tblCategories1.getCategoryData()) {
                            FilterResponseModel.Department.CategoryData categoryData = new FilterResponseModel.Department.CategoryData();
                            categoryData.setCategoryCode(tblCategories2.getCategoryCode());
                            categoryData.setCategoryName(tblCategories2.getCategoryName());
                            ArrayList<FilterResponseModel.Department.CategoryData.SubCategoryData> subCategoryDataArrayList = new ArrayList<>();
                            if (tblCategories2.getSubCategoryData() != null) {
                                for (TblCategories.CategoryData.SubCategoryData subCategoryData : tblCategories2.getSubCategoryData()) {
                                    FilterResponseModel.Department.CategoryData.SubCategoryData subCategoryData1 = new FilterResponseModel.Department.CategoryData.SubCategoryData();
                                    subCategoryData1.setSubCategoryCode(subCategoryData.getSubCategoryCode());
                                    subCategoryData1.setSubCategoryName(subCategoryData.getSubCategoryName());
                                    subCategoryDataArrayList.add(subCategoryData1);
                                }
                            }
                            categoryData.setSubCategoryData(subCategoryDataArrayList);
                            categoryDataArrayList.add(categoryData);
                        }
                    }
                    department.setCategoryData(categoryDataArrayList);
                    departments.add(department);
                }
                responseModel.setDepartment(departments);
                iCatalogProductView.updateFilterList(responseModel);
            }
            // Hidden even when the categories query returned null and the view received no filter
            // update.
            iCatalogProductView.hideProgress();
        } else {
            if (NetworkUtilsLib.checkNetworkConnection(context)) {
                FilterAPI filterAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(FilterAPI.class);
                // The filter request sends only the company code, the company name and an
                // active-only flag.
                String reqBody = "{  \"companyCode\": " + (DaltarexERP.getCompanyCode()) + ",  \"companyName\":\"" + (DaltarexERP.getCompanyName()) + "\",\"IsActive\":true" + "}";
                Call<FilterResponseModel> filterModelCall = filterAPI.getFilterList(reqBody, BasicAuth.getAuth());
                // Shown again even when a product load has already shown it, so the response or
                // failure callback below is what hides it.
                iCatalogProductView.showProgress();
                filterModelCall.enqueue(new Callback<FilterResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<FilterResponseModel> call, @NonNull Response<FilterResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            iCatalogProductView.updateFilterList(response.body());
                            iCatalogProductView.hideProgress();
                        } else {
                            // The server's error JSON is read for a "message" field. If the body
                            // is not JSON or has no such key, the toast falls back to the HTTP
                            // status message.
                            if (response.errorBody() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                    String message = jsonObject.getString("message");
                                    ToastMessageCommon.toast(context, message);
                                } catch (Exception e) {
                                    ToastMessageCommon.toast(context, response.message());
                                }
                                iCatalogProductView.hideProgress();
                            } else {
                                ToastMessageCommon.toast(context, response.message());
                                iCatalogProductView.hideProgress();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<FilterResponseModel> call, @NonNull Throwable t) {
                        // Transport failures such as timeouts or no route show the exception
                        // message and close the spinner, and the filter list keeps its previous
                        // contents.
                        ToastMessageCommon.toast(context, t.getMessage());
                        iCatalogProductView.hideProgress();
                    }
                });
            }
        }

    }
}
