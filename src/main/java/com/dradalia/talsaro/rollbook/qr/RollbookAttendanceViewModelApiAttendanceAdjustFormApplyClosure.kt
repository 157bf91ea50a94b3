/*
 * Sends an apply request for the view model's adjustment form with the given query map. On success
 * it marks the form as applied, may start a re-read of the form, and fires status, time and
 * extra-field UI events built from the current adjust status. On a 400 failure with a specific
 * error code it shows a confirm dialog that finishes the screen. All state it reads and writes
 * belongs to the view model, reached through with(viewModel).
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity.RESULT_OK
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RollbookAttendanceViewModelApiAttendanceAdjustFormApplyClosure(
    private val viewModel: AttendanceAdjustFormViewModel,
    private val queryMap: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val response = attendanceAdjustFormUseCase.attendanceAdjustFormApply(
                roleInfoRepository.getCenterNo(), adjustmentFormId, queryMap
            )

            response.onSuccess {
                // This must be set before the re-read below starts, because the update closure
                // keeps APPLIED only if it finds this value already set and the report approved;
                // in every other case it resets the flag to NOT_APPLIED.
                adjustmentAppliedForThisTime = AdjustmentAppliedForThisTime.APPLIED.ordinal

                if(isJapanCenter3()) {
                    // The re-read is launched rather than awaited, so the events below fire
                    // without waiting for it. Passing null means nothing extra runs if the read
                    // fails with 404.
                    apiCoroutineScope.launch(
                        block = RollbookAttendanceViewModelUpdateAttendanceAdjustFormClosure(viewModel, null)
                    )
                }

                // Both !! uses below depend on this assignment leaving a non-null tag.
                statusButtonTag = getCurrentAdjustStatus()

                fireEvent(
                    UpdateUIStatusState(
                        statusButtonTag!!,
                        roleInfoRepository.amIParent(),
                        isReadOnly
                    )
                )

                // Whether in and out times are shown depends on the new status and on the same
                // center check used above.
                val isShowInOutTime = AttendanceMenu.isShowInOutTime(statusButtonTag!!, isJapanCenter3())

                fireEvent(
                    UpdateUiTime(
                        isShowInOutTime, isReadOnly, allInfoUseCase.isAllowedToChangeInAndOutTime()
                    )
                )

                    fireEvent(
                        UpdateUIEtcState(
                            statusIsNotShow(),
                            roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()
                        )
                    )

            }.onFailure {
                if (it.code == 400) {
                    // Only this error code shows the dialog. Any other 400 still returns true,
                    // with no dialog.
                    if (it.errCode == "already_adjustment_report") {
                        showConfirmDialog(
                            null,
                            ViewUtils.getString(R.string.attendance_adjust_already_error_message),
                            ConfirmAction(R.string.confirm) {
                                // Confirming closes the screen with RESULT_OK. The dialog is built
                                // with Cancelable(false, false).
                                finish(RESULT_OK)
                            },
                            null,
                            null,
                            Cancelable(false, false))
                    }
                    return@onFailure true
                }
                // Any failure other than a 400 returns false to onFailure.
                return@onFailure false
            }
        }
    }
}
