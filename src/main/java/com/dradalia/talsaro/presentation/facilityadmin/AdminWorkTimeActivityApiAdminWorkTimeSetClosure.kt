/*
 * Creates a work time on the server and merges the returned model into activity.workTimes. It
 * either overwrites the entry at currentIndex or appends when that index is out of range. Settings
 * reload after a non-null success body and after every failure. The progress indicator is closed
 * on every path.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.worktime.WorkTimeModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class AdminWorkTimeActivityApiAdminWorkTimeSetClosure(
    private val currentIndex: Int,
    private val workTimeModel: WorkTimeModel,
    private val activity: AdminWorkTimeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = activity.workTimeRepository.createWorkTime(activity.centerNo, workTimeModel)
        response.onSuccess { onSetSuccess( currentIndex, it) }
            .onFailure { onSetFailure( it) }

    }

    private fun onSetSuccess(currentIndex: Int, response: ApiSuccess<*>) {
        // Expects the body to be a WorkTimeModel or null. A null body skips both the list change
        // and the settings reload.
        val result = response.body as WorkTimeModel?
        if (result != null) {
            // With three entries, indexes 0 to 2 update the existing object in place, while -1 or
            // 3 append the result.
            if (0 <= currentIndex && currentIndex < activity.workTimes.size) {
                // replace
                val wt = activity.workTimes[currentIndex]
                // Only the id, start and end are copied, so any other fields of the local object
                // keep their values.
                wt.id = result.id
                wt.time_start = result.time_start
                wt.time_end = result.time_end
            } else {
                // append
                activity.workTimes.add(result)
            }
            activity.loadSettings()
        }
        activity.closeProgress()
    }

    private fun onSetFailure(response: ApiFailure): Boolean {
        // Unlike a null-body success, a failure still reloads settings before closing the progress
        // indicator.
        activity.loadSettings() //設定読み込み
        activity.closeProgress()
        return false
    }
}
