/*
 * Requests a verification code for the user being edited and, once it is sent, moves to the
 * verification screen. The view model builds the request body from the type and the user. The type
 * decides whether the code goes by mail or by SMS. A failure on either route shows a network-error
 * toast and does not navigate.
 */
package com.dradalia.talsaro.myinfo

import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R
import kotlinx.coroutines.CoroutineScope

/**
 * 이메일, SMS 확인 요청
 */
internal class MyInfoChangeViewModelRequestVerificationCodeClosure(
    private val viewModel: MyInfoChangeViewModel,
    private val type: Int,
    private val userModel: UserModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requestParamBody = viewModel.getRequestParam(type, userModel)

        // type 2 는 메일, 그 외는 SMS
        val response =
            if (type != 2) {
                // Every type other than 2, for example 0 or 1, takes the SMS route.
                viewModel.verificationRepository.createVerificationSms(requestParamBody)
            } else {
                viewModel.verificationRepository.createVerificationMail(requestParamBody)
            }

        response.onSuccess {
            // The user travels as JSON together with the view model's isReset value as it is at
            // success time.
            viewModel.fireEvent(MoveVerificationFragment(userModel.toJson(), viewModel.isReset))
        }.onFailure {
            viewModel.showToast(R.string.msg_error_network)
            true
        }
    }
}
