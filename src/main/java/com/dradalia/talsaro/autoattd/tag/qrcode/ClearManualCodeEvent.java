/*
 * Singleton event. QRScanTagEventCollector handles it by clearing the manual tag code on
 * QRScanTagActivity.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ClearManualCodeEvent extends StableConstants {
    public static final ClearManualCodeEvent INSTANCE = new ClearManualCodeEvent();
    public static final int $stable = 0;
}
