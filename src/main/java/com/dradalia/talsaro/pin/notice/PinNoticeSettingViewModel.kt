/*
 * Drives a screen that pins a notice to the top, optionally with an end date and time, or unpins
 * it. The year, month, day, hour and minute fields hold the chosen end moment: the init block and
 * load() seed them, the picker callbacks change them, and updateEndTimeUI() turns them into the
 * endDate and endTime strings. clickConfirm() checks that moment and posts a Confirm event
 * carrying a throttled action. Invoking that action calls NoticePinRepository to create or delete
 * the pin for wrId, and the result comes back on liveDataUIEvent as Finish or ConfirmError. Set
 * isPinNotice, expiredTime and wrId before calling load().
 */
package com.dradalia.talsaro.pin.notice

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talsaro.common.ext.throttleFirst
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.notice.pin.PinModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.NoticePinRepository
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.FirebaseReport
import kotlinx.coroutines.launch
import util.CalendarHolder
import util.DateHelper
import util.DateTimeHelper
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

class PinNoticeSettingViewModel(private val appContext: Context,private val repo: NoticePinRepository)  :
    BaseViewModel() {
    companion object {
        // 상단고정 종료 시간 제외(무제한)
        const val OFF_PIN_NOTICE_END_TIME = -1L
        const val NOON = 12
        const val ONE_DAY_LATER = 1
        const val THIRTY_DAYS = 30
        const val THIRTY_MINUTE = 30
    }

    /**
     * Confirm hands this throttled wrapper to the UI rather than apiSetPinNotice, so repeated
     * confirms within the 3000 ms window pass through throttleFirst.
     */
    private val throttledSetPin = throttleFirst(3000L, apiCoroutineScope) { apiSetPinNotice() }

    private fun apiSetPinNotice() {
        apiCoroutineScope.launch {
            // expiredTime 이 null 이어도 직렬화되도록 지정
            NullableAdapterFactory.addSerializeNullMembers("expiredTime")
            val reqModel =
                PinModel(expiredTime = scheduledDate?.time)
            repo.pinNoticeCreate(
                wrId,
                reqModel,
            ).onSuccess {
                liveDataUIEvent.postValue(
                    Finish(
                        -1,
                        StringResourceIds.pin_notice_registered,
                    ),
                )
            }.onFailure { errModel ->
                setPinNoticeSettingChecked() // Error -> UI Revert
                // A 400 posts only the error code. Other failures post the message together with
                // classPinNoticeCount for the UI to show.
                if (errModel.code == 400) {
                    liveDataUIEvent.postValue(
                        ConfirmError(errModel.errCode, null),
                    )
                    true
                } else {
                    liveDataUIEvent.postValue(
                        ConfirmError(errModel.errorMessage, classPinNoticeCount),
                    )
                    false
                }
            }
        }
    }

    private val throttledUnPin = throttleFirst(3000L, apiCoroutineScope) { apiUnSetPinNotice() }

    private fun apiUnSetPinNotice() {
        apiCoroutineScope.launch {
            // The failure split matches apiSetPinNotice, but no count is attached and the pin
            // switch is not reverted.
            repo.pinNoticeDelete(wrId)
                .onSuccess {
                    liveDataUIEvent.postValue(
                        Finish(
                            -1,
                            StringResourceIds.pin_notice_unregistered,
                        ),
                    )
                }
                .onFailure { errModel ->
                    if (errModel.code == 400) {
                        liveDataUIEvent.postValue(
                            ConfirmError(errModel.errCode, null),
                        )
                        true
                    } else {
                        liveDataUIEvent.postValue(
                            ConfirmError(errModel.errorMessage, null),
                        )
                        false
                    }
                }
        }
    }

    /**
     * Typed Any because it carries Finish, ConfirmError, Confirm, Idle, DatePicker and TimePicker
     * objects.
     */
    internal val liveDataUIEvent = MutableLiveData<Any>()
    private var hour: Int = 0
    private var minute: Int = 0
    private var year: Int = 0
    /**
     * Zero-based as in Calendar.MONTH, so January is 0.
     */
    private var month: Int = 0
    private var day: Int = 0
    /**
     * Set only by clickConfirm. Null means pin with no end time.
     */
    var scheduledDate: Calendar? = null
    val endTime = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()
    /**
     * Calendar used for display. When it is null, updateEndTimeUI() builds it from a default of
     * one day later.
     */
    var selectedCal: Calendar? = null

    var isPinNotice = false
    var classPinNoticeCount = 0
    val pinNoticeSettingChecked = MutableLiveData(false) // 상단고정

    // 상단고정 종료시간
    val pinNoticeEndTimeSettingChecked = MutableLiveData(false)
    var wrId = -1L
    /**
     * Passed to Date(...) in load(), so it is read as milliseconds since the epoch.
     */
    var expiredTime = OFF_PIN_NOTICE_END_TIME // Unix time

    fun clickConfirm() {
        if (pinNoticeSettingChecked.value == true) { // 선택 완료
            if (pinNoticeEndTimeSettingChecked.value == true) {
                // 체크되어 있는 경우(시간 선택한 경우)
                val selectedCal = Calendar.getInstance()
                // This local shadows the selectedCal field. set() leaves the seconds and
                // milliseconds at their current values.
                selectedCal.set(year, month, day, hour, minute)
                val today = CalendarHolder.getInstance().latestCalendar
                // If the minute difference comes out as 20, for example, dur < 30 holds and Idle
                // is posted instead of a Confirm.
                val dur =
                    DateHelper.getMinuteDiffNonAbs(today.timeInMillis, selectedCal.timeInMillis)
                val diff = DateHelper.getDayDiff(today, selectedCal)
                if (dur < THIRTY_MINUTE || diff >= THIRTY_DAYS) {
                    // 오늘로부터 30분 전이 아닐때 와 or 선택한 시간이 30일 이상일 때, 리턴
                    liveDataUIEvent.postValue(Idle)
                    return
                } else {
                    // set() replaces only year through minute, so the seconds and milliseconds
                    // come from latestCalendar.
                    scheduledDate = CalendarHolder.getInstance().latestCalendar
                    scheduledDate?.set(year, month, day, hour, minute)
                }
            } else { // 체크 안되어 있는경우(바로 고정)
                scheduledDate = null
            }
            // No request happens here. The API call runs only when the UI invokes the function
            // carried by Confirm.
            liveDataUIEvent.postValue(Confirm((throttledSetPin)))
        } else { // 선택 해제
            liveDataUIEvent.postValue(Confirm((throttledUnPin)))
        }
    }

    init {
        // Seeds the fields with the current time, so the pickers have values before load() or
        // updateEndTimeUI() runs.
        applyCalendar(Calendar.getInstance())
    }

    /**
     * The picker opens on the current fields. Its callback writes the picked date back, and
     * selectedCal?.set changes selectedCal only if it already exists.
     */
    fun setNoticeEndDate() {
        liveDataUIEvent.postValue(
            DatePicker(
                year, month, day,
            ) { selected ->
                val selectedYear = selected.get(Calendar.YEAR)
                val selectedMonth = selected.get(Calendar.MONTH)
                val selectedDay = selected.get(Calendar.DAY_OF_MONTH)
                year = selectedYear
                month = selectedMonth
                day = selectedDay
                selectedCal?.set(year, month, day, hour, minute)
                updateEndTimeUI()
            },
        )
    }

    /**
     * Same flow as setNoticeEndDate, but for hour and minute.
     */
    fun setNoticeEndTime() {
        liveDataUIEvent.postValue(
            TimePicker(
                hour, minute,
            ) { selected ->
                val selectedHour = selected.get(Calendar.HOUR_OF_DAY)
                val selectedMinute = selected.get(Calendar.MINUTE)
                hour = selectedHour
                minute = selectedMinute
                selectedCal?.set(year, month, day, hour, minute)
                updateEndTimeUI()
            },
        )
    }

    /**
     * Renders the time in 12-hour form with an am/pm string. For example, 12:05 gives pm 12:05 and
     * 13:05 gives pm 1:05.
     */
    private fun formatTime(calendar: Calendar): String {
        val h = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        return when {
            h == NOON -> String.format(
                Locale.getDefault(),
                "%s %d:%02d",
                appContext.getString(StringResourceIds.pm),
                h,
                min,
            )
            h > NOON -> String.format(
                Locale.getDefault(),
                "%s %d:%02d",
                appContext.getString(StringResourceIds.pm),
                h - NOON,
                min,
            )
            else -> String.format(
                Locale.getDefault(),
                "%s %d:%02d",
                appContext.getString(StringResourceIds.am),
                h,
                min,
            )
        }
    }

    /*
     * 종료 시간 선택 했을 경우
     */
    fun setPinNoticeEndTimeSettingChecked() {
        // The !! relies on the initial false. postValue applies later, so updateEndTimeUI() runs
        // right away whatever the new value will be.
        pinNoticeEndTimeSettingChecked.postValue(!pinNoticeEndTimeSettingChecked.value!!)
        updateEndTimeUI()
        analyticsReport(FirebaseReport("notice","click","noticeList|pinIptNotice|setDeadline"))
    }

    /**
     * Also called from apiSetPinNotice on failure to flip the switch back.
     */
    fun setPinNoticeSettingChecked() {
        // 상단고정 클릭 = true or false
        pinNoticeSettingChecked.postValue(!pinNoticeSettingChecked.value!!)
        analyticsReport(FirebaseReport("notice","click","noticeList|pinIptNotice|pin"))
    }

    /**
     * Copies the calendar's fields into the five end-moment fields, which the pickers and
     * clickConfirm read.
     */
    private fun applyCalendar(calendar: Calendar) {
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        minute = calendar.get(Calendar.MINUTE)
    }

    /**
     * Only an existing pin with a real expiredTime fills selectedCal. Otherwise selectedCal stays
     * null, and updateEndTimeUI() later picks the default.
     */
    fun load() {
        if (isPinNotice) {
            pinNoticeSettingChecked.postValue(true)
            if (expiredTime != OFF_PIN_NOTICE_END_TIME) {
                val selectedCal = Calendar.getInstance()
                // Date(expiredTime) interprets the value as epoch milliseconds.
                selectedCal.time = Date(expiredTime)
                applyCalendar(selectedCal)
                this.selectedCal = selectedCal
                pinNoticeEndTimeSettingChecked.postValue(true)
                // 체크되어 있는 경우(시간 선택한 경우)
                updateEndTimeUI()
            }
        }
    }

    /**
     * Default is tomorrow at the current hour, with the minute rounded up to a multiple of 10. For
     * example, 14:37 becomes 14:40 tomorrow, and 14:50 stays 14:50.
     */
    fun updateEndTimeUI() {
        if (selectedCal == null) {
            val cal = CalendarHolder.getInstance().latestCalendar
            // Cloning keeps latestCalendar itself from being moved a day ahead.
            val hardCopy = cal.clone() as Calendar
            hardCopy.add(Calendar.DAY_OF_MONTH, ONE_DAY_LATER)
            applyCalendar(hardCopy)

            val min = cal.get(Calendar.MINUTE).toDouble()
            val selectableMin = ceil(min / 10) * 10
            minute = selectableMin.toInt()
            // At 23:55, ceil(5.5)*10 gives 60, so the moment moves to 0:00 of the following day.
            // Other 60s, such as 14:55, go to set() as minute 60, which a lenient Calendar rolls
            // into the next hour.
            if (minute == 60 && hour == 23) {
                day += 1
                hour = 0
                minute = 0
            }
            hardCopy.set(year, month, day, hour, minute)
            selectedCal = hardCopy // 1일 뒤 로 설정
        }
        val dateStr = appContext.getString(StringResourceIds.date_short_yMdE)
        // This uses the value setter rather than postValue, so it must run on the main thread.
        endDate.value = DateTimeHelper.format(selectedCal!!, dateStr)
        endTime.value = formatTime(selectedCal!!)
    }
}
