/*
 * Performs member injection for the absence notification setting activity when its context becomes
 * available. It reads and sets the activity's injected flag, asks the base class for its
 * component, and passes the activity to ActivityInjectorImpl's inject method.
 */
package com.dradalia.talsaro.rollbook.absence;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class AbsenceNotificationSettingContextListener implements OnContextAvailableListener {
    public final AbsenceNotificationSettingActivity activity;

    public AbsenceNotificationSettingContextListener(AbsenceNotificationSettingActivity absenceNotificationSettingActivity) {
        this.activity = absenceNotificationSettingActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AbsenceNotificationSettingActivityBase base = this.activity;
        // Inject only once per activity instance
        if (!base.injected) {
            // Because the flag is set before injecting, a repeat callback is skipped even if the
            // first injection threw.
            base.injected = true;
            AbsenceNotificationSettingActivityComponent component = (AbsenceNotificationSettingActivityComponent) base.generatedComponent();
            AbsenceNotificationSettingActivity target = (AbsenceNotificationSettingActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) component).injectAbsenceNotificationSettingActivity(target);
        }
    }
}
