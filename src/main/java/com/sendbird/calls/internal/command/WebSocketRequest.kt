package com.sendbird.calls.internal.command

/**
 * A request that may be sent through the WebSocket; its response carries the same request id.
 */
interface WebSocketRequest : Request {
    val requestId: String
}
