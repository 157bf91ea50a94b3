package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.room.event.DisconnectedReason
import com.sendbird.calls.internal.util.Logger
import kotlin.jvm.internal.Ref

/**
 * Answers one alive ping of a room. A ping that gets through resets the shared failure count;
 * after ALIVE_RETRY_COUNT failures in a row the local participant counts as disconnected (timeout)
 * and the pings stop.
 */
internal class AliveRequestCallback(
    private val retryCounter: Ref.IntRef,
    private val room: RoomImpl
) : (Command?, SendBirdException?) -> Unit {
    override fun invoke(response: Command?, e: SendBirdException?) {
        if (e == null) {
            retryCounter.element = 0
            return
        }
        retryCounter.element++
        Logger.v("[AliveRequestCallback] alive request failed (${retryCounter.element}): ${e.message}")
        if (retryCounter.element >= RoomImpl.ALIVE_RETRY_COUNT) {
            room.stopAliveTimer()
            room.onLocalParticipantDisconnectedByError(DisconnectedReason.TIMEOUT)
        }
    }
}
