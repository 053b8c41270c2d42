/*
 * Shows a list of permission models as rows in a RecyclerView, each with the model's module name
 * and menu image. The list and a click listener are given at construction. Each ViewHolder
 * inflates the dashboard row layout and sends a tap anywhere on the row to that listener, together
 * with the row's adapter position. The list is stored by reference, so its size and contents are
 * read again on every count and bind.
 */
package com.pellezo.seabizerp.module.dashboard.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.seabizerp.R;
import com.pellezo.seabizerp.module.dashboard.model.UserMobilePermissionResponseModel;

import java.util.ArrayList;
import java.util.Random;

/**
 * home page Click Adapter
 * **/
public class LandingAdapter extends RecyclerView.Adapter<LandingAdapter.ViewHolder> {

    /**
     * Shared with the caller and indexed directly by getItemCount and onBindViewHolder, so it must
     * not be null.
     */
    private ArrayList<UserMobilePermissionResponseModel> values;
    private RecyclerViewClickListener recyclerViewClickListener;
    private Random rnd = new Random();

    public LandingAdapter(ArrayList<UserMobilePermissionResponseModel> values, RecyclerViewClickListener recyclerViewClickListener) {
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
        // RecyclerView only passes a position from 0 to getItemCount() - 1.
        UserMobilePermissionResponseModel model = values.get(position);
        holder.text.setText(model.getModuleName());
        // Uses menuImage, not image; the model's constructor sets both to the same drawable, so
        // they differ only if a caller sets one of them.
        holder.image.setImageResource(model.getMenuImage());
        Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private LinearLayout layout_main;
        private ImageView image;

        private ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.recycler_text);
            image = view.findViewById(R.id.recycler_image);
            layout_main = view.findViewById(R.id.layout_main);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or before a data change has been laid out, and the listener
                    // receives that -1 as is.
                    recyclerViewClickListener.onClick(view, getAdapterPosition());

                }
            });
        }
    }
}
