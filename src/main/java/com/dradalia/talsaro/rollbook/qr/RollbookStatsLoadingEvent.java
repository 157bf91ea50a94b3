/*
 * Stateless loading event for the stats screen, shared as the single INSTANCE.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RollbookStatsLoadingEvent extends StableConstants {
    public static final int $stable = 0;
    public static final RollbookStatsLoadingEvent INSTANCE = new RollbookStatsLoadingEvent();
}
