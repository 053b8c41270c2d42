package com.daltarex.wincomlib.module.settingsInfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.daltarex.wincomlib.R;
import com.daltarex.wincomlib.common.Validation;
import com.daltarex.wincomlib.commonModelClass.IRecyclerViewClick;
import com.daltarex.wincomlib.module.settingsInfo.model.TemplateModel;

import java.util.ArrayList;

/**
 * Pages are keyed by their own root view, which the pager adds to and removes from the container.
 */
public class TemplateViewPageAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater mLayoutInflater;
    private ArrayList<TemplateModel> templateModelArrayList;

    /**
     * This page adapter is used to show the preview of templates as like gallery view
     *@param context - to get context of parent component
     * @param templateModelArrayList - array list of templates
     */
    public TemplateViewPageAdapter(Context context, ArrayList<TemplateModel> templateModelArrayList) {
        this.context = context;
        this.templateModelArrayList = templateModelArrayList;
        // The inflater is fetched once here and reused for every page.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    /**
     * This method is used to notify the adapter when view pager should be updated
     * @param templateModelArrayList - array list of templates
     */
    public void notifyViewPager(ArrayList<TemplateModel> templateModelArrayList) {
        // The list reference is replaced, not copied; later edits to it show only after another
        // notify.
        this.templateModelArrayList = templateModelArrayList;
        notifyDataSetChanged();
    }
    /**
     * This method is used to destroy the layout items when page is scrolled
     * @param container - layout container
     * @param position - position of the item
     * @param object - item cast for RelativeLayout
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The root of view_pager_item must be a RelativeLayout, or this cast fails.
        container.removeView((RelativeLayout) object);
    }
    /**
     * This method is used to get the number of items
     * @return - returns the number of items
     */
    @Override
    public int getCount() {
        // The list must not be null; an empty list gives zero pages.
        return templateModelArrayList.size();
    }
    /**
     *This method will be called by pager when it needs to show an item.
     * @param container - layout container to inflate
     * @param position - position of the item
     * @return - returns the view of the item
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.view_pager_item, container, false);
        ImageView imageView = itemView.findViewById(R.id.imageView);
        ImageView tick = itemView.findViewById(R.id.tick);
        LinearLayout alphaBgLayout = itemView.findViewById(R.id.alpha_bg_layout);
        tick.setImageDrawable(Validation.themeDrawable(context, R.drawable.ic_tick));
        // The overlay with the tick shows only for templates whose select flag is set.
        alphaBgLayout.setVisibility(templateModelArrayList.get(position).isSelect() ? View.VISIBLE : View.GONE);
        Glide.with(context).load(templateModelArrayList.get(position).getImage()).into(imageView);
        container.addView(itemView);
        // Context must implement IRecyclerViewClick, or a tap throws ClassCastException. The
        // position is fixed when the page is built.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((IRecyclerViewClick) context).clickPosition(position);
            }
        });
        return itemView;
    }
    /**
     * It will return boolean. true means the view of the screen matching with the object.
     * else false.
     *
     * @param view - screen view of item
     * @param object - object of item
     * @return - returns boolean, true means the view of the screen matching with the object
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the inflated view itself as the page key.
        return view.equals(object);
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
     * changed selection flags are redrawn.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
