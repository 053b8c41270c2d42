/*
 * Callback that both adapters call when a row is tapped, with the row view and its position.
 */
package com.pellezo.seabizerp.module.dashboard.adapter;

import android.view.View;

/**
 * click listener interface
 * **/
public interface RecyclerViewClickListener {
    public void onClick(View view, int position);
}
