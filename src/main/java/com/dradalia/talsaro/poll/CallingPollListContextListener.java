/*
 * Injects a CallingPollListActivity when its context becomes available, using the component held
 * by its base class; the base registers this listener in its constructor.
 */
package com.dradalia.talsaro.poll;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class CallingPollListContextListener implements OnContextAvailableListener {
    public final CallingPollListActivity activity;

    public CallingPollListContextListener(CallingPollListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        CallingPollListActivityBase base = activity;
        // Inject only once per activity instance
        if (!base.injected) {
            // The flag is set first, so later context callbacks for this instance find it true and
            // return without injecting again.
            base.injected = true;
            CallingPollListActivityInjector injector = (CallingPollListActivityInjector) base.generatedComponent();
            CallingPollListActivity target = (CallingPollListActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) injector).injectCallingPollListActivity(target);
        }
    }
}
