/*
 * Reports the "comments" analytics event through the attendance activity each time the watched
 * view gains focus; losing focus reports nothing.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.view.View;

public final class RollbookAttendanceCommentFocusListener implements View.OnFocusChangeListener {
    public final RollbookAttendanceActivity activity;

    public RollbookAttendanceCommentFocusListener(RollbookAttendanceActivity rollbookAttendanceActivity) {
        this.activity = rollbookAttendanceActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            this.activity.reportGaEventForRollbook("comments");
        }
    }
}
