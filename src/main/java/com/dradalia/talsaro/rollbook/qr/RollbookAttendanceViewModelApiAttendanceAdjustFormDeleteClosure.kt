/*
 * Deletes the view model's adjustment form. On success it calls updateAttendanceAdjustForm with a
 * callback. For a form dated after today, that callback fires status and time events using status
 * -2 and then finishes with result code 10001.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import kotlinx.coroutines.CoroutineScope

internal class RollbookAttendanceViewModelApiAttendanceAdjustFormDeleteClosure(
    private val viewModel: AttendanceAdjustFormViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            val response = attendanceAdjustFormUseCase.attendanceAdjustFormDelete(
                roleInfoRepository.getCenterNo(), adjustmentFormId
            )

            response.onSuccess {
                updateAttendanceAdjustForm {
                    // For forms not after today the callback does nothing, so no events fire and
                    // the screen stays open.
                    if (isAfterToday) {
                        fireEvent(UpdateUIStatusState(
                            -2,
                            roleInfoRepository.amIParent(),
                            isReadOnly
                        ))

                        // The in and out time visibility is computed from the same -2 status sent
                        // just above.
                        fireEvent(UpdateUiTime(AttendanceMenu.isShowInOutTime(-2, isJapanCenter3()), isReadOnly, allInfoUseCase.isAllowedToChangeInAndOutTime()))
                        finish(10001)
                    }
                }
            }
        }
    }
}
