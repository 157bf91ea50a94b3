package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

/**
 * Reports a camera switch failure with code 1800401; a null handler makes this a no-op.
 */
internal class DirectCallImplSwitchCameraClosure2(private val handler: CompletionHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(1800401))
    }
}
