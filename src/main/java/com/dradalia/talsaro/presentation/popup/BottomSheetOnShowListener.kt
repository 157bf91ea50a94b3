/*
 * Sets up the Material bottom sheet of a dialog at the moment it is shown, with the branch chosen
 * by mode. Mode 0 expects the owner to be a BottomSheetDialog2, gives it the sheet's behavior and
 * makes the sheet hideable. Any other mode expects the owner to be a SignatureDialog and installs
 * a SheetStateCallback built from that dialog and the behavior. Both paths open the sheet fully
 * expanded and skip the collapsed state.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog

class BottomSheetOnShowListener(@JvmField val owner: LifecycleBottomSheetDialog, @JvmField val mode: Int) : DialogInterface.OnShowListener {
    
    override fun onShow(di: DialogInterface?) {
        when (mode) {
            0 -> {
                val d = di as BottomSheetDialog
                // design_bottom_sheet is the Material library's sheet container inside
                // BottomSheetDialog. If the view is missing or is not a FrameLayout, the cast
                // throws.
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                (owner as BottomSheetDialog2).behavior = behavior
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isHideable = true
                }
            }
            else -> {
                val d = di as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                // Unlike mode 0, isHideable is not set here, so the behavior keeps its current
                // hideable setting.
                behavior.setBottomSheetCallback(SheetStateCallback(owner as SignatureDialog, behavior))
            }
        }
        
    }
}
