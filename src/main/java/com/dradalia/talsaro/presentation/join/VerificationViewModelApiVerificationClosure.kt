/*
 * Submits the entered verification code and reacts to the outcome. It sets the code on the
 * verification model built for the current contact and sends it to the mail or SMS verify
 * endpoint. Success stops the resend timer, readies resend, stores the code and picks the next
 * step; failure vibrates, clears the code and fills errorText from the parsed error body.
 */
package com.dradalia.talsaro.presentation.join

import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import util.StringHelper

internal class VerificationViewModelApiVerificationClosure(
    private val viewModel: VerificationViewModel,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.hideKeyboard()
        val verificationModel = viewModel.getVerificationModel(viewModel.contact)
        verificationModel.code = code
        // A null or empty phone selects the mail endpoint, so a model carrying both email and
        // phone is verified by SMS.
        val response = if (verificationModel.phone.isNullOrEmpty()) {
            viewModel.verificationRepository.createVerificationMailVerify(verificationModel)
        } else {
            viewModel.verificationRepository.createVerificationSmsVerify(verificationModel)
        }

        response.suspendOnSuccess {
            viewModel.hideKeyboard()
            viewModel.stopResendWaitTimer()
            viewModel.readyResendState()
            viewModel.hideKeyboard()
            viewModel.setVerificationCode(code)

            // The join flow takes precedence over reset; when neither flag is set, the code is
            // used to update the existing user's email or phone.
            if (viewModel.isJoinProcess) {
                viewModel.fireEvent(MoveJoinIdPwdFragment(viewModel.userModelString))
            } else if (viewModel.isReset) {
                viewModel.fireEvent(JoinStateSingleton.INSTANCE)
            } else {
                val userModel = UserModel()
                // Only one of email or phone is set here, chosen by isEmail, and the other is left
                // as UserModel creates it.
                if(viewModel.isEmail(viewModel.contact)) userModel.email = viewModel.contact else userModel.phone = viewModel.contact
                userModel.code = code
                viewModel.apiUpdateUser(userModel)
            }
        }.suspendOnFailure { failure ->
            viewModel.hapticService.vibrate(100)
            viewModel.setVerificationCode(null)
            // Both the stored code and the input field are cleared, so the user has to type the
            // code again.
            viewModel.verificationCode.value = ""
            viewModel.visibleErrorText.value = true
            try {
                if (StringHelper.isNotNull(failure.errorMessage)) {
                    val response = CommonClass.fromJSon(VerificationErrorModel::class.java, failure.errorMessage)
                    val errors = response?.errors

                    when {
                        errors != null -> {
                            val tryCount = errors["try_count"]
                            // a missing try_count counts as invalidated input
                            val errCnt = if (tryCount != null) {
                                // A non-numeric try_count makes toInt throw and lands in the catch
                                // below, which shows the mismatch message. For example "2" gives 2
                                // and the mismatch text, while "-1" gives the invalidated text.
                                tryCount.toInt()
                            } else {
                                -1
                            }
                            viewModel.errorText.value = if (errCnt < 0) {
                                ViewUtils.getString(StringResourceIds.verification_code_input_has_benn_invalidated)
                            } else {
                                ViewUtils.getString(StringResourceIds.enter_verification_code_not_matching)
                            }
                            if (viewModel.isJoinProcess) {
                                // The raw try_count string goes into the label, so a missing count
                                // is logged as verificationCode|null.
                                GoogleAnalyticsTracker.trackEvent("join", "false", "verificationCode|${tryCount}")
                            }
                        }
                        else -> {
                            viewModel.errorText.value = ViewUtils.getString(StringResourceIds.enter_verification_code_not_matching)
                        }
                    }
                } else {
                    viewModel.errorText.value = ViewUtils.getString(StringResourceIds.enter_verification_code_not_matching)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                viewModel.errorText.value = ViewUtils.getString(StringResourceIds.enter_verification_code_not_matching)
            }
            true
        }
    }
}
