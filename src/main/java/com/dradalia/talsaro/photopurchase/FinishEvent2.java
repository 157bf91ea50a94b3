/*
 * Singleton event; MainEventCollector handles it by finishing PhotoPurchaseMainActivity.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class FinishEvent2 extends StableConstants {
    public static final FinishEvent2 INSTANCE = new FinishEvent2();
    public static final int $stable = 0;
}
