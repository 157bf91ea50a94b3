/*
 * Cancel callback for a ConfirmDialog. It sets the shared handled flag, resumes the suspended
 * caller with a cancel action chosen from the Boolean, logs that action and dismisses the dialog
 * if one is present.
 */
package com.dradalia.talsaro.presentation.popup

import kotlin.jvm.internal.Ref
import logging.LazyLogFacade
import kotlinx.coroutines.CancellableContinuation

class ConfirmDialogCancelHandler(
    private val handled: Ref.BooleanRef
    , private val continuation: CancellableContinuation<ConfirmDialog.ACTION>
    , private val dialog: ConfirmDialog
) : (Boolean) -> Unit {
    private val tag: String = ConfirmDialog::class.java.simpleName
    override fun invoke(p1: Boolean) {
        handled.element = true
        // Here true maps to USER_CANCEL and false maps to SYSTEM_CANCEL, so the caller can tell a
        // user's cancel from a system one.
        val actionResult = when (p1) {
            true -> ConfirmDialog.ACTION.USER_CANCEL
            false -> ConfirmDialog.ACTION.SYSTEM_CANCEL
        }

        continuation.resumeWith(Result.success(actionResult))
        LazyLogFacade.debug(tag, ConfirmActionResultMessage(actionResult))
        dialog.dialog?.dismiss()
    }
}
