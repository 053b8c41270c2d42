/*
 * Backs a dialog list of users, one row each with a user id, a name and a check box taken from
 * UserListResponseModel. Rows are inflated once and their child views cached in a ViewHolder
 * stored as the view's tag, then refilled on every getView call. dataSetChanged swaps the whole
 * list and redraws. The check box mirrors each model's checked flag, so that flag is the state
 * that survives scrolling.
 */
package com.example.inventorynew.module.customerDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.inventorynew.module.invoice.model.UserListResponseModel;
import com.daltarex.wincomlib.R;

import java.util.ArrayList;

public class UserDialogAdapter extends BaseAdapter {
    private ArrayList<UserListResponseModel> list;
    private Context context;


    public UserDialogAdapter(Context context, ArrayList<UserListResponseModel> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Keeps the passed list by reference; later edits to it show after the next redraw.
     */
    public void dataSetChanged(ArrayList<UserListResponseModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Requires a non-null list from both the constructor and dataSetChanged.
        return list.size();
    }

    @Override
    public UserListResponseModel getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so items are told apart only by position.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        UserDialogAdapter.ViewHolder holder;
        // A null view means no recycled row: inflate the layout and cache its three child views;
        // otherwise reuse the holder from the tag.
        if (view == null) {
            holder = new UserDialogAdapter.ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.user_dialog_adapter_row, viewGroup, false);
            holder.code = view.findViewById(R.id.product_code);
            holder.name = view.findViewById(R.id.product_name);
            holder.checkBox = view.findViewById(R.id.check_box);
            view.setTag(holder);
        } else {
            holder = (UserDialogAdapter.ViewHolder) view.getTag();
        }
        UserListResponseModel model = getItem(position);
        // A null or empty user id is shown as a dash.
        if (model.getUserId() != null && !model.getUserId().isEmpty()) {
            holder.code.setText(model.getUserId());
        } else
            holder.code.setText("-");
        holder.name.setText(model.getUserName());
        // Set on every bind, because a recycled row still carries the previous item's check state.
        holder.checkBox.setChecked(model.isChecked());
        return view;
    }

    private class ViewHolder {
        TextView name, code;
        CheckBox checkBox;
    }
}
