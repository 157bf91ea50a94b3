package com.sendbird.calls.internal.room

import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.model.room.RoomObject
import java.util.concurrent.ConcurrentHashMap

/**
 * A room as the room manager sees it: the app's Room plus what the manager needs to route server
 * commands to it and refresh it.
 */
internal interface RoomInternal : Room {
    val roomInvitationMap: ConcurrentHashMap<String, RoomInvitation>

    val isEntered: Boolean

    fun onEvent(command: RoomPushCommand)

    fun update(roomObject: RoomObject)
}
