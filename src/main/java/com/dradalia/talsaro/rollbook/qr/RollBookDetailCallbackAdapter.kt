/*
 * Forwards an untyped callback value to a RollBookDetailViewModel handler chosen by the caseIndex
 * fixed at construction, so one class can stand in for several lambdas. Cases 0 to 4 cast the
 * value to ApiSuccess or ApiFailure and return the handler's result.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import app.prefs.UserPrefStore

class RollBookDetailCallbackAdapter(
    private val viewModel: RollBookDetailViewModel,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                viewModel.onDeleteSuccess(value as ApiSuccess<Unit?>)
            }
            1 -> {
                viewModel.handleDeleteError(value as ApiFailure)
            }
            2 -> {
                viewModel.onDeleteResponse(value as ApiSuccess<Unit?>)
            }
            3 -> {
                viewModel.handleDeleteFailure(value as ApiFailure)
            }
            4 -> viewModel.onInOutTimeLoaded(value as ApiSuccess<InOutTime?>)

            else-> {
                // A value of the wrong type fails at this cast; the string itself is not used.
                value as String
                (viewModel.prefStore as UserPrefStore).setHasEnteredUnIdentifiedAllSign(true)
                viewModel.fireEvent(AllSignRequest(viewModel.allSignTarget))
                Unit
            }
        }
    }
}
