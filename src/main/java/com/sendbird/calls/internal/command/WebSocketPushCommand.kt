package com.sendbird.calls.internal.command

/**
 * A push command that may arrive through the WebSocket.
 */
interface WebSocketPushCommand : PushCommand
