/*
 * The activity component is cast to this type to inject the settings activity.
 */
package com.dradalia.talsaro.autoattd.attendance;

public interface AttendanceActivityInjector {
    void injectAttendanceNotificationSettingActivity(AttendanceNotificationSettingActivity attendanceNotificationSettingActivity);
}
