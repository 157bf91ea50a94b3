/*
 * Wraps a view model, an input value and an integer kind as a one-argument function that sends a
 * result to one of three handlers. The kind decides which casts apply, and a type mismatch throws
 * when the function is invoked.
 */
package com.dradalia.talsaro.myinfo

import android.net.Uri
import com.talsaro.data.model.user.PasswordModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.config.AppConfig
import app.url.ServiceUrls

class MyInfoCallback(private val viewModel: BaseViewModel, private val input: Any?, private val kind: Int) : (Any?) -> Any? {
	override fun invoke(output: Any?): Any? = when (kind) {
		0 -> (viewModel as MyInfoChangeViewModel).onVerificationSent(input as UserModel, output as ApiSuccess<*>)
		1 -> MyInfoResetPasswordViewModelOnClickConfirmClosure1x1.confirmPasswordChange(viewModel as MyInfoResetPasswordViewModel, input as PasswordModel, output as String)
		else -> {
			// Kinds other than 0 and 1 land here; the cast throws unless output is a non-null
			// String.
			output as String
			val serviceWeb = ServiceUrls.getServiceWeb(AppConfig.instance.scheme)
			(viewModel as MyInfoResetPasswordViewModel).run {
				fireEvent(
					MoveResetPasswordWebview(
						serviceWeb + "/account/reset-password?is_mobile=true&username=" + Uri.encode(memberInfoRepository.userName),
						input as String,
					),
				)
			}
			Unit
		}
	}
}
