/*
 * Holds only a query, a country, a session token and a location bias; the Places SDK's request can
 * also carry several countries, a location restriction, an origin and a type filter.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;

/**
 * A stand-in for the Places SDK's autocomplete request (not the real library): the query, the
 * country, the session token and the location bias, set through its builder.
 */
public final class FindAutocompletePredictionsRequest {
    private final String query;
    private final String country;
    private final AutocompleteSessionToken sessionToken;
    private final RectangularBounds locationBias;

    private FindAutocompletePredictionsRequest(Builder builder) {
        this.query = builder.query;
        this.country = builder.country;
        this.sessionToken = builder.sessionToken;
        this.locationBias = builder.locationBias;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public String getCountry() {
        return country;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    public RectangularBounds getLocationBias() {
        return locationBias;
    }

    public static final class Builder {
        private String query;
        private String country;
        private AutocompleteSessionToken sessionToken;
        private RectangularBounds locationBias;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setLocationBias(RectangularBounds locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
