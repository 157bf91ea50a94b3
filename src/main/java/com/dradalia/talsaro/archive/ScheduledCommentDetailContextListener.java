/*
 * Injects ScheduledCommentDetailActivity's fields when its context becomes available. It gets the
 * Hilt component from the activity base and calls the injector method on it. The injected flag on
 * the base makes later calls do nothing.
 */
package com.dradalia.talsaro.archive;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

import android.content.Context;

public final class ScheduledCommentDetailContextListener implements OnContextAvailableListener {
    public final ScheduledCommentDetailActivity activity;

    public ScheduledCommentDetailContextListener(ScheduledCommentDetailActivity scheduledCommentDetailActivity) {
        this.activity = scheduledCommentDetailActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ScheduledCommentDetailActivityBase base = this.activity;
        // inject only once, on the first available context
        if (!base.injected) {
            // The flag is set before injecting, so even if injection throws, a later call will not
            // try again.
            base.injected = true;
            // The component must implement ScheduledCommentDetailActivityInjector, or this cast throws.
            ScheduledCommentDetailActivityInjector injector = (ScheduledCommentDetailActivityInjector) base.generatedComponent();
            // Casts back to the concrete activity, because the injector method takes
            // ScheduledCommentDetailActivity rather than the base type.
            ScheduledCommentDetailActivity target = (ScheduledCommentDetailActivity) Casts.unsafeCast(base);
            injector.injectScheduledCommentDetailActivity(target);
        }
    }
}
