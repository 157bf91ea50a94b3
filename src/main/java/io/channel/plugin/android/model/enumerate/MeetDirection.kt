package io.channel.plugin.android.model.enumerate

import com.google.gson.annotations.SerializedName as JsonName

enum class MeetDirection {
    @JsonName("inbound") Inbound,
    @JsonName("outbound") Outbound,
    ;

    /**
     * True only for Outbound; Inbound gives false.
     */
    fun isOutbound(): Boolean {
        return this == Outbound
    }
}
