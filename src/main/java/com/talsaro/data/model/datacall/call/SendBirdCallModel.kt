/*
 * Holds mutable call state, the session id and pending dial, accept and local-video requests as
 * flags, plus string extras in customItems.
 */
package com.talsaro.data.model.datacall.call

data class SendBirdCallModel
    (
    var callState: STATE? = null
    //
    // session
    //
    , var callId: String? = null
    //
    // dialing
    //
    , var isVideoCall: Boolean? = null
    , var calleeIdToDial: String? = null
    , var doDial: Boolean? = false
    //
    // accept
    //
    , var doAccept: Boolean? = false
    //
    // localVideo
    //
    , var doLocalVideoStart: Boolean? = false
    //
    // etc
    //
    , var customItems: Map<String, String> = HashMap()

) {

    // Lifecycle phases stored in callState, which stays null until set.
    enum class STATE {
        STATE_ACCEPTING,
        STATE_OUTGOING,
        STATE_CONNECTED,
        STATE_ENDING,
        STATE_ENDED,
        STATE_UNKNOWN
    }


}
