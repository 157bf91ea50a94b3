/*
 * Runs one of seven actions for the attendance adjust form, chosen by the selector fixed at
 * construction. Selectors 0 and 1 launch apply and delete requests on the view model's API
 * coroutine scope and return Unit. Selectors 2 to 6 cast the argument to the expected type and
 * pass it to static handlers on the closure classes, returning whatever those handlers return.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import kotlinx.coroutines.launch

class AttendanceFormCallback(private val viewModel: AttendanceAdjustFormViewModel, private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // When isJapanCenter3 is false, returns Unit without starting a request. The same
                // guard applies at 1.
                if ( !viewModel.isJapanCenter3() ) return Unit
                val additionalHeader = hashMapOf<String, String>()
                (viewModel.memberInfoRepository as MemberInfoRepositoryImpl).run {
                    // myName and userNickname are joined with a space. The cast to
                    // MemberInfoRepositoryImpl throws if the repository is any other
                    // implementation.
                    additionalHeader["author_name"] = "$myName $userNickname"
                }

                viewModel.apiCoroutineScope.launch(
                    block = RollbookAttendanceViewModelApiAttendanceAdjustFormApplyClosure(viewModel, additionalHeader)
                )
                Unit
            }
            1 -> {
                if ( !viewModel.isJapanCenter3() ) return Unit
                viewModel.apiCoroutineScope.launch(
                    block = RollbookAttendanceViewModelApiAttendanceAdjustFormDeleteClosure(viewModel)
                )
                Unit
            }
            2 -> {
                // p1 must be a String here. Later branches cast to ApiSuccess or ApiFailure and
                // throw ClassCastException on a mismatch.
                RollbookAttendanceViewModelApiAttendanceAdjustFormApplyClosure.setInput(viewModel, p1 as String)
            }
            3 -> {
                RollbookAttendanceViewModelApiAttendanceAdjustFormApplyClosure.handleAdjustFormApplySuccess(viewModel, p1 as ApiSuccess<*>)
            }
            4 -> {
                RollbookAttendanceViewModelApiAttendanceAdjustFormApplyClosure.handleAdjustFormApplyError(viewModel, p1 as ApiFailure)
            }
            5 -> {
                RollbookAttendanceViewModelApiAttendanceAdjustFormDeleteClosure.handleDeleteSuccess(viewModel, p1 as ApiSuccess<*>)
            }
            else -> {
                // Any selector outside 0 to 5 ends up here.
                RollbookAttendanceViewModelUpdateAttendanceAdjustFormClosure.handleUpdateSuccess(viewModel, p1 as ApiSuccess<*>)
            }
        }
    }
}
