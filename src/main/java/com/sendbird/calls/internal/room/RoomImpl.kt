package com.sendbird.calls.internal.room

import android.content.Context
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.EnterParams
import com.sendbird.calls.LocalParticipant
import com.sendbird.calls.Participant
import com.sendbird.calls.RemoteParticipant
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.RoomListener
import com.sendbird.calls.RoomState
import com.sendbird.calls.RoomType
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.RoomInvitationHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.RoomPushCommand
import com.sendbird.calls.internal.command.room.DeleteRoomRequest
import com.sendbird.calls.internal.command.room.DeleteRoomResponse
import com.sendbird.calls.internal.command.room.EnterRoomRequest
import com.sendbird.calls.internal.command.room.EnterRoomResponse
import com.sendbird.calls.internal.command.room.ExitRoomRequest
import com.sendbird.calls.internal.command.room.RoomAliveRequest
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsRequest
import com.sendbird.calls.internal.command.room.RoomDeleteCustomItemsResponse
import com.sendbird.calls.internal.command.room.RoomFetchCustomItemsRequest
import com.sendbird.calls.internal.command.room.RoomFetchCustomItemsResponse
import com.sendbird.calls.internal.command.room.RoomReceivedInvitationRequest
import com.sendbird.calls.internal.command.room.RoomSentInvitationRequest
import com.sendbird.calls.internal.command.room.RoomSentInvitationResponse
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsRequest
import com.sendbird.calls.internal.command.room.RoomUpdateCustomItemsResponse
import com.sendbird.calls.internal.command.room.event.DisconnectedReason
import com.sendbird.calls.internal.command.room.event.ParticipantAudioStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantConnectedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantDisconnectedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantEnteredPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantExitedPushCommand
import com.sendbird.calls.internal.command.room.event.ParticipantVideoStatusChangedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomDeletedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationAcceptedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationCanceledPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationDeclinedPushCommand
import com.sendbird.calls.internal.command.room.event.RoomInvitationSentPushCommand
import com.sendbird.calls.internal.directcall.RoomInternalListener
import com.sendbird.calls.internal.model.room.RoomObject
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.removeIfExists
import java.util.Timer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.timer
import kotlin.jvm.internal.Ref

/**
 * Holds the client-side state of one room, built from a RoomObject snapshot. It keeps that state
 * in sync by sending requests through commandSender and by applying pushed RoomPushCommands in
 * onEvent and update. A successful enter creates a ParticipantManager chosen by room type and
 * starts a periodic alive request; exit, a disconnect of the local participant, or deletion tears
 * both down again. Listener callbacks and handler results are posted through
 * SendBirdCall.runOnThreadOption rather than run on the calling thread.
 */
