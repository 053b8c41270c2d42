/*
 * Declares the callbacks a presenter uses to give a screen a loaded product page, to report that
 * loading failed, or to hand over the department filter tree.
 */
package com.example.user.wincomcategory.Module.Category.CatalogProduct.View;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;
import com.example.user.wincomcategory.Module.Category.CatalogProduct.Model.FilterResponseModel;

import java.util.ArrayList;

/**
 * A screen showing catalogue pages and the department filter.
 */
public interface ICatalogProductView extends IBaseView {
    void getCatalogProductList(ArrayList<CatalogProductResponseModel> catalogProductResponseModelArrayList);

    /**
     * Takes no argument, so no error detail reaches the screen.
     */
    void failedGetCatalogProduct();

    void updateFilterList(FilterResponseModel filterResponseModel);
}
