/*
 * Event singleton with no fields; code emits and matches the shared INSTANCE.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class JoinDefaultEvent extends StableConstants {
    public static final int $stable = 0;
    public static final JoinDefaultEvent INSTANCE = new JoinDefaultEvent();
}
