/*
 * Injects fields into a ReportWriteActivity once its context is available, through the component's
 * ReportWriteActivityInjector entry point. The injected flag is set before injection, so later
 * callbacks skip it.
 */
package com.dradalia.talsaro.presentation.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ReportWriteActivityContextListener implements OnContextAvailableListener {

    public final ReportWriteActivity activity;

    public ReportWriteActivityContextListener(ReportWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ReportWriteActivityBase activityBase = this.activity;
        if (!activityBase.injected) {
            // The component is cast to the application's ActivityInjectorImpl, so any other
            // component type fails here.
            activityBase.injected = true;
            ((com.dradalia.talsaro.ActivityInjectorImpl) ((ReportWriteActivityInjector) activityBase.generatedComponent())).injectReportWriteActivity((ReportWriteActivity) UnsafeCasts.unsafeCast(activityBase));
        }
    }
}
