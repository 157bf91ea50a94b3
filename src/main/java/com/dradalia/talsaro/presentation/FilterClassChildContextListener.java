/*
 * Injects a FilterClassChildActivity's fields exactly once, on the first context-available
 * callback. It sets the activity's injected flag, casts the generated component to the injector
 * interface and calls injectFilterClassChildActivity on it.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import com.dradalia.talsaro.ActivityInjectorImpl;

/** Injects the activity once, when its context becomes available. */
public final class FilterClassChildContextListener implements OnContextAvailableListener {
    public final FilterClassChildActivity activity;

    public FilterClassChildContextListener(FilterClassChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected) return;
        // The flag is marked before injecting, so a failed injection is never attempted again by
        // this listener.
        activity.injected = true;
        // The generated component must also be an ActivityInjectorImpl, or a ClassCastException is
        // thrown.
        FilterClassChildActivityInjector injector = (FilterClassChildActivityInjector)
                activity.generatedComponent();
        FilterClassChildActivity unsafeCast = (FilterClassChildActivity) UnsafeCasts.unsafeCast(activity);
        ((ActivityInjectorImpl) injector).injectFilterClassChildActivity(unsafeCast);
    }
}
