/*
 * Requests the latest adjust form for the selected child at the current center. On a successful
 * response with a non-null body, it stores the form on the view model and opens the recent-form
 * dialog.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

// Loads the most recent attendance adjust form and offers it in a dialog
internal class RollbookAttendanceAdjustViewModelApiAttendanceAdjustLatestClosure(
    private val model: RollbookAttendanceAdjustViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val query = HashMap<String, Any>().apply {
            put("child_id", model.roleInfoRepository.selectedChildNo)
        }
        model.attendanceAdjustFormUseCase.attendanceAdjustLatest(model.roleInfoRepository.centerNo, query)
            .onSuccess { response ->
                val body = response.body as AttendanceAdjustFormModel?
                if (body != null) {
                    // The form is stored before the dialog call, so the view model already holds
                    // it when the dialog opens; a null body skips both steps.
                    model.attendanceAdjustForm = body
                    model.showLoadRecentAttendanceAdjustFormDialog()
                }
            }
    }
}
