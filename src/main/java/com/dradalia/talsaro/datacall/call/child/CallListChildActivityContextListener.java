/*
 * Injects a CallListChildActivity's dependencies when its context first becomes available, using
 * the component that the activity exposes.
 */
package com.dradalia.talsaro.datacall.call.child;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class CallListChildActivityContextListener implements OnContextAvailableListener {
    public final CallListChildActivity activity;

    public CallListChildActivityContextListener(CallListChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        CallListChildActivityBase base = this.activity;
        // Inject the activity only once
        if (!base.injected) {
            // The flag is raised before injecting, so a second callback does nothing even if the
            // first injection throws.
            base.injected = true;
            // Throws ClassCastException if the activity's component does not implement
            // CallListChildComponent.
            CallListChildComponent component = (CallListChildComponent) base.generatedComponent();
            component.injectCallListChildActivity(UnsafeCasts.<CallListChildActivity>unsafeCast(base));
        }
    }
}
