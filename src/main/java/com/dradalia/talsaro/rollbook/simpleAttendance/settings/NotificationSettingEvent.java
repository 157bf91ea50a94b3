/*
 * Stateless marker; its single shared INSTANCE is what
 * SimpleAttdSettingsViewModel.goToNotificationSetting passes to fireEvent.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class NotificationSettingEvent extends StableConstants {

    public static final int $stable = 0;

    public static final NotificationSettingEvent INSTANCE = new NotificationSettingEvent();
}
