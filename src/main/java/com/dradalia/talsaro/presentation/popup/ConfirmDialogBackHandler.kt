/*
 * Callback for a Boolean signal. On false it marks the shared handled flag, resumes the waiting
 * coroutine with SYSTEM_CANCEL and logs it. For any value it then dismisses the dialog held by the
 * ConfirmDialog.
 */
package com.dradalia.talsaro.presentation.popup

import kotlin.jvm.internal.Ref
import logging.LazyLogFacade
import kotlinx.coroutines.CancellableContinuation

class ConfirmDialogBackHandler(
    private val handled: Ref.BooleanRef
    , private val continuation: CancellableContinuation<ConfirmDialog.ACTION>
    , private val dialog: ConfirmDialog
) : (Boolean) -> Unit {
    private val tag: String = ConfirmDialog::class.java.simpleName
    override fun invoke(p1: Boolean) {
        if (p1 == false) {
            handled.element = true
            continuation.resumeWith(
                Result.success(ConfirmDialog.ACTION.SYSTEM_CANCEL)
            )
            LazyLogFacade.debug(tag, SystemCancelLogMessage)
        }
        // This also runs for true, which closes the dialog without resuming the continuation or
        // setting the flag.
        dialog.dialog?.dismiss()
    }
}
