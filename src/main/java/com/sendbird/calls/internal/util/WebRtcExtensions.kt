/*
 * Short one-line forms of WebRTC objects for the log.
 */
package com.sendbird.calls.internal.util

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

internal fun IceCandidate.toLogFormat(): String = "IceCandidate(sdpMid: $sdpMid, sdpMLineIndex: $sdpMLineIndex, sdp: $sdp)"

/**
 * Only the SDP's length is logged, not its text.
 */
internal fun SessionDescription.toLogFormat(): String = "SessionDescription(type: $type, length: ${description?.length})"
