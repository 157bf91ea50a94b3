/*
 * Bottom-sheet dialog that offers two status choices, attendance and absence. It inflates its own
 * layout and attaches a TextSubmitClickListener to each choice view.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import app.databinding.LayoutSimpleAttdStatusBottomSheetBinding

/**
 * onConfirmClick has the same shape as BottomSheetStatusListener.invoke, so that listener can be
 * passed here directly.
 */
class StatusBottomSheetDialog(
    context: Context,
    val onConfirmClick: (bottomSheetDialog: BottomSheetDialog, status: String) -> Unit,
) : LifecycleBottomSheetDialog(context, R.style.BottomSheet_Dialog) {
    /**
     * Property initializers run before the init block, so binding already exists when
     * setContentView uses it.
     */
    val binding: LayoutSimpleAttdStatusBottomSheetBinding = LayoutSimpleAttdStatusBottomSheetBinding.inflate(layoutInflater)
    init {
        setContentView(binding.root)

        with(binding) {
            // The attendance view is registered with code 0.
            tvStatusAttendance.setOnClickListener(
                TextSubmitClickListener(
                    this@StatusBottomSheetDialog,
                    tvStatusAttendance,
                    0
                )
            )
            // The absence view is registered with code 1, so the two choices differ by their code.
            tvStatusAbsence.setOnClickListener(
                TextSubmitClickListener(
                    this@StatusBottomSheetDialog,
                    tvStatusAbsence,
                    1
                )
            )
        }
    }
}
