package com.sendbird.calls.internal.pc

import org.webrtc.MediaConstraints
import org.webrtc.SessionDescription

/**
 * The size video is captured and recorded at unless a call sets another.
 */
internal val DEFAULT_RESOLUTION: Resolution = Resolution.RESOLUTION_720P

/**
 * The WebRTC field trials the parameters ask for: FlexFEC when it is enabled, none otherwise.
 */
internal fun getFieldTrials(parameters: PeerConnectionParameters): String =
    if (parameters.videoFlexfecEnabled) "WebRTC-FlexFEC-03-Advertised/Enabled/WebRTC-FlexFEC-03/Enabled/" else ""

/**
 * Offer and answer constraints; an ICE restart is asked for only when isIceRestart is true.
 */
internal fun getMediaConstraints(isIceRestart: Boolean): MediaConstraints = MediaConstraints().apply {
    if (isIceRestart) {
        mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
    }
}

/**
 * The codec name as it stands in SDP rtpmap lines ("H264 High" and "H264 Baseline" are both H264).
 */
internal fun getSdpVideoCodecName(parameters: PeerConnectionParameters): String =
    when {
        parameters.videoCodec.startsWith("H264") -> "H264"
        else -> parameters.videoCodec
    }

internal fun createSessionDescription(type: SessionDescription.Type, description: String): SessionDescription =
    SessionDescription(type, description)

/**
 * Moves the payload types of codec to the front of the audio (isAudio) or video m= line, so the
 * other side picks it first. The SDP is returned unchanged when it has no such line or codec.
 */
internal fun preferCodec(sdp: String, codec: String, isAudio: Boolean): String {
    val lineSeparator = "\r\n"
    val lines = sdp.split(lineSeparator).toMutableList()
    val mediaPrefix = if (isAudio) "m=audio " else "m=video "
    val mLineIndex = lines.indexOfFirst { it.startsWith(mediaPrefix) }
    if (mLineIndex == -1) return sdp

    val rtpmap = Regex("^a=rtpmap:(\\d+) ${Regex.escape(codec)}(/.+)?$", RegexOption.IGNORE_CASE)
    val codecPayloadTypes = lines.mapNotNull { rtpmap.find(it)?.groupValues?.get(1) }
    if (codecPayloadTypes.isEmpty()) return sdp

    // m=<media> <port> <proto> <payload types...>
    val parts = lines[mLineIndex].split(" ")
    if (parts.size <= 3) return sdp
    val header = parts.subList(0, 3)
    val payloadTypes = parts.subList(3, parts.size)
    val reordered = codecPayloadTypes.filter { it in payloadTypes } + payloadTypes.filter { it !in codecPayloadTypes }
    lines[mLineIndex] = (header + reordered).joinToString(" ")
    return lines.joinToString(lineSeparator)
}
