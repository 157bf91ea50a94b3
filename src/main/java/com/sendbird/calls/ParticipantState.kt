package com.sendbird.calls

import com.google.gson.annotations.SerializedName

/**
 * A room participant's state: in the room, connected to its media, or gone.
 */
enum class ParticipantState {
    @SerializedName("entered")
    ENTERED,

    @SerializedName("connected")
    CONNECTED,

    @SerializedName("exited")
    EXITED
}
