/*
 * Runs as a suspend block that saves a parent's attendance for one day. On success it ends
 * loading, returns to the default panel and shows a saved toast; on failure it ends loading with
 * false.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AttendanceRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import util.DateHelper
import java.util.Calendar

/**
 * Saves the parent's attendance for the given day and reports the outcome to the view model.
 */
internal class RollbookMainViewModelApiAttendanceForParentClosure2(
    private val viewModel: RollbookMainViewModel,
    private val timeDate: Calendar,
    private val attendance: Attendance
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Year, month and day are taken from timeDate. The child is whatever the role repository
        // has selected when the block runs.
        val response = (viewModel.attendanceRepository as AttendanceRepositoryImpl).attendance_check_for_parent(
            viewModel.selectedClass,
            DateHelper.getYear(timeDate)!!,
            DateHelper.getMonth(timeDate)!!,
            DateHelper.getDay(timeDate).toString(),
            (viewModel.roleInfoRepository as MyRoleRepositoryImpl).selectedChildNo,
            attendance
        )
        response.onSuccess {
            viewModel.loadingCompleted(true)
            viewModel.fireEvent(RollbookDefaultPanel.INSTANCE)
            viewModel.showToast(StringResourceIds.rollbook_data_saved, 1, 0)
        }.onFailure {
            viewModel.loadingCompleted(false)
            // The failure lambda yields false and shows nothing. In the token failure handler in
            // this package, true marks an error already shown to the user.
            false
        }
    }
}
