/*
 * Detail-fragment callback for the write screen. Once the detail fragment exists, it loads the
 * activity's initial report into the gathered data, unless unsent data was restored, in which case
 * that data is left as it is.
 */
package com.dradalia.talsaro.presentation.report;

public final class ReportWriteDetailCallback implements ReportDetailFragmentListener {
    public final ReportWriteActivity activity;

    public ReportWriteDetailCallback(ReportWriteActivity reportWriteActivity) {
        this.activity = reportWriteActivity;
    }

    @Override
    public void onDetailFragmentCreated() {
        ReportWriteActivity reportWriteActivity = this.activity;
        if (!reportWriteActivity.isRestoredUnsentData()) {
            reportWriteActivity.updateGatheringData(reportWriteActivity.getInitialReport());
        }
    }
}
