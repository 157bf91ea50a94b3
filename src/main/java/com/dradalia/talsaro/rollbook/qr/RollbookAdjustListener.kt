/*
 * Adapts two-argument callbacks from RollbookAttendanceAdjustActivity into view model updates,
 * with type choosing the handling.
 */
package com.dradalia.talsaro.rollbook.qr

import com.google.android.material.bottomsheet.BottomSheetDialog

// ── RollbookAttendanceAdjustActivity lambda converters ─────────────────────────

class RollbookAdjustListener(
    private val activity: RollbookAttendanceAdjustActivity,
    private val type: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                // Draw-sign result: 0 means the sign was completed
                if (p2 as Int == 0) {
                    activity.viewModel.handleDrawSignResult()
                }
            }
            else -> {
                // Any type other than 0 expects p1 to be a BottomSheetDialog and p2 an Int, stores
                // p2 as the absence reason, then closes the dialog.
                val dialog = p1 as BottomSheetDialog
                activity.viewModel.sfAbsenceReason.value = p2 as Int
                dialog.dismiss()
            }
        }
    }

}
