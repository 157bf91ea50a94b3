/*
 * Singleton event; MainEventCollector handles it by calling goSelectChild on
 * PhotoPurchaseMainActivity.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class SelectChildEvent extends StableConstants {
    public static final SelectChildEvent INSTANCE = new SelectChildEvent();
    public static final int $stable = 0;
}
