/*
 * Touch listener that hands every motion event to the switch background view from the absence
 * notification binding and returns that view's dispatch result as its own consumed flag.
 */
package com.dradalia.talsaro.rollbook.absence;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.AbsenceNotificationSettingBinding;

public final class AbsenceSwitchBackgroundTouchListener implements View.OnTouchListener {
    public final AbsenceNotificationSettingBinding binding;

    /**
     * The binding is kept, and the target view is read from it on each touch.
     */
    public AbsenceSwitchBackgroundTouchListener(AbsenceNotificationSettingBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.View$OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AbsenceNotificationSettingActivity.Companion companion = AbsenceNotificationSettingActivity.Companion;
        // Forward touches to the view behind the switch
        return this.binding.absenceNotificationSettingSwitchBackgroundView.dispatchTouchEvent(motionEvent);
    }
}
