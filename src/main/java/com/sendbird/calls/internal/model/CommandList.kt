/*
 * Gson model for a direct call's server payload: ids, user role, a raw signal sequence and a call
 * snapshot. getCommands parses each array element through CommandFactory and keeps the non-null
 * results. acceptResponse and declineResponse reparse the whole list on each access and return the
 * first command of their type, or null.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.directcall.AcceptResponse
import com.sendbird.calls.internal.command.directcall.DeclineResponse
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

internal class CommandList {
    @SerializedName(value = "call_id")
    val callId: String = ""

    @SerializedName(value = "caller_client_id")
    val callerClientId: String = ""

    @SerializedName(value = "callee_client_id")
    val calleeClientId: String = ""

    @SerializedName(value = "user_role")
    var userRole: DirectCallUserRole? = null
        /**
         * The private setters leave these fields to be filled only by deserialization.
         */
        private set

    @SerializedName(value = "signal_seq")
    var commandsAsJson: JsonArray? = null
        private set

    @SerializedName(value = "signal_snapshot")
    var snapshot: DirectCallSnapshot? = null
        private set

    fun getCommands(): List<Command> {
        val list = arrayListOf<Command>()
        // Any exception stops parsing and keeps the commands parsed so far, so a bad element drops
        // itself and every element after it.
        try {
            commandsAsJson?.forEach {
                val jsonObject = it.asJsonObject
                CommandFactory.parseDirectCallPushCommand(jsonObject)?.let { command ->
                    list.add(command)
                }
            }
        } catch (ignored: Exception) {}

        return list
    }

    /**
     * The getter reparses the signal sequence on every read, so a cached copy avoids repeated
     * parsing.
     */
    val acceptResponse: AcceptResponse?
        get() {
            getCommands().forEach {
                if (it is AcceptResponse) return it
            }
            return null
        }

    val declineResponse: DeclineResponse?
        get() {
            getCommands().forEach {
                if (it is DeclineResponse) return it
            }
            return null
        }

    /**
     * Calls getCommands, so printing this also parses the whole sequence.
     */
    override fun toString(): String {
        return "CommandList[callId: $callId, callerClientId: $callerClientId, calleeClientId: $calleeClientId, " +
            "userRole: $userRole, Commands: ${getCommands()}]"
    }
}
