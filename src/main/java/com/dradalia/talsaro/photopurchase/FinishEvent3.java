/*
 * Payload-free singleton event; BuyDetailStateCollector finishes PhotoPurchaseBuyDetailActivity
 * when it receives it.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class FinishEvent3 extends StableConstants {
    public static final FinishEvent3 INSTANCE = new FinishEvent3();
    public static final int $stable = 0;
}
