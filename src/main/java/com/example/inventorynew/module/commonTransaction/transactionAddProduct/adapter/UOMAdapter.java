/*
 * BaseAdapter that lists product UOM details, reusing each row through a ViewHolder kept in the
 * view's tag. Each row shows "Pcs: " followed by the pieces-per-carton value, and a name text that
 * is the UOM code when built with isFromProduct true or the UOM description otherwise.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.commonModelClass.CatalogProductResponseModel;

import java.util.ArrayList;

public class UOMAdapter extends BaseAdapter {

    private ArrayList<CatalogProductResponseModel.ProductUomDetail> list;
    private Context context;

    /**
     * Chooses whether the name text shows the UOM code (true) or the UOM description (false) for
     * every row.
     */
    private boolean isFromProduct;

    /**
     * constructor to set costom adapter
     */
    public UOMAdapter(Context context, ArrayList<CatalogProductResponseModel.ProductUomDetail> list,boolean isFromProduct) {
        this.list = list;
        this.context = context;
        this.isFromProduct = isFromProduct;
    }

    public void dataSetChanged(ArrayList<CatalogProductResponseModel.ProductUomDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CatalogProductResponseModel.ProductUomDetail getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder mHolder;

        // A null view means nothing to recycle: inflate the row, look up its two TextViews once
        // and store them in the tag; a reused view gets them back from the tag.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.dialog_adapter_row, viewGroup, false);
            mHolder = new ViewHolder();
            mHolder.code = view.findViewById(R.id.product_code);
            mHolder.name = view.findViewById(R.id.product_name);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) view.getTag();
        }

        CatalogProductResponseModel.ProductUomDetail product = getItem(position);

        mHolder.code.setText("Pcs: " + product.getPcsPerCarton());

        String mUOM;
        if(isFromProduct){
            mUOM = product.getUOMCode();
        }else{
            mUOM = product.getUOMDescription();
        }

        mHolder.name.setText(mUOM);

        return view;
    }

    private class ViewHolder {
        TextView code;
        TextView name;
    }
}
