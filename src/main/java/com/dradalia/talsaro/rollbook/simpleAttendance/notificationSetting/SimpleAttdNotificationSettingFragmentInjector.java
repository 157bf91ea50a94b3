/*
 * Declares the single injection entry point that the Hilt base fragment calls once on attach.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

public interface SimpleAttdNotificationSettingFragmentInjector {
    void injectSimpleAttdNotificationSettingFragment(SimpleAttdNotificationSettingFragment simpleAttdNotificationSettingFragment);
}
