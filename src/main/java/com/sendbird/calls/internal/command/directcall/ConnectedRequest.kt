/*
 * Signaling message reporting that the connection for a call is up: the data object holds the call
 * id, the ICE connection's JSON and a flag marking a reconnect, and no acknowledgement is
 * requested.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.model.IceConnection
import com.google.gson.JsonObject

internal class ConnectedRequest(
    private val callId: String,
    private val iceConnection: IceConnection,
    private val isReconnect: Boolean
) : DirectCallRequest(Constants.SGNL, Constants.TYPE_CONNECTED) {

    override fun getDataObject(): JsonObject {
        return JsonObject().also {
            it.addProperty("call_id", callId)
            it.add("connection", iceConnection.toJson())
            it.addProperty("reconnect", isReconnect)
        }
    }

    override fun isAckRequired(): Boolean {
        return false
    }
}
