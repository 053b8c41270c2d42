package com.daltarex.wincomlib.commonAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;

import java.util.ArrayList;

/**
 * Customer pick-list rows: the customer's name with its first address line beside it.
 */
public class CustomerListAdapter extends DialogAdapter {

    public CustomerListAdapter(Context context, ArrayList<DialogResponseModel> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, view, viewGroup);
        String address = getItem(i).getAddress1();
        TextView addressView = view.findViewById(R.id.product_code);
        addressView.setText(address);
        addressView.setVisibility(address != null && !address.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
