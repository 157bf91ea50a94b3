/*
 * Carries the fields of a selected local ICE candidate, all nullable. It converts them either to
 * an IceConnection, where nulls become empty strings and port 0, or to a JsonObject with
 * snake_case keys built through addNullable.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.internal.util.addNullable
import com.google.gson.JsonObject

internal class TransportInfo(
    val networkType: String?,

    val ip: String?,

    val port: Int?,

    val protocol: String?,

    val relayProtocol: String?,

    val candidateType: String?
) {

    /**
     * The candidate type is passed on as the connection type.
     */
    fun toIceConnection(): IceConnection {
        return IceConnection(
            connectionType = candidateType.orEmpty(),
            relayProtocol = relayProtocol.orEmpty(),
            ip = ip.orEmpty(),
            port = port ?: 0,
            protocol = protocol.orEmpty()
        )
    }

    fun toJson(): JsonObject {
        return JsonObject().also { json ->
            json.addNullable("network_type", networkType)
            json.addNullable("ip", ip)
            json.addNullable("port", port)
            json.addNullable("protocol", protocol)
            json.addNullable("relay_protocol", relayProtocol)
            json.addNullable("candidate_type", candidateType)
        }
    }
}
