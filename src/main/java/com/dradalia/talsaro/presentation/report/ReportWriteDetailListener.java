/*
 * When the detail fragment reports its creation, this listener fills the write activity's gathered
 * data from its initial report. It is skipped when unsent data has already been restored, so the
 * restored content stays in place.
 */
package com.dradalia.talsaro.presentation.report;

public final class ReportWriteDetailListener implements ReportDetailFragmentListener {
    public final ReportWriteActivity activity;

    public ReportWriteDetailListener(ReportWriteActivity reportWriteActivity) {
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
