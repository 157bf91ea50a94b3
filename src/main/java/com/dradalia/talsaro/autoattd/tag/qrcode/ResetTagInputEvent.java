/*
 * Singleton event. QRScanTagEventCollector handles it by calling showCaptureHint on
 * QRScanTagActivity.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ResetTagInputEvent extends StableConstants {
    public static final ResetTagInputEvent INSTANCE = new ResetTagInputEvent();
    public static final int $stable = 0;
}
