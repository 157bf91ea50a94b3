/*
 * Stateless marker subclass of StableConstants; it holds no fields, so code can share its static
 * INSTANCE.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowAdsHostListEvent extends StableConstants {

    public static final int $stable = 0;
    public static final ShowAdsHostListEvent INSTANCE = new ShowAdsHostListEvent();
}
