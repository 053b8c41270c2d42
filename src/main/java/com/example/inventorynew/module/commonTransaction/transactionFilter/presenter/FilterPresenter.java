/*
 * Loads the department, category and subcategory tree that the filter screen shows, and hands it
 * to the view as a ProductFilterResponseModel. When the device is offline and the offline mode
 * allows local data, the tree is rebuilt from the local category table inside an AsyncTask.
 * Otherwise it is fetched with a Retrofit call, but only while a network connection is reported.
 * Both paths show progress before the work and hide it when the result or an error arrives. The
 * AsyncTask path delivers its result through onPostExecute, which runs on the main thread.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.presenter;

import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.inventorynew.inventoryWebClientHandler.GetFilterDetailsAPI;
import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;
import com.example.inventorynew.module.commonTransaction.transactionFilter.view.IFilterView;
import com.daltarex.wincomlib.WebClient.ApiClient;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BasicAuth;
import com.daltarex.wincomlib.common.NetworkUtils;
import com.daltarex.wincomlib.common.OffLineMode;
import com.daltarex.wincomlib.common.ToastMessage;
import com.daltarex.wincomlib.offLineDataBase.OffLineDatabase;
import com.daltarex.wincomlib.offLineDataBase.master.table.TblCategories;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the view it reports to for its whole lifetime; each getFilterDetails call starts its own
 * independent load.
 */
public class FilterPresenter implements IFilterPresenter {

    /**
     * Receives progress changes and the loaded tree; it is set once, in the constructor.
     */
    IFilterView iFilterView;

    public FilterPresenter(IFilterView iFilterView) {
        this.iFilterView = iFilterView;
    }

