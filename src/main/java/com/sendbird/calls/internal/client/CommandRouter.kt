/*
 * Routes commands between the API client, the web socket client and the event receiver. Outgoing
 * requests go through send: DirectCallRequests use the socket when it is connected and API-only
 * mode is off, and the API client otherwise, with an optional ack entry that times out after 60
 * seconds; ApiRequests always use the API client. Incoming commands from the socket, FCM pushes,
 * API replies and retrieveCommands enter through handleReceivedCommand, which queues Sequential
 * ones in a per-identifier SequenceManager and passes the rest to route. route hands push and
 * internal commands to CommandRouteTask and response handlers to one single-thread executor, so
 * those run one at a time in submission order. Until init runs, the nullable clients make send,
 * connect and setSessionToken do nothing.
 */
package com.sendbird.calls.internal.client

import android.text.TextUtils
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.DirectCallRequest
import com.sendbird.calls.internal.command.DirectCallSnapshotCommand
import com.sendbird.calls.internal.command.ErrorResponse
import com.sendbird.calls.internal.command.FcmPushCommand
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.command.Request
import com.sendbird.calls.internal.command.Response
import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.command.WebSocketConnectedCommand
import com.sendbird.calls.internal.command.WebSocketRequest
import com.sendbird.calls.internal.command.WebSocketResponse
import com.sendbird.calls.internal.command.directcall.CommandListRequest
import com.sendbird.calls.internal.command.directcall.CommandListResponse
import com.sendbird.calls.internal.command.directcall.OtherDeviceAcceptedPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.util.Logger
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService

internal open class CommandRouter : CommandSender {

    /**
     * Every route task and response handler runs on this one worker thread, so they never overlap
     * and keep their submission order.
     */
    private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Keyed by a Sequential command's identifier; each manager releases its commands to route
     * through its listener.
     */
    private val sequenceManagers = ConcurrentHashMap<String, SequenceManager>()
    /**
     * Pending acks keyed by request id; an entry leaves the map when its WebSocketResponse
     * arrives, when its timer fires, or when a non-sequential API reply comes back.
     */
    private val acks = ConcurrentHashMap<String, AckHandler>()

    private var apiClient: ApiClient? = null
    private var webSocketClient: WebSocketClient? = null
    var eventReceiver: EventReceiver? = null
    /**
     * Null until init supplies the API client, which also makes the caller filter in
     * retrieveCommands compare against null.
     */
    private val clientId: String?
        get() = apiClient?.clientId

    /**
     * One-shot callback for the next socket open, set by connectWebSocket(openListener) and
     * cleared once it fires.
     */
    private var testWebSocketOpenListener: (() -> Unit)? = null
    /**
     * When true, DirectCallRequests go to the API client even while the socket is connected.
     */
    internal var isApiOnlyMode = false

    /**
     * Sequential commands drop e and responseHandler here, because the SequenceManager listener
     * calls route with nulls; a sequential reply reaches its caller only through a matching ack
     * found in route.
     */
    internal open fun handleReceivedCommand(
        command: Command?,
        e: SendBirdException?,
        responseHandler: ((Command?, SendBirdException?) -> Unit)?
    ) {
        if (command is Sequential) {
            // Sequential commands are delivered in order through one SequenceManager per identifier
            val channelId = command.identifier
            val sequenceManager = sequenceManagers[channelId]
            // Two threads seeing no manager for the same identifier at once may each create one;
            // putIfAbsent keeps only the first, and both commands go to that one.
            if (sequenceManager == null) {
                SequenceManager().apply {
                    listener = { route(it as Command, null, null) }
                    (sequenceManagers.putIfAbsent(channelId, this) ?: this).insert(command)
                }
            } else {
                sequenceManager.insert(command)
            }
        } else {
            route(command, e, responseHandler)
        }
    }

    /**
     * Push and internal commands are dispatched as CommandRouteTask and return early; any other
     * command, including null, ends with the handler being invoked on the executor.
     */
    private fun route(
        command: Command?,
        e: SendBirdException?,
        responseHandler: ((Command?, SendBirdException?) -> Unit)?
    ) {
        Logger.v("[CommandRouter] route(command: $command, e: $e)")
        var exception = e
        var handler = responseHandler
        // Only Response commands can replace the error and the handler; other commands fall
        // through with the values passed in.
        when (command) {
            is PushCommand -> {
                runOnSingleThreadPool(CommandRouteTask(this, command, 0))
                return
            }
            is InternalCommand -> {
                runOnSingleThreadPool(CommandRouteTask(this, command, 1))
                return
            }
            is Response -> {
                if (command is ErrorResponse) {
                    // The server's code and message replace any exception passed in.
                    exception = SendBirdException.getSendBirdExceptionWithMessage(command.code, command.message)
                }
                if (command is WebSocketResponse) {
                    val requestId = command.requestId
                    // TextUtils.isEmpty is true for null too, so a response with no request id
                    // keeps the handler passed in.
                    if (!TextUtils.isEmpty(requestId)) {
                        // A response to a pending request goes to the handler that waited for its ack
                        acks.remove(requestId)?.let {
                            it.cancelAckTimer()
                            // The ack's handler overrides the passed one; if the ack already timed
                            // out or was removed, the passed handler, possibly null, is kept.
                            handler = it.responseHandler
                        }
                    }
                }
            }
        }
        // This is queued even for a null handler, in which case invokeResponseHandler does
        // nothing.
        runOnSingleThreadPool { invokeResponseHandler(handler, command, exception) }
    }

