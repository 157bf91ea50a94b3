/*
 * Popup completion handler for ReportListActivity. Completion writes to the activity's
 * preferences, and cancellation is passed to the shared CancelCallbacks handling.
 */
package com.dradalia.talsaro.presentation.report;

import app.prefs.UserPrefStore;
import com.dradalia.talsaro.presentation.popup.CancelCallbacks;
import com.dradalia.talsaro.presentation.popup.CompletionCallback;

/* Marks the simple report popup as shown once the popup completes. */
public final class ReportListPopupCallback implements CompletionCallback {
    public final ReportListActivity activity;
    public ReportListPopupCallback(ReportListActivity activity) { this.activity = activity; }
    @Override public void onCancelled(boolean b) {
        CancelCallbacks.onCancelled(this, b);
    }
    /**
     * The completion string is ignored. The cast needs getAppPreference() to return a
     * UserPrefStore, otherwise it throws ClassCastException.
     */
    @Override public void onCompleted(String s) {
        ((UserPrefStore)
            activity.getAppPreference()).setShownSimpleReportPopup(true);
    }
}
