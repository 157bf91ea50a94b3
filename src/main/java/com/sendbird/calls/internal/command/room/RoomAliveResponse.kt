package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse

/**
 * Reply to RoomAliveRequest; only its arrival is read.
 */
internal class RoomAliveResponse : RoomResponse()
