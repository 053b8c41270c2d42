/*
 * Shows a read-only summary of the product held by the host activity. It inflates the layout,
 * binds every text view, shows or hides the purchase-cost row from a library-wide flag, and then
 * fills each view from the activity's listing model. The fragment keeps no product data of its
 * own: it reads the activity's public model field, so it must be attached to a
 * ProductStockDetailActivity.
 */
package com.example.inventorynew.module.productStockDetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.module.productStockDetail.ProductStockDetailActivity;
import com.daltarex.wincomlib.DaltarexERP;
import com.daltarex.wincomlib.common.BaseFragment;
import com.daltarex.wincomlib.commonModelClass.ProductStockListingModel;

public class ProductDetailFragment extends BaseFragment {

    /**
     * These view references are set only in onCreateView. They must not be used before it has run,
     * or after a new view has been inflated without rebinding them.
     */
    private TextView priceTextView;
    private TextView cartonQtyTextView;
    private TextView looseQtyTextView;
    private TextView pcsTextView;
    private TextView qtyTextView;
    private TextView categoryTextView;
    private TextView departmentTView;
    private TextView subCategoryTextView;
    private LinearLayout priceLayout;
    private TextView purchaseUnitCost;
    private LinearLayout purchaseUnitCostLayout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_product_detail_layout, container, false);
        priceTextView = view.findViewById(R.id.price);
        cartonQtyTextView = view.findViewById(R.id.carton_qty);
        looseQtyTextView = view.findViewById(R.id.loose_qty);
        qtyTextView = view.findViewById(R.id.qty);
        pcsTextView = view.findViewById(R.id.pcs);
        departmentTView = view.findViewById(R.id.department_name);
        categoryTextView = view.findViewById(R.id.category_name);
        subCategoryTextView = view.findViewById(R.id.sub_category);
        priceLayout = view.findViewById(R.id.price_layout);
        purchaseUnitCost = view.findViewById(R.id.purchase_unit_cost);
        purchaseUnitCostLayout = view.findViewById(R.id.purchase_unit_cost_layout);

        // The purchase unit cost row is shown only when the DaltarexERP flag is set. Its text is
        // still filled in updateTextViews either way.
        if (DaltarexERP.getIsShowPurchaseUnitCost())
            purchaseUnitCostLayout.setVisibility(View.VISIBLE);
        else
            purchaseUnitCostLayout.setVisibility(View.GONE);

        // This must run after every findViewById above, so no view reference is null. It runs once
        // per view creation, so a later change to the activity's model shows only when the view is
        // created again.
        updateTextViews();

        return view;
    }

    /**
     * Copies each string field of the activity's listing model into its view, showing "-" when the
     * value is null or empty. For example, a carton quantity of "" shows "-" and "12" shows "12".
     * If the activity or its model is null, nothing is set and the layout's own text stays.
     */
    private void updateTextViews() {
        // Both casts throw ClassCastException if the host activity is any other type.
        if (getActivity() != null && ((ProductStockDetailActivity) getActivity()).productStockListingModel != null) {
            ProductStockListingModel productStockListingModel = ((ProductStockDetailActivity) getActivity()).productStockListingModel;
            priceTextView.setText(productStockListingModel.getWholesalePrice() != null && !productStockListingModel.getWholesalePrice().isEmpty() ? productStockListingModel.getWholesalePrice() : "-");
            cartonQtyTextView.setText(productStockListingModel.getCartonQty() != null && !productStockListingModel.getCartonQty().isEmpty() ? productStockListingModel.getCartonQty() : "-");
            looseQtyTextView.setText(productStockListingModel.getLooseQty() != null && !productStockListingModel.getLooseQty().isEmpty() ? productStockListingModel.getLooseQty() : "-");
            qtyTextView.setText(productStockListingModel.getQty() != null && !productStockListingModel.getQty().isEmpty() ? productStockListingModel.getQty() : "-");
            pcsTextView.setText(productStockListingModel.getPcsPerCarton() != null && !productStockListingModel.getPcsPerCarton().isEmpty() ? productStockListingModel.getPcsPerCarton() : "-");
            departmentTView.setText(productStockListingModel.getDepartmentName() != null && !productStockListingModel.getDepartmentName().isEmpty() ? productStockListingModel.getDepartmentName() : "-");
            categoryTextView.setText(productStockListingModel.getCategoryName() != null && !productStockListingModel.getCategoryName().isEmpty() ? productStockListingModel.getCategoryName() : "-");
            subCategoryTextView.setText(productStockListingModel.getSubCategoryName() != null && !productStockListingModel.getSubCategoryName().isEmpty() ? productStockListingModel.getSubCategoryName() : "-");
            purchaseUnitCost.setText(productStockListingModel.getPurchaseUnitCost() != null && !productStockListingModel.getPurchaseUnitCost().isEmpty() ? productStockListingModel.getPurchaseUnitCost() : "-");
        }
    }
}
