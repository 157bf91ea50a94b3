/*
 * Completion callback that, when notified, asks the write activity to show its sending-type
 * tooltip and then its simple report snack bar, in that order.
 */
package com.dradalia.talsaro.presentation.report;

import com.dradalia.talsaro.presentation.popup.CompletionNotifier;

public final class ReportSendCompletedListener implements CompletionNotifier {
    public final ReportWriteActivity activity;

    public ReportSendCompletedListener(ReportWriteActivity reportWriteActivity) {
        this.activity = reportWriteActivity;
    }

    @Override
    public void onCompleted() {
        ReportWriteActivity reportWriteActivity = this.activity;
        reportWriteActivity.showSendingTypeToolTip();
        reportWriteActivity.showSimpleReportSnackBar();
    }
}
