package com.google.android.libraries.places.api.model;

import java.util.UUID;

/**
 * A stand-in for the Places SDK's session token (not the real library): a random id that groups
 * the requests of one search session.
 */
public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
