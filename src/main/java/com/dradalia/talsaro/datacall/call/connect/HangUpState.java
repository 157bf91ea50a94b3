/*
 * Singleton value for the hang-up state: a field-less StableConstants, used through INSTANCE.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class HangUpState extends StableConstants {
    public static final int $stable = 0;

    public static final HangUpState INSTANCE = new HangUpState();
}
