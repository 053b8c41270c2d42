/*
 * Binds each EditDialogResponseModel to a list_edit_dialog_row, setting the icon from its drawable
 * resource id and the label from its text.
 */
package com.daltarex.wincomlib.commonAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.commonModelClass.EditDialogResponseModel;

import java.util.ArrayList;

/**
 * Rows of a listing row's action dialog (edit, delete, convert, print...): icon and label.
 */
public class ListEditDialogAdapter extends BaseAdapter {
    /**
     * The caller's list, held as given. There is no method to swap it, so changes to it appear
     * only after notifyDataSetChanged.
     */
    private final ArrayList<EditDialogResponseModel> list;
    private final Context context;

    public ListEditDialogAdapter(Context context, ArrayList<EditDialogResponseModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public EditDialogResponseModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows are inflated only when there is no view to recycle.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_edit_dialog_row, viewGroup, false);
        }
        ((ImageView) view.findViewById(R.id.edit_dialog_image)).setImageResource(getItem(i).getImage());
        ((TextView) view.findViewById(R.id.edit_dialog_text)).setText(getItem(i).getText());
        return view;
    }
}
