package com.sendbird.calls.handler

import com.sendbird.calls.Room
import com.sendbird.calls.SendBirdException

/**
 * Told a room that was fetched or created, or why that failed.
 */
fun interface RoomHandler {
    fun onResult(room: Room?, e: SendBirdException?)
}
