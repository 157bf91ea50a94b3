/*
 * Stateless marker event exposed as INSTANCE; its public constructor also allows separate
 * instances.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RecentHistoryEmptyEvent extends StableConstants {
    public static final RecentHistoryEmptyEvent INSTANCE = new RecentHistoryEmptyEvent();
    public RecentHistoryEmptyEvent() {
        super();
    }
}
