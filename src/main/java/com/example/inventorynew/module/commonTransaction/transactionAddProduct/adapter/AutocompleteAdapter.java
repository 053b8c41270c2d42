/*
 * Shows product search results as dropdown rows of product names and filters them by
 * case-insensitive substring match. The constructor keeps the caller's list as the displayed items
 * and a copy in tempItems as the filter source, and notifyAdapter refreshes both from a new list.
 * The filter scans tempItems into suggestions on a worker thread. publishResults then replaces the
 * displayed items with the non-null matches and notifies the list.
 */
package com.example.inventorynew.module.commonTransaction.transactionAddProduct.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.inventorynew.R;
import com.example.inventorynew.module.stockTake.stockTakeProduct.model.ProductSearchResponseModel;

import java.util.ArrayList;
import java.util.List;

public class AutocompleteAdapter extends ArrayAdapter<ProductSearchResponseModel> {

    /**
     * items is the caller's list, also passed to super; tempItems is what the filter searches;
     * suggestions is reused to collect each pass's matches.
     */
    private List<ProductSearchResponseModel> items, tempItems, suggestions;
    private int resourceId;
    private Context context;

    public AutocompleteAdapter(@NonNull Context context, int resourceId, ArrayList<ProductSearchResponseModel> text) {
        super(context, resourceId, text);
        this.items = text;
        this.context = context;
        this.resourceId = resourceId;
        // A separate copy, so clearing and refilling the displayed list in publishResults does not
        // change what later filters search.
        tempItems = new ArrayList<ProductSearchResponseModel>(text);
        suggestions = new ArrayList<ProductSearchResponseModel>();
    }

    /**
     * Resets the filter source and refills the displayed list, but calls no notifyDataSetChanged,
     * so the dropdown changes only on a later refresh or filter pass.
     */
    public void notifyAdapter(ArrayList<ProductSearchResponseModel> modelArrayList){
        tempItems = new ArrayList<ProductSearchResponseModel>(modelArrayList);
        items.clear();
        items.addAll(tempItems);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        // Any exception, such as a context that is not an Activity, is only printed, and the view
        // is returned as far as it got.
        try {
            if (view == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);
            }
            ProductSearchResponseModel people = getItem(position);
            TextView name = view.findViewById(R.id.department_name);
            View bottomView = view.findViewById(R.id.bottom_view);
            bottomView.setVisibility(View.VISIBLE);
            name.setText(people.getProductName());
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    @Nullable
    @Override
    public ProductSearchResponseModel getItem(int position) {
        return  items.get(position);
    }

    @Override
    public int getCount() {
        // Caps the reported rows at 20: 35 items give 20 rows, 7 items give 7.
        return items.size() > 20 ? Math.min(items.size(), 20) : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

        @NonNull
        @Override
        public Filter getFilter() {
            return filterItem;
        }

        private Filter filterItem = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The product name is the text placed in the field when a suggestion is picked.
                return ((ProductSearchResponseModel)resultValue).getProductName();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint yields empty results with count 0, which publishResults treats
                // as no match.
                if(constraint != null) {
                    suggestions.clear();
                    for (ProductSearchResponseModel people : tempItems) {
                        if (people.getProductName() != null) {
                            // Both sides are lowercased, so "bolt" matches "Hex BOLT 10mm";
                            // products with a null name never match.
                            if (people.getProductName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                suggestions.add(people);
                            }
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    // The shared suggestions list itself is handed on, not a copy.
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                    return filterResults;
                } else {
                    return new FilterResults();
                }
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                List<ProductSearchResponseModel> filterList = (ArrayList<ProductSearchResponseModel>) results.values;
                List<ProductSearchResponseModel> filterListNew = new ArrayList<>();
                if(results != null && results.count > 0) {
                    clear();
                    // Matches are copied first because suggestions is shared with performFiltering
                    // and may change during iteration. A failure is logged, and whatever was
                    // copied is still shown.
                    try {
                        //noinspection unchecked
                        for (ProductSearchResponseModel people : (filterList)) {
                            filterListNew.add(people);
                        }
                    }catch (Exception e){
                        Log.e("ConcurrentError","AutoCompletaError: "+e.getMessage()+"  "+e.getCause()+" "+e.getLocalizedMessage());
                    }
                    for (ProductSearchResponseModel people : filterListNew) {
                        if (people != null) {
                            // add and clear change the adapter's backing list, so getItem and
                            // getCount see the new matches.
                            add(people);
                        }
                    }
                    notifyDataSetChanged();
                } else {
                    clear();
                    notifyDataSetChanged();
                }
            }
        };
    }
