/*
 * Declares the JSON fields that room push messages share, with defaults of version 1, call type
 * ROOM and empty message id, type and room id; subclasses may override roomId.
 */
package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName

internal open class RoomPushCommand : WebSocketPushCommand {
    @SerializedName("version") val version = 1

    @SerializedName("message_id") override val messageId = ""
    @SerializedName("call_type") val callType = CallType.ROOM

    @SerializedName("type") val type = ""
    @SerializedName("room_id") open val roomId = ""
}
