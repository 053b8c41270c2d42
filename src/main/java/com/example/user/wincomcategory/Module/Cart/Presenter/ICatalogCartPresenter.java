/*
 * Contract between the cart view and its presenter: compute per-line totals for display, then post
 * the whole cart as one save request.
 */
package com.example.user.wincomcategory.Module.Cart.Presenter;

import android.content.Context;

import com.example.user.wincomcategory.Module.Category.CatalogCustomer.Model.CatalogCustomerDetailResponseModel;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;

import java.util.ArrayList;

public interface ICatalogCartPresenter {
    /**
     * Returns subtotal, tax, net and gross total as formatted strings, in that order.
     */
    String[] calculateTotal(double cartonPrice, double wholesalePrice, double cartonQty, double looseQty, double retailPrice, double taxPercentage, String taxType);

    void saveCart(Context context, CatalogCustomerDetailResponseModel catalogCustomerDetailResponseModel, double total, double subTotal, double taxCalculatedAmount, double netTotalValue, ArrayList<CatalogProductResponseModel> catalogProductResponseModelArrayList);
}
