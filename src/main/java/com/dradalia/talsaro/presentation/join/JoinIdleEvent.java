/*
 * Event singleton in the join flow with no fields; the shared INSTANCE carries no data.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class JoinIdleEvent extends StableConstants {
    public static final int $stable = 0;
    public static final JoinIdleEvent INSTANCE = new JoinIdleEvent();
}
