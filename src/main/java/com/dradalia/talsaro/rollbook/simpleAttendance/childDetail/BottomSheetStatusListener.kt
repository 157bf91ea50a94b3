/*
 * Turns a status picked in the bottom sheet into view-model state, then closes the sheet.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetStatusListener(
    val fragment: SimpleAttdChildDetailFragment
): Function2<BottomSheetDialog, String, Unit> {
    override fun invoke(dialog: BottomSheetDialog, status: String) {
        // Writing sfStatus drives the status collectors; the sheet is dismissed only after the
        // value is set.
        fragment.viewModel.sfStatus.value = status
        dialog.dismiss()
    }

}
