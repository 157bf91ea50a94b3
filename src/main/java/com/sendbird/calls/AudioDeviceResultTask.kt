/*
 * Passes a stored exception, possibly null, to the completion handler, if present.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class AudioDeviceResultTask(
    private val handler: CompletionHandler?,
    private val e: SendBirdException?,
) : () -> Unit {
    override fun invoke() {
        handler?.onResult(e)
    }
}
