/*
 * Singleton value for the dialing state: a field-less StableConstants, used through INSTANCE.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class DialingState extends StableConstants {

    public static final DialingState INSTANCE = new DialingState();
    public static final int $stable = 0;
}
