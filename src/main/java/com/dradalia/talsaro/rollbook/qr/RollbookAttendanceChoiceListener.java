/*
 * Dialog click handler that, whichever button is pressed, opens the attendance activity's reason
 * dialog for the choice fixed at construction.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.DialogInterface;

public final class RollbookAttendanceChoiceListener implements DialogInterface.OnClickListener {
    public final RollbookAttendanceActivity activity;
    public final int choice;

    public RollbookAttendanceChoiceListener(int i, RollbookAttendanceActivity rollbookAttendanceActivity) {
        this.activity = rollbookAttendanceActivity;
        this.choice = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog's button index i plays no part; the stored choice goes both to
        // showReasonDialog and to the new RollbookAttendanceClearTimeCallback, with null as the
        // middle argument.
        this.activity.showReasonDialog(this.choice, null, new RollbookAttendanceClearTimeCallback(this.choice, this.activity));
    }
}
