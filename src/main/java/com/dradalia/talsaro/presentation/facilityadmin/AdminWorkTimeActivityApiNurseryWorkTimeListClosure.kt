/*
 * Coroutine body that loads the work-time list for the activity's centerNo into its workTimes. On
 * success it replaces the list, calls loadSettings and passes addTime a blank WorkTimeModel when
 * the list came back empty. closeProgress runs after a non-null body and on failure.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.worktime.WorkTimeModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.WorkTimeRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class AdminWorkTimeActivityApiNurseryWorkTimeListClosure(
    private val activity: AdminWorkTimeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // 근무 시간 목록 조회
        (activity.workTimeRepository as WorkTimeRepositoryImpl).getWorkTimeList(activity.centerNo)
            .onSuccess { response ->
                activity.apply {
                    (response.body as List<WorkTimeModel>?)?.let { item ->
                        workTimes.clear()
                        // Clearing first keeps workTimes an exact copy of the response instead of
                        // appending to earlier loads.
                        workTimes.addAll(item)
                        loadSettings()
                        if (workTimes.size < 1) {
                            addTime(WorkTimeModel(), true)
                        }

                        closeProgress()
                    }
                }
            }
            .onFailure {
                activity.closeProgress()
                false
            }

    }
}
