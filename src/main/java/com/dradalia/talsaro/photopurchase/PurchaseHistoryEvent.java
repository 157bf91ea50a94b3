/*
 * Singleton event; MainEventCollector handles it by opening purchase history through
 * goPurchaseHistory.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class PurchaseHistoryEvent extends StableConstants {
    public static final PurchaseHistoryEvent INSTANCE = new PurchaseHistoryEvent();
    public static final int $stable = 0;
}
