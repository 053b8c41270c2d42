/*
 * View contract that extends IBaseView with one callback, getFilterDetails, which hands the view a
 * ProductFilterResponseModel.
 */
package com.example.inventorynew.module.commonTransaction.transactionFilter.view;

import com.example.inventorynew.module.commonTransaction.transactionFilter.model.ProductFilterResponseModel;
import com.daltarex.wincomlib.common.IBaseView;

public interface IFilterView extends IBaseView {

    void getFilterDetails(ProductFilterResponseModel filterResponseModel);
}
