/*
 * Holds no state; its single shared INSTANCE is what SimpleAttdSettingsViewModel.goToKeypadSetting
 * passes to fireEvent.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class KeypadSettingEvent extends StableConstants {

    public static final int $stable = 0;

    public static final KeypadSettingEvent INSTANCE = new KeypadSettingEvent();
}
