/*
 * Reuses DialogAdapter's binding and then hides the code view, so every row shows only the name.
 */
package com.daltarex.wincomlib.commonAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.commonModelClass.DialogResponseModel;

import java.util.ArrayList;

/**
 * Pick-list rows that show the name only (days, schedule kinds, areas); the code stays behind it.
 */
public class DayAdapter extends DialogAdapter {

    public DayAdapter(Context context, ArrayList<DialogResponseModel> list) {
        super(context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = super.getView(i, view, viewGroup);
        // Runs after the parent has set the code's visibility, so it overrides it on every bind,
        // recycled rows included.
        view.findViewById(R.id.product_code).setVisibility(View.GONE);
        return view;
    }
}
