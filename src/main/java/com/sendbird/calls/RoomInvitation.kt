package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomAcceptedInvitationResponse
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationRequest
import com.sendbird.calls.internal.command.room.RoomCanceledInvitationResponse
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomDeclinedInvitationResponse
import com.sendbird.calls.internal.util.Logger

/**
 * This is an invitation for the room.
 *
 * @param roomInvitationId  A unique ID of this invitation.
 * @param inviter           The user who sent this invitation.
 * @param invitee           The user, who will be invited to room.
 * @param room              The room to send the invitation.
 */
class RoomInvitation(
        @get:JvmName("getRoomInvitationId") val roomInvitationId: String,
        @get:JvmName("getInviter") val inviter: User,
        @get:JvmName("getInvitee") val invitee: User,
        @get:JvmName("getRoom") val room: Room,
        private val commandSender: CommandSender
) {

    /**
     * The tag has no trailing separator, so log lines run the instance text straight into the
     * method name.
     */
    private fun tag(): String = "${RoomInvitation::class.simpleName}, $this"

    /**
     * A null handler is allowed; the request is still sent and its result dropped.
     */
    fun accept(handler: CompletionHandler?) {
        Logger.i("${tag()}accept(inviter: $inviter, handler: $handler)")
        val request = RoomAcceptedInvitationRequest(room.roomId, inviter.userId)
        // Only a response of the matching type passes through the error e; any other response,
        // including null, is reported as error ERR_MALFORMED_DATA.
        commandSender.send(request) { response, e ->
            if (response is RoomAcceptedInvitationResponse) {
                // The handler is invoked through runOnThreadOption, so it may run on a different
                // thread from the command callback.
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(e)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
                }
            }
        }
    }

    /**
     * Cancel targets the invitee, as it comes from the inviter's side; accept and decline target
     * the inviter.
     */
    fun cancel(handler: CompletionHandler?) {
        Logger.i("${tag()}cancel(invitee: $invitee, handler: $handler)")
        val request = RoomCanceledInvitationRequest(roomId = room.roomId, inviteeId = invitee.userId)
        commandSender.send(request) { response, e ->
            if (response is RoomCanceledInvitationResponse) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(e)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
                }
            }
        }
    }

    /**
     * Same result handling as accept: a wrong response type yields error ERR_MALFORMED_DATA.
     */
    fun decline(handler: CompletionHandler?) {
        Logger.i("${tag()}decline(inviter: $inviter, handler: $handler)")
        val request = RoomDeclinedInvitationRequest(room.roomId, inviter.userId)
        commandSender.send(request) { response, e ->
            if (response is RoomDeclinedInvitationResponse) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(e)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
                }
            }
        }
    }
}
