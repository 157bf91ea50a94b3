package com.sendbird.calls.internal.command.room

import com.sendbird.calls.internal.command.RoomResponse

/**
 * Reply to RoomAttachRequest; only its arrival is read.
 */
internal class RoomAttachResponse : RoomResponse()
