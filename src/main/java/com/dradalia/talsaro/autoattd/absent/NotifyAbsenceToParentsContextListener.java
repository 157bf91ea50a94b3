/*
 * Injects members into NotifyAbsenceToParentsActivity when a context first becomes available, by
 * casting the activity's component to NotifyAbsenceToParentsInjector and handing it the activity.
 */
package com.dradalia.talsaro.autoattd.absent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Listener for Hilt to inject members in the activity.
 */
public final class NotifyAbsenceToParentsContextListener implements OnContextAvailableListener {

    public final NotifyAbsenceToParentsActivity activity;

    public NotifyAbsenceToParentsContextListener(NotifyAbsenceToParentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later context callback on the same activity
        // skips this block and injection runs at most once per instance.
        if (!activity.injected) {
            activity.injected = true;
            ((NotifyAbsenceToParentsInjector)
                    activity.generatedComponent())
                    .injectNotifyAbsenceToParentsActivity(
                            (NotifyAbsenceToParentsActivity)
                                    UnsafeCasts.unsafeCast(activity));
        }
    }
}
