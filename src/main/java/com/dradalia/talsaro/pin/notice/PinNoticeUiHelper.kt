/*
 * Extension functions let PinNoticeSettingActivity react to each PinNoticeUiEvent by showing error
 * dialogs, toasts and date or time pickers, setting the activity result before finishing. Picker
 * results travel back through DatePickedListener or TimePickedListener into the event's
 * onCompleted callback, so the chosen Calendar reaches the view model. The error handler reads
 * role, country and contact data through casts to concrete implementations, and those casts throw
 * ClassCastException if other implementations are supplied.
 */
@file:JvmName("PinNoticeUiHelper")

package com.dradalia.talsaro.pin.notice

import android.app.Activity
import android.view.View
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.ContactUseCaseImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DatePickerHelper
import com.dradalia.talsaro.presentation.popup.PopupDialog
import app.databinding.PinNoticeMaxLimitGuideBinding
import java.util.Calendar
import androidx.core.text.HtmlCompat
import util.CalendarHolder

fun PinNoticeSettingActivity.handlingForEachErrorCode(event: ConfirmError) {
    // A null or unlisted error code matches no branch and leaves the screen unchanged.
    when (event.errorCode) {
        "already_unpinned" -> ConfirmDialogBuilder()
            .with(this)
            .content(StringResourceIds.already_unpinned)
            .confirm(StringResourceIds.confirm_ok)
            .onConfirmed {
                // The notice is already unpinned, so the screen closes as done.
                setResult(Activity.RESULT_OK)
                finish()
            }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()

        "notice_not_pin" -> {
            // Closes at once with RESULT_OK and shows the user nothing.
            setResult(Activity.RESULT_OK)
            finish()
        }

        "full" -> {
            val alertLayoutBinding = PinNoticeMaxLimitGuideBinding.inflate(layoutInflater).apply {
                centerPinNotice.text = HtmlCompat.fromHtml(getString(StringResourceIds.center_pin_notice_count), 0)
                // Only teachers see the per-class pin count.
                val isTeacher = (roleInfoRepository as MyRoleRepositoryImpl).amITeacher()
                classPinNotice.visibility = if (isTeacher) View.VISIBLE else View.GONE
                classPinNotice.text = getString(StringResourceIds.class_pin_notice_count, event.classPinNoticeCount)
                lblNoticeMaxOut1.text = HtmlCompat.fromHtml(getString(StringResourceIds.pin_notice_max_out_1), 0)
                layoutNoticeMaxOut3.run {
                    // Outside Japan the contact phone line is shown; for "jp" the whole block is
                    // hidden.
                    val isNotJapan = !(allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("jp")
                    val visibility = if (isNotJapan) {
                        val talsaroTelInfo = (contactUseCase as ContactUseCaseImpl).talsaroTelInfo
                        lblNoticeMaxOut3.text = getString(StringResourceIds.pin_notice_max_out_3, talsaroTelInfo)
                        View.VISIBLE
                    } else View.GONE

                    this.visibility = visibility
                }
            }

            PopupDialog(
                this,
                DrawableResourceIds.vic_max_pin_notice_warning,
                StringResourceIds.pin_notice_max_out_title,
                view = alertLayoutBinding.root,
                cancelable = false
            ).show()
        }

        "admin_pin" -> ConfirmDialogBuilder()
            .with(this)
            .title(StringResourceIds.post_setting_pin_notice_permission_denied_title)
            .content(StringResourceIds.post_setting_pin_notice_permission_denied)
            .confirm(StringResourceIds.confirm_ok)
            .onConfirmed { finish() }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }
}

/**
 * Runs the event's callback if there is one.
 */
fun confirm(uiEvent: Confirm) {
    uiEvent.onCompleted?.invoke()
}

fun PinNoticeSettingActivity.finish(uiEvent: Finish) {
    showToast(uiEvent.toastMsg, 1)
    // The result code comes from the event and defaults to RESULT_OK.
    setResult(uiEvent.resultCode)
    finish()
}

fun PinNoticeSettingActivity.showPinNoticeEndDateValidateToast() {
    showToast(StringResourceIds.pin_notice_end_time_validation_toast, 1)
}

fun PinNoticeSettingActivity.showPinNoticeEndDateDialog(uiEvent: DatePicker) {
    val startDay = Calendar.getInstance()
    // The range passed to the picker runs from now to 30 days past latestCalendar. A lenient
    // Calendar rolls an overflowing day into the next year, so day 350 of a 365-day year plus 30
    // gives 380, which becomes day 15 of the following year.
    val endDay = CalendarHolder.getInstance().latestCalendar.apply {
        set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) + 30)
    }
    DatePickerHelper(
        this,
        DatePickedListener(uiEvent),
        uiEvent.endYear,
        uiEvent.endMonth,
        uiEvent.endDay,
        endDay,
        startDay
    ).show()
}

fun PinNoticeSettingActivity.showPinNoticeEndTimeDialog(uiEvent: TimePicker) {
    TimePickerDialog2(
        this,
        TimePickedListener(uiEvent),
        Calendar.getInstance().also {
            // Only hour and minute are replaced; the date and seconds stay at the current moment.
            it[Calendar.HOUR_OF_DAY] = uiEvent.endHour
            it[Calendar.MINUTE] = uiEvent.endMin
        },
        false,
        5,
        true
    ).show()
}
