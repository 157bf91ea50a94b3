package com.sendbird.calls.handler

import com.sendbird.calls.Room
import com.sendbird.calls.SendBirdException

/**
 * Told the next page of rooms, or why it could not be read.
 */
fun interface RoomListQueryResultHandler {
    fun onResult(rooms: List<Room>?, e: SendBirdException?)
}
