/*
 * Bottom sheet that offers two absence reasons and hands this dialog plus a code to an
 * AbsentReasonClickListener: 0 for the illness row and 1 for the other-absence row.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.AttendanceAdjustAbsentStatusBottomSheetBinding
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog

class AbsenceReasonDialog(
    context: Context,
    @JvmField val onConfirmClick: (BottomSheetDialog, Int) -> Unit
) : LifecycleBottomSheetDialog(context, AppStyles.BottomSheet_Dialog) {

    /**
     * Inflated when the dialog is constructed, using the dialog's own layoutInflater.
     */
    val binding = AttendanceAdjustAbsentStatusBottomSheetBinding.inflate(layoutInflater)

    init {
        // Sets the content view before the listeners are attached.
        super.setContentView(binding.root)
        binding.tvStatusIllness.setOnClickListener(
            AbsentReasonClickListener(this, 0)
        )
        binding.tvOtherAbsence.setOnClickListener (
            AbsentReasonClickListener(this, 1)
        )
    }

}
