/*
 * Holds the options used when accepting a call; each setter stores its argument and returns this
 * same instance, so setters chain.
 */
package com.sendbird.calls

class AcceptParams {
    internal var callOptions: CallOptions? = null
    internal var holdActiveCall: Boolean = false

    fun setCallOptions(callOptions: CallOptions): AcceptParams {
        this.callOptions = callOptions
        return this
    }

    fun setHoldActiveCall(holdActiveCall: Boolean): AcceptParams {
        this.holdActiveCall = holdActiveCall
        return this
    }
}
