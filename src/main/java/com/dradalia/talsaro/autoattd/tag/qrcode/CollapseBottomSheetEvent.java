/*
 * Singleton event. QRScanTagEventCollector handles it by calling collapseBottomSheet on
 * QRScanTagActivity.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class CollapseBottomSheetEvent extends StableConstants {
    public static final CollapseBottomSheetEvent INSTANCE = new CollapseBottomSheetEvent();
    public static final int $stable = 0;
}
