/*
 * A stateless singleton event. Collectors match it by type, and INSTANCE is the value to emit.
 */
package com.dradalia.talsaro.photopurchase;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class PhotoPurchaseBuySelectNoneEvent extends StableConstants {
    public static final int $stable = 0;
    public static final PhotoPurchaseBuySelectNoneEvent INSTANCE = new PhotoPurchaseBuySelectNoneEvent();
}
