/*
 * Produces the data object for an outgoing dial command: the callee, the video flag, audio and
 * video constraints, optional custom items, capabilities and an optional chat channel link. The
 * DirectCallRequest base supplies the command and the dial type, and the request asks for an
 * acknowledgement.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.SendBirdChatOptions
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.model.Capability
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal class DialRequest(
    private val calleeId: String,
    private val isVideoCall: Boolean,
    private val audioConstraints: Boolean,
    private val videoConstraints: Boolean,
    private val customItems: Map<String, String>?,
    private val capabilities: List<Capability>,
    private val sendBirdChatOptions: SendBirdChatOptions?,
): DirectCallRequest(Constants.CALL, Constants.TYPE_DIAL) {

    override fun getDataObject(): JsonObject {
            val obj = JsonObject()
            obj.addProperty("callee_id", calleeId)
            obj.addProperty("is_video_call", isVideoCall)

            val constraintsObj = JsonObject()
            constraintsObj.addProperty("audio", audioConstraints)
            constraintsObj.addProperty("video", videoConstraints)
            obj.add("constraints", constraintsObj)

            // Custom items are added only when the map is non-null and non-empty, so an empty map
            // sends no custom_items key at all.
            customItems?.run {
                if (isNotEmpty()) {
                    val custom = JsonObject()
                    forEach { (k, v) -> custom.addProperty(k, v) }
                    obj.add("custom_items", custom)
                }
            }

            // Capabilities are always sent, as an empty array when the list is empty. Each element
            // is the capability's toString().
            val capabilitiesArr = JsonArray()
            capabilities.forEach { capabilitiesArr.add(it.toString()) }
            obj.add("capabilities", capabilitiesArr)

            // sb_chat is left out when either the options or their channel URL is null.
            sendBirdChatOptions?.channelUrl?.let {
                val sbChatObj = JsonObject()
                sbChatObj.addProperty("channel_url", it)
                obj.add("sb_chat", sbChatObj)
            }

            return obj
        }

    /**
     * An acknowledgement is expected, matching the dial-ack type that DialResponse declares.
     */
    override fun isAckRequired() = true
}
