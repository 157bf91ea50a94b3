/*
 * Builds the POST that reports a dial was received, authenticated by a short-lived token instead
 * of the session token. Its JSON body is a command envelope (version, a fresh request id, command
 * and dial-received type) wrapped around a payload that names the call and how it was delivered.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.model.DeliveryInfo
import com.google.gson.JsonObject
import java.util.UUID

internal class DialReceivedRequest(
    private val callId: String,
    private val deliveryInfo: DeliveryInfo,
    shortLivedToken: String
) : ApiRequest {

    override val isSessionTokenRequired: Boolean = false
    override val shortLivedToken: String = shortLivedToken
    override val url: String = "/v1/action/direct_call"
    override val method: HttpRequestMethod = HttpRequestMethod.POST
    override val payload: String
        get() {
            val obj = JsonObject()
            obj.addProperty("version", 1)
            // A new random id is made on every read of payload, so two reads of the property give
            // different bodies.
            obj.addProperty("request_id", UUID.randomUUID().toString())
            obj.addProperty("cmd", Constants.CALL)
            obj.addProperty("type", Constants.TYPE_DIAL_RCV)

            val payload = JsonObject()
            payload.addProperty("call_id", callId)
            // Push deliveries are reported as "fcm", anything else as the literal "null"
            payload.addProperty("received_type", if (deliveryInfo.type.contains("push")) "fcm" else "null")

            val cDelInfo = JsonObject()
            // The raw delivery type is sent unchanged next to the mapped received_type. For a type
            // "push" the payload is {"call_id":…, "received_type":"fcm",
            // "callee_delivery_info":{"type":"push"}}.
            cDelInfo.addProperty("type", deliveryInfo.type)
            payload.add("callee_delivery_info", cDelInfo)

            obj.add("payload", payload)
            return CommandFactory.gson.toJson(obj)
        }

}
