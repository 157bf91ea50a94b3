/*
 * Singleton event; MainEventCollector responds by calling processScheme on
 * PhotoPurchaseMainActivity.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ProcessSchemeEvent extends StableConstants {
    public static final ProcessSchemeEvent INSTANCE = new ProcessSchemeEvent();
    public static final int $stable = 0;
}
