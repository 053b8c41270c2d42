/*
 * Shows a RecyclerView list of users. Each row holds the user name, the user id and a delete image
 * whose click reports the row's position through IRecyclerViewClick. notifyData swaps the whole
 * backing list and redraws every row, and a null list counts as empty. The context passed in is
 * stored but inflation uses the parent's context.
 */
package com.example.inventorynew.module.customerDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.inventorynew.R;
import com.example.inventorynew.module.invoice.model.UserListResponseModel;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;

import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {
    private List<UserListResponseModel> mDataArray;
    private Context context;
    private IRecyclerViewClick iRecyclerViewClick;

    public UserListAdapter(List<UserListResponseModel> mDataArray, Context context, IRecyclerViewClick iRecyclerViewClick) {
        this.mDataArray = mDataArray;
        this.context = context;
        this.iRecyclerViewClick = iRecyclerViewClick;
    }

    public void notifyData(List<UserListResponseModel> mDataArray) {
        this.mDataArray = mDataArray;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so notifyData(null) simply empties the view.
        return mDataArray == null ? 0 : mDataArray.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.saleman_list_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(mDataArray.get(position).getUserName());
        // Unlike UserDialogAdapter, a null or empty id is set as is, with no dash.
        holder.code.setText(mDataArray.get(position).getUserId());
        // A new listener is attached on each bind, replacing the one left from the row's previous
        // item.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time; notifyData rebinds all rows, so it is
                // refreshed after each list swap.
                iRecyclerViewClick.clickPosition(position);
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, code;
        ImageView deleteImg;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.product_name);
            code = itemView.findViewById(R.id.product_code);
            deleteImg = itemView.findViewById(R.id.delete_img);
        }
    }
}
