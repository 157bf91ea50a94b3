/*
 * Links AdminActivity's context-available event to Hilt member injection through its component,
 * cast to AdminActivitySubcomponent.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class AdminActivityContextListener implements OnContextAvailableListener {
    public final AdminActivity activity;

    public AdminActivityContextListener(AdminActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context first becomes available.
    @Override
    public void onContextAvailable(Context context) {
        AdminActivityBase base = this.activity;
        // Setting injected before calling injectAdminActivity makes any later callback a no-op,
        // including one that follows an injection that threw.
        if (!base.injected) {
            base.injected = true;
            AdminActivitySubcomponent component = (AdminActivitySubcomponent) base.generatedComponent();
            AdminActivity activity = (AdminActivity) UnsafeCasts.unsafeCast(base);
            component.injectAdminActivity(activity);
        }
    }
}