    private fun runOnSingleThreadPool(runnable: Runnable) {
        // Once the executor is shut down, tasks are dropped here instead of submitted.
        if (!singleThreadExecutor.isShutdown) {
            singleThreadExecutor.execute(runnable)
        }
    }

    private fun setWebSocketClient(webSocketClient: WebSocketClient?) {
        this.webSocketClient = webSocketClient
        // Each call replaces the listener on the new client; passing null only clears the field.
        webSocketClient?.setWebSocketEventListener(object : WebSocketClient.WebSocketEventListener {
            override fun onOpened() {
                // The test callback fires before WebSocketConnectedCommand is routed and is
                // cleared so it runs at most once.
                testWebSocketOpenListener?.invoke()
                testWebSocketOpenListener = null
                route(WebSocketConnectedCommand(), null, null)
            }

            override fun onClosed() { }
            override fun onCommandReceived(command: Command) {
                // Socket commands enter with no error or handler, so a reply finds its caller's
                // handler through acks.
                handleReceivedCommand(command, null, null)
            }
        })
    }

    /**
     * Also wires the socket's open and command events to this router through setWebSocketClient.
     */
    internal fun init(apiClient: ApiClient, webSocketClient: WebSocketClient, eventReceiver: EventReceiver) {
        Logger.v("[CommandRouter] init()")
        this.apiClient = apiClient
        setWebSocketClient(webSocketClient)
        this.eventReceiver = eventReceiver
    }

    /**
     * Disconnects the socket, then resets the session token on both clients through
     * setSessionToken.
     */
    override fun destroy() {
        Logger.v("[CommandRouter] destroy()")
        webSocketClient?.disconnect()
        setSessionToken("")
    }

    /**
     * The callback is stored before connecting so the open event that follows can fire it.
     */
    internal fun connectWebSocket(openListener: (() -> Unit)?) {
        testWebSocketOpenListener = openListener
        webSocketClient?.connect()
    }

    override fun connectWebSocket() {
        webSocketClient?.connect()
    }

    internal fun disconnectWebSocket() {
        webSocketClient?.disconnect()
    }

    /**
     * Only FcmPushCommand instances are handled; any other command is ignored.
     */
    override fun onPushMessageReceived(command: Command) {
        if (command is FcmPushCommand) {
            handleReceivedCommand(command, null, null)
        }
    }

