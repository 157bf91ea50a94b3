/*
 * Runs DebugActivity's field injection the first time its context becomes available, through the
 * component cast to DebugActivityInjector; the injected flag shared with DebugActivityBase keeps
 * later callbacks from injecting again.
 */
package com.dradalia.talsaro.debug;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class DebugContextListener 
implements OnContextAvailableListener {
    public final DebugActivity activity;

    public DebugContextListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        DebugActivityBase base = this.activity;
        // Inject only once, the first time a context becomes available.
        if (!base.injected) {
            // generatedComponent creates the component manager on first use if none exists yet.
            base.injected = true;
            ((DebugActivityInjector) base.generatedComponent())
                    .injectDebugActivity(UnsafeCasts.<DebugActivity>unsafeCast(base));
        }
    }
}
