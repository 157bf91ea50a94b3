/*
 * Fieldless subclass of StableConstants, exposed through a static INSTANCE that callers can share
 * and compare by type.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowDebugModeEvent extends StableConstants {

    public static final int $stable = 0;
    public static final ShowDebugModeEvent INSTANCE = new ShowDebugModeEvent();
}
