/*
 * Marker subclass of StableConstants holding no fields; the static INSTANCE is the shared value to
 * pass around.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowPasswordResetEvent extends StableConstants {

    public static final int $stable = 0;
    public static final ShowPasswordResetEvent INSTANCE = new ShowPasswordResetEvent();
}
