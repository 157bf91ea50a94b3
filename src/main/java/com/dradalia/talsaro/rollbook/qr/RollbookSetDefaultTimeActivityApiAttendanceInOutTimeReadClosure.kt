/*
 * Asks the repository for the in/out attendance times of the current center number and, only on
 * success with a non-null InOutTime body, hands it to the activity's updateUI.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.InOutTime
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class RollbookSetDefaultTimeActivityApiAttendanceInOutTimeReadClosure(
    private val activity: RollbookSetDefaultTimeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = activity.repository
        val centerNo = activity.roleInfoRepository.centerNo
        repository.attendanceInOutTimeRead(centerNo).onSuccess { response ->
            (response.body as InOutTime?)?.let { activity.updateUI(it) }
        }
    }
}
