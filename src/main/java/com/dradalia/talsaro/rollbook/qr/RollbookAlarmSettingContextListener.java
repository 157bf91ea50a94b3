/*
 * Injects a RollbookAlarmSettingActivity the first time its context becomes available. The base
 * class's injected flag guards the call, and the activity is handed to the component's inject
 * method.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class RollbookAlarmSettingContextListener implements OnContextAvailableListener {
    public final RollbookAlarmSettingActivity activity;

    public RollbookAlarmSettingContextListener(RollbookAlarmSettingActivity rollbookAlarmSettingActivity) {
        this.activity = rollbookAlarmSettingActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        RollbookAlarmSettingActivityBase base = this.activity;
        // Inject only once per activity instance
        if (!base.injected) {
            base.injected = true;
            // The component must be both a RollbookAlarmSettingActivityInjector and an
            // ActivityInjectorImpl, or one of the two casts throws ClassCastException.
            RollbookAlarmSettingActivityInjector component = (RollbookAlarmSettingActivityInjector) base.generatedComponent();
            RollbookAlarmSettingActivity target = (RollbookAlarmSettingActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) component).injectRollbookAlarmSettingActivity(target);
        }
    }
}
