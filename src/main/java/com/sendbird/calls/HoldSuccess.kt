/*
 * Reports a null error to an optional completion handler.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class HoldSuccess(
    private val handler: CompletionHandler?,
) : () -> Unit {
    override fun invoke() {
        handler?.onResult(null)
    }
}
