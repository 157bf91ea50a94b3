/*
 * Touch listener that replays every touch event it receives onto the binding's switch background
 * view and returns that view's dispatch result.
 */
package com.dradalia.talsaro.autoattd.attendance;

import app.databinding.AttendanceNotificationSettingBinding;

import android.view.MotionEvent;
import android.view.View;

public final class AttendanceSwitchTouchListener implements View.OnTouchListener {
    public final AttendanceNotificationSettingBinding binding;

    public AttendanceSwitchTouchListener(AttendanceNotificationSettingBinding attendanceNotificationSettingBinding) {
        this.binding = attendanceNotificationSettingBinding;
    }

    // Forwards touches to the background view so the whole row toggles the switch
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The result marks the touch as consumed only when the background view handled it.
        return binding.attendanceNotificationSettingSwitchBackgroundView.dispatchTouchEvent(motionEvent);
    }
}
