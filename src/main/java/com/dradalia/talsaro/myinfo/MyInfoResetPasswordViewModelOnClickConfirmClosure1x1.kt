/*
 * Asks the user to confirm a password change before it is sent. When invoked, it ends the loading
 * state and shows a confirm dialog with a title, a message, a confirm action and a cancel action.
 * Confirming calls the companion function, which hands the captured password model to
 * apiUserPassword.
 */
package com.dradalia.talsaro.myinfo

import com.talsaro.data.model.user.PasswordModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction

class MyInfoResetPasswordViewModelOnClickConfirmClosure1x1(
    private val viewModel: MyInfoResetPasswordViewModel,
    private val passwordModel: PasswordModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Loading ends before the dialog opens; no request is sent until the user confirms.
        viewModel.loadingCompleted(true)
        viewModel.showConfirmDialog(
            R.string.password_change_confirm_dialog_title,
            R.string.password_change_confirm_dialog_message,
            ConfirmAction(
                listener = { confirmPasswordChange(viewModel, passwordModel, it) }
            ),
            CancelAction(R.string.cancel)
        )
    }

    companion object {
        // Runs when the user confirms the password change dialog
        fun confirmPasswordChange(model: MyInfoResetPasswordViewModel, passwordModel: PasswordModel, input: String) {
            // Only the password model captured when the dialog was built is passed on, not the
            // listener's input string.
            model.apiUserPassword(passwordModel)
        }
    }
}
