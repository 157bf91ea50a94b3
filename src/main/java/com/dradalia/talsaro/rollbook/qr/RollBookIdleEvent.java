/*
 * Stateless StableConstants event shared through its single INSTANCE; $stable is fixed at zero.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RollBookIdleEvent extends StableConstants {
    public static final int $stable = 0;
    public static final RollBookIdleEvent INSTANCE = new RollBookIdleEvent();
}
