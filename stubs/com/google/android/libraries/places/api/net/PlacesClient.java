package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A stand-in for the Places SDK's client (not the real library): there is no Places server here,
 * so every request completes with a failure that the callers' failure listeners receive.
 */
public interface PlacesClient {
    default Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.forException(new UnsupportedOperationException("No Places service in this build"));
    }

    default Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(new UnsupportedOperationException("No Places service in this build"));
    }
}
