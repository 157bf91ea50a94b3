/*
 * Sends one child's absent alarm time by childId. A toast and a refresh follow only on a confirmed
 * success.
 */
package com.dradalia.talsaro.autoattd.absent

import com.talsaro.data.model.absence.AbsentTimeData
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R

suspend fun NotifyAbsenceToParentsViewModel.saveAbsentAlarmTimeChild(absentTimeData: AbsentTimeData, childId: Long) {
    useCase.getAttendanceSetAbsentAlarmTimeChild(absentTimeData, childId)
        .onSuccess { response ->
            if (response.code == 200) {
                showToast(R.string.absent_notification_class_absent_time_set_success_msg, 1)
                refresh()
            }
        }
        .onFailure { _ ->
            false
        }
}
