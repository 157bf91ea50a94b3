/*
 * Singleton value for the failed state: a field-less StableConstants, used through INSTANCE.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class FailedState extends StableConstants {

    public static final FailedState INSTANCE = new FailedState();
    public static final int $stable = 0;
}
