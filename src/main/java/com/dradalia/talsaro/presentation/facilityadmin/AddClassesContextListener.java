/*
 * Links AddClassesActivity's context-available event to Hilt member injection, which goes through
 * the activity's component cast to AddClassesActivityInjector.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class AddClassesContextListener implements OnContextAvailableListener {
    public final AddClassesActivity activity;

    public AddClassesContextListener(AddClassesActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context first becomes available.
    @Override
    public void onContextAvailable(Context context) {
        AddClassesActivityBase base = this.activity;
        // The injected flag lives on the activity base, so a repeated callback does nothing; it is
        // set before injecting, so an injection that throws is not retried.
        if (!base.injected) {
            base.injected = true;
            AddClassesActivityInjector component = (AddClassesActivityInjector) base.generatedComponent();
            AddClassesActivity activity = (AddClassesActivity) UnsafeCasts.unsafeCast(base);
            component.injectAddClassesActivity(activity);
        }
    }
}
