/*
 * Launches a child coroutine in the caller's scope and stores its job in the fragment's
 * showDialogJob. The coroutine suspends until the confirm dialog reports an action and then acts
 * on the result. Visibility is checked twice: once before launching and again after the dialog
 * returns.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.LazyLogFacade

/**
 * Shows the "request failed" dialog while the fragment is visible.
 * Confirming retries [sourceUrl]; cancelling closes the screen.
 */
internal class MainBenefitFragmentShowRequestErrorDialogClosure2(
    private val fragment: MainBenefitFragment,
    private val sourceUrl: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        LazyLogFacade.v(fragment.TAG) { "showRequestErrorDialog, isVisible:${fragment.isVisible}" }
        // When the fragment is not visible, nothing is launched and showDialogJob keeps its
        // previous value.
        if (fragment.isVisible) {
            fragment.showDialogJob =
                coroutineScope.launch {
                    val action =
                        ConfirmDialogBuilder()
                            .with(activity = fragment.requireActivity())
                            .title(StringResourceIds.notification)
                            .content(StringResourceIds.error_request_fail)
                            .cancel(StringResourceIds.cancel)
                            .confirm(StringResourceIds.retry)
                            .build()
                            .suspendShow()
                    // suspendShow returns only after the dialog is resolved, so the fragment may
                    // have been hidden in the meantime; each branch re-checks isVisible before
                    // acting.
                    when (action) {
                        ConfirmDialog.ACTION.USER_CONFIRM ->
                            if (fragment.isVisible) {
                                // sourceUrl may be null and is passed to loadUrl unchanged.
                                fragment.loadUrl(url = sourceUrl)
                            }
                        // SYSTEM_CANCEL is handled the same way as the user's cancel, so both
                        // close the screen; any other action is ignored.
                        ConfirmDialog.ACTION.USER_CANCEL,
                        ConfirmDialog.ACTION.SYSTEM_CANCEL,
                        ->
                            if (fragment.isVisible) {
                                fragment.finish()
                            }
                        else -> Unit
                    }
                }
        }
    }
}
