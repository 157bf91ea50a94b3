package com.sendbird.calls.internal.command

/**
 * Routed when the WebSocket has opened.
 */
internal class WebSocketConnectedCommand : InternalCommand
