/*
 * Carries a call channel id, a numeric status and greeting text read from JSON; status has no
 * SerializedName, so its JSON key is the field name.
 */
package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataCall(
    @Expose @SerializedName("channel")
    var channelId: String? = null,
    @Expose
    var status: Int? = null,
    @Expose @SerializedName("greeting_title")
    var greetingTitle: String? = null,
    @Expose @SerializedName("greeting_content")
    var greetingContent: String? = null
) {
    /**
     * Maps status numbers to states; isUnderSdk covers ON_CONNECT and ON_COMPLETE, and isOccupied
     * also counts ON_RECEIVE.
     */
    enum class Status(val value: Int) {
        ON_CONNECT(0), ON_COMPLETE(1), DISCONNECTED(2), NOT_COMPLETED(3), ON_RECEIVE(4), NETWORK_DISCONNECTED(5);

        fun isUnderSdk(): Boolean = when(this) {
            ON_CONNECT, ON_COMPLETE -> true
            else -> false
        }

        fun isOccupied() = when(this) {
            ON_CONNECT, ON_COMPLETE, ON_RECEIVE -> true
            else -> false
        }
    }
}
