package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

/**
 * Loading state of the alarm setting screen; it carries no data.
 */
public final class AlarmSettingLoading extends AlarmSettingBase {
        public static final int $stable = 0;

        public AlarmSettingLoading() {
            super();
        }
    }
