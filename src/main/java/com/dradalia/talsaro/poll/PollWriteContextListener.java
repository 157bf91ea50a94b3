/*
 * Triggers PollWriteActivity injection once its context is available, taking the injector from the
 * component that PollWriteActivityBase manages.
 */
package com.dradalia.talsaro.poll;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class PollWriteContextListener implements OnContextAvailableListener {
    public final PollWriteActivity activity;

    public PollWriteContextListener(PollWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        PollWriteActivityBase base = activity;
        // Inject only once per activity instance
        if (!base.injected) {
            // The flag is set before the injector call, so a second context callback on the same
            // instance does nothing.
            base.injected = true;
            // generatedComponent builds the component manager on first use if it does not exist
            // yet.
            PollWriteActivityInjector injector = (PollWriteActivityInjector) base.generatedComponent();
            PollWriteActivity target = (PollWriteActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) injector).injectPollWriteActivity(target);
        }
    }
}
