/*
 * Builds the outbound accept message for a direct call: getDataObject turns the constructor
 * arguments into a JSON object holding the call id, a constraints object with audio and video
 * flags, and the capability list, while isAckRequired reports that an acknowledgement is expected.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.model.Capability
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class AcceptRequest(
    private val callId: String,
    private val audioConstraints: Boolean,
    private val videoConstraints: Boolean,
    private val capabilities: List<Capability>
) : DirectCallRequest(Constants.CALL, Constants.TYPE_ACCEPT) {
    private val ackRequired = true

    override fun getDataObject(): JsonObject {
        return JsonObject().also {
            it.addProperty("call_id", callId)
            it.add("constraints", JsonObject().also { constraints ->
                constraints.addProperty("audio", audioConstraints)
                constraints.addProperty("video", videoConstraints)
            })
            // Each capability is written as its toString() text, and an empty list still yields an
            // empty array under capabilities.
            it.add("capabilities", JsonArray().also { array ->
                capabilities.forEach { capability ->
                    array.add(capability.toString())
                }
            })
        }
    }

    override fun isAckRequired() = ackRequired
}
