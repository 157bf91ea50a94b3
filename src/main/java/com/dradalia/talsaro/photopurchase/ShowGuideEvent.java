/*
 * Singleton event; MainEventCollector handles it by calling showGuide on
 * PhotoPurchaseMainActivity.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowGuideEvent extends StableConstants {
    public static final ShowGuideEvent INSTANCE = new ShowGuideEvent();
    public static final int $stable = 0;
}
