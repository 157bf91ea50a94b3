/*
 * Expands a bottom sheet dialog as soon as it is shown, with type choosing which dialog class the
 * DialogInterface is cast to.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import android.content.DialogInterface
import app.dialog.AttendanceTypeDialog
import app.dialog.DatePickerDialog2
import app.dialog.MealOptionDialog
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.StatusBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(val type: Int) : DialogInterface.OnShowListener {

    /**
     * Every branch sets the behavior state to STATE_EXPANDED, so all four sheets open the same way
     * once shown.
     */
    override fun onShow(dialog: DialogInterface) {
        // 0 maps to AttendanceTypeDialog, 1 to MealOptionDialog, 2 to StatusBottomSheetDialog, and
        // any other value, for example 5, to DatePickerDialog2. A dialog of another class throws
        // ClassCastException.
        if (this.type != 0) {
            if (this.type != 1) {
                if (this.type != 2) {
                    (dialog as DatePickerDialog2).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
                } else {
                    (dialog as StatusBottomSheetDialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            } else {
                (dialog as MealOptionDialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        } else {
            (dialog as AttendanceTypeDialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
