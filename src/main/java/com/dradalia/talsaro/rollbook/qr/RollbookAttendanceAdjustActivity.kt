/*
 * Shows the attendance adjust form, binds it to its view model and turns the view model's UI
 * events into dialogs for drawing a signature, picking an absence reason and choosing a time. Each
 * dialog's result is handed to a RollbookAdjustListener or TimePickerListener built around this
 * activity. The view model in turn emits update events that refresh the signature button and the
 * absence text. onCreate sets up the toolbar, the binding and the keyboard listener before calling
 * viewModel.init(), and the back press is left to the view model.
 */
package com.dradalia.talsaro.rollbook.qr

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talsaro.common.ext.KeyboardListener
import com.talsaro.common.ext.checkKeyboardShowing
import com.dradalia.talsaro.R
import app.databinding.AttendanceAdjustFormBinding
import com.dradalia.talsaro.picker.CustomTimePickerDialog
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import java.util.Calendar
import java.util.Date

/**
 * 출결 수정 Activity
 */
class RollbookAttendanceAdjustActivity : RollbookAttendanceAdjustActivityBase(), View.OnClickListener {
    /**
     * viewModels() keeps one instance for this activity across configuration changes, shared by
     * the binding and the event collector.
     */
    override val viewModel: RollbookAttendanceAdjustViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> AttendanceAdjustFormBinding
        get() = AttendanceAdjustFormBinding::inflate

    override fun onClick(v: View) {
        // Clicks only call isProgressShowing, and only while the activity is not finishing.
        if (!isFinishing) {
            isProgressShowing()
        }
    }

    val date = Date()

    /**
     * super is not called, so the default finish does not happen here.
     */
    override fun onBackPressed() {
        viewModel.handleBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a true extra turns off the enter animation; a missing extra defaults to false and
        // keeps it.
        if (intent.getBooleanExtra("skipTransition", false)) overridePendingTransition(0, 0)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            R.string.attendance_adjust_form_nav_title,
            R.color.tool_bar_font_main,
            R.color.tool_bar_background3,
            R.drawable.vic_close_toolbar3,
        )

        binding.viewModel = viewModel

        val etMemo = binding.etMemo
        // The scroll content's dummy view at the bottom takes the keyboard's height while it
        // shows, so the memo field can scroll above it; hiding the keyboard resets it. Each layout
        // pass reports here, so only a changed height is set (setting one asks for another pass).
        fun setDummyHeight(dummyHeight: Int) {
            if (binding.viewScrollDummy.layoutParams.height != dummyHeight)
                binding.viewScrollDummy.layoutParams = binding.viewScrollDummy.layoutParams.apply { height = dummyHeight }
        }
        etMemo.checkKeyboardShowing(object : KeyboardListener {
            override fun onKeyboardShowing(heightDifference: Int) {
                setDummyHeight(heightDifference)
            }

            override fun onKeyboardHide() {
                setDummyHeight(0)
            }
        })
        // Runs last, after the binding holds the view model and the keyboard listener is attached.
        viewModel.init()
    }

    override suspend fun uiEventCollect() {
        // Collects until the calling coroutine is cancelled; events not matched below fall to the
        // else branch and are ignored.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is RequestDrawSign -> requestDrawSign(event.isExistSigned, event.absolutePath)
                is ShowAbsenceReasonEvent -> showAbsenceReasonDialog()
                is ShowTimePickerDialog -> showTimePickerDialog(event.time)
                is SignStateUpdate -> updateUISign(event.isSigned)
                // The picked absence reason's word for the form's absence row
                is AbsenceReasonUpdate -> viewModel.sfAbsence.value = when (event.position) {
                    AdjustRollBookAbsentState.REASON_ILLNESS.state -> getString(R.string.attendance_adjust_absent_status_illness)
                    AdjustRollBookAbsentState.REASON_OTHER_ABSENCE.state -> getString(R.string.attendance_adjust_absent_status_other_absence)
                    else -> ""
                }
                else -> Unit
            }
        }
    }

    fun requestDrawSign(isSigned: Boolean, signedImage: String?) {
        val signaturePopup = SignatureDialog(this)
        // An earlier signature is preloaded only when the form is signed and its image path is not
        // null.
        if (isSigned && signedImage != null) {
            signaturePopup.setSignedImage(signedImage)
        }
        // The dialog saves the drawn signature; a result code of 0 hands it to the view model,
        // which later emits SignStateUpdate to refresh the button.
        signaturePopup.setOnConfirm { requestCode, resultCode -> RollbookAdjustListener(this, 0).invoke(requestCode, resultCode) }
        signaturePopup.show()
    }

    fun showAbsenceReasonDialog() {
        // Built with 1, where the signature dialog's listener is built with 0.
        val absenceReasonDialog = AbsenceReasonDialog(this) { dialog, reason -> RollbookAdjustListener(this, 1).invoke(dialog, reason) }
        absenceReasonDialog.setOnShowListener { dialog ->
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        absenceReasonDialog.show()
    }

    fun showTimePickerDialog(time: String?) {
        // With a null or empty time the picker starts at the current hour and minute.
        val calendar = Calendar.getInstance()
        if (!time.isNullOrEmpty()) {
            // "HH:mm" 형식의 시간을 시/분으로 나누어 설정
            calendar.set(Calendar.HOUR_OF_DAY, time.split(":")[0].toInt())
            // For example "09:05" splits into "09" and "05", setting hour 9 and minute 5.
            calendar.set(Calendar.MINUTE, time.split(":")[1].toInt())
        }
        val timePickerDialog = CustomTimePickerDialog(
            this,
            TimePickerListener(this),
            calendar,
            false,
            1,
            false,
            getString(R.string.confirm),
            getString(R.string.cancel),
        )
        timePickerDialog.setTitle(getString(R.string.attendance_adjust_form_request_schedule))
        timePickerDialog.show()
    }

    /**
     * Signed shows the confirm label in b600; unsigned shows the require label in n200.
     */
    fun updateUISign(isSigned: Boolean) {
        if (isSigned) {
            val btnSignature = binding.btnSignature
            btnSignature.text = getText(R.string.attendance_adjust_form_signature_confirm_button)
            btnSignature.setTextColor(getCompatColor(R.color.b600))
        } else {
            val btnSignature = binding.btnSignature
            btnSignature.text = getText(R.string.attendance_adjust_form_signature_require_button)
            btnSignature.setTextColor(getCompatColor(R.color.n200))
        }
    }

    companion object

}
