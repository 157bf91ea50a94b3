/*
 * Passes the hold exception, possibly null, to the handler, if present.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class HoldResultTask(
    private val handler: CompletionHandler?,
    private val e: SendBirdException?,
) : () -> Unit {
    override fun invoke() {
        handler?.onResult(e)
    }
}
