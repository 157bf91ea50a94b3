/*
 * Singleton event. QRScanTagEventCollector handles it by calling moveForceAttdSetting on
 * QRScanTagActivity.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class MoveForceAttdSettingEvent extends StableConstants {
    public static final MoveForceAttdSettingEvent INSTANCE = new MoveForceAttdSettingEvent();
    public static final int $stable = 0;
}
