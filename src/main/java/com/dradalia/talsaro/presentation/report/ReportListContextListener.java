/*
 * Injects a ReportListActivity's fields once, through the component cast to
 * ReportListActivityInjector, when a context first becomes available.
 */
package com.dradalia.talsaro.presentation.report;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ReportListContextListener implements OnContextAvailableListener {
    public final ReportListActivity activity;

    public ReportListContextListener(ReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set first, so a repeated dispatch, or one after a failed injection, skips
        // the work.
        if (!activity.injected) {
            activity.injected = true;
            ((ReportListActivityInjector) activity.generatedComponent()).injectReportListActivity(UnsafeCasts.unsafeCast(activity));
        }
    }
}
