/*
 * Base for RecyclerView lists whose rows show one line of text and a delete icon, using the
 * barcode_list_row layout. A subclass supplies only text(T), which picks the string shown for an
 * item; binding, counting and delete reporting all live here. A tap on the delete icon is passed
 * to the IRecyclerViewClick as the row's adapter position at the moment of the tap.
 */
package com.example.inventorynew.module.productStockDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.example.inventorynew.R;

import java.util.ArrayList;

/** Rows of one text each; the delete icon reports the row to the listener. */
abstract class DeleteRowListAdapter<T> extends RecyclerView.Adapter<DeleteRowListAdapter.ViewHolder> {
    private final Context context;
    private ArrayList<T> list;
    private final IRecyclerViewClick click;

    DeleteRowListAdapter(Context context, ArrayList<T> list, IRecyclerViewClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    /**
     * Supplies a row's text and is called on every bind, for the item at that position.
     */
    abstract String text(T item);

    public void notifyDataSetChanged(ArrayList<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.barcode_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(text(list.get(position)));
        // The position is read from the holder at tap time, not taken from the bind argument, so a
        // recycled holder reports the row it now shows.
        holder.delete.setOnClickListener(v -> click.clickPosition(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final View delete;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.barcode_text);
            delete = view.findViewById(R.id.delete_image);
        }
    }
}
