/*
 * Exposes one shared JoinEventSingleton INSTANCE on top of StableConstants, with $stable set to 0.
 */
package com.dradalia.talsaro.presentation.join;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class JoinEventSingleton extends StableConstants {
    public static final int $stable = 0;
    public static final JoinEventSingleton INSTANCE = new JoinEventSingleton();
}
