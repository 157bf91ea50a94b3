/*
 * Stateless StableConstants value with one shared INSTANCE, so receivers can test for it by type
 * or identity.
 */
package com.dradalia.talsaro.autoattd.connection;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class KidConnectionLoadingEvent extends StableConstants {
    public static final int $stable = 0;
    public static final KidConnectionLoadingEvent INSTANCE = new KidConnectionLoadingEvent();
}
