/*
 * Holds one ICE candidate; toJson writes the same snake_case keys as the SerializedName
 * annotations, so both forms match.
 */
package com.sendbird.calls.internal.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

internal class Candidate(
    @SerializedName("sdp") internal val sdp: String,
    @SerializedName("sdp_mline_index") internal val sdpMLineIndex: Int,
    @SerializedName("sdp_mid") internal val sdpMid: String,
) {
    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("sdp", sdp)
            addProperty("sdp_mline_index", sdpMLineIndex)
            addProperty("sdp_mid", sdpMid)
        }
    }
}
