/*
 * Injects AttdSettingActivity the first time its context becomes available: it casts
 * generatedComponent() to AttdSettingActivityInjector and passes the activity to it.
 */
package com.dradalia.talsaro.autoattd;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class AttdSettingContextListener implements OnContextAvailableListener {
    public final AttdSettingActivity activity;

    public AttdSettingContextListener(AttdSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the injection call, so a repeated context callback returns
        // without injecting again.
        if (!activity.injected) {
            activity.injected = true;
            (
                    (AttdSettingActivityInjector) activity.generatedComponent()
            ).injectAttdSettingActivity(
                    (AttdSettingActivity) UnsafeCasts.unsafeCast(activity)
            );
        }
    }
}
