/*
 * Keeps one OkHttp WebSocket to a fixed url, authenticated by client id and session token headers,
 * and tracks it as CLOSED, CONNECTING or CONNECTED. connect() opens it only when closed and a
 * token is set. onOpen marks it connected and tells the listener. Messages that parse to no
 * command are dropped. A close or failure of the current socket resets the state and reports
 * onClosed. disconnect() closes with code 1000 without telling the listener. send() writes the
 * request's payload and reports only failures to its handler.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.ApiRequest
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.WebSocketRequest
import com.sendbird.calls.internal.util.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The WebSocket to the calls server: requests go out in the same envelope as over HTTP, and every
 * message that comes in is parsed into a command for the listener.
 */
internal class WebSocketClient(
    private val url: String,
    private val clientId: String,
    private val okHttpClient: OkHttpClient = OkHttpClient()
) {
    enum class ConnectionState { CONNECTING, CONNECTED, CLOSED }

    interface WebSocketEventListener {
        fun onOpened()
        fun onClosed()
        fun onCommandReceived(command: Command)
    }

    /**
     * Keeps the socket open while it answers true.
     */
    interface AliveDelegate {
        fun isAlive(): Boolean
    }

    /**
     * Volatile because OkHttp's callbacks set it on their own thread, and readers such as
     * isConnectingOrConnected read it without the lock.
     */
    @Volatile
    internal var connectionState = ConnectionState.CLOSED
        private set

    internal val isConnectingOrConnected: Boolean
        get() = connectionState != ConnectionState.CLOSED

    private var listener: WebSocketEventListener? = null
    private var sessionToken = ""
    private var webSocket: WebSocket? = null

    internal fun setWebSocketEventListener(listener: WebSocketEventListener?) {
        this.listener = listener
    }

    /**
     * Only the next connect() reads it, so a socket that is already open keeps the token it was
     * opened with.
     */
    internal fun setSessionToken(sessionToken: String) {
        this.sessionToken = sessionToken
    }

    @Synchronized
    internal fun connect() {
        // A second connect() while connecting or open returns at once, so this method never opens
        // a second socket over a live one.
        if (isConnectingOrConnected) return
        // Without a session the server would refuse the socket.
        if (sessionToken.isEmpty()) {
            Logger.v("[WebSocketClient] connect() skipped: no session token")
            return
        }
        connectionState = ConnectionState.CONNECTING
        val request = Request.Builder()
            .url(url)
            .header("SBCall-Client-Id", clientId)
            .header("SBCall-Session-Token", sessionToken)
            .build()
        webSocket = okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                connectionState = ConnectionState.CONNECTED
                listener?.onOpened()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                CommandFactory.parsePushCommand(text)?.let { listener?.onCommandReceived(it) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                synchronized(this@WebSocketClient) {
                    // A callback from a socket that disconnect() dropped or a later connect()
                    // replaced is ignored, so it cannot clear the current socket or fire onClosed
                    // again.
                    if (this@WebSocketClient.webSocket !== webSocket) return
                    onDisconnected()
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Logger.e("[WebSocketClient] onFailure(): ${t.message}")
                synchronized(this@WebSocketClient) {
                    if (this@WebSocketClient.webSocket !== webSocket) return
                    onDisconnected()
                }
            }
        })
    }

    private fun onDisconnected() {
        connectionState = ConnectionState.CLOSED
        webSocket = null
        listener?.onClosed()
    }

    @Synchronized
    internal fun disconnect() {
        // The field is cleared before OkHttp reports the close, so that callback fails the
        // identity check and the listener hears no onClosed from a disconnect() it asked for.
        webSocket?.close(1000, null)
        webSocket = null
        connectionState = ConnectionState.CLOSED
    }

    /**
     * Sends the request; the reply comes back as a command through the listener, so the handler
     * hears only of a failure to send.
     */
    internal fun send(request: WebSocketRequest, handler: (Command?, SendBirdException?) -> Unit) {
        val socket = webSocket
        // Only an ApiRequest supplies text to send; any other WebSocketRequest is reported as a
        // failure.
        val text = (request as? ApiRequest)?.payload
        // OkHttp's send returns false when it will not queue the text, for example once the socket
        // is closing.
        if (socket == null || text == null || !socket.send(text)) {
            handler(null, SendBirdException.getSendBirdExceptionWithMessage(SendBirdError.ERR_REQUEST_FAILED, "WebSocket is not connected"))
        }
    }
}
