/*
 * Reply to the endpoint update: the server's endpoint id and the answer SDP, taken from the sdp
 * field.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.google.gson.annotations.SerializedName

internal class UpdateEndpointResponse(
    @SerializedName("endpoint_id")
    internal val endpointId: String,
    @SerializedName("sdp")
    internal val answerSdp: String
) : RoomResponse()
