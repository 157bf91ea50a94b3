/*
 * Runs the password-change request as a suspend function that takes a coroutine scope. It starts
 * the view model's loading state, sends the password model through the user repository, and routes
 * the outcome through PasswordResetCallback to the companion handlers. On success, loading ends
 * and navigation back to my info fires. On failure, loading ends and the view model decides
 * whether it handled the error.
 */
package com.dradalia.talsaro.myinfo

import com.talsaro.data.model.user.PasswordModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

class MyInfoResetPasswordViewModelApiUserPasswordClosure(
    private val viewModel: MyInfoResetPasswordViewModel,
    private val passwordModel: PasswordModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingStart(-1)
        // The kinds 0 and 1 make PasswordResetCallback call handleSuccess and handleFailure, and
        // each casts its argument to the matching result type.
        viewModel.userRepository.updateChangeUserPassword(passwordModel)
            .onSuccess(PasswordResetCallback(viewModel, 0))
            .onFailure(PasswordResetCallback(viewModel, 1))
    }

    companion object {
        fun handleSuccess(model: MyInfoResetPasswordViewModel, response: ApiSuccess<*>) {
            // Passes true here and false in handleFailure, so loadingCompleted learns which
            // outcome ended the request.
            model.loadingCompleted(true)
            model.fireEvent(NavigateToMyInfo.INSTANCE)
        }

        /**
         * Reports the failure's code and error body to the view model and returns whether it
         * handled them; false leaves the failure to the common error handler.
         */
        fun handleFailure(model: MyInfoResetPasswordViewModel, error: ApiFailure): Boolean {
            // Loading is ended before onChangedFail runs, whatever that call returns.
            model.loadingCompleted(false)
            return model.onChangedFail(error.code, error.errorBodyString)
        }
    }
}
