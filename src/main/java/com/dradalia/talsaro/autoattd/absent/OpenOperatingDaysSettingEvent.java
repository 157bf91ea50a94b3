/*
 * Singleton event that, when NotifyAbsenceUiEventCollector receives it, launches the operating
 * days setting screen.
 */
package com.dradalia.talsaro.autoattd.absent;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class OpenOperatingDaysSettingEvent extends StableConstants {
    public static final int $stable = 0;
    public static final OpenOperatingDaysSettingEvent INSTANCE = new OpenOperatingDaysSettingEvent();
}
