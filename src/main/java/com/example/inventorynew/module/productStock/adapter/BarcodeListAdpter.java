/*
 * Shows a list of barcode strings in a ListView, one row per string, each row with a delete icon.
 * Rows are inflated once and then reused through a ViewHolder stored in the row's tag. Tapping a
 * delete icon only passes that row's position to the CheckBoxPosition callback given by the owner,
 * which decides what deleting means. The owner hands over a new or changed list through
 * notifyDataSetchanged.
 */
package com.example.inventorynew.module.productStock.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.inventorynew.R;
import com.daltarex.wincomlib.common.CheckBoxPosition;

import java.util.ArrayList;

public class BarcodeListAdpter extends BaseAdapter {

    CheckBoxPosition checkBoxPosition;
    Context context;
    ArrayList<String> barcodeStringList;

    public BarcodeListAdpter(Context context,  ArrayList<String> barcodeStringList,
                             CheckBoxPosition checkBoxPosition) {
        this.context = context;
        this.barcodeStringList = barcodeStringList;
        this.checkBoxPosition = checkBoxPosition;
    }

    /**
     * Keeps the given list as the backing list and redraws every row; a caller that changes its
     * own list in place passes it here afterwards to show the change.
     */
    public void notifyDataSetchanged(ArrayList<String> barcodeStringList){
        this.barcodeStringList = barcodeStringList;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return barcodeStringList.size();
    }

    @Override
    public String getItem(int position) {
        return barcodeStringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is free for reuse, so a new one is inflated and its
        // child views are cached in a ViewHolder stored as the tag; a reused row gets its holder
        // back from the tag without calling findViewById again.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.barcode_list_row, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.barcodetext = (TextView) convertView.findViewById(R.id.barcode_text);
            viewHolder.deleteImage = (ImageView) convertView.findViewById(R.id.delete_image);
            convertView.setTag(viewHolder);

        } else {
            Log.e("STOCKREQUESTADAPTER", "ELSeCAlled");
            viewHolder = (ViewHolder) convertView.getTag();

        }

        viewHolder.barcodetext.setText(barcodeStringList.get(position));
        // The listener is set again on each bind so that a reused row reports its current
        // position, not the position it was first built for.
        viewHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkBoxPosition.position(position);

            }
        });


        return convertView;
    }

    class ViewHolder {
        TextView barcodetext;
        ImageView deleteImage;
    }
}
