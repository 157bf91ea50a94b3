/*
 * Stateless marker event exposed as INSTANCE; the constructor is public, so other instances can
 * also be created.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RecentHistoryBackPressedEvent extends StableConstants {
    public static final RecentHistoryBackPressedEvent INSTANCE = new RecentHistoryBackPressedEvent();

        public RecentHistoryBackPressedEvent() {
        super();
    }
}