    /**
     * Fetches pending commands for the given call ids and replays them as if they had just
     * arrived; the handler gets null once every kept list has been handed on, without waiting for
     * the queued tasks to run.
     */
    override fun retrieveCommands(callIds: List<String>, handler: CompletionHandler?) {
        Logger.v("[CommandRouter] retrieveCommands(callIds: $callIds)")
        send(CommandListRequest(callIds)) { response, e ->
            if (response is CommandListResponse) {
                // Example: a list with userRole CALLER whose callerClientId differs from clientId
                // is skipped; every list with another role is kept.
                for (commandList in response.commandLists
                    .filter { it.userRole != DirectCallUserRole.CALLER || clientId == it.callerClientId }) {
                    Logger.v("[CommandRouter] myClientId: $clientId, commandList: $commandList")
                    // A callee list whose calleeClientId belongs to another client means another
                    // device answered or declined.
                    if (commandList.userRole === DirectCallUserRole.CALLEE &&
                        !TextUtils.equals(clientId, commandList.calleeClientId)) {
                        val acceptResponse = commandList.acceptResponse
                        if (acceptResponse != null) {
                            // An accept on another device replaces the whole list, so none of its
                            // commands or its snapshot are replayed.
                            handleReceivedCommand(OtherDeviceAcceptedPushCommand(acceptResponse.callId), null, null)
                            continue
                        }
                        commandList.declineResponse?.let {
                            // Unlike the accept, the decline goes straight to route without
                            // sequencing, and the list's commands and snapshot still follow.
                            route(OtherDeviceDeclinedPushCommand(it), null, null)
                        }
                    }
                    val callId = commandList.callId
                    val snapshot = commandList.snapshot
                    commandList.getCommands().forEach { command ->
                        handleReceivedCommand(command, null, null)
                    }
                    // The snapshot is routed after the list's commands have been handed to
                    // handleReceivedCommand.
                    route(DirectCallSnapshotCommand(callId, snapshot), null, null)
                }
                handler?.onResult(null)
            } else {
                // Any response other than a command list, including a failed request, is reported
                // as error ERR_WRONG_RESPONSE.
                handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE))
            }
        }
    }

    /**
     * A null request or any type other than DirectCallRequest and ApiRequest is ignored, and its
     * handler is never called.
     */
    override fun send(
        request: Request?,
        responseHandler: ((Command?, SendBirdException?) -> Unit)?
    ) {
        if (request is DirectCallRequest) {
            val requestId = request.requestId
            if (request.isResponseRequired() && responseHandler != null) {
                // The ack is registered before sending, so a reply that arrives at once can find
                // it; its 60-second timer starts when it is constructed.
                acks[requestId] = AckHandler(requestId, responseHandler)
            }
            // A missing socket client counts as CLOSED, so the request takes the API path.
            val state = webSocketClient?.connectionState ?: WebSocketClient.ConnectionState.CLOSED
            if (state == WebSocketClient.ConnectionState.CONNECTED && !isApiOnlyMode) {
                webSocketClient?.send(request as WebSocketRequest) { command, e ->
                    handleReceivedCommand(command, e, responseHandler)
                }
            } else {
                // While falling back to the API, a socket that is neither connecting nor connected
                // is asked to connect, so later requests can use it.
                webSocketClient?.run { if (!isConnectingOrConnected) connect() }
                apiClient?.send(request) { command, e ->
                    // A sequential reply finds its handler through the ack once released, so it
                    // keeps the ack until then.
                    if (command !is Sequential) acks.remove(requestId)?.cancelAckTimer()
                    handleReceivedCommand(command, e, responseHandler)
                }
            }
        } else if (request is ApiRequest) {
            // ApiRequests never use the socket or acks; the reply goes straight to
            // handleReceivedCommand with the caller's handler.
            apiClient?.send(request) { response, e ->
                handleReceivedCommand(response, e, responseHandler)
            }
        }
    }

    /**
     * Both clients receive the same token.
     */
    override fun setSessionToken(sessionToken: String) {
        Logger.v("[CommandRouter] setSessionToken()")
        apiClient?.sessionToken = sessionToken
        webSocketClient?.setSessionToken(sessionToken)
    }

    /**
     * Created for each request that needs a reply; route swaps in its handler when the matching
     * WebSocketResponse arrives.
     */
    inner class AckHandler(
        val requestId: String,
        val responseHandler: (Command?, SendBirdException?) -> Unit
    ) {
        /**
         * Each ack owns its own Timer, whose thread runs the timeout task.
         */
        val timer = Timer()

        init {
            // Fails the request if no response arrives within 60 seconds
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Removing the entry first means a late reply for this id finds no ack and
                    // keeps whatever handler route was given.
                    acks.remove(requestId)
                    // A timed-out request reaches its handler with a null command and error
                    // ERR_NO_RESPONSE_DUE_TO_TIMEOUT.
                    handleReceivedCommand(null,
                            SendBirdException.getSendBirdExceptionWithMessage(SendBirdError.ERR_NO_RESPONSE_DUE_TO_TIMEOUT, "Ack Timeout. requestId: $requestId"),
                            responseHandler)
                }
            }, 60000L)
        }

        /**
         * Called by route and send when they take the ack out of the map; Timer.cancel also ends
         * the timer's thread.
         */
        fun cancelAckTimer() {
            timer.cancel()
        }
    }

    companion object {
        @JvmStatic
        fun routePushCommand(commandRouter: CommandRouter, command: Command) {
            commandRouter.eventReceiver?.onPushCommandReceived(command as PushCommand)
        }

        @JvmStatic
        fun routeInternalCommand(commandRouter: CommandRouter, command: Command) {
            // The cast to InternalCommand throws ClassCastException for any other command; nothing
            // happens while eventReceiver is null.
            commandRouter.eventReceiver?.dispatchInternalCommand(command as InternalCommand)
        }

        @JvmStatic
        private fun invokeResponseHandler(
            responseHandler: ((Command?, SendBirdException?) -> Unit)?,
            response: Command?,
            e: SendBirdException?
        ) {
            responseHandler?.invoke(response, e)
        }
    }
}
