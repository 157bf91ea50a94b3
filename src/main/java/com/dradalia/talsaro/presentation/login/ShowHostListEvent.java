/*
 * Marker subclass of StableConstants with no state of its own; callers can use the static
 * INSTANCE.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowHostListEvent extends StableConstants {

    public static final int $stable = 0;
    public static final ShowHostListEvent INSTANCE = new ShowHostListEvent();
}
