/*
 * Feeds a grid of captured images: each ImageModel carries a Base64-encoded picture that getView
 * decodes, scales and shows, and each cell's delete icon reports its position back to the hosting
 * context. The list is held by reference and replaced wholesale through notifyImageList, which
 * also triggers a redraw of the grid.
 */
package com.daltarex.wincomlib.module.capturedImage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.DeleteButtonClick;
import com.daltarex.wincomlib.module.capturedImage.model.ImageModel;

import java.util.ArrayList;

public class CaptureImageListingAdapter extends BaseAdapter {

    /**
     * Assigned by reference, so changes the caller makes to this list show up on the next redraw;
     * it must not be null, since getCount reads its size.
     */
    private ArrayList<ImageModel> imageModelArrayList;
    private Context mContext;

    public CaptureImageListingAdapter(Context context, ArrayList<ImageModel> imageModelArrayList) {
        this.mContext = context;
        this.imageModelArrayList = imageModelArrayList;
    }

    /**
     * Swaps in the new backing list and asks the grid to rebind every visible cell.
     */
    public void notifyImageList(ArrayList<ImageModel> imageModelArrayList) {
        this.imageModelArrayList = imageModelArrayList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageModelArrayList.size();
    }

    @Override
    public ImageModel getItem(int position) {
        return imageModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position,
                        View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // A null convertView means no recycled cell is available, so a new one is inflated and its
        // two image views are cached in a ViewHolder tag; recycled cells reuse that tag and skip
        // the lookups.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.captured_image_grid_item_design, parent, false);
            holder = new ViewHolder();
            holder.capturedImage = view.findViewById(R.id.grid_item_image);
            holder.deleteImage = view.findViewById(R.id.delete_img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ImageModel imageModel = getItem(position);
        // Signature images are scaled to 240x80 and all others to 95x80, whatever their source
        // size; any decode or scaling error is caught and printed, leaving the cell's image view
        // unchanged.
        if (imageModel.getImageType().equals(mContext.getString(R.string.SIGNATURE_IMAGE))) {
            try {
                byte[] decodeString = Base64.decode(imageModel.getBitmap(), Base64.DEFAULT);
                Bitmap decodeByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
                Bitmap bitmap = Bitmap.createScaledBitmap(decodeByte, 240, 80, true);
                holder.capturedImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                byte[] decodeString = Base64.decode(imageModel.getBitmap(), Base64.DEFAULT);
                Bitmap decodeByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
                Bitmap bitmap = Bitmap.createScaledBitmap(decodeByte, 95, 80, true);
                holder.capturedImage.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A new listener is set on every bind so a recycled cell reports its current position; the
        // context must implement DeleteButtonClick or the cast throws ClassCastException on click.
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ((DeleteButtonClick) mContext).deleteButtonClick(position);
            }
        });
        return view;
    }

    public class ViewHolder {
        ImageView capturedImage;
        ImageView deleteImage;
    }
}
