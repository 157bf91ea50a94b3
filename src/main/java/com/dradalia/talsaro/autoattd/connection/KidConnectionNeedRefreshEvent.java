/*
 * Stateless StableConstants value held as a single shared INSTANCE, so it can be matched by type
 * or identity.
 */
package com.dradalia.talsaro.autoattd.connection;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class KidConnectionNeedRefreshEvent extends StableConstants {
    public static final int $stable = 0;
    public static final KidConnectionNeedRefreshEvent INSTANCE = new KidConnectionNeedRefreshEvent();
}
