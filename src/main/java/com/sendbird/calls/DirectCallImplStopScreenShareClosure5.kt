/*
 * Calls the completion handler, if one was given, with a null error and nothing else.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class DirectCallImplStopScreenShareClosure5(private val handler: CompletionHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(null)
    }
}
