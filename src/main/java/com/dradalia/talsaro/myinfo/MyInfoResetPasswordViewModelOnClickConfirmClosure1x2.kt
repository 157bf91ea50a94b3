/*
 * Turns a failed password-change response body into a dialog for the user. It ends loading, logs
 * the body, and parses it as JSON into a map. The map's "error" field then chooses the text: a
 * wrong password, a blocked username, or a blocked IP with a wait shown in minutes. It shows the
 * forgot-password dialog with a tag for either a block or a failure, and returns true. A body that
 * StringHelper.isNotNull rejects returns false and shows no dialog.
 */
package com.dradalia.talsaro.myinfo

import android.text.SpannableStringBuilder
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.R
import logging.LazyLogFacade
import util.StringHelper
import kotlin.math.ceil

class MyInfoResetPasswordViewModelOnClickConfirmClosure1x2(
    private val viewModel: MyInfoResetPasswordViewModel,
) : suspend (String?) -> Boolean {

    override suspend fun invoke(s: String?): Boolean {
        viewModel.loadingCompleted(true)

        // Returning false lets the caller treat the failure as unhandled here.
        return s.takeIf { StringHelper.isNotNull(it) }?.let { loginResponse ->
            LazyLogFacade.w(viewModel.TAG) { formatLoginFailure(loginResponse) }
            // These defaults stay in place for every case except blocked_ip.
            var message = R.string.find_forget_password
            var title = R.string.cancel
            val customMessage = SpannableStringBuilder()
            // Declared outside the try so the tag choice below can still read it. It stays null if
            // parsing throws.
            var errorMap: HashMap<*, *>? = null

            try {
                errorMap = CommonClass.fromJSon(HashMap::class.java, loginResponse)
                val error = errorMap?.get("error") as? String
                // An error value that matches no branch appends nothing, so the dialog shows the
                // defaults with an empty custom message.
                when {
                    "invalid_grant".equals(error, ignoreCase = true) -> {
                        customMessage.append(ViewUtils.getString(R.string.fail_verify_wrong_password) + "\n\n")
                        customMessage.append(ViewUtils.getString(R.string.fail_verify_desc_auth))
                    }
                    "blocked_username".equals(error, ignoreCase = true) -> {
                        customMessage.append(ViewUtils.getString(R.string.fail_verify_over_10_reset_pw_1) + "\n\n")
                        customMessage.append(ViewUtils.getString(R.string.fail_verify_over_10_reset_pw_2) + " ")
                        customMessage.append(ViewUtils.getString(R.string.fail_verify_over_10_end_1_auth) + "\n")
                        customMessage.append(ViewUtils.getString(R.string.fail_verify_over_10_end_2))
                    }
                    "blocked_ip".equals(error, ignoreCase = true) -> {
                        // remaining_time is in seconds; shown to the user in whole minutes
                        val remainingMinutes = ceil((errorMap!!["remaining_time"] as Double) / 60)
                        message = -1
                        title = R.string.confirm
                        // A remaining_time of 61.0 gives ceil(1.0167) = 2.0, so the text shows 2
                        // minutes.
                        customMessage.append(
                            ViewUtils.getString(
                                R.string.fail_login_by_ip_block_for_user_password,
                                remainingMinutes.toInt()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Catches parse failures and a missing or non-Double remaining_time. In that
                // blocked_ip case the cast throws before message and title change, so the defaults
                // remain.
                customMessage.append(ViewUtils.getString(R.string.forgot_id_question))
            }

            // The block tag appears only when the parsed error is exactly "blocked_ip". A null map
            // gives the fail tag.
            viewModel.showDialogPasswordForgot(
                message,
                title,
                customMessage,
                if ("blocked_ip" == errorMap?.get("error")) "passwordSetting|block" else "passwordSetting|fail"
            )
            return true
        } ?: false
    }

    companion object {
        fun formatLoginFailure(loginResponse: String?): String =
            "[fail] LoginResponse =" + loginResponse
    }
}
