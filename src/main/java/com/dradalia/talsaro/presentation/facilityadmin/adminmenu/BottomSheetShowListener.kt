package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import android.content.DialogInterface
import bottomsheet.AttendanceOptionBottomSheet
import bottomsheet.BottomSheetDatePicker
import bottomsheet.MealOptionBottomSheet
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttendanceStatusBottomSheet

/**
 * Type selects which bottom sheet class the dialog is cast to: 0 attendance option, 1 meal option,
 * 2 attendance status, anything else date picker.
 */
class BottomSheetShowListener(val type: Int) : DialogInterface.OnShowListener {

    /**
     * Every branch sets the behavior state to 3, so all four sheets open the same way once shown.
     */
    override fun onShow(dialog: DialogInterface) {
        if (this.type != 0) {
            if (this.type != 1) {
                if (this.type != 2) {
                    (dialog as BottomSheetDatePicker).getBehavior().setState(3)
                } else {
                    (dialog as SimpleAttendanceStatusBottomSheet).getBehavior().setState(3)
                }
            } else {
                (dialog as MealOptionBottomSheet).getBehavior().setState(3)
            }
        } else {
            (dialog as AttendanceOptionBottomSheet).getBehavior().setState(3)
        }
    }
}
