/*
 * Payload-free singleton event; BuyDetailStateCollector answers it by calling moveScrollTop on the
 * activity.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class MoveScrollTopEvent extends StableConstants {
    public static final int $stable = 0;
    public static final MoveScrollTopEvent INSTANCE = new MoveScrollTopEvent();
}
