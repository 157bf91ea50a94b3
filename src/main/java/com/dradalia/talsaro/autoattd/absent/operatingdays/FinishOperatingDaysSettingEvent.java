/*
 * Singleton event that, when NotifyAbsenceOperatingDaysEventCollector receives it, makes the
 * operating days setting activity call finishActivity.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class FinishOperatingDaysSettingEvent extends StableConstants {
    public static final int $stable = 0;
    public static final FinishOperatingDaysSettingEvent INSTANCE = new FinishOperatingDaysSettingEvent();
}