internal class RoomImpl(
    private val context: Context,
    private val commandSender: CommandSender,
    roomObject: RoomObject
) :
    RoomInternal {

    internal companion object {
        internal const val ALIVE_RETRY_COUNT = 8
        /**
         * Period of the alive timer in milliseconds. With an initial delay of 0, the first alive
         * request goes out as soon as enter succeeds and then every 5000 ms, which is 12 requests
         * a minute.
         */
        private const val ALIVE_INTERVAL = 5000L
    }

    /**
     * Includes this instance's toString, so log lines from different room objects with the same
     * class name can be told apart.
     */
    private fun tag() = "${RoomImpl::class.simpleName}, $this"

    override val roomId: String = roomObject.roomId
    /**
     * Filled by createRoomInvitation, which stores each invitation under a freshly generated
     * request id. It is a concurrent map because entries are added both from command callbacks and
     * from push handling in onEvent.
     */
    override val roomInvitationMap: ConcurrentHashMap<String, RoomInvitation> = ConcurrentHashMap()
    /**
     * Receives only invitations that arrive through RoomInvitationSentPushCommand. Cancel, accept
     * and decline events go to roomListeners instead.
     */
    internal var internalListener: RoomInternalListener? = null
    /**
     * Written by update and onRoomDeleted. Once it is DELETED, later calls to onRoomDeleted return
     * early without dispatching anything.
     */
    override var state: RoomState = roomObject.state
    override val createdAt: Long = roomObject.createdAt
    override val createdBy: String = roomObject.createdBy
    override val type: RoomType = RoomType.from(roomObject.roomType)

    internal var updatedAt: Long = roomObject.updatedAt
    internal var deletedBy: String = roomObject.deletedBy
    /**
     * Starts from the snapshot's updatedAt. It is replaced in onRoomDeleted and, when the new
     * state is DELETED, in update.
     */
    internal var deletedAt: Long = roomObject.updatedAt

    /**
     * Single store for the local and remote participants. The public participant getters read from
     * it, and the same instance is handed to the ParticipantManager through RoomContext, so both
     * work on one membership list.
     */
    internal val participantCollection: ParticipantCollection = ParticipantCollection(roomObject.participants)
    /**
     * Set in enter after a successful response and cleared in onLocalParticipantExited. Whether it
     * is non-null is one of the two conditions behind isEntered.
     */
    internal var participantManager: ParticipantManager? = null
    /**
     * Keyed by identifier, so adding a listener again with the same identifier replaces the
     * earlier one. The concurrent map lets dispatch tasks iterate over the values while listeners
     * are being added or removed.
     */
    internal val roomListeners: MutableMap<String, RoomListener> = ConcurrentHashMap()

    /**
     * Blocks a second enter while a request is pending. It is set before the request is sent and
     * cleared first thing in the callback, whatever the outcome.
     */
    private val isEntering: AtomicBoolean = AtomicBoolean(false)

    /**
     * Starts at Long.MIN_VALUE, so the first call to setCustomItems is accepted whatever its
     * affectedAt.
     */
    private var customItemsUpdatedAt: Long = Long.MIN_VALUE
    /**
     * Null until custom items arrive. The snapshot's map is copied into a new mutable map rather
     * than kept by reference.
     */
    private var _customItems: MutableMap<String, String>? = roomObject.customItems?.toMutableMap()
    /**
     * At most one timer is live at a time, because startAliveTimer cancels any previous timer
     * before it assigns a new one.
     */
    private var aliveTimer: Timer? = null

    /**
     * Lets isEntered report true even without a ParticipantManager. That in turn lets participant
     * events and custom-item pushes through.
     */
    internal var markAsEntered: Boolean = false

    /**
     * This flag gates participant-event dispatch and the handling of custom-item pushes. It also
     * decides whether onRoomDeleted notifies listeners.
     */
    override val isEntered: Boolean
        get() = (participantManager != null) || markAsEntered

    override val participants: List<Participant>
        get() = participantCollection.participants

    override val remoteParticipants: List<RemoteParticipant>
        get() = participantCollection.remoteParticipants

    override val localParticipant: LocalParticipant?
        get() = participantCollection.localParticipant

    /**
     * Tells DispatchParticipantEventTask which callback to run. STREAM_STARTED comes from the
     * manager's onAttached; the other values come from push commands and from update.
     */
    enum class ParticipantEventType {
        ENTERED, EXITED, STREAM_STARTED, AUDIO, VIDEO
    }

    /**
     * Builds the RoomContext shared with the manager and picks the media topology from the room
     * type: full mesh for small video rooms, audio MCU for large audio-only rooms. Because the
     * when is an exhaustive expression over RoomType, a new enum value will not compile until it
     * gets a branch here.
     */
    private fun createParticipantManager(
        localParticipant: LocalParticipant,
        roomType: RoomType
    ): ParticipantManager {
        val context = RoomContext(
            this.context, commandSender, roomId,
            localParticipant, participantCollection
        )
        return when (roomType) {
            RoomType.SMALL_ROOM_FOR_VIDEO -> FullMeshParticipantManager(context, participantManagerListener)
            RoomType.LARGE_ROOM_FOR_AUDIO_ONLY -> AudioMcuParticipantManager(context, participantManagerListener)
        }
    }

    /**
     * Callbacks from the ParticipantManager back into the room. This property is initialised
     * during construction, before enter can ever call createParticipantManager, so the manager
     * never receives a null listener.
     */
    private val participantManagerListener = object : ParticipantManagerListener {
        override fun onAttached(participant: RemoteParticipant) {
            dispatchParticipantEvent(ParticipantEventType.STREAM_STARTED, participant)
        }

        override fun onAudioDeviceChanged(
            selectedAudioDevice: AudioDevice?,
            availableAudioDevices: Set<AudioDevice>
        ) {
            // Audio device changes become a single task that receives the room itself, rather than
            // one task per listener.
            SendBirdCall.runOnThreadOption(
                AudioDeviceChangedTask(
                    this@RoomImpl,
                    selectedAudioDevice,
                    availableAudioDevices
                )
            )
        }

        // Posts one separate task per registered listener. Reconnection below follows the same
        // pattern.
        override fun onLocalParticipantDisconnected(participant: LocalParticipant) {
            for (listener in roomListeners.values) {
                SendBirdCall.runOnThreadOption(LocalParticipantDisconnectedTask(listener, participant))
            }
        }

        override fun onLocalParticipantReconnected(participant: LocalParticipant) {
            for (listener in roomListeners.values) {
                SendBirdCall.runOnThreadOption(LocalParticipantReconnectedTask(listener, participant))
            }
        }
    }

    /**
     * Wraps inviter, invitee and room into a RoomInvitation under a new random UUID and records it
     * in roomInvitationMap. putIfAbsent returns whatever value is already stored under that key,
     * so the caller always gets the instance the map holds.
     */
    private fun createRoomInvitation(inviter: User, invitee: User, room: Room): RoomInvitation {
        val requestId = UUID.randomUUID().toString()
        val newInvitation = RoomInvitation(
            requestId,
            inviter,
            invitee,
            room,
            commandSender
        )
        val existingInvitation = roomInvitationMap[requestId]

        return existingInvitation ?: run {
            val invitationDiscoveredEarlier = roomInvitationMap.putIfAbsent(
                requestId,
                newInvitation
            )
            invitationDiscoveredEarlier ?: newInvitation
        }
    }

    /**
     * Posts a single task that calls onError on every registered listener. The participant may be
     * null.
     */
    private fun dispatchErrorEvent(e: SendBirdException, participant: Participant?) {
        Logger.v("[${tag()}] dispatchErrorEvent(e: $e, participant: ${participant?.participantId})")
        SendBirdCall.runOnThreadOption {
            for (listener in roomListeners.values) {
                listener.onError(e, participant)
            }
        }
    }

    /**
     * Drops the event when the room is not entered. For example, participants added by update
     * while handling RoomInvitationSentPushCommand before enter produce no ENTERED callbacks.
     */
    private fun dispatchParticipantEvent(
        eventType: ParticipantEventType,
        participant: RemoteParticipant
    ) {
        Logger.v("[${tag()}] dispatchParticipantEvent(eventType: $eventType, participant: ${participant.participantId})")
        if (!isEntered) {
            Logger.v("[${tag()}] dispatchParticipantEvent(). Not entered yet.")
            return
        }

        SendBirdCall.runOnThreadOption(
            DispatchParticipantEventTask(
                eventType,
                this,
                participant
            )
        )
    }

    /**
     * Captures localParticipant before onLocalParticipantExited clears it, so the error event
     * still names the participant that was disconnected.
     */
    internal fun onLocalParticipantDisconnectedByError(disconnectedReason: DisconnectedReason) {
        val participant = localParticipant
        onLocalParticipantExited()
        dispatchErrorEvent(disconnectedReason.asException(), participant)
    }

    /**
     * Returns at once when there is no local participant, so a second call does nothing. Otherwise
     * the manager is told first, then dropped, then the local participant is cleared and the alive
     * timer stopped. After this, isEntered is false unless markAsEntered is set.
     */
    private fun onLocalParticipantExited() {
        Logger.v("[${tag()}] onLocalParticipantExited() localParticipant: $localParticipant")
        val localParticipant = participantCollection.localParticipant ?: return

        participantManager?.onLocalParticipantExited(localParticipant)
        participantManager = null

        participantCollection.localParticipant = null
        stopAliveTimer()
    }

    /**
     * The manager releases the participant first, and then listeners get EXITED. Both callers
     * remove the participant from participantCollection before calling this method.
     */
    private fun onRemoteParticipantExited(participant: RemoteParticipant) {
        Logger.v("[${tag()}] onRemoteParticipantExited(participant: $participant)")
        participantManager?.onRemoteParticipantExited(participant)

        dispatchParticipantEvent(ParticipantEventType.EXITED, participant)
    }

    /**
     * Synchronized so that a delete response and a deleted push arriving together cannot both pass
     * the DELETED check. isEntered is read before onLocalParticipantExited drops the manager,
     * because reading it afterwards would report false unless markAsEntered is set.
     */
    @Synchronized
    private fun onRoomDeleted(deletedBy: String = "", deletedAt: Long = 0L) {
        if (state == RoomState.DELETED) {
            Logger.v("[${tag()}] onRoomDeleted() room has already been deleted.")
            return
        }

        Logger.v("[${tag()}] onRoomDeleted()")

        val dispatchDeleteEvent = isEntered
        state = RoomState.DELETED
        this.deletedBy = deletedBy
        this.deletedAt = deletedAt
        // A deletedAt of 0 leaves updatedAt unchanged; a deletedAt of 1700 sets updatedAt to 1700.
        updatedAt = if (deletedAt > 0) deletedAt else updatedAt
        onLocalParticipantExited()
        participantCollection.clearAll()

        if (dispatchDeleteEvent) {
            SendBirdCall.runOnThreadOption {
                for (listener in roomListeners.values) {
                    listener.onDeleted()
                }
            }
        }
    }

    /**
     * Acknowledges a received invitation to the server. No callback is passed, so the result is
     * not observed.
     */
    private fun sendReceivedInvitationAck(roomId: String, inviterId: String) {
        Logger.e(tag() + "receivedInvitation(inviterId: $inviterId)")

        val request = RoomReceivedInvitationRequest(roomId, inviterId)
        commandSender.send(request, null)
    }

    /**
     * Applies last-writer-wins by server timestamp. With customItemsUpdatedAt at 200, an
     * affectedAt of 150 is dropped and returns false, while 200 or more is accepted and returns
     * true. A null map clears the local copy. Only the push handlers use the return value, to
     * decide whether to notify listeners.
     */
    private fun setCustomItems(customItems: Map<String, String>?, affectedAt: Long): Boolean {
        return if (customItemsUpdatedAt > affectedAt) {
            // Stale data received, simply drop
            false
        } else {
            _customItems = customItems?.toMutableMap()
            customItemsUpdatedAt = affectedAt
            true
        }
    }

    /**
     * Returns an empty set whenever there is no manager, which covers both before enter and after
     * exit.
     */
    override val availableAudioDevices: Set<AudioDevice>
        get() = participantManager?.availableAudioDevices ?: setOf()

    override val currentAudioDevice: AudioDevice?
        get() = participantManager?.currentAudioDevice

    /**
     * Callers get a copy, so they cannot change the stored map. The result is an empty map when no
     * items have arrived yet.
     */
    override val customItems: Map<String, String>
        get() = _customItems?.toMap() ?: emptyMap()

    /**
     * An empty identifier is ignored without any error.
     */
    override fun addListener(identifier: String, listener: RoomListener) {
        if (identifier.isNotEmpty()) {
            roomListeners[identifier] = listener
        }
    }

    /**
     * Local state becomes DELETED only when the request succeeds, but the handler is called in
     * both cases. If the response carries no room, deletedAt is 0, so updatedAt is kept.
     */
    override fun delete(handler: CompletionHandler?) {
        val command = DeleteRoomRequest(roomId)
        commandSender.send(command) { response, e ->
            if (e == null) {
                val room = (response as? DeleteRoomResponse)?.room

                val deletedBy = room?.deletedBy ?: ""
                val deletedAt = room?.updatedAt ?: 0L

                onRoomDeleted(deletedBy, deletedAt)
            }

            SendBirdCall.runOnThreadOption(DeleteResultTask(handler, e))
        }
    }

    /**
     * Stores the full item map returned by the server rather than removing the keys locally, and
     * only if it passes the timestamp check in setCustomItems. A response of any other type,
     * including none at all, goes to an error task that receives only the handler.
     */
    override fun deleteCustomItems(customItemKeys: Set<String>?, handler: CustomItemsHandler?) {
        Logger.i("${tag()}deleteCustomItems(customItemKeys: $customItemKeys, handler: $handler)")

        val command = RoomDeleteCustomItemsRequest(roomId, customItemKeys)
        commandSender.send(command) { response, e ->
            if (response is RoomDeleteCustomItemsResponse) {
                val customItems = response.customItems
                val deletedKeys = response.deletedKeys
                val affectedAt = response.affectedAt

                if (e == null && customItems != null) {
                    setCustomItems(customItems, affectedAt)
                }

                SendBirdCall.runOnThreadOption(
                    DeleteCustomItemsResultTask(
                        handler,
                        customItems,
                        deletedKeys
                    )
                )
            } else {
                SendBirdCall.runOnThreadOption(
                    DeleteCustomItemsErrorTask(
                        handler
                    )
                )
            }
        }
    }

    /**
     * Checks an in-progress enter before an already-entered room, and reports each case through
     * its own task without sending anything. Setting isEntering before the request is sent is what
     * makes a second enter during the round trip get EnterInProgressTask.
     */
    override fun enter(params: EnterParams, handler: CompletionHandler?) {
        Logger.i("[${tag()}] enter(params: $params)")

        if (isEntering.get()) {
            SendBirdCall.runOnThreadOption(EnterInProgressTask(handler))
            return
        }

        if (isEntered) {
            SendBirdCall.runOnThreadOption(AlreadyEnteredTask(handler))
            return
        }
        isEntering.set(true)

        val command = EnterRoomRequest(
            roomId,
            params.audioEnabled,
            params.videoEnabled,
            params.kickSiblings
        )

        commandSender.send(command) { response, e ->
            isEntering.set(false)

            if (response is EnterRoomResponse) {
                val localParticipant = response.localParticipant.toLocalParticipant()
                Logger.v("[${tag()}] enter() succeeded. localParticipantId: ${localParticipant.participantId}")

                participantCollection.localParticipant = localParticipant
                // The local participant is stored first so that the loop in update recognises its
                // own entry by participantId and does not insert it as a remote. No manager exists
                // yet, so isEntered is false here and the existing remotes produce no ENTERED
                // events.
                update(response.room)

                // The manager is created only after the local participant and the room snapshot
                // are in participantCollection. The alive timer then starts for this participant.
                participantManager = createParticipantManager(localParticipant, type)
                participantManager?.onLocalParticipantEntered(localParticipant)

                startAliveTimer(roomId, localParticipant.participantId)
            }

            SendBirdCall.runOnThreadOption(EnterResultTask(handler, e))
        }
        // Called right after the request is queued, without waiting for the response.
        commandSender.connectWebSocket()
    }

    /**
     * Throws synchronously when there is no local participant. Otherwise it sends the exit request
     * without a callback and tears down local state at once, so the room counts as exited locally
     * whatever the server replies.
     */
    @Throws(SendBirdException::class)
    override fun exit() {
        Logger.i("[${tag()}] exit()")

        val localParticipant = participantCollection.localParticipant
            ?: run {
                val error = SendBirdException.getSendBirdException(SendBirdError.ERR_PARTICIPANT_NOT_IN_ROOM)
                Logger.e("[${tag()}] exit() failed. $error")
                throw error
            }

        val command = ExitRoomRequest(roomId, localParticipant.participantId)
        commandSender.send(command, null)

        onLocalParticipantExited()
    }

    /**
     * Follows the same pattern as deleteCustomItems: items from a successful response pass through
     * the timestamp check, and the handler gets whatever the response carried.
     */
    override fun fetchCustomItems(handler: CustomItemsHandler?) {
        Logger.i("${tag()}fetchCustomItems(handler: $handler)")

        val command = RoomFetchCustomItemsRequest(roomId)
        commandSender.send(command) { response, e ->
            if (response is RoomFetchCustomItemsResponse) {
                val customItems = response.customItems
                val affectedAt = response.affectedAt

                if (e == null && customItems != null) {
                    setCustomItems(customItems, affectedAt)
                }
                SendBirdCall.runOnThreadOption(FetchCustomItemsResultTask(handler, customItems))
            } else {
                SendBirdCall.runOnThreadOption(FetchCustomItemsErrorTask(handler))
            }
        }
    }

    override fun onEvent(command: RoomPushCommand) {
        Logger.v("[${tag()}] onEvent(command: ${command.javaClass.simpleName})")

        when (command) {
            is ParticipantEnteredPushCommand -> {
                // A null result means the participant was not newly inserted, so the entry goes to
                // updateRemoteParticipant and no second ENTERED event is sent.
                val participant = participantCollection.insertRemoteParticipant(command.participant)
                if (participant != null) {
                    participantManager?.onRemoteParticipantEntered(participant)
                    dispatchParticipantEvent(ParticipantEventType.ENTERED, participant)
                } else {
                    participantCollection.updateRemoteParticipant(command.participant)
                }
            }
            is ParticipantExitedPushCommand -> {
                // An exit push for an unknown participant ends onEvent without any effect.
                val participant = participantCollection.removeRemoteParticipant(command.participant) ?: return
                onRemoteParticipantExited(participant)
            }
            is ParticipantConnectedPushCommand -> {
                // Only the manager is told about a connection; no listener event is raised.
                participantCollection.updateRemoteParticipant(command.participant)?.let {
                    participantManager?.onRemoteParticipantConnected(it)
                }
            }
            is ParticipantAudioStatusChangedPushCommand -> {
                participantCollection.updateRemoteParticipant(command.participant)?.let {
                    dispatchParticipantEvent(ParticipantEventType.AUDIO, it)
                } ?: run {
                    Logger.v("[${tag()}] Failed to update remote participant because it doesn't exist.")
                }
            }
            is ParticipantVideoStatusChangedPushCommand -> {
                participantCollection.updateRemoteParticipant(command.participant)?.let {
                    dispatchParticipantEvent(ParticipantEventType.VIDEO, it)
                } ?: run {
                    Logger.v("[${tag()}] Failed to update remote participant because it doesn't exist.")
                }
            }
            is ParticipantDisconnectedPushCommand -> {
                // A disconnect of one's own participant updates the local object and then runs the
                // error exit path, which clears the manager and timer and sends onError with the
                // reason. A remote disconnect is handled exactly like an exit.
                if (command.participant.participantId == participantCollection.localParticipant?.participantId) {
                    participantCollection.localParticipant?.update(command.participant)
                    onLocalParticipantDisconnectedByError(command.reason)
                    stopAliveTimer()
                } else {
                    val participant =
                        participantCollection.removeRemoteParticipant(command.participant) ?: return
                    onRemoteParticipantExited(participant)
                }
            }
            is RoomUpdateCustomItemsPushCommand -> {
                // Ignored unless the room is entered, and a push with null keys is dropped.
                // Listeners are notified only when setCustomItems accepts the timestamp; the
                // deletion push below follows the same rules.
                if (isEntered.not()) return

                val updatedKeys = command.updatedKeys?.toList() ?: return
                val setCustomItemsResult = setCustomItems(command.customItems, command.affectedAt)
                if (setCustomItemsResult) {
                    SendBirdCall.runOnThreadOption {
                        for (listener in roomListeners.values) {
                            listener.onCustomItemsUpdated(updatedKeys)
                        }
                    }
                }
            }
            is RoomDeleteCustomItemsPushCommand -> {
                if (isEntered.not()) return

                val deletedKeys = command.deletedKeys?.toList() ?: return
                val setCustomItemsResult = setCustomItems(command.customItems, command.affectedAt)
                if (setCustomItemsResult) {
                    SendBirdCall.runOnThreadOption {
                        for (listener in roomListeners.values) {
                            listener.onCustomItemsDeleted(deletedKeys)
                        }
                    }
                }
            }
            is RoomDeletedPushCommand -> {
                onRoomDeleted(command.deletedBy, command.deletedAt)
            }
            is RoomInvitationSentPushCommand -> {
                // Acknowledges the invitation first, then refreshes the room from the pushed
                // snapshot. The invitation goes to internalListener rather than to roomListeners.
                val roomId = command.roomId
                val inviterId = command.inviter.userId

                sendReceivedInvitationAck(roomId, inviterId)

                update(command.room)

                val invitation =
                    createRoomInvitation(command.inviter, command.invitee, this)
                internalListener?.onInvitationReceived(invitation)
            }
            is RoomInvitationCanceledPushCommand -> {
                // Cancel, accept and decline each refresh the room and build a new RoomInvitation
                // under a new request id. The object listeners receive is therefore a different
                // instance from the one created when the invitation was sent.
                update(command.room)

                val invitation = createRoomInvitation(command.inviter, command.invitee, this)
                SendBirdCall.runOnThreadOption {
                    for (listener in roomListeners.values) {
                        listener.onInvitationCanceled(invitation)
                    }
                }
            }
            is RoomInvitationAcceptedPushCommand -> {
                update(command.room)

                val invitation = createRoomInvitation(command.inviter, command.invitee, this)
                SendBirdCall.runOnThreadOption {
                    for (listener in roomListeners.values) {
                        listener.onInvitationAccepted(invitation)
                    }
                }
            }
            is RoomInvitationDeclinedPushCommand -> {
                update(command.room)

                val invitation = createRoomInvitation(command.inviter, command.invitee, this)
                SendBirdCall.runOnThreadOption {
                    for (listener in roomListeners.values) {
                        listener.onInvitationDeclined(invitation)
                    }
                }
            }
        }
    }

    override fun removeAllListeners() {
        roomListeners.clear()
    }

    /**
     * Returns the removed listener, or null for an empty identifier or an unknown one.
     */
    override fun removeListener(identifier: String): RoomListener? {
        if (identifier.isEmpty()) {
            return null
        }
        return roomListeners.remove(identifier)
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler?) {
        Logger.v("[${tag()}] selectAudioDevice(audioDevice: $audioDevice)")
        // A local copy is taken so that an exit nulling the field between the check and the call
        // cannot make selectAudioDevice run on null.
        val participantManager = participantManager
        if (participantManager == null) {
            SendBirdCall.runOnThreadOption(SelectAudioDeviceNoManagerTask(handler))
            return
        }
        participantManager.selectAudioDevice(audioDevice, handler)
    }

    /**
     * Requires a local participant before anything is sent. The reply is split three ways: a typed
     * response, passed together with any exception; a failure with an exception; and neither,
     * which goes to an empty-result task.
     */
    override fun sendInvitation(inviteeId: String, handler: RoomInvitationHandler?) {
        Logger.i("${tag()}sendInvitation(invitees: $inviteeId, handler: $handler)")
        if (localParticipant == null) {
            val e = SendBirdException.getSendBirdException(SendBirdError.ERR_PARTICIPANT_NOT_IN_ROOM)

            SendBirdCall.runOnThreadOption(
                SendInvitationErrorTask(
                    handler,
                    e
                )
            )
            return
        }
        val command = RoomSentInvitationRequest(roomId, inviteeId)
        commandSender.send(command) { response, e ->
            if (response is RoomSentInvitationResponse) {
                update(response.room)
                val roomInvitation =
                    createRoomInvitation(response.inviter, response.invitee, this)
                SendBirdCall.runOnThreadOption(
                    SendInvitationResultTask(
                        handler,
                        roomInvitation,
                        e
                    )
                )
            } else if (e != null) {
                SendBirdCall.runOnThreadOption(SendInvitationFailureTask(handler, e))
            } else {
                SendBirdCall.runOnThreadOption(SendInvitationEmptyTask(handler))
            }
        }
    }

    /**
     * Applies a server snapshot. An OPEN to DELETED change is routed through onRoomDeleted, so
     * local teardown and onDeleted happen before the fields are overwritten from the snapshot.
     */
    override fun update(roomObject: RoomObject) {
        Logger.v("[${tag()}] update() roomId: $roomId")

        updatedAt = roomObject.updatedAt

        if (state == RoomState.OPEN && roomObject.state == RoomState.DELETED) {
            onRoomDeleted(roomObject.deletedBy, roomObject.updatedAt)
        }

        // The snapshot's state is written even after onRoomDeleted has set it.
        state = roomObject.state
        deletedBy = roomObject.deletedBy
        if (state == RoomState.DELETED) {
            deletedAt = roomObject.updatedAt
        }

        // update participants
        val toExit = participantCollection.remoteParticipants.toMutableList()

        for (participantObject in roomObject.participants) {
            // The local participant's own entry only updates the local object and is never
            // inserted as a remote.
            if (participantObject.participantId == localParticipant?.participantId) {
                localParticipant?.update(participantObject)
                continue
            }

            val participant = participantCollection.insertRemoteParticipant(participantObject)
            if (participant != null) {
                dispatchParticipantEvent(ParticipantEventType.ENTERED, participant)
            } else {
                participantCollection.updateRemoteParticipant(participantObject)?.let {
                    // Keeps a participant that is still in the snapshot off the exit list.
                    toExit.removeIfExists { p -> p == it }
                }
            }
        }

        for (participant in toExit) {
            val removedParticipant = participantCollection.removeRemoteParticipant(participant)
            removedParticipant?.let {
                dispatchParticipantEvent(ParticipantEventType.EXITED, it)
            }
        }
    }

    /**
     * Stores the full map returned by the server, subject to the timestamp check. The handler also
     * receives the exception, if any.
     */
    override fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler?) {
        Logger.i("${tag()}updateCustomItems(customItems: $customItems, handler: $handler)")

        val command = RoomUpdateCustomItemsRequest(roomId, customItems)
        commandSender.send(command) { response, e ->
            if (response is RoomUpdateCustomItemsResponse) {
                val customItems0 = response.customItems
                val updatedKeys = response.updatedKeys
                val affectedAt = response.affectedAt

                if (e == null && customItems0 != null) {
                    setCustomItems(customItems0, affectedAt)
                }
                SendBirdCall.runOnThreadOption(
                    UpdateCustomItemsResultTask(
                        handler,
                        customItems0,
                        updatedKeys,
                        e
                    )
                )
            } else {
                SendBirdCall.runOnThreadOption(
                    UpdateCustomItemsErrorTask(
                        handler
                    )
                )
            }
        }
    }

    /**
     * Each tick sends a RoomAliveRequest. Every callback shares one retry counter across ticks,
     * and a new counter is created on each start, so entering again begins counting from zero.
     */
    private fun startAliveTimer(roomId: String, participantId: String) {
        Logger.v("[${tag()}] startAliveTimer(roomId: $roomId, participantId: $participantId)")

        // Shared with the alive callback across timer ticks
        val retryCounter = Ref.IntRef()
        // Cancels any running timer so that two timers never send alive requests for the same
        // room.
        aliveTimer?.cancel()
        // kotlin.concurrent.timer runs the action on a named non-daemon thread, with the first
        // tick at once and then every ALIVE_INTERVAL milliseconds.
        aliveTimer = timer(name = "AliveTimer", initialDelay = 0L, period = ALIVE_INTERVAL) {
            commandSender.send(
                RoomAliveRequest(
                    roomId, participantId
                ), AliveRequestCallback(retryCounter, this@RoomImpl)
            )
        }
    }

    /**
     * Can be called repeatedly, and does nothing when no timer exists. Timer.cancel does not
     * interrupt a tick that is already running, so one more alive request may still go out.
     */
    internal fun stopAliveTimer() {
        Logger.v("[${tag()}] stopAliveTimer()")

        aliveTimer?.cancel()
        aliveTimer = null
    }
}
