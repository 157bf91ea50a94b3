/*
 * Watches the signature bottom sheet's state. A drag that starts while the signing panel is
 * drawing snaps the sheet back to expanded and locks dragging. Hiding the sheet dismisses the
 * dialog.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback(private val dialog: SignatureDialog, private val behavior: BottomSheetBehavior<View>): BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                if (dialog.signView.isDrawing) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                    // Returning here skips the re-enable at the end, so dragging stays locked for
                    // this callback.
                    return
                }
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                dialog.dismiss()
            }
        }
        // Runs after every other state change, so the lock set above only lasts until the next callback.
        behavior.isDraggable = true
    }
}
