/*
 * Stateless marker event shared as INSTANCE; the public constructor still lets callers make
 * separate instances.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RecentHistoryLoadingEvent extends StableConstants {
    public static final RecentHistoryLoadingEvent INSTANCE = new RecentHistoryLoadingEvent();

    public RecentHistoryLoadingEvent() {
        super();
    }
}
