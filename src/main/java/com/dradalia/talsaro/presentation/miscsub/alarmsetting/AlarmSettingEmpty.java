package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

/**
 * Empty state of the alarm setting screen; it carries no data.
 */
public final class AlarmSettingEmpty extends AlarmSettingBase {
        public static final int $stable = 0;

        public AlarmSettingEmpty() {
            super();
        }
    }
