/*
 * Adapts a CompletionCallback into a (Boolean) -> Unit function by forwarding the flag to
 * onCancelled.
 */
package com.dradalia.talsaro.album

import com.dradalia.talsaro.presentation.popup.CompletionCallback

internal class CancelledCallback(private val callback: CompletionCallback) : (Boolean) -> Unit {

    override fun invoke(cancelled: Boolean) = callback.onCancelled(cancelled)
}
