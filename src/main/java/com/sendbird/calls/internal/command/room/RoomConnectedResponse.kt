package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse

/**
 * Reply to RoomConnectedRequest; only its arrival is read.
 */
internal class RoomConnectedResponse : RoomResponse()
