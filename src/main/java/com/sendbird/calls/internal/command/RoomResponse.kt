package com.sendbird.calls.internal.command

/**
 * Base of the HTTP replies about rooms.
 */
internal open class RoomResponse : ApiResponse
