/*
 * Sends the center's absent alarm time. On success it shows a confirmation toast and calls
 * refresh().
 */
package com.dradalia.talsaro.autoattd.absent

import com.talsaro.data.model.absence.AbsentTimeData
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R

suspend fun NotifyAbsenceToParentsViewModel.saveAbsentAlarmTimeCenter(absentTimeData: AbsentTimeData) {
    useCase.getAttendanceSetAbsentAlarmTimeCenter(absentTimeData)
        .onSuccess { _ ->
            showToast(R.string.absent_notification_class_absent_time_set_success_msg, 1)
            // refresh() runs only after a successful save, after the toast.
            refresh()
        }
        .onFailure { _ ->
            false
        }
}
