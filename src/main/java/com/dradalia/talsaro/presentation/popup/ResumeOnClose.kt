/*
 * Runs when the confirm dialog closes: it resumes the waiting coroutine with CLOSED unless
 * closedFlag is set, then logs. An IllegalStateException, which a continuation that was already
 * resumed throws, is swallowed.
 */
package com.dradalia.talsaro.presentation.popup

import kotlin.jvm.internal.Ref
import logging.LazyLogFacade
import kotlinx.coroutines.CancellableContinuation

class ResumeOnClose(
    val closedFlag: Ref.BooleanRef,
    val continuation: CancellableContinuation<ConfirmDialog.ACTION>,
) : () -> Unit {
    override fun invoke() {
        try {
            if (!closedFlag.element) {
                continuation.resumeWith(Result.success(ConfirmDialog.ACTION.CLOSED))
            }
            LazyLogFacade.debug(
                "ConfirmDialog",
                ClosedLogMessage,
            )
        } catch (e: IllegalStateException) {
            // 상태 예외는 무시한다
        }
    }
}
