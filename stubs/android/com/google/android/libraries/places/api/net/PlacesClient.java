package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;

/**
 * Stand-in for the Places client: with no place service to ask, autocomplete answers the typed
 * text itself as the one prediction, placed in the country the request names.
 */
public class PlacesClient {

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        ArrayList<AutocompletePrediction> predictions = new ArrayList<>();
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        if (!query.isEmpty()) {
            predictions.add(new AutocompletePrediction(query, request.getCountry() == null ? "" : request.getCountry()));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }
}
