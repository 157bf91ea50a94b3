/*
 * Singleton value for the outgoing state, used through INSTANCE.
 */
package com.dradalia.talsaro.datacall.call.connect;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class OutgoingState extends StableConstants {

    public static final OutgoingState INSTANCE = new OutgoingState();
}
