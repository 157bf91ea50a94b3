/*
 * Handles a successful attendance-list call. An empty body completes straight away with
 * impl.records; otherwise the list is handed to proceedAttendanceRequestList along with map and
 * the same completed callback.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.attendance.AttendanceRecord
import com.talsaro.data.model.attendance.AttendanceRecordList
import com.talsaro.data.network.retrofit.ApiSuccess

internal class AttendanceRepositoryImplGetAttendanceRequestListClosure2(
    private val impl: AttendanceRepositoryImpl,
    private val map: HashMap<String, Any?>,
    private val completed: suspend (ArrayList<AttendanceRecord>) -> Boolean,
) : suspend (ApiSuccess) -> Unit {
    override suspend fun invoke(success: ApiSuccess) {
        val result = success.body as AttendanceRecordList?
        if (result == null) {
            completed(impl.records)
        } else {
            // Generic types are erased at runtime, so this cast checks nothing and any null values
            // in map pass through.
            @Suppress("UNCHECKED_CAST")
            impl.proceedAttendanceRequestList(result, map as HashMap<String, Any>, completed)
        }
    }
}
