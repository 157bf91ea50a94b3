package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Events the attendance adjustment form's view model fires for its screen: open the signature pad
 * (with the current signature, if any), show the absence reason sheet or the time picker, and
 * refresh the signature button.
 */
sealed class RollbookAttendanceAdjustUiEvent : StableConstants() {
    data class RequestDrawSign(val isSigned: Boolean, val signedImage: String?) : RollbookAttendanceAdjustUiEvent()

    object ShowAbsenceReasonDialog : RollbookAttendanceAdjustUiEvent()

    data class ShowTimePicker(val time: String?) : RollbookAttendanceAdjustUiEvent()

    data class UpdateSign(val isSigned: Boolean) : RollbookAttendanceAdjustUiEvent()
}
