/*
 * Stateless singleton marker for the entry screen's error state, compared by identity.
 */
package com.dradalia.talsaro.presentation.entry;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class EntryErrorState extends StableConstants {
    public static final EntryErrorState INSTANCE = new EntryErrorState();

    private EntryErrorState() {
        super();
    }
}
