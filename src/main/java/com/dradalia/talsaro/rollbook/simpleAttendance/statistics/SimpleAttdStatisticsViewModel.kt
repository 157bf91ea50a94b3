/*
 * Holds the state of the monthly attendance statistics screen. The selected month lives as epoch
 * millis in sfCurrentDate; addMonth shifts it, currentDate formats it as a year-month string, and
 * getStatistics sends that string with classId and the center number, publishing the month's
 * result into sfStatisticsList.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatistics
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.SimpleAttendanceUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.DateTimeHelper

class SimpleAttdStatisticsViewModel(
    val simpleAttdUseCase: SimpleAttendanceUseCase,
    private val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    /**
     * Stays -1 until the class is set; getStatistics sends whatever value it holds.
     */
    var classId: Long = -1

    val sfClassName = MutableStateFlow("")

    /**
     * Stays -1 until a month is chosen.
     */
    val sfCurrentDate = MutableStateFlow(-1L)

    val sfStatisticsList = MutableStateFlow<SimpleAttendanceStatistics?>(null)

    /**
     * Negative values move back, and Calendar rolls the year, so adding 1 to December gives
     * January of the next year.
     */
    fun addMonth(addNum: Int) {
        Calendar.getInstance().apply {
            timeInMillis = sfCurrentDate.value
            add(Calendar.MONTH, addNum)
            sfCurrentDate.value = timeInMillis
        }
    }

    val currentDate: String
        get() {
            with(Calendar.getInstance()) {
                timeInMillis = sfCurrentDate.value
                return DateTimeHelper.format(this, ViewUtils.getString(R.string.dateformat_iso_8601_yyyyMM))
            }
        }

    /**
     * A null body leaves the previous statistics in the flow.
     */
    fun getStatistics() {
        apiCoroutineScope.launch {
            val centerId: Long = roleInfoRepository.centerNo
            simpleAttdUseCase.getSimpleAttendanceStatistics(
                centerId,
                classId,
                HashMap<String, String>().apply {
                    put("month_attended", currentDate)
                }
            ).onSuccess {
                (it.body as SimpleAttendanceStatistics?)?.let { v ->
                    sfStatisticsList.value = v
                }
            }
        }
    }
}
