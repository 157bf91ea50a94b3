/*
 * Handles a failed attendance-list call by ignoring the failure and completing with impl.records,
 * returning completed's Boolean.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.attendance.AttendanceRecord
import com.talsaro.data.network.retrofit.ApiFailure

internal class AttendanceRepositoryImplGetAttendanceRequestListClosure3(
    private val completed: suspend (ArrayList<AttendanceRecord>) -> Boolean,
    private val impl: AttendanceRepositoryImpl,
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(value: ApiFailure): Boolean = completed(impl.records)
}
