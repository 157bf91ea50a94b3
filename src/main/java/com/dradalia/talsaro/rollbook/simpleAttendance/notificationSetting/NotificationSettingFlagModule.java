/*
 * Supplies a constant flag: provide always returns true.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

public abstract class NotificationSettingFlagModule {
    public static boolean provide() {
        return true;
    }
}
