/*
 * A singleton event with no payload; the history collector matches it by type and calls
 * goSelectChild.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class PhotoPurchaseHistoryGoSelectChildEvent extends StableConstants {
    public static final int $stable = 0;
    public static final PhotoPurchaseHistoryGoSelectChildEvent INSTANCE = new PhotoPurchaseHistoryGoSelectChildEvent();
}
