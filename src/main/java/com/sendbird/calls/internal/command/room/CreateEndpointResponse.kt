/*
 * Reply to CreateEndpointRequest, mapping the JSON fields endpoint_id and sdp onto endpointId and
 * the answer SDP.
 */
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse
import com.google.gson.annotations.SerializedName

internal class CreateEndpointResponse(
    @SerializedName("endpoint_id")
    internal val endpointId: String,
    @SerializedName("sdp")
    internal val answerSdp: String
) : RoomResponse()
