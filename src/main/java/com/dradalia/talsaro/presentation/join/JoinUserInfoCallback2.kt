/*
 * Routes one untyped callback to a verification-code step chosen by kind: 0 launches the request
 * on the view model's API scope, 1 handles a success and any other value handles a failure.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import kotlinx.coroutines.launch

class JoinUserInfoCallback2(private val viewModel: JoinViewModel, private val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(arg: Any?): Any? {

        return when (kind) {
            0 -> {
                // The result of this cast is unused, so a non-String argument only makes it throw.
                arg as String
                viewModel.apiCoroutineScope.launch(block = JoinUserInfoViewModelRequestVerificationCodeClosure(viewModel))
                Unit
            }
            1 -> {
                JoinUserInfoViewModelRequestVerificationCodeClosure.handleVerificationSuccess(viewModel, arg as ApiSuccess<*>)
            }
            else -> {
                JoinUserInfoViewModelRequestVerificationCodeClosure.handleVerificationFailure(viewModel, arg as ApiFailure)
            }
        }
    }
}
