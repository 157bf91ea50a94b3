/*
 * Touch listener that asks the binding's scroll view to stop intercepting touches on each event it
 * receives.
 */
package com.dradalia.talsaro.datacall.consultation;

import app.databinding.ActivityConsultationSettingBinding;

import android.view.MotionEvent;
import android.view.View;

public final class ConsultationSettingTouchListener implements View.OnTouchListener {
    public final ActivityConsultationSettingBinding binding;

    public ConsultationSettingTouchListener(ActivityConsultationSettingBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Keep the outer scroll view from stealing the touch
        binding.scrollView.requestDisallowInterceptTouchEvent(true);
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
