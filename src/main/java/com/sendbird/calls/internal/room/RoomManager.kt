/*
 * Keeps a cache of room objects keyed by room id and routes server responses and pushed room
 * events to them. Rooms enter the cache by three paths: a create response, a fetch response, or
 * the first invitation push for an unknown room id. Each new room gets the shared internal
 * listener, so an invitation reaches every registered SendBirdCallListener. The cache also answers
 * invitation lookups and tells the WebSocket client to stay alive while any cached room is
 * entered.
 */
package com.sendbird.calls.internal.room

import android.content.Context
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomParams
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.RoomHandler
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.command.room.CreateRoomRequest
import com.sendbird.calls.internal.command.room.CreateRoomResponse
import com.sendbird.calls.internal.command.room.GetRoomRequest
import com.sendbird.calls.internal.command.room.GetRoomResponse
import com.sendbird.calls.internal.command.room.event.RoomInvitationSentPushCommand
import com.sendbird.calls.internal.directcall.RoomInternalListener
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.ConcurrentHashMap

internal class RoomManager(
    private val context: Context,
    private val commandSender: CommandSender
) : WebSocketClient.AliveDelegate, RoomFetchListener {
    private val roomMap = ConcurrentHashMap<String, RoomInternal>()
    private val sendBirdCallListeners = ConcurrentHashMap<String, SendBirdCallListener>()

    /**
     * Only an invitation push builds a room here; any other command returns null, so
     * getEventListener drops events for uncached room ids.
     */
    private fun createInternalRoom(command: Command): RoomInternal? {
        return when (command) {
            is RoomInvitationSentPushCommand -> {
                RoomImpl(context, commandSender, command.room).also {
                    it.internalListener = roomInternalListener
                    roomMap[it.roomId] = it
                }
            }
            else -> null
        }
    }

    /**
     * One instance is shared by every room this manager builds; each registered listener's
     * callback is posted separately through runOnThreadOption.
     */
    private val roomInternalListener = object : RoomInternalListener {
        override fun onInvitationReceived(invitation: RoomInvitation) {
            sendBirdCallListeners.values.forEach {
                SendBirdCall.runOnThreadOption {
                    Logger.v("[RoomManager] onInvitationReceived(invitation: $invitation")
                    it.onInvitationReceived(invitation = invitation)
                }
            }
        }
    }

    /**
     * Adding again with an identifier already in use replaces the earlier listener.
     */
    internal fun addSendBirdCallListener(identifier: String, listener: SendBirdCallListener) {
        Logger.v("[RoomManager] addListener(identifier: $identifier)")
        sendBirdCallListeners[identifier] = listener
    }

    /**
     * On success the room is cached before the handler is posted, so getCachedRoomById can find it
     * from inside the callback. Any other result, including a null command, reports e, which may
     * itself be null.
     */
    internal fun createRoom(params: RoomParams, handler: RoomHandler?) {
        val request = CreateRoomRequest(params)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (command is CreateRoomResponse) {
                RoomImpl(context, commandSender, command.room).also {
                    it.internalListener = roomInternalListener
                    roomMap[it.roomId] = it
                    SendBirdCall.runOnUIThread {
                        handler?.onResult(it, null)
                    }
                }
            } else {
                SendBirdCall.runOnUIThread {
                    handler?.onResult(null, e)
                }
            }
        }
    }

    internal fun fetchRoomById(roomId: String, handler: RoomHandler?) {
        val request = GetRoomRequest(roomId)
        commandSender.send(request) { command: Command?, e: SendBirdException? ->
            if (command is GetRoomResponse) {
                // Going through onRoomFetched means an already cached room is updated in place and
                // the same object is returned, instead of a second object for that id.
                val room = onRoomFetched(roomObject = command.room)
                SendBirdCall.runOnUIThread {
                    handler?.onResult(
                        room,
                        null
                    )
                }
            } else {
                SendBirdCall.runOnUIThread {
                    handler?.onResult(null, e)
                }
            }
        }
    }

    internal fun getCachedRoomById(roomId: String): RoomInternal? = roomMap[roomId]

    /**
     * Builds the callback for incoming commands; commands that are not RoomPushCommand are only
     * logged.
     */
    internal fun getEventListener(): (Command) -> Unit = { command: Command ->
        Logger.v("[RoomManager] onEvent(command: ${command.javaClass.simpleName})")
        if (command is RoomPushCommand) {
            val roomId = command.roomId
            val room = roomMap[roomId] ?: createInternalRoom(command)
            room?.onEvent(command)
        }
    }

    /**
     * Searches every invitation of every cached room and returns the first whose id matches, or
     * null if none does.
     */
    internal fun getRoomInvitation(roomInvitationId: String): RoomInvitation? =
        roomMap.map { it.value.roomInvitationMap.values }
            .flatten()
            .find { it.roomInvitationId == roomInvitationId }

    internal fun getSendBirdCallListeners() = sendBirdCallListeners

    /**
     * False when the cache is empty or no cached room is entered.
     */
    override fun isAlive() = roomMap.any { it.value.isEntered }

    override fun onRoomFetched(roomObject: RoomObject): Room {
        val roomId = roomObject.roomId
        // A cached id is updated in place and returned; an unknown id gets a new room, which is
        // cached and wired to the shared listener.
        return roomMap[roomId]?.apply { update(roomObject) } ?: RoomImpl(context, commandSender, roomObject).also {
            roomMap[roomId] = it
            it.internalListener = roomInternalListener
        }
    }

    internal fun removeAllSendBirdCallListeners() {
        Logger.v("[RoomManager] removeAllListeners()")
        // Removing while iterating the key view of a ConcurrentHashMap does not throw
        // ConcurrentModificationException.
        sendBirdCallListeners.keys.forEach {
            removeSendBirdCallListener(it)
        }
    }

    /**
     * Returns the removed listener, or null if the identifier was not registered.
     */
    internal fun removeSendBirdCallListener(identifier: String): SendBirdCallListener? {
        Logger.v("[RoomManager] removeListener(identifier: $identifier)")
        return sendBirdCallListeners.remove(identifier)
    }
}
