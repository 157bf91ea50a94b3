package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse

/**
 * Reply to ExitRoomRequest; only its arrival is read.
 */
internal class ExitRoomResponse : RoomResponse()
