/*
 * Binds LocationResponseModel items to the same dialog_adapter_row layout that DialogAdapter uses,
 * putting the location name and code into the name and code views.
 */
package com.daltarex.wincomlib.commonAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.commonModelClass.LocationResponseModel;

import java.util.ArrayList;

/**
 * Rows of the location pick-list: the location's name with its code beside it.
 */
public class LocationAdapter extends BaseAdapter {
    private ArrayList<LocationResponseModel> list;
    private Context context;

    public LocationAdapter(Context context, ArrayList<LocationResponseModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference with the caller's new list and redraws; the list itself is not
     * copied.
     */
    public void dataSetChanged(ArrayList<LocationResponseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public LocationResponseModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    /**
     * Unlike DialogAdapter, this never sets the code view's visibility, so the view stays as the
     * layout or the recycled row left it.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_adapter_row, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.product_name)).setText(getItem(i).getLocationName());
        ((TextView) view.findViewById(R.id.product_code)).setText(getItem(i).getLocationCode());
        return view;
    }
}
