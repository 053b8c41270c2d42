/*
 * View contract, built on the base view, that receives the list of product image path models.
 */
package com.daltarex.wincomlib.module.capturedImage.view;

import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.ProductImagePathModel;

import java.util.ArrayList;

public interface IGetProductImageView extends IBaseView {
    void getProductImagePath(ArrayList<ProductImagePathModel> model);
}
