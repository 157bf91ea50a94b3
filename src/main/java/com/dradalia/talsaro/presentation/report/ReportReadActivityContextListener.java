/*
 * Injects fields into a ReportReadActivity once its context is available, by asking the activity's
 * component for its ReportReadActivityInjector entry point. The base class's injected flag is set
 * before injection, so later callbacks do nothing.
 */
package com.dradalia.talsaro.presentation.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ReportReadActivityContextListener implements OnContextAvailableListener {

    public final ReportReadActivity activity;

    public ReportReadActivityContextListener(ReportReadActivity reportReadActivity) {
        this.activity = reportReadActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ReportReadActivityBase reportReadActivityBase = this.activity;
        if (!reportReadActivityBase.injected) {
            // The component is cast to the application's ActivityInjectorImpl, so any other
            // component type fails here.
            reportReadActivityBase.injected = true;
            ((com.dradalia.talsaro.ActivityInjectorImpl) ((ReportReadActivityInjector) reportReadActivityBase.generatedComponent())).injectReportReadActivity((ReportReadActivity) UnsafeCasts.unsafeCast(reportReadActivityBase));
        }
    }
}
