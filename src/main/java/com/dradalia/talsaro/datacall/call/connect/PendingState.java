/*
 * Singleton value for the pending state, used through INSTANCE.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class PendingState extends StableConstants {

    public static final PendingState INSTANCE = new PendingState();
}
