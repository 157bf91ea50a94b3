/*
 * Routes an untyped callback value to RollbookAttendanceAdjustViewModel work selected by
 * caseIndex. Case 0 launches the form-create closure on the view model's API coroutine scope.
 * Cases 1 to 3 pass save results to static handlers on that closure, case 4 delivers the loaded
 * adjust form, and case 5 finishes. Any other index copies the view model's recentModel into its
 * form fields.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.common.enums.AdjustStateType
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import kotlinx.coroutines.launch

class RollbookAttendanceAdjustCallbackAdapter(
    private val viewModel: RollbookAttendanceAdjustViewModel,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when(caseIndex) {
            0 ->{
                value as String
                // The launch is fire-and-forget: its Job is discarded and Unit is returned at
                // once.
                viewModel.apiCoroutineScope.launch(block = RollbookAttendanceAdjustViewModelApiAttendanceAdjustFormCreateClosure(viewModel))
                Unit
            }
            1 ->{ RollbookAttendanceAdjustViewModelApiAttendanceAdjustFormCreateClosure.onSaveFailed(viewModel, value as ApiSuccess<Unit?>)}
            2 -> { RollbookAttendanceAdjustViewModelApiAttendanceAdjustFormCreateClosure.handleSaveError(viewModel, value as ApiFailure)}
            3 -> { RollbookAttendanceAdjustViewModelApiAttendanceAdjustFormCreateClosure.onSaveSucceeded(viewModel, value as String)}
            4 -> {viewModel.onAdjustFormLoaded(value as ApiSuccess<AttendanceAdjustFormModel>)}
            5 -> {
                value as String
                viewModel.finish()
                Unit
            }
            else -> {
                value as String
                // A NO_INPUT state reason selects TARDY and restores the estimated time; any other
                // reason selects ABSENCE and fires an event carrying that reason.
                if (viewModel.recentModel.stateReason ==  AdjustStateType.NO_INPUT.state) {
                    viewModel.onRadioButtonClicked(AdjustStateType.TARDY)
                    viewModel.estimatedTime.value = viewModel.recentModel.estimatedTime
                } else {
                    viewModel.onRadioButtonClicked(AdjustStateType.ABSENCE)
                    viewModel.fireEvent(AbsenceReasonUpdate(viewModel.recentModel.stateReason))
                }
                // Home education is shown as no input
                viewModel.absenceReason.value = if(viewModel.recentModel.stateReason == AdjustRollBookAbsentState.REASON_HOME_EDU.state) AdjustStateType.NO_INPUT.state else viewModel.recentModel.stateReason

                viewModel.description.value = viewModel.recentModel.memo
                Unit
            }
        }
    }
}
