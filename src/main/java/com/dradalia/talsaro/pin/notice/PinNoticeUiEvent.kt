/*
 * One-shot events the settings screen reacts to, from error dialogs to picker requests that carry
 * the current end values and a callback for the chosen Calendar.
 */
package com.dradalia.talsaro.pin.notice

import android.app.Activity
import java.util.Calendar

sealed class PinNoticeUiEvent
data class ConfirmError(val errorCode: String?, val classPinNoticeCount: Int?) : PinNoticeUiEvent()
/**
 * A null onCompleted makes confirm do nothing.
 */
data class Confirm(val onCompleted: (() -> Unit)?) : PinNoticeUiEvent()
data class Finish(val resultCode: Int = Activity.RESULT_OK, val toastMsg: Int) : PinNoticeUiEvent()
data class DatePicker(
    val endYear: Int,
    val endMonth: Int,
    val endDay: Int,
    val onCompleted: (Calendar) -> Unit
) : PinNoticeUiEvent()

data class TimePicker(
    val endHour: Int,
    val endMin: Int,
    val onCompleted: (Calendar) -> Unit
) : PinNoticeUiEvent()

object Idle : PinNoticeUiEvent()
