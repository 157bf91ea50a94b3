/*
 * A shared StableConstants value, INSTANCE, for the idle view state.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RollbookIdleViewState extends StableConstants {
    public static final int $stable = 0;
    public static final RollbookIdleViewState INSTANCE = new RollbookIdleViewState();
}
