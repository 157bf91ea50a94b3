/*
 * Forwards a click to the stored AttendanceTypeDialog's updateConfirmButton with the clicked view;
 * setValue stores the dialog and returns this listener, or null when given no dialog.
 */
package app.databinding;

import app.dialog.AttendanceTypeDialog;

public final class ConfirmButtonClickListener2 implements android.view.View.OnClickListener{
    public AttendanceTypeDialog confirmCallback;
    @Override
    public void onClick(android.view.View view) {
        this.confirmCallback.updateConfirmButton(view);
    }
    public ConfirmButtonClickListener2 setValue(AttendanceTypeDialog confirmCallback) {
        this.confirmCallback = confirmCallback;
        return confirmCallback == null ? null : this;
    }
}
