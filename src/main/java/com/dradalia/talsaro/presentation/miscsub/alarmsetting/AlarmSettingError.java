package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

/**
 * Error state of the alarm setting screen; it carries no data.
 */
public final class AlarmSettingError extends AlarmSettingBase {
        public static final int $stable = 0;

        public AlarmSettingError() {
            super();
        }
    }
