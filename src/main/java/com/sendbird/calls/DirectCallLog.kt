package com.sendbird.calls

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents call history for a direct call.
 *
 * @property callId A call ID.
 * @property startedAt The Unix timestamp of the moment when the call connected.
 * @property endedAt The Unix timestamp of the moment when the call ended.
 * @property duration The call's duration.
 * @property myRole Your user role in the call.
 * @property endedUserId The [DirectCallUser.userId] of the user who ended the call.
 * @property users A list of the user who participated in the call.
 * @property endResult The result of the call.
 * @property isVideoCall Whether the call is a video call or not.
 * @property customItems A set of key-value pairs of custom keys and values used to provide additional parameters for the call.
 */
class DirectCallLog internal constructor(
    @SerializedName("call_id")
    val callId: String? = null,
    @SerializedName("started_at")
    val startedAt: Long = 0,
    @SerializedName("ended_at")
    val endedAt: Long = 0,
    @SerializedName("duration")
    val duration: Long = 0,
    @SerializedName("user_role")
    val myRole: DirectCallUserRole? = null,
    @SerializedName("ended_by")
    val endedUserId: String? = null,
    @SerializedName("participants")
    val users: List<DirectCallUser> = emptyList(),
    @SerializedName("end_result_ex")
    val endResult: DirectCallEndResult = DirectCallEndResult.NONE,
    @SerializedName("is_video_call")
    val isVideoCall: Boolean = false,
    @SerializedName("custom_items")
    val customItems: Map<String, String>? = null,
    val isFromServer: Boolean = true
) : Serializable {
    /**
     * Filled only by Gson from "call_relay"; the private setter keeps outside code from changing
     * it, and it stays null when the field is absent.
     */
    @SerializedName("call_relay")
    internal var relayProtocol: String? = null
        /**
         * Gson writes the field by reflection, so the private setter does not stop
         * deserialization.
         */
        private set

    /**
     * Gets the [DirectCallUser] who started the call.
     */
    val caller: DirectCallUser?
        get() = users.firstOrNull { it.role == DirectCallUserRole.CALLER }

    /**
     * Gets the [DirectCallUser] who was called by [caller].
     */
    val callee: DirectCallUser?
        get() = users.firstOrNull { it.role == DirectCallUserRole.CALLEE }

    /**
     * Gets the [DirectCallUser] who ended the call.
     */
    val endedBy: DirectCallUser?
        get() = users.firstOrNull { it.userId == endedUserId }
}
