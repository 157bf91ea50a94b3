/*
 * Loads a center's work-time ranges into an in-memory list and checks whether the current clock
 * time falls inside any of them. Until getWorkTimeList fills workTimeList, isWorkTime returns
 * false, and clear empties the list again. Each range has an HH:mm start and end, and an end
 * earlier than its start is read as running past midnight.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.worktime.WorkTimeModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.WorkTimeRepository
import java.util.Calendar
import java.util.Date
import logging.LazyLogFacade
import util.DateTimeHelper
import util.StringHelper

class WorkTimeUseCaseImpl(
    private val workTimeRepository: WorkTimeRepository,
    private val roleInfoRepository: UserRoleState,
) : WorkTimeUseCase {
    internal val workTimeList = arrayListOf<WorkTimeModel>()

    override fun clear() {
        workTimeList.clear()
    }

    override suspend fun getWorkTimeList(callback: (Boolean) -> Unit) {
        val centerNo = roleInfoRepository.centerNo
        // A centerNo of zero or less means there is no center to query, so the callback reports
        // failure without a repository call.
        if (centerNo <= 0) {
            callback(false)
            return
        }

        val result = workTimeRepository.getWorkTimeList(centerNo)
            .suspendOnSuccess { pairResponse(it.body as List<WorkTimeModel>?, callback) }
            .onFailure { callback(false) }
        // A null result from the chain is also reported as failure.
        if (result == null) {
            callback(false)
        }
    }

    override fun isWorkTime(): Boolean {
        if (workTimeList.isEmpty()) {
            return false
        }

        val cal = Calendar.getInstance()
        val dateFormat = "HH:mm"
        // The current time is rebuilt as an HH:mm string, so it parses with the same pattern as
        // the stored times and compares on hours and minutes only; 14:37:59 becomes 14:37.
        val currentSec = String.format("%02d:%02d", cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
        val currentTime = DateTimeHelper.parse(currentSec, dateFormat)
        if (currentTime == null) {
            return false
        }

        var workTime: WorkTimeModel?
        var workTimeStart: Date?
        var workTimeEnd: Date?
        for (i in workTimeList.indices) {
            workTime = workTimeList[i]
            if (StringHelper.isNotNull(workTime.time_start) && StringHelper.isNotNull(workTime.time_end)) {
                workTimeStart = DateTimeHelper.parse(workTime.time_start, dateFormat)
                workTimeEnd = DateTimeHelper.parse(workTime.time_end, dateFormat)
                LazyLogFacade.v("GetWorkTimeListUseCase") { "$workTime $currentSec" }
                LazyLogFacade.v("GetWorkTimeListUseCase") { "$workTimeStart $currentTime $workTimeEnd" }
                if (workTimeStart != null && workTimeEnd != null) {
                    // Equal start and end counts as all day. For 22:00–06:00, only times strictly
                    // between 06:00 and 22:00 are outside, so 23:30 and 05:00 return true; both
                    // bounds are inclusive.
                    if (workTimeEnd.time == workTimeStart.time) {
                        return true
                    } else if (workTimeEnd.time < workTimeStart.time) {
                        // 자정을 넘어서는 경우
                        if (currentTime.time < workTimeStart.time && currentTime.time > workTimeEnd.time) {
                        } else {
                            return true
                        }
                    } else {
                        // 당일 근무 시간대에 포함되는 경우
                        if (currentTime.time < workTimeStart.time ||
                            currentTime.time > workTimeEnd.time
                        ) {
                        } else {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    private suspend fun pairResponse(
        items: List<WorkTimeModel>?,
        callback: (Boolean) -> Unit,
    ) {
        // A null or empty response keeps the previous list but still reports success.
        if (items?.isNotEmpty() == true) {
            workTimeList.clear()
            workTimeList.addAll(items)
        }
        callback(true)
    }
}
