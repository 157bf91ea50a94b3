package com.dradalia.talsaro.presentation.popup

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.r_2
import logging.LazyLogFacade

/**
 * Callback run when the dialog closes; it resumes the waiting coroutine with CLOSED unless the
 * shared flag says a result was already delivered.
 */
class ResumeOnClose(
    val closedFlag: Ref.BooleanRef,
    val continuation: r_2<ConfirmDialog.ACTION>,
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
