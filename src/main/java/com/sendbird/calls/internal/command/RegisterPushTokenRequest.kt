/*
 * Builds the POST that registers a user's push token for one token type, sending the token, a
 * uniqueness flag and the device's manufacturer and OS as JSON, with a session token required.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.model.PushDeviceInfo
import com.sendbird.calls.internal.util.urlEncodeUTF8
import com.google.gson.JsonObject

internal class RegisterPushTokenRequest(
    userId: String,
    private val pushToken: String,
    private val isUnique: Boolean,
    private val pushDeviceInfo: PushDeviceInfo,
    pushTokenType: PushTokenType,
) : ApiRequest, Respondable<RegisterPushTokenResponse> {

    /**
     * Fixed at construction, and only userId passes through urlEncodeUTF8.
     */
    override val url: String = "/v1/users/${userId.urlEncodeUTF8()}/push/${pushTokenType.value}"
    override val method: HttpRequestMethod
        get() = HttpRequestMethod.POST
    override val payload: String
        get() = CommandFactory.gson.toJson(JsonObject().apply {
            addProperty("token", pushToken)
            addProperty("is_unique", isUnique)
            // Always sent as true, and because payload is a getter, this JSON string is rebuilt on
            // every read.
            addProperty("system_push_enabled", true)
            addProperty("device_manufacturer", pushDeviceInfo.deviceManufacturer)
            addProperty("device_os", pushDeviceInfo.deviceOs)
        })
    override val isSessionTokenRequired: Boolean
        get() = true

    override val responseClass = RegisterPushTokenResponse::class.java
}
