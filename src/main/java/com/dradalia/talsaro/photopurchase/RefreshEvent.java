/*
 * Singleton event; MainEventCollector handles it by calling showFaq on PhotoPurchaseMainActivity.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RefreshEvent extends StableConstants {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
    public static final int $stable = 0;
}
