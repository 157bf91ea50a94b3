/*
 * Scrolls the work-time screen's scroll view to its bottom, and skips this when the activity is
 * already finishing.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.view.View;


public final class ScrollToBottomRunnable implements Runnable {
    public final AdminWorkTimeActivity activity;

    public ScrollToBottomRunnable(AdminWorkTimeActivity adminWorkTimeActivity) {
        this.activity = adminWorkTimeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdminWorkTimeActivity.Companion adminWorkTimeIntentFactory = AdminWorkTimeActivity.Companion;
        AdminWorkTimeActivity adminWorkTimeActivity = this.activity;
        // A finishing activity is skipped, so its binding is not touched and no scroll is
        // requested on a closing screen.
        if (adminWorkTimeActivity.isFinishing()) {
            return;
        }
        adminWorkTimeActivity.getBinding().scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
