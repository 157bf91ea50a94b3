/*
 * Handles clicks for two fragments by action code: 0 opens the web password-reset page unless in
 * trial mode, 1 submits the password fields, and any other code requests a resent verification
 * code.
 */
package com.dradalia.talsaro.myinfo

import android.content.Intent
import android.net.Uri
import android.view.View
import app.config.AppConfig
import app.url.ServiceUrls
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.WebviewActivity
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM

class ResendCodeClickListener(private val host: BaseFragmentBVM<*, *>, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Actions 0 and 1 cast the host to the reset-password fragment, so any other host
                // type there throws ClassCastException.
                val fragment = host as MyInfoResetPasswordFragment
                if (fragment.memberInfoRepository.isTrial()) {
                    fragment.showToast(fragment.getString(StringResourceIds.not_available_in_trial_mode))
                } else {
                    val i = Intent(fragment.context, WebviewActivity::class.java)
                    // The user name is URL-encoded so characters such as spaces or & cannot break
                    // the query string.
                    i.putExtra("url", ServiceUrls.getServiceWeb(AppConfig.instance.scheme) + "/account/reset-password?is_mobile=true&username=" + Uri.encode(fragment.memberInfoRepository.userName))
                    i.putExtra("mode", 2)
                    fragment.startActivity(i)
                }
            }
            1 -> {
                val fragment = host as MyInfoResetPasswordFragment
                // Passes the current password, then the new password and its repeat, in that
                // order.
                fragment.viewModel.onClickConfirm(fragment.binding.edtCurrentPassword.text.toString(), fragment.binding.edtNewPassword.text.toString(), fragment.binding.edtNewPassword2.text.toString())
            }
            else -> {
                (host as VerificationCodeFragment).viewModel.onClickResendCode()
            }
        }
    }
}
