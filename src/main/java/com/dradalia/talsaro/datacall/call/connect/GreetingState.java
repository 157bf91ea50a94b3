/*
 * Singleton value for the greeting state: a field-less StableConstants, used through INSTANCE.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class GreetingState extends StableConstants {
    public static final int $stable = 0;

    public static final GreetingState INSTANCE = new GreetingState();
}
