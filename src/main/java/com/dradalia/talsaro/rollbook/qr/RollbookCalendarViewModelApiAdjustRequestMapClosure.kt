/*
 * Fetches the adjustment-request day list for the view model's month and selected child, and
 * stores the result on the view model. The query map carries the month string and child number,
 * and the centre number is passed separately. On success the body replaces
 * attendanceAdjustRequestDayListMap. Both repositories are cast to their Impl classes, so any
 * other implementation throws ClassCastException.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustRequestDayListMap
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class RollbookCalendarViewModelApiAdjustRequestMapClosure(
    private val viewModel: RollbookCalendarViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val paramsMap = HashMap<String, Any>().apply {
            put("month_attended", viewModel.getDateString())
            put("child_id", (viewModel.roleInfoRepository as MyRoleRepositoryImpl).selectedChildNo)
        }

        (viewModel.attendanceAdjustFormRepository as AttendanceAdjustFormRepositoryImpl)
            .getAttendanceAdjustRequestDayList(
                (viewModel.roleInfoRepository as MyRoleRepositoryImpl).centerNo,
                paramsMap
            )
            .onSuccess { onAdjustRequestMapSuccess(viewModel, it) }
            .onFailure { onAdjustRequestMapFailure(it) }
    }

    companion object {
        /**
         * A null body, or a body of any other type, is skipped by the safe cast. The previously
         * stored map then stays in place.
         */
        fun onAdjustRequestMapSuccess(
            viewModel: RollbookCalendarViewModel,
            success: ApiSuccess<*>
        ) {
            (success.body as? AttendanceAdjustRequestDayListMap)?.let { viewModel.attendanceAdjustRequestDayListMap = it }
        }

        /**
         * Ignores the error and always returns false. The view model is left untouched.
         */
        fun onAdjustRequestMapFailure(error: ApiFailure): Boolean = false
    }
}
