/*
 * Sends the edited UserModel to the user repository from a coroutine and applies the result to the
 * session and the screen. A loading state starts first and is ended on every path. A response
 * carrying a user copies its name, email, phone, privacy flag and subscription into the session
 * repository, records the subscription as an analytics user property, and then closes the screen
 * with a back-press event. A failure shows a non-cancelable dialog for the mismatched-code error
 * and closes the screen directly for any other error.
 */
package com.dradalia.talsaro.myinfo

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.CoroutineScope

/**
 * 사용자 정보 수정 API 호출
 */
internal class MyInfoChangeViewModelApiUpdateUserClosure(
    private val viewModel: MyInfoChangeViewModel,
    private val userModel: UserModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each branch below pairs this with exactly one loadingCompleted call: true only after a
        // user was stored, false otherwise.
        viewModel.loadingStart(-1)

        // Only a non-null body updates the session and closes the screen; a null body only
        // ends loading and leaves the screen open.
        viewModel.userRepository.updateUser(userModel)
            .onSuccess { response ->
                val user = response.body as UserModel?
                if (user != null) {
                    // 확인완료
                    viewModel.memberInfoRepository.setName(user.name)
                    viewModel.memberInfoRepository.setEmail(user.email)
                    viewModel.memberInfoRepository.setPhone(user.phone)
                    viewModel.memberInfoRepository.setUsePrivacy(user.usePrivacy)
                    viewModel.memberInfoRepository.subscription = user.subscription

                    // 구글 애널리틱스
                    val agreePushNotification = if (user.subscription) "동의" else "비동의"
                    // The flag comes from the server's returned user, not from the model that was
                    // sent.
                    GoogleAnalyticsTracker.setUserProperty(
                        "광고수신동의",
                        agreePushNotification
                    )

                    // Loading ends before the back-press event, so the screen closes with loading
                    // already finished.
                    viewModel.loadingCompleted(true)

                    // 화면닫기
                    viewModel.fireEvent(BackPressEvent.INSTANCE)
                } else {
                    viewModel.loadingCompleted(false)
                }
            }
            .onFailure { error ->
                viewModel.loadingCompleted(false)

                // 인증번호가 잘못되었습니다.
                if ("mismatched_code".equals(error.errCode, ignoreCase = true)) {
                    // The match ignores case, and Cancelable(false, false) means the only way out
                    // of the dialog is its confirm action, which then closes the screen.
                    viewModel.showConfirmDialog(
                        R.string.notification,
                        R.string.error_join_mismatched_code,
                        ConfirmAction { viewModel.fireEvent(BackPressEvent.INSTANCE) },
                        null,
                        null,
                        Cancelable(false, false)
                    )
                    true
                } else {  // 화면 종료
                    // Any other error code, including a null one, closes the screen with no
                    // message.
                    viewModel.fireEvent(BackPressEvent.INSTANCE)
                    false
                }
            }
    }
}
