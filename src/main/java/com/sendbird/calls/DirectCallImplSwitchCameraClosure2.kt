package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

/**
 * Reports a camera switch failure with code ERR_CAMERA_SWITCH; a null handler makes this a no-op.
 */
internal class DirectCallImplSwitchCameraClosure2(private val handler: CompletionHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
    }
}
