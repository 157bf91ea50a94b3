package com.sendbird.calls.internal.command

/**
 * A response that names the request it answers.
 */
interface WebSocketResponse : Response {
    val requestId: String
}
