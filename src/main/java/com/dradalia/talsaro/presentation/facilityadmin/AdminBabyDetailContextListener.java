/*
 * Links AdminBabyDetailActivity's context-available event to Hilt member injection, performed
 * through the activity's component cast to AdminBabyDetailActivityInjector.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class AdminBabyDetailContextListener implements OnContextAvailableListener {
    public final AdminBabyDetailActivity activity;

    public AdminBabyDetailContextListener(AdminBabyDetailActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context first becomes available.
    @Override
    public void onContextAvailable(Context context) {
        AdminBabyDetailActivityBase base = this.activity;
        // The injected flag belongs to AdminBabyDetailActivityBase, so later callbacks skip
        // injection; it is set before injecting, so a failed injection is never retried by this
        // listener.
        if (!base.injected) {
            base.injected = true;
            AdminBabyDetailActivityInjector component = (AdminBabyDetailActivityInjector) base.generatedComponent();
            AdminBabyDetailActivity activity = (AdminBabyDetailActivity) UnsafeCasts.unsafeCast(base);
            component.injectAdminBabyDetailActivity(activity);
        }
    }
}
