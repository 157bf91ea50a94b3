/*
 * Fieldless StableConstants subclass offered through one static INSTANCE that callers can share.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowLoadingEvent extends StableConstants {

    public static final int $stable = 0;
    public static final ShowLoadingEvent INSTANCE = new ShowLoadingEvent();
}
