package com.dradalia.talsaro.presentation.entry

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

/**
 * Shows confirm dialog when token login fails; retry via [EntryViewModel.startLoginWithToken].
 *
 * Referenced from [EntryActivity] via `onLoginFailureToken`.
 * `confirm` listener: invokes retry flow.
 */
internal class EntryActivityOnLoginFailureTokenClosure(
    private val activity: EntryActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Touches outside the dialog cannot dismiss it, so the user must confirm before anything
        // moves on.
        ConfirmDialogBuilder()
            .with(activity)
            .content(StringResourceIds.connecting_error_message)
            .confirm(StringResourceIds.confirm) {
                // Each confirm starts another token login, so the dialog can come back on every
                // repeated failure.
                activity.viewModel.startLoginWithToken()
            }
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }
}
