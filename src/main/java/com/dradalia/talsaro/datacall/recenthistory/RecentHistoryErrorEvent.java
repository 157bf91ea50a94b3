/*
 * Stateless marker event shared through INSTANCE, though its public constructor permits further
 * instances.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RecentHistoryErrorEvent extends StableConstants {
    public static final RecentHistoryErrorEvent INSTANCE = new RecentHistoryErrorEvent();
        public RecentHistoryErrorEvent() {
        super();
    }
}
