/*
 * Contract a catalog view uses to request product pages and filter data. One method picks online
 * or offline loading, one pages through local data, one replays the last online result, and one
 * loads the department filter tree.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.Presenter;

import android.content.Context;

public interface ICatalogProductPresenter {
    void catalogProductAPI(Context context,int pageCount, int recordCount, String deptCode, String catCode, String subCatCode, String searchData, boolean isOnCreate, String orderBy, boolean isFromSales, String stockFilter,String catalogCode);

    void getOnLineData(Context context, boolean isFromSales, boolean isOnCreate);

    void getOffLineData(Context context, int pageCount, int recordCount, String deptCode, String catCode, String subCatCode, String searchData, boolean isOnCreate, String orderBy, boolean isFromSales, String stockFilter,String contactId);

    void filterAPI(Context context);
}
