/*
 * Passes the cancelled flag it is invoked with to CompletionCallback.onCancelled.
 */
package com.dradalia.talsaro.notice

import com.dradalia.talsaro.presentation.popup.CompletionCallback

internal class CancelHandler(
    private val callback: CompletionCallback
) : (Boolean) -> Unit {

    override fun invoke(cancelled: Boolean) {
        callback.onCancelled(cancelled)
    }
}
