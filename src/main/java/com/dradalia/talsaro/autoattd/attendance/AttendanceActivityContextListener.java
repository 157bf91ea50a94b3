/*
 * Runs member injection for the attendance notification setting activity when its context becomes
 * available. The activity's constructor registers this listener. The listener reads the activity's
 * injected flag, casts the activity's component to AttendanceActivityInjector, and injects at most
 * once per activity.
 */
package com.dradalia.talsaro.autoattd.attendance;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class AttendanceActivityContextListener implements OnContextAvailableListener {
    public final AttendanceNotificationSettingActivity activity;

    public AttendanceActivityContextListener(AttendanceNotificationSettingActivity attendanceNotificationSettingActivity) {
        this.activity = attendanceNotificationSettingActivity;
    }

    // Injects the activity once, when its context first becomes available
    @Override
    public void onContextAvailable(Context context) {
        AttendanceNotificationSettingActivity attendanceNotificationSettingActivity = this.activity;
        if (!attendanceNotificationSettingActivity.injected) {
            // The flag is set before injection starts, so a repeated context callback does
            // nothing.
            attendanceNotificationSettingActivity.injected = true;
            ((AttendanceActivityInjector) attendanceNotificationSettingActivity.generatedComponent()).injectAttendanceNotificationSettingActivity((AttendanceNotificationSettingActivity) UnsafeCasts.unsafeCast(this.activity));
        }
    }
}
