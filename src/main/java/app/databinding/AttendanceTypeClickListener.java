package app.databinding;

import android.view.View;

import app.dialog.AttendanceTypeDialog;

/**
 * The click listener that AttendanceTypeButtonsBinding sets on both attendance type layouts: a tap
 * toggles that option in the dialog. setValue returns null for a null dialog, which clears the
 * layouts' clicks.
 */
public class AttendanceTypeClickListener implements View.OnClickListener {
    private AttendanceTypeDialog value;

    public AttendanceTypeClickListener setValue(AttendanceTypeDialog value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View view) {
        this.value.updateConfirmButton(view);
    }
}
