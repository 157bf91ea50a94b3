/*
 * Confirm callback for a ConfirmDialog. It sets the shared handled flag, resumes the suspended
 * caller with USER_CONFIRM, logs it and dismisses the dialog if one is present.
 */
package com.dradalia.talsaro.presentation.popup

import kotlin.jvm.internal.Ref
import logging.LazyLogFacade
import kotlinx.coroutines.CancellableContinuation

class ConfirmDialogConfirmHandler(
    private val handled: Ref.BooleanRef
    , private val continuation: CancellableContinuation<ConfirmDialog.ACTION>
    , private val dialog: ConfirmDialog
) : (String) -> Unit {
    private val tag: String = ConfirmDialog::class.java.simpleName
    /**
     * The input text is ignored, so every call yields the same USER_CONFIRM result.
     */
    override fun invoke(input: String) {
        handled.element = true
        continuation.resumeWith(
            Result.success(ConfirmDialog.ACTION.USER_CONFIRM)
        )
        LazyLogFacade.debug(tag, UserConfirmLogMessage)
        dialog.dialog?.dismiss()
    }
}
