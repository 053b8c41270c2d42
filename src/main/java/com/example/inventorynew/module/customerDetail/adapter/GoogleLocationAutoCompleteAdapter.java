/*
 * Feeds an auto-complete text field with place predictions from the Google Places SDK. As the user
 * types, the filter's background step calls getAutocomplete, which builds a request limited to
 * country "SG" with a fresh session token. It blocks on the PlacesClient task and returns its
 * predictions, or null. publishResults then swaps in mResultList. getCount, getItem and getView
 * all read that list to fill a built-in two-line row with each prediction's primary and secondary
 * text.
 */
package com.example.inventorynew.module.customerDetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GoogleLocationAutoCompleteAdapter extends ArrayAdapter<AutocompletePrediction> implements Filterable {

    private PlacesClient placesClient;
    /**
     * Starts empty, so getCount is 0 before any search; publishResults replaces the whole
     * reference rather than adding to it.
     */
    private ArrayList<AutocompletePrediction> mResultList = new ArrayList<>();

    public GoogleLocationAutoCompleteAdapter(Context context, PlacesClient placesClient) {
        // Built-in two-line row layout; text1 is the field the superclass binds, and getView also
        // fills text2.
        super(context, android.R.layout.simple_expandable_list_item_2, android.R.id.text1);
        this.placesClient = placesClient;
    }

    @Override
    public int getCount() {
        // Counts mResultList instead of the superclass's own list, which this class leaves empty,
        // so the dropdown size follows the latest published predictions.
        return mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The superclass inflates or reuses the row and puts the item's toString into text1; both
        // text views are then overwritten below.
        View row = super.getView(position, convertView, parent);
        AutocompletePrediction item = getItem(position);
        TextView textView1 = row.findViewById(android.R.id.text1);
        TextView textView2 = row.findViewById(android.R.id.text2);
        if (item != null) {
            // Passing null as the style gives plain text with no highlighting of the matched part.
            textView1.setText(item.getPrimaryText(null));
            textView2.setText(item.getSecondaryText(null));
        }
        return row;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<AutocompletePrediction> temp = new ArrayList<>();
                // A null constraint skips the request and leaves temp empty; getAutocomplete
                // itself can return null, which is why the count check below tests for null.
                if (constraint != null) {
                    temp = getAutocomplete(constraint);
                }
                filterResults.values = temp;
                if (temp != null) {
                    filterResults.count = temp.size();
                } else {
                    filterResults.count = 0;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only a non-empty result replaces mResultList; an empty or failed search keeps
                // the previous list and only marks the data set invalidated.
                if (results != null && results.count > 0) {
                    // values holds the list built in performFiltering, so this cast matches what
                    // was stored there.
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Gives the text put into the field when a prediction is picked: the full place
                // text; any other object falls back to the default conversion.
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };

        return filter;
    }

    // Runs on the filter's background thread and blocks until the predictions arrive.
    private ArrayList<AutocompletePrediction> getAutocomplete(CharSequence query) {
        FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder();
        builder.setQuery(query.toString());
        builder.setCountry("SG");
        // A new token per call makes each typed query its own session.
        builder.setSessionToken(AutocompleteSessionToken.newInstance());
        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(builder.build());
        try {
            // Blocks this worker thread for up to 60 seconds; a timeout, interruption or failed
            // task is only printed, and the check below decides the result.
            Tasks.await(task, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }
        // If the wait ended early, the task is not yet successful, so null is returned; getResult
        // is reached only after isSuccessful is true.
        if (task.isSuccessful() && task.getResult() != null) {
            return (ArrayList<AutocompletePrediction>) task.getResult().getAutocompletePredictions();
        }
        return null;
    }
}
