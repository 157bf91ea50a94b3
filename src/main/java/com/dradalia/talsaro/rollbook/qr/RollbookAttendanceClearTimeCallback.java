/*
 * Completion callback for clearing an attendance time. It empties the in or out time in the view
 * model, redraws that time button with no time, and marks the screen as changed. Cancelling does
 * nothing.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.usecase.SessionInfoUseCaseImpl;
import com.dradalia.talsaro.presentation.popup.CompletionCallback;

public final class RollbookAttendanceClearTimeCallback implements CompletionCallback {
    public final RollbookAttendanceActivity activity;
    public final int type;

    public RollbookAttendanceClearTimeCallback(int i, RollbookAttendanceActivity rollbookAttendanceActivity) {
        this.type = i;
        this.activity = rollbookAttendanceActivity;
    }

    @Override
    public void onCancelled(boolean z) {
    }

    @Override
    public void onCompleted(String str) {
        RollbookAttendanceActivity rollbookAttendanceActivity = this.activity;
        int typeAttendance = rollbookAttendanceActivity.getTYPE_ATTENDANCE();
        int i = this.type;
        // Only the attendance type clears the in-time. Any other type clears the out-time.
        if (i == typeAttendance) {
            rollbookAttendanceActivity.getViewModel().setInTimeSource(null);
        } else {
            rollbookAttendanceActivity.getViewModel().setOutTimeSource(null);
        }
        // getHHmmDate gets null to format the cleared value. The button also receives whether in
        // and out times may be changed, read from the session use case.
        rollbookAttendanceActivity.updateTimeButton(i, rollbookAttendanceActivity.getViewModel().getHHmmDate(null), ((SessionInfoUseCaseImpl) rollbookAttendanceActivity.getAllInfoUseCase()).isAllowedToChangeInAndOutTime());
        rollbookAttendanceActivity.updateChangedFlag();
    }
}
