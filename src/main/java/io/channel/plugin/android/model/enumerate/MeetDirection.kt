/*
 * Gson maps the two constants to "inbound" and "outbound"; isOutbound is true only for Outbound.
 */
package io.channel.plugin.android.model.enumerate

import com.google.gson.annotations.SerializedName

enum class MeetDirection {
    @SerializedName("inbound") Inbound,
    @SerializedName("outbound") Outbound,
    ;

    fun isOutbound(): Boolean {
        return this == Outbound
    }
}
