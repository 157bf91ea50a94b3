/*
 * Loads the screen's starting state in two steps, first the child-care children and then the
 * center's absent alarm time. The role in the children response decides whether an empty-list row
 * is emitted or the remove and connection-list controls are hidden. The alarm time always ends up
 * in absentTimeCenter.
 */
package com.dradalia.talsaro.autoattd.absent

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

suspend fun NotifyAbsenceToParentsViewModel.loadAbsentAlarmTime() {
    useCase.getChildCareChildren(
        params,
        { data ->
            if (SRType.ROLE_TEACHER_INTEGER == data.role) {
                // A teacher gets one EMPTY_LIST adapter item.
                onNext(AbsenceAdapterItem(AbsenceAdapterItem.ViewType.EMPTY_LIST))
            } else if (SRType.ROLE_PRINCIPAL_INTEGER == data.role) {
                // A principal has the remove control and the connection list hidden.
                _isRemoveVisible.value = false
                _isConnectionListVisible.value = false
            }
        },
        { _ ->
            _isRemoveVisible.value = false
            _isConnectionListVisible.value = false
        }
    )

    useCase.readAttendanceAbsentAlarmTimeCenter()
        .onSuccess { response ->
            val getAlarmTime = response.body
            // fall back to 10:30 when the center has no alarm time
            absentTimeCenter.value = getAlarmTime?.alarm_time ?: "10:30"
        }
        .onFailure { _ ->
            absentTimeCenter.value = "10:30"
            false
        }
}
