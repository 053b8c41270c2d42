/*
 * Lists a product's barcodes as deletable rows: the base adapter does the binding and the delete
 * reporting, and each ProductStockBarcodeRequestModel adds only its barcode string as the row
 * text.
 */
package com.example.inventorynew.module.productStockDetail.adapter;

import android.content.Context;

import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.example.inventorynew.module.productStockDetail.model.ProductStockBarcodeRequestModel;

import java.util.ArrayList;

/** A product's barcodes. */
public class ProductStockBarcodeListAdapter extends DeleteRowListAdapter<ProductStockBarcodeRequestModel> {

    public ProductStockBarcodeListAdapter(Context context, ArrayList<ProductStockBarcodeRequestModel> list, IRecyclerViewClick click) {
        super(context, list, click);
    }

    @Override
    String text(ProductStockBarcodeRequestModel item) {
        return item.getBarcode();
    }
}
