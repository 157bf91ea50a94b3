/*
 * Injects a ReportArchiveListActivity's fields through its activity component the first time a
 * context becomes available to it.
 */
package com.dradalia.talsaro.presentation.report;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReportArchiveListContextListener implements OnContextAvailableListener {
    public final ReportArchiveListActivity activity;

    public ReportArchiveListContextListener(ReportArchiveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag flips before injecting, so any later dispatch does nothing, even one that
        // follows an injection that threw.
        if (!activity.injected) {
            activity.injected = true;
            ((ReportArchiveListActivityInjector) activity.generatedComponent()).injectReportArchiveListActivity(UnsafeCasts.unsafeCast(activity));
        }
    }
}
