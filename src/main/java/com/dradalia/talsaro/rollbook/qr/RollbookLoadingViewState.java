/*
 * A shared StableConstants value, INSTANCE, for the loading view state.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RollbookLoadingViewState extends StableConstants {
    public static final int $stable = 0;
    public static final RollbookLoadingViewState INSTANCE = new RollbookLoadingViewState();
}
