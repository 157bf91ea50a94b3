/*
 * Suspend block that saves the month's attendance book after its member list has changed. It reads
 * the selected year and month from the view model's current date. When no children remain it
 * deletes the book, and otherwise it sends the update. A successful response goes to
 * handleUpdateSuccess, which stores the returned member list and then fires a toast event with the
 * changed-child count.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import com.talsaro.data.model.attendance.AttendanceCreateMember
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMember
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class SimpleAttdRollbookManageViewModelUpdateSimpleAttendanceBookClosure(
    private val attendanceCreateMember: AttendanceCreateMember?,
    private val viewModel: SimpleAttdRollbookManageViewModel,
    private val updatedChildCount: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val calendar =
            Calendar.getInstance()
                .also { it.timeInMillis = viewModel.sfCurrentDate.value }
        val selectedYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March date gives 2 and is sent as 3.
        val selectedMonth = calendar.get(Calendar.MONTH) + 1

        // A null member object skips both the delete and the update.
        attendanceCreateMember?.let { attendanceCreateMember ->
            // No remaining members: the month's attendance book is removed instead of updated
            if (attendanceCreateMember.children.isEmpty()) {
                viewModel.deleteSimpleAttendanceBook(selectedYear, selectedMonth)
            } else {
                viewModel.simpleAttdUseCase.updateSimpleAttendanceBook(
                    viewModel.roleInfoRepository.getCenterNo(),
                    viewModel.classId,
                    selectedYear,
                    selectedMonth,
                    attendanceCreateMember
                )
                    .onSuccess {
                        viewModel.handleUpdateSuccess(updatedChildCount, it)
                    }.onFailure {
                        false
                    }
            }
        }
    }
}

/**
 * When the response body is null, neither the child list nor the toast changes.
 */
internal fun SimpleAttdRollbookManageViewModel.handleUpdateSuccess(
    updatedChildCount: Int?,
    apiResultModel: ApiSuccess<*>
) {
    (apiResultModel.body as SimpleAttendanceMember?)?.let { memberData ->
        sfChildList.value = memberData
        fireEvent(ShowToast(updatedChildCount))
    }
}
