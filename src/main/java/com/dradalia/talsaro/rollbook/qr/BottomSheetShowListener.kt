/*
 * Expands bottom sheets as they appear, choosing by kind which sheet type the shown dialog is cast
 * to: kind 0 expects a QrAttdBottomSheet, any other kind an
 * AttendanceAdjustAbsentStatusBottomSheet, and a mismatched dialog throws ClassCastException.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet

class BottomSheetShowListener(private val kind: Int): DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        when(kind) {
            0 -> {
                val dialog = di as QrAttdBottomSheet
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With collapsed skipped, dragging this sheet down hides it outright instead of
                // stopping half open.
                dialog.behavior.skipCollapsed = true
            }
            else -> {
                val dialog = di as AttendanceAdjustAbsentStatusBottomSheet
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }
}
