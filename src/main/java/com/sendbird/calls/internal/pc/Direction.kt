/*
 * Names the four media directions with their string forms, converts each to a WebRTC transceiver
 * direction, and tells whether a direction sends or receives media.
 */
package com.sendbird.calls.internal.pc

import org.webrtc.RtpTransceiver

internal enum class Direction(val asString: String) {
    SEND_RECV("sendrecv"),
    SEND_ONLY("sendonly"),
    RECV_ONLY("recvonly"),
    NONE("none");

    fun toRtpTransceiverDirection(): RtpTransceiver.RtpTransceiverDirection =
        when (this) {
            SEND_RECV -> RtpTransceiver.RtpTransceiverDirection.SEND_RECV
            SEND_ONLY -> RtpTransceiver.RtpTransceiverDirection.SEND_ONLY
            RECV_ONLY -> RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
            // NONE becomes INACTIVE, and both isSendable and isReceivable return false for it.
            NONE -> RtpTransceiver.RtpTransceiverDirection.INACTIVE
        }

    val isSendable: Boolean
        get() = this == SEND_RECV || this == SEND_ONLY

    val isReceivable: Boolean
        get() = this == SEND_RECV || this == RECV_ONLY
}