    @Override
    public void getFilterDetails() {

        // The local table is used only when getIsOffline() is true and the mode is OFFLINE or
        // BOTH. For example, mode BOTH with getIsOffline() false takes the network branch below.
        if ((DaltarexERP.getOfflineMode() == OffLineMode.OFFLINE && DaltarexERP.getIsOffline()) || (DaltarexERP.getOfflineMode() == OffLineMode.BOTH && DaltarexERP.getIsOffline())) {
            // The table is read on the calling thread before the task starts; only the conversion
            // into response models runs in the background.
            List<TblCategories> tblCategoriesList = OffLineDatabase.getDataBaseInstance().iTblCategoriesDB().getTblCategories();

            // A null table result skips loading entirely, and the else branch hides progress even
            // though it was never shown.
            if (tblCategoriesList != null) {
                iFilterView.showProgress();

                AsyncTask<Void, Void, ProductFilterResponseModel> asyncTask = new AsyncTask<Void, Void, ProductFilterResponseModel>() {
                    @Override
                    protected ProductFilterResponseModel doInBackground(Void... voids) {
                        // Each TblCategories row becomes one department entry with its code, name
                        // and product count; the company code comes from DaltarexERP, not from the
                        // row.
                        ArrayList<ProductFilterResponseModel.Categories> categories = new ArrayList<>();

                        for (TblCategories tblCategories : tblCategoriesList) {
                            ProductFilterResponseModel.Categories categoryFilterNew = new ProductFilterResponseModel.Categories();
                            categoryFilterNew.setCompanyCode(DaltarexERP.getCompanyCode());
                            categoryFilterNew.setDepartmentCode(tblCategories.getDepartmentCode());
                            categoryFilterNew.setDepartmentName(tblCategories.getDepartmentName());
                            categoryFilterNew.setProductCount(tblCategories.getProductCount());


                            // A null category list on a row becomes an empty list, so department
                            // entries built here always carry non-null category data.
                            ArrayList<ProductFilterResponseModel.Categories.CategoryData> categoryDataList = new ArrayList<>();
                            if (tblCategories.getCategoryData() != null) {
                                for (TblCategories.CategoryData categoryData : tblCategories.getCategoryData()) {
                                    ProductFilterResponseModel.Categories.CategoryData categoryDataNew = new ProductFilterResponseModel.Categories.CategoryData();
                                    categoryDataNew.setCategoryCode(categoryData.getCategoryCode());
                                    categoryDataNew.setCategoryName(categoryData.getCategoryName());
                                    categoryDataNew.setProductCount(categoryData.getProductCount());

                                    // Subcategories get the same treatment: a missing list turns
                                    // into an empty one rather than null.
                                    ArrayList<ProductFilterResponseModel.Categories.CategoryData.SubCategoryData> subCategoryDataList = new ArrayList<>();
                                    if (categoryData.getSubCategoryData() != null) {
                                        for (TblCategories.CategoryData.SubCategoryData subCategoryData : categoryData.getSubCategoryData()) {
                                            ProductFilterResponseModel.Categories.CategoryData.SubCategoryData subCategoryDataNew = new ProductFilterResponseModel.Categories.CategoryData.SubCategoryData();
                                            subCategoryDataNew.setSubCategoryCode(subCategoryData.getSubCategoryCode());
                                            subCategoryDataNew.setSubCategoryName(subCategoryData.getSubCategoryName());
                                            subCategoryDataNew.setProductCount(subCategoryData.getProductCount());

                                            subCategoryDataList.add(subCategoryDataNew);

                                        }
                                    }
                                    categoryDataNew.setSubCategoryData(subCategoryDataList);

                                    categoryDataList.add(categoryDataNew);


                                }
                            }

                            categoryFilterNew.setCategoryData(categoryDataList);

                            categories.add(categoryFilterNew);


                        }
                        ProductFilterResponseModel productFilterResponseModel = new ProductFilterResponseModel();
                        productFilterResponseModel.setCategories(categories);


                        return productFilterResponseModel;

                    }

                    @Override
                    protected void onPostExecute(ProductFilterResponseModel productFilterResponseModel) {
                        // Runs on the main thread once conversion ends; the view receives the tree
                        // before the progress indicator is hidden.
                        super.onPostExecute(productFilterResponseModel);
                        iFilterView.getFilterDetails(productFilterResponseModel);
                        iFilterView.hideProgress();

                    }
                };

                asyncTask.execute();


            } else {
                iFilterView.hideProgress();
            }
        } else {
            // With no connection nothing is requested, and the view gets no callback at all.
            if (NetworkUtils.checkNetworkConnection()) {
                GetFilterDetailsAPI filterDetailsAPI = ApiClient.getClient(DaltarexERP.getBaseUrl()).create(GetFilterDetailsAPI.class);

                // The request body is JSON built by hand, with the company code inserted without
                // quotes. For example, a company code of 12 gives {"CompanyCode":12}.
                String filterDeatils = "{" +
                        "\"CompanyCode\":" + DaltarexERP.getCompanyCode() + "" +
                        "}";
                Log.d("getFilterDetails", filterDeatils);

                // The JSON string and the BasicAuth.getAuth() value are both passed to the API
                // method.
                Call<ProductFilterResponseModel> call = filterDetailsAPI.getFilterDetail(filterDeatils, BasicAuth.getAuth());

                iFilterView.showProgress();

                call.enqueue(new Callback<ProductFilterResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<ProductFilterResponseModel> call, @NonNull Response<ProductFilterResponseModel> response) {
                        // Progress is hidden before the outcome is checked, so it ends on both
                        // success and HTTP error responses.
                        iFilterView.hideProgress();
                        if (response.isSuccessful() && response.body() != null) {

                            iFilterView.getFilterDetails(response.body());

                        } else {
                            // A non-successful status or an empty body shows the response's status
                            // message instead of updating the view.
                            ToastMessage.toast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ProductFilterResponseModel> call, @NonNull Throwable t) {
                        // Failures that produce no response show the throwable's message; the view
                        // keeps whatever it showed before.
                        ToastMessage.toast(t.getMessage());
                        iFilterView.hideProgress();
                    }
                });
            }
        }

    }
}
