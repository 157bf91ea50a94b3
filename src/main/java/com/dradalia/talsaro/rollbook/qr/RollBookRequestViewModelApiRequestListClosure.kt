/*
 * Fetches the attendance request list for the view model's class and selected date, and replaces
 * the view model's items with it. The query map holds class_id, the date formatted with the
 * ISO-8601 yyyyMMdd format id, and one filter set to the string True. The repository callback then
 * clears and refills items, and fires SetDataEvent and UpdateUiMemberCount.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceRecord
import com.talsaro.data.repository.AttendanceRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import util.DateTimeHelper

internal class RollBookRequestViewModelApiRequestListClosure(
    private val requestType: Int,
    private val viewModel: RollBookRequestViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // request type 2 filters on a missing signature, any other type on a missing time
        val req = if (requestType == 2)
            "signature__isnull"
        else
            "time__isnull"

        val param = HashMap<String, Any>()
        param["class_id"] = viewModel.classId
        param["date"] = DateTimeHelper.format(
            viewModel.selectedDate,
            StringResourceIds.dateformat_iso_8601_yyyyMMdd,
        )
        param[req] = "True"

        (viewModel.attendanceRepository as AttendanceRepositoryImpl).fetchAttendanceRequestList(param) { list: ArrayList<AttendanceRecord> ->
            viewModel.items.clear()
            viewModel.loadingCompleted(true)
            viewModel.items.addAll(list)
            viewModel.fireEvent(SetDataEvent(viewModel.items))
            // The count is taken after addAll, so it equals the fetched list's size.
            viewModel.fireEvent(UpdateUiMemberCount(viewModel.items.size))
            false
        }
    }
}
