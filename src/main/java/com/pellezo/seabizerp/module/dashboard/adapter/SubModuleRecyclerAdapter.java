/*
 * Shows sub-menu entries in a RecyclerView using the same row layout and row ids as
 * LandingAdapter. Each row takes its text from getMenuName and its icon from getImage. The list
 * and the listener are fixed at construction. A tap on the whole row is sent to the
 * RecyclerViewClickListener with the row's adapter position, which the caller maps back to an
 * entry in its own list.
 */
package com.pellezo.seabizerp.module.dashboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.seabizerp.R;
import com.pellezo.seabizerp.module.dashboard.model.UserMobilePermissionResponseModel;

import java.util.ArrayList;

/**
 * Submenu RecyclerView Adapter
 * **/
public class SubModuleRecyclerAdapter extends RecyclerView.Adapter<SubModuleRecyclerAdapter.ViewHolder> {

    /**
     * Stored by reference and read on every bind and count, so changes the caller makes are seen
     * only after the RecyclerView rebinds.
     */
    private ArrayList<UserMobilePermissionResponseModel> values;
    private RecyclerViewClickListener recyclerViewClickListener;

    public SubModuleRecyclerAdapter(ArrayList<UserMobilePermissionResponseModel> values, RecyclerViewClickListener recyclerViewClickListener) {
        this.values = values;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_project_dashboard_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is always within 0 to values.size() - 1, because getItemCount reports that
        // size.
        UserMobilePermissionResponseModel model = values.get(position);
        holder.text.setText(model.getMenuName());
        // image starts as the default drawable set in the model's constructor, so this line shows
        // that icon unless a caller has set another.
        holder.image.setImageResource(model.getImage());
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private ImageView image;

        private ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.recycler_text);
            image = view.findViewById(R.id.recycler_image);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the row is detached or its data change is still pending, the position
                    // can be RecyclerView.NO_POSITION (-1), and callers must handle that before
                    // indexing the list.
                    recyclerViewClickListener.onClick(view, getAdapterPosition());
                }
            });
        }
    }
}
