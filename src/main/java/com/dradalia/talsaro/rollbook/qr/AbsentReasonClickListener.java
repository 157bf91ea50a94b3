/*
 * Handles a click in an absence-reason dialog. It sends the chosen reason back through the
 * dialog's onConfirmClick callback, picking the reason state from a type code fixed at
 * construction.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.view.View;

public final class AbsentReasonClickListener implements View.OnClickListener {
    public final int reasonType;
    public final AbsenceReasonDialog dialog;

    public AbsentReasonClickListener(AbsenceReasonDialog absenceReasonDialog, int i) {
        this.reasonType = i;
        this.dialog = absenceReasonDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 sends the illness reason. Every other value, not only 1, falls through to the
        // other-absence reason.
        switch (this.reasonType) {
            case 0:
                AbsenceReasonDialog absenceReasonDialog = this.dialog;
                absenceReasonDialog.onConfirmClick.invoke(absenceReasonDialog, AdjustRollBookAbsentState.REASON_ILLNESS.getState());
                return;
            default:
                AbsenceReasonDialog absenceReasonDialog2 = this.dialog;
                absenceReasonDialog2.onConfirmClick.invoke(absenceReasonDialog2, AdjustRollBookAbsentState.REASON_OTHER_ABSENCE.getState());
                return;
        }
    }
}
