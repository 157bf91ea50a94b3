/*
 * Declares the calls that send requests, fetch missed commands for call ids, take in push
 * messages, open the WebSocket, set the session token and tear everything down.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.Request

/**
 * What the SDK's parts use to talk to the server.
 */
interface CommandSender {
    /**
     * The handler gets either the reply command or an exception; both the request and the handler
     * may be null.
     */
    fun send(request: Request?, responseHandler: ((Command?, SendBirdException?) -> Unit)?)

    fun retrieveCommands(callIds: List<String>, handler: CompletionHandler?)

    fun onPushMessageReceived(command: Command)

    fun connectWebSocket()

    fun setSessionToken(sessionToken: String)

    fun destroy()
}
