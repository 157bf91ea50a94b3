/*
 * Stateless singleton marker for the entry screen's idle state, compared by identity.
 */
package com.dradalia.talsaro.presentation.entry;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class EntryIdleState extends StableConstants {
    public static final EntryIdleState INSTANCE = new EntryIdleState();

    private EntryIdleState() {
        super();
    }
}
