/*
 * Sends the form as a suspend block, launched by the view model after the user confirms. It takes
 * the center number from the role repository and builds the request from the view model's current
 * state, then calls attendanceAdjustFormCreate. On success the screen finishes with RESULT_OK. On
 * failure, a 400 with errCode "duplicated" shows a dialog whose confirm also finishes with
 * RESULT_OK, and the lambda's Boolean tells onFailure whether the failure was handled here.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.AttendanceAdjustFormUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.CoroutineScope

internal class RollbookAttendanceAdjustViewModelApiAttendanceAdjustFormCreateClosure(
    private val model: RollbookAttendanceAdjustViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Needs roleInfoRepository to be a MyRoleRepositoryImpl, or the cast throws.
        val requestCenter = (model.roleInfoRepository as MyRoleRepositoryImpl).centerNo

        // Built when the block runs, so it reflects the form as it stands after confirmation.
        val requestModel = model.makeAttendanceAdjustForm()

        (model.attendanceAdjustFormUseCase as AttendanceAdjustFormUseCaseImpl).attendanceAdjustFormCreate(requestCenter, requestModel)
            .onSuccess { model.finish(Activity.RESULT_OK) }
            .onFailure { failure ->
                if (failure.code == 400) {
                    if (failure.errCode == "duplicated") {
                        // A duplicate submission is treated like success: confirming closes the
                        // screen with RESULT_OK.
                        model.showConfirmDialog(null, ViewUtils.getString(StringResourceIds.attendance_adjust_duplicate_error_message), ConfirmAction(StringResourceIds.confirm, { model.finish(Activity.RESULT_OK) }), null, null, Cancelable(false, false))
                    }
                    // Returning true marks only the duplicate code as handled here; other 400 codes
                    // and other codes return false and are left to the
                    // default handling.
                    failure.errCode == "duplicated"
                } else {
                    // Non-400 failures are always left to the default handling.
                    false
                }
            }
    }
}
