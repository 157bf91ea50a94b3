/*
 * Completion callback that shows a chosen time on the attendance screen. It formats the captured
 * calendar as hours and minutes, updates the button for the given type, and marks the form
 * changed. Cancelling does nothing.
 */
package com.dradalia.talsaro.rollbook.qr;

import java.util.Calendar;

import com.talsaro.data.usecase.SessionInfoUseCaseImpl;
import com.dradalia.talsaro.presentation.popup.CompletionCallback;

public final class RollbookAttendanceTimeCompletionCallback implements CompletionCallback {
    public final RollbookAttendanceActivity activity;
    public final int type;
    public final Calendar calendar;

    public RollbookAttendanceTimeCompletionCallback(RollbookAttendanceActivity rollbookAttendanceActivity, int i, Calendar calendar) {
        this.activity = rollbookAttendanceActivity;
        this.type = i;
        this.calendar = calendar;
    }

    @Override
    public void onCancelled(boolean z) {
    }

    @Override
    public void onCompleted(String str) {
        RollbookAttendanceActivity rollbookAttendanceActivity = this.activity;
        // The view model's time sources are not touched here. Only the button is refreshed,
        // together with the session use case's in/out change permission.
        rollbookAttendanceActivity.updateTimeButton(this.type, rollbookAttendanceActivity.getViewModel().getHHmmDate(this.calendar), ((SessionInfoUseCaseImpl) rollbookAttendanceActivity.getAllInfoUseCase()).isAllowedToChangeInAndOutTime());
        rollbookAttendanceActivity.updateChangedFlag();
    }
}
