/*
 * Loads one month of attendance statistics for a rollbook screen and reports the outcome to the UI
 * only through fired events. init reads the selected month and class from the SavedStateHandle,
 * shows a zero count and the month label, then requests a page. apiRollbookStatistics picks one of
 * four endpoints by class selection and center type and hands the response to doOnSuccess or
 * doOnFailure. Both handlers re-emit the list, count text and month label, so the screen is
 * redrawn the same way on either path. mSelectedCal and mSelectedClass are shared state that init
 * must set before any fetch.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.data.model.attendance.AttendanceStatistics
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AttendanceAdjustFormApi
import com.talsaro.data.repository.AttendanceRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.launch
import util.DateTimeHelper
import java.util.Calendar
import java.util.TimeZone

class RollbookStatsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val attendanceRepository: AttendanceRepository,
    private val attendanceAdjustFormRepository: AttendanceAdjustFormApi,
    private val roleInfoRepository: UserRoleState,
    private val centerInfoRepository: CenterCache
) : BaseViewModel() {

    /**
     * Stays null until init runs; it is passed unchanged to DateTimeHelper for both the request
     * month and the label.
     */
    var mSelectedCal: Calendar? = null
    var mSelectedClass: Long = 0

    fun init(page: Int) {
        mSelectedCal = savedStateHandle.get<Calendar>("cal")
        // A missing "cs_no" becomes -1, which apiRollbookStatistics treats as "all classes"; the
        // field's initial 0 is always overwritten here.
        mSelectedClass = savedStateHandle.get<Long>("cs_no") ?: -1L
        // Fired before the request so the screen shows a zero count and the month while the data
        // loads.
        fireEvent(
            com.dradalia.talsaro.rollbook.qr.RollbookStatsMemberCountEvent(
                buildCountText(
                    0
                )
            )
        )
        fireEvent(
            com.dradalia.talsaro.rollbook.qr.RollbookStatsMonthEvent(
                DateTimeHelper.format(
                    mSelectedCal,
                    R.string.date_short_yMM
                ), isReadOnlyMode()
            )
        )
        apiRollbookStatistics(page)
    }

    fun isReadOnlyMode(): Boolean {
        // True for any month other than the current one, and always true for a Japan center. For
        // example, last month at any center is read-only, and so is this month at a Japan center.
        return !DateTimeHelper.isCurrentMonth(mSelectedCal) || centerInfoRepository.isJapanCenter()
    }

    // Japanese centers read their statistics from the attendance adjustment API
    private fun isUseAdjustment(): Boolean {
        return centerInfoRepository.isJapanCenter()
    }

    fun apiRollbookStatistics(page: Int) {
        apiCoroutineScope.launch {
            val params = HashMap<String, Any>()
            params["month_attended"] = DateTimeHelper.format(
                mSelectedCal,
                R.string.dateformat_iso_8601_yyyyMM
            )
            params["page"] = page
            // Fixed page size; the page number comes from the caller, typically the value
            // delivered in SetNextPageEvent.
            params["page_size"] = 500

            // Paired with loadingCompleted at the end of the coroutine, which runs after whichever
            // success or failure callback fired.
            loadingStart(-1)
            if (mSelectedClass == -1L) {
                val response = if (isUseAdjustment()) {
                    // The time zone is sent only to the adjustment API, using the device's default
                    // zone id.
                    params["tz"] = TimeZone.getDefault().id
                    attendanceAdjustFormRepository.getAttendanceAdjustStatisticsAllClass(
                        roleInfoRepository.centerNo,
                        params
                    )
                } else {
                    attendanceRepository.attendance_statistics_month_for_all_class(
                        roleInfoRepository.centerNo,
                        params
                    )
                }
                response.suspendOnSuccess {
                    (it.body as AttendanceStatistics?)?.let { doOnSuccess(it) }
                }.suspendOnFailure {
                    doOnFailure(it.code)
                }
            } else {
                val response = if (isUseAdjustment()) {
                    params["tz"] = TimeZone.getDefault().id
                    attendanceAdjustFormRepository.getAttendanceAdjustStatisticsOneClass(
                        roleInfoRepository.centerNo,
                        mSelectedClass,
                        params
                    )
                } else {
                    attendanceRepository.attendance_statistics_month_for_one_class(
                        roleInfoRepository.centerNo,
                        mSelectedClass,
                        params
                    )
                }
                response.suspendOnSuccess {
                    (it.body as AttendanceStatistics?)?.let { doOnSuccess(it) }
                }.suspendOnFailure {
                    doOnFailure(it.code)
                }
            }
            loadingCompleted(true)
        }
    }

    private fun doOnSuccess(statistics: AttendanceStatistics) {
        // The next value is forwarded so the view can ask for the following page. The list and the
        // count that follow describe only this page's results, so a count of 500 means this page
        // is full, not that it is the total.
        fireEvent(
            com.dradalia.talsaro.rollbook.qr.SetNextPageEvent(
                statistics.next
            )
        )
        fireEvent(
            com.dradalia.talsaro.rollbook.qr.RollbookStatsListEvent(
                statistics.result
            )
        )
        fireEvent(
            com.dradalia.talsaro.rollbook.qr.RollbookStatsMemberCountEvent(
                buildCountText(
                    statistics.result.size
                )
            )
        )
        fireEvent(
            com.dradalia.talsaro.rollbook.qr.RollbookStatsMonthEvent(
                DateTimeHelper.format(
                    mSelectedCal,
                    R.string.date_short_yMM
                ), isReadOnlyMode()
            )
        )
    }

    /**
     * Clears the list and resets the count to zero for any error code. The return value is true
     * only for 404, and the callers here ignore it.
     */
    private fun doOnFailure(code: Int): Boolean {
        fireEvent(
            com.dradalia.talsaro.rollbook.qr.RollbookStatsListEvent(
                ArrayList()
            )
        )
        fireEvent(
            com.dradalia.talsaro.rollbook.qr.RollbookStatsMemberCountEvent(
                buildCountText(
                    0
                )
            )
        )
        fireEvent(
            com.dradalia.talsaro.rollbook.qr.RollbookStatsMonthEvent(
                DateTimeHelper.format(
                    mSelectedCal,
                    R.string.date_short_yMM
                ), isReadOnlyMode()
            )
        )
        //회원을 찾을 수 없습니다
        return code == 404
    }

    private fun buildCountText(count: Int): StringBuilder {
        // Formats the resource string with the count, so the resource must accept an integer
        // argument.
        val ft = StringBuilder(getString(R.string.count_of_persons5, count))
        return ft
    }
}
