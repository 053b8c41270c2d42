/*
 * Callbacks through which product stock results reach a screen: each list method delivers one
 * fetched result list, while the three save methods only signal success and carry no data.
 * OtherLocationStockActivtiy passes itself to ProductStockListingPresenter as such an
 * implementation and leaves every callback but the other-location one empty.
 */
package com.example.inventorynew.module.productStock.view;

import com.example.inventorynew.module.productStock.model.BarcodeListModel;
import com.example.inventorynew.module.productStock.model.CategoryListModel;
import com.example.inventorynew.module.productStock.model.OtherLocationStockListModel;
import com.example.inventorynew.module.productStock.model.SubCategoryModel;
import com.example.inventorynew.module.productStock.model.UOMModel;
import com.daltarex.wincomlib.common.IBaseView;
import com.daltarex.wincomlib.commonModelClass.ProductStockListingModel;

import java.util.ArrayList;

public interface IProductStockListingView extends IBaseView {
    void successProductStockList(ArrayList<ProductStockListingModel> arrayList);
    void successCategoryList(ArrayList<CategoryListModel> arrayList );
    void successUOMList(ArrayList<UOMModel> arrayList);
    void successSubCategoryList(ArrayList<SubCategoryModel> arrayList);
    void successBarcodeListing(ArrayList<BarcodeListModel> arrayList);
    void successOtherLocationStockLListing(ArrayList<OtherLocationStockListModel> arrayList);
    void successNewProductSave();
    void successBarcodeSave();
    void successImageSave();
}
