/*
 * Runs member injection for an AttdDetailTagChildActivity the first time its context becomes
 * available. AttdDetailTagChildComponentActivity registers this listener in its constructor. The
 * listener gets the activity's generated component and passes the activity to
 * injectAttdDetailTagChildActivity on ActivityInjectorImpl.
 */
package com.dradalia.talsaro.autoattd.tag.child;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import app.inject.Casts;

public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final AttdDetailTagChildActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        // componentInjected and generatedComponent() belong to the base
        // AttdDetailTagChildComponentActivity, so the activity is read through that type.
        AttdDetailTagChildComponentActivity activityRef = activity;
        // Injects the activity only once, the first time a context becomes available
        if (!activityRef.componentInjected) {
            // The flag is set before injection starts, so any later context callback on the same
            // activity skips this block.
            activityRef.componentInjected = true;
            AttdDetailTagChildInjector injector = (AttdDetailTagChildInjector) activityRef.generatedComponent();
            AttdDetailTagChildActivity justActivity = (AttdDetailTagChildActivity) Casts.unsafeCast(activityRef);
            ((ActivityInjectorImpl) injector).injectAttdDetailTagChildActivity(justActivity);
        }
    }

    public ActivityContextListener(AttdDetailTagChildActivity activity) {
        this.activity = activity;
    }
}
