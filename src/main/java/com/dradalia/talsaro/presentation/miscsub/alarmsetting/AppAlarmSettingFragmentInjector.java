/*
 * Declares the single injection entry point for the app alarm setting fragment.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public interface AppAlarmSettingFragmentInjector {
    void injectAppAlarmSettingFragment(AppAlarmSettingFragment instance);
}
