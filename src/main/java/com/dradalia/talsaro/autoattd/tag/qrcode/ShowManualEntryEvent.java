/*
 * Singleton event. QRScanTagEventCollector handles it by calling showManualEntry on
 * QRScanTagActivity.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowManualEntryEvent extends StableConstants {
    public static final ShowManualEntryEvent INSTANCE = new ShowManualEntryEvent();
    public static final int $stable = 0;
}
