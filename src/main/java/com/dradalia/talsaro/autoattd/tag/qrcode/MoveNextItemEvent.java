/*
 * Singleton event. QRScanTagEventCollector handles it by calling moveNextItem on
 * QRScanTagActivity.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class MoveNextItemEvent extends StableConstants {
    public static final MoveNextItemEvent INSTANCE = new MoveNextItemEvent();
    public static final int $stable = 0;
}
