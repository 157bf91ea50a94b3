/*
 * Stateless marker event shared as INSTANCE; the public constructor allows other instances as
 * well.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RecentHistoryUpdateEvent extends StableConstants {
    public static final RecentHistoryUpdateEvent INSTANCE = new RecentHistoryUpdateEvent();

    public RecentHistoryUpdateEvent() {
        super();
    }
}
