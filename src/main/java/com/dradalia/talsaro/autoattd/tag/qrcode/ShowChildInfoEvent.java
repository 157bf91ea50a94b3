/*
 * Singleton event. QRScanTagEventCollector handles it by showing the current child's thumbnail,
 * name and unique key.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowChildInfoEvent extends StableConstants {
    public static final ShowChildInfoEvent INSTANCE = new ShowChildInfoEvent();
    public static final int $stable = 0;
}
