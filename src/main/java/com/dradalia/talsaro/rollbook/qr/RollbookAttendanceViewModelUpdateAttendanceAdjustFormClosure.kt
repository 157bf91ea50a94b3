/*
 * Reads the adjustment form from the server. On success with a non-null body it fires an event
 * carrying the form's fields, shows the form layout and recomputes the applied flag. On any
 * failure it hides the layout, resets the flag to NOT_APPLIED and calls the optional callback only
 * for a 404. The apply closure launches this with a null callback.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class RollbookAttendanceViewModelUpdateAttendanceAdjustFormClosure(
    private val viewModel: AttendanceAdjustFormViewModel,
    private val onDeleteSuccess: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            attendanceAdjustFormUseCase.attendanceAdjustFormRead(
                roleInfoRepository.getCenterNo(),
                adjustmentFormId
            )
                .onSuccess {
                    (it.body as AttendanceAdjustFormModel?)?.let { model ->
                        fireEvent(UpdateUiAdjustForm(
                            model.state,
                            model.stateReason,
                            model.estimatedTime,
                            model.memo,
                            model.authorName,
                            model.signature,
                            model.adjustmentReport?.authorName,
                            model.adjustmentReport?.created,
                            roleInfoRepository.amIParent()
                        ))

                        isVisibleAdjustFormLayout.value = true

                        // The flag can stay APPLIED here but can never become APPLIED. For
                        // example, APPLIED with an approved report stays APPLIED. APPLIED with a
                        // missing report, or with isApproved() returning null or false, becomes
                        // NOT_APPLIED. Any other starting value becomes NOT_APPLIED.
                        adjustmentAppliedForThisTime = when {
                            adjustmentAppliedForThisTime == AdjustmentAppliedForThisTime.APPLIED.ordinal -> {
                                model.adjustmentReport?.isApproved()?.let {
                                    if(it) AdjustmentAppliedForThisTime.APPLIED.ordinal
                                    else AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal
                                } ?: AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal
                            }

                            else -> AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal
                        }
                    }
                }
                .onFailure {
                    isVisibleAdjustFormLayout.value = false

                    adjustmentAppliedForThisTime = AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal

                    // A 404 is the only failure that runs the callback. Other codes only hide the
                    // layout and reset the flag.
                    if (it.code == 404) {
                        onDeleteSuccess?.invoke()
                    }
                    // Every failure returns true here, whereas the apply closure returns false for
                    // failures other than 400.
                    true
                }
        }
    }
}
