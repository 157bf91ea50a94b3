package com.sendbird.calls

import com.google.gson.annotations.SerializedName

/**
 * Whether a room is open or has been deleted.
 */
enum class RoomState(val asString: String) {
    @SerializedName("open")
    OPEN("open"),

    @SerializedName("deleted")
    DELETED("deleted")
}
