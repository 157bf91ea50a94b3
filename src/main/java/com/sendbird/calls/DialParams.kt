/*
 * Gathers what is needed to place a call to one callee; each setter assigns a field and returns
 * this instance for chaining.
 */
package com.sendbird.calls

class DialParams(internal val calleeId: String) {
    internal var customItems: Map<String, String>? = null
    internal var holdActiveCall = false
    internal var isVideoCall: Boolean = false
    /**
     * Each instance builds its own CallOptions and SendBirdChatOptions, so a caller that sets
     * neither still gets default objects rather than null.
     */
    internal var callOptions = CallOptions()
    internal var sendBirdChatOptions = SendBirdChatOptions()

    fun setCallOptions(callOptions: CallOptions): DialParams {
        this.callOptions = callOptions
        return this
    }

    fun setCustomItems(customItems: Map<String, String>?): DialParams {
        this.customItems = customItems
        return this
    }

    fun setHoldActiveCall(holdActiveCall: Boolean): DialParams {
        this.holdActiveCall = holdActiveCall
        return this
    }

    fun setSendBirdChatOptions(sendBirdChatOptions: SendBirdChatOptions): DialParams {
        this.sendBirdChatOptions = sendBirdChatOptions
        return this
    }

    fun setVideoCall(isVideoCall: Boolean): DialParams {
        this.isVideoCall = isVideoCall
        return this
    }
}
