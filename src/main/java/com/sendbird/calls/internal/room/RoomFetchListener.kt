package com.sendbird.calls.internal.room

import com.sendbird.calls.Room
import com.sendbird.calls.internal.model.room.RoomObject

/**
 * Turns a room read from the server into the app's Room, reusing the cached one when it exists.
 */
internal interface RoomFetchListener {
    fun onRoomFetched(roomObject: RoomObject): Room
}
