/*
 * Shows a list of strings in the platform's one-line list item, painting the row at
 * selectedPosition yellow and every other row white. The caller moves the highlight with
 * notifyList, which stores the new index and redraws the list. Row text is read from the same list
 * that was passed to the constructor.
 */
package com.example.inventorynew.module.customerScheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.inventorynew.R;

import java.util.ArrayList;

public class MenuAdapter extends ArrayAdapter<String> {
    private Context context;
    /**
     * An index that matches no row, such as -1, leaves every row white.
     */
    private int selectedPosition;
    private ArrayList<String> stringArrayList;

    public MenuAdapter(Context context, ArrayList<String> arrayList, int selectedPosition) {
        super(context, 0, arrayList);
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.stringArrayList = arrayList;
    }

    public void notifyList(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are, so the background is set in both branches below;
        // otherwise a recycled row could keep an earlier yellow.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);

        textView.setText(stringArrayList.get(position));
        if (selectedPosition == position) {
            textView.setBackgroundColor(context.getResources().getColor(R.color.yellow));
        } else {
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return convertView;
    }
}
