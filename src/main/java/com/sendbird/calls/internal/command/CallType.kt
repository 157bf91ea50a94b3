package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName

/**
 * The kind of call a push is about; only room pushes name it.
 */
internal enum class CallType {
    @SerializedName("room")
    ROOM
}
