/*
 * Injects members into NotifyAbsenceOperatingDaysSettingActivity when a context first becomes
 * available, by casting the activity's component to NotifyAbsenceOperatingDaysInjector and passing
 * in the activity.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Listener for Hilt to inject members in the activity.
 */
public final class NotifyAbsenceOperatingDaysContextListener implements OnContextAvailableListener {

    public final NotifyAbsenceOperatingDaysSettingActivity activity;

    public NotifyAbsenceOperatingDaysContextListener(NotifyAbsenceOperatingDaysSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before the call means any repeated context callback on the same
        // activity skips injection, so the members are injected at most once per instance.
        if (!activity.injected) {
            activity.injected = true;
            ((NotifyAbsenceOperatingDaysInjector)
                    activity.generatedComponent())
                    .injectNotifyAbsenceOperatingDaysSettingActivity(
                            (NotifyAbsenceOperatingDaysSettingActivity)
                                    UnsafeCasts.unsafeCast(activity));
        }
    }
}
