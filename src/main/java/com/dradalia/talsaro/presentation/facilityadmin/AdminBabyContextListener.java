/*
 * Links AdminBabyActivity's context-available event to Hilt member injection, which goes through
 * its component cast to AdminBabyActivityInjector.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class AdminBabyContextListener implements OnContextAvailableListener {
    public final AdminBabyActivity activity;

    public AdminBabyContextListener(AdminBabyActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context first becomes available.
    @Override
    public void onContextAvailable(Context context) {
        AdminBabyActivityBase base = this.activity;
        // The flag on the activity base makes repeated callbacks do nothing; because it is set
        // first, an injection that throws is not attempted again.
        if (!base.injected) {
            base.injected = true;
            AdminBabyActivityInjector component = (AdminBabyActivityInjector) base.generatedComponent();
            AdminBabyActivity activity = (AdminBabyActivity) UnsafeCasts.unsafeCast(base);
            component.injectAdminBabyActivity(activity);
        }
    }
}
