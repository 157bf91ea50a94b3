/*
 * Builds a PUT to the single-token push path that sends the device's manufacturer and OS, with
 * system_push_enabled set to true, and reads the reply as UpdatePushTokenResponse.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.command.ApiRequest.HttpRequestMethod
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.model.PushDeviceInfo
import com.sendbird.calls.internal.util.urlEncodeUTF8
import com.google.gson.JsonObject

internal class UpdatePushTokenRequest(
    userId: String,
    pushToken: String,
    private val pushDeviceInfo: PushDeviceInfo,
    pushTokenType: PushTokenType,
) : ApiRequest, Respondable<UpdatePushTokenResponse> {

    /**
     * Fixed at construction, and pushToken is kept only inside this path because it is not a
     * property; unlike userId, it is not passed through urlEncodeUTF8.
     */
    override val url: String = "/v1/users/${userId.urlEncodeUTF8()}/push/${pushTokenType.value}/$pushToken"
    override val method: HttpRequestMethod
        get() = HttpRequestMethod.PUT
    override val payload: String
        get() = CommandFactory.gson.toJson(JsonObject().apply {
            addProperty("device_manufacturer", pushDeviceInfo.deviceManufacturer)
            addProperty("device_os", pushDeviceInfo.deviceOs)
            addProperty("system_push_enabled", true)
        })
    override val isSessionTokenRequired: Boolean
        get() = true

    override val responseClass = UpdatePushTokenResponse::class.java
}
