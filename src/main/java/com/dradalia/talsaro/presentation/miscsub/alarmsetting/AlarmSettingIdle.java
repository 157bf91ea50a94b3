package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

/**
 * Idle state of the alarm setting screen; it carries no data.
 */
public final class AlarmSettingIdle extends AlarmSettingBase {
        public static final int $stable = 0;

        public AlarmSettingIdle() {
            super();
        }
    }
