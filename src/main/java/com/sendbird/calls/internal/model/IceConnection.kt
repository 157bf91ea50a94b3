/*
 * A plain value holder that toJson writes out under snake_case keys, one key for each constructor
 * field.
 */
package com.sendbird.calls.internal.model

import com.google.gson.JsonObject

internal class IceConnection(
    private val connectionType: String,
    private val relayProtocol: String,
    private val ip: String,
    private val port: Int,
    private val protocol: String,
) {
    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("connection_type", connectionType)
            addProperty("relay_protocol", relayProtocol)
            addProperty("ip", ip)
            addProperty("port", port)
            addProperty("protocol", protocol)
        }
    }
}
