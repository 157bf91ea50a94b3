/*
 * Forwards the captured exception to the completion handler when run; a null handler means nothing
 * happens.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class DirectCallImplStartScreenShareClosure3(
    private val handler: CompletionHandler?,
    private val e: SendBirdException
) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(e)
    }
}
