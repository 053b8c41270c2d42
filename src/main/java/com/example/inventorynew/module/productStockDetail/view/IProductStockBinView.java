package com.example.inventorynew.module.productStockDetail.view;

import com.example.inventorynew.module.productStockDetail.model.ProductStockBinListModel;
import com.daltarex.wincomlib.common.IBaseView;

import java.util.ArrayList;

/**
 * The interface Product stock bin view.
 */
public interface IProductStockBinView extends IBaseView {

    /**
     * Get bin list.
     *
     * @param BinList the bin list
     */
    void getBinList(ArrayList<ProductStockBinListModel> BinList);

    /**
     * On success.
     */
    void onSuccess();
}
