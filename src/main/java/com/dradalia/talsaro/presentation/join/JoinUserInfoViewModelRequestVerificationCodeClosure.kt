/*
 * Runs the verification-code request as a suspend function object over a JoinViewModel, so it can
 * be launched with a coroutine scope. It reads the verification data from the view model, calls
 * the repository and reports the outcome through the view model's event and toast methods.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R
import kotlinx.coroutines.CoroutineScope

/**
 * 전화번호가 없으면 이메일로, 있으면 SMS 로 인증번호를 요청한다.
 * 성공 시 [MoveVerificationFragment] 이벤트 발행, 실패 시 네트워크 오류 토스트.
 */
internal class JoinUserInfoViewModelRequestVerificationCodeClosure(
    private val viewModel: JoinViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val verification = viewModel.getVerificationType()

        // A phone that is null and a phone that is "" both take the mail route.
        val response = if (verification.phone.isNullOrEmpty()) {
            viewModel.verificationRepository.createVerificationMail(verification)
        } else {
            viewModel.verificationRepository.createVerificationSms(verification)
        }

        response
            .onSuccess {
                // The user model is serialised at the moment of success, so the event carries its
                // state as it is after the request.
                viewModel.fireEvent(
                    MoveVerificationFragment(
                        jsonUserString = viewModel.getUserModelString(),
                    ),
                )
            }
            .onFailure {
                viewModel.showToast(R.string.msg_error_network)
                true
            }
    }
}
