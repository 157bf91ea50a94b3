/*
 * Context-available callback that runs Hilt member injection on a ConsultationSettingActivity,
 * casting the activity's generated component to ConsultationSettingInjector and passing it the
 * activity.
 */
package com.dradalia.talsaro.datacall.consultation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ConsultationSettingContextListener implements OnContextAvailableListener {

    public final ConsultationSettingActivity activity;

    public ConsultationSettingContextListener(ConsultationSettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onContextAvailable(Context context) {
        ConsultationSettingActivityBase base = activity;
        // Members are injected only once, on the first available context
        if (!base.injected) {
            // The flag is set before injecting, so a later context callback skips injection even
            // if this attempt throws.
            base.injected = true;
            // Throws ClassCastException if the generated component does not implement
            // ConsultationSettingInjector.
            ConsultationSettingInjector injector = (ConsultationSettingInjector) base.generatedComponent();
            ConsultationSettingActivity injectedActivity = (ConsultationSettingActivity) UnsafeCasts.unsafeCast(base);
            injector.injectConsultationSettingActivity(injectedActivity);
        }
    }
}
