/*
 * Holds one direct call's state and links three sides: the app's DirectCallListener, the peer
 * connection clients that carry media, and the CommandSender that sends requests to the server. A
 * call begins through dial for an outgoing call, onDialReceived for an incoming one, or
 * onCancelReceivedWithoutCall. Each picks the first DirectCallState and builds stateManager, so
 * stateManager must not be used before one of them runs. Pushed commands arrive in onEvent, which
 * applies media, hold and custom-item changes here and passes the rest to the state manager. The
 * state manager calls back into the setters, send methods and dispatchEvent below.
 */
package com.sendbird.calls

import android.content.Context
import android.content.Intent
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingStartedHandler
import com.sendbird.calls.internal.DirectCallInternal
import com.sendbird.calls.internal.SoundManager
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AcceptRequest
import com.sendbird.calls.internal.command.directcall.AliveRequest
import com.sendbird.calls.internal.command.directcall.AnswerRequest
import com.sendbird.calls.internal.command.directcall.AudioStatusPushCommand
import com.sendbird.calls.internal.command.directcall.AudioStatusRequest
import com.sendbird.calls.internal.command.directcall.BaseEndRequest
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.CandidateRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.DeleteCustomItemsResponse
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.DialRequest
import com.sendbird.calls.internal.command.directcall.HoldPushCommand
import com.sendbird.calls.internal.command.directcall.HoldRequest
import com.sendbird.calls.internal.command.directcall.OfferRequest
import com.sendbird.calls.internal.command.directcall.RecordingStatusPushCommand
import com.sendbird.calls.internal.command.directcall.TurnChangedPushCommand
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsPushCommand
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsRequest
import com.sendbird.calls.internal.command.directcall.UpdateCustomItemsResponse
import com.sendbird.calls.internal.command.directcall.VideoStatusPushCommand
import com.sendbird.calls.internal.command.directcall.VideoStatusRequest
import com.sendbird.calls.internal.directcall.DirectCallInternalListener
import com.sendbird.calls.internal.directcall.StatsManager
import com.sendbird.calls.internal.directcall.activePeerConnectionClientEvent
import com.sendbird.calls.internal.model.Candidate
import com.sendbird.calls.internal.model.Capability
import com.sendbird.calls.internal.model.Constraints
import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.internal.model.DirectCallSnapshot
import com.sendbird.calls.internal.model.TurnCredential
import com.sendbird.calls.internal.pc.PeerConnectionClient
import com.sendbird.calls.internal.pc.PeerConnectionClientFactory
import com.sendbird.calls.internal.pc.PeerConnectionClientStatus
import com.sendbird.calls.internal.pc.Recorder
import com.sendbird.calls.internal.state.DirectCallCanceledState
import com.sendbird.calls.internal.state.DirectCallIdleState
import com.sendbird.calls.internal.state.DirectCallRingingState
import com.sendbird.calls.internal.state.DirectCallState
import com.sendbird.calls.internal.state.DirectCallStateManager
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.addIfNotNull
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledExecutorService
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * The concrete direct call: its users and media flags, its peer connection clients, the requests it
 * sends, and the state manager that drives it through the direct-call states.
 */
internal class DirectCallImpl private constructor(
    private val context: Context,
    private val commandSender: CommandSender,
    private val soundManager: SoundManager,
    private var mCallId: String?,
    callSummaryMeasureInterval: Int,
    statsInterval: Int
) : DirectCallInternal() {

    /**
     * The events a state hands to the app's listener.
     */
    enum class DirectCallEventType { RINGING, ESTABLISHED, CONNECTED, RECONNECTING, RECONNECTED, ENDED }

    override var listener: DirectCallListener? = null
    override var endListener: ((DirectCallInternal) -> Unit)? = null
    var internalListener: DirectCallInternalListener? = null
    /**
     * Supplies the number of other active calls. Without force, unhold refuses while it returns
     * more than 0; a missing supplier counts as 0.
     */
    var activeCallCount: (() -> Int)? = null
    var deliveryInfo: DeliveryInfo? = null
    var turnChangeCompletedListener: ((Boolean) -> Unit)? = null
    /**
     * The relay flag from the last HoldPushCommand. It is sent back in every HoldRequest.
     */
    var wasHoldCommandRelayed = false
    /**
     * Ids of the users currently holding the call; the call counts as on hold while this set is
     * non-empty. Being copy-on-write, the list can be read from response callbacks while
     * onHoldEvent rewrites it.
     */
    val holdedBy: MutableList<String> = CopyOnWriteArrayList()
    /**
     * Set while a recording runs. startRecording refuses a second recording, and the recorder's
     * finish callback clears this.
     */
    var activeRecorder: Recorder? = null
        private set

    /**
     * Built with the same intervals. The setters below keep its call id, users and flags in step
     * with the call.
     */
    val statsManager = StatsManager(context, commandSender, callSummaryMeasureInterval, statsInterval)
    val scheduledExecutorService: ScheduledExecutorService = ScheduledExecutorServiceProvider().invoke()
    /**
     * Built by initStateManager from dial, onDialReceived or onCancelReceivedWithoutCall. Reading
     * it before one of those runs throws UninitializedPropertyAccessException.
     */
    lateinit var stateManager: DirectCallStateManager
        private set

    var callOptions: CallOptions = CallOptions()
        private set

    private val peerConnectionClients: MutableList<PeerConnectionClient> = CopyOnWriteArrayList()
    /**
     * The first client in the list with ACTIVE status, or null. With no active client, the media
     * getters below fall back to stored values.
     */
    val activePeerConnectionClient: PeerConnectionClient?
        get() = findPeerConnectionClientByStatus(PeerConnectionClientStatus.ACTIVE)

    private var _caller: DirectCallUser? = null
    private var _callee: DirectCallUser? = null
    private var _isVideoCall = false
    private var _ringingSource = RingingSource.WEBSOCKET
    private var _endResult: DirectCallEndResult? = null
    private var _endedBy: DirectCallUser? = null
    private var _callLog: DirectCallLog? = null
    private var _startedAt = 0L
    private var endedAt = 0L
    private var _customItems: MutableMap<String, String> = HashMap()
    private var _isRemoteVideoEnabled = true
    private var _isRemoteAudioEnabled = true
    private var _isLocalScreenShareEnabled = false
    private var _remoteRecordingStatus = RecordingStatus.NONE
    private var remoteCapabilities: List<Capability> = emptyList()
    /**
     * Set to true only by dial; onDialReceived and onCancelReceivedWithoutCall set it to false. It
     * decides the caller or callee role for every getter below.
     */
    private var isDialer = false
    private var isReconnected = false
    private var iceConnectedOnce = false
    private var aliveTimer: Timer? = null
    private var statsTimer: Timer? = null
    private var currentAudioDeviceValue: AudioDevice? = null
    /**
     * The last values from onAudioDeviceChanged. They are shown only while no active client can
     * answer.
     */
    private var availableAudioDevicesValue: Set<AudioDevice> = emptySet()

    val amICallee: Boolean get() = !isDialer

    fun tag(): String = if (amICallee) "[DirectCall][Callee]" else "[DirectCall][Caller]"

    override val callId: String? get() = mCallId
    override val caller: DirectCallUser? get() = _caller
    override val callee: DirectCallUser? get() = _callee
    /**
     * The local and remote users follow the role. As callee the local user is _callee; as caller
     * it is _caller.
     */
    override val localUser: DirectCallUser? get() = if (amICallee) _callee else _caller
    override val remoteUser: DirectCallUser? get() = if (amICallee) _caller else _callee
    override val myRole: DirectCallUserRole get() = if (amICallee) DirectCallUserRole.CALLEE else DirectCallUserRole.CALLER
    override val ringingSource: RingingSource get() = _ringingSource
    override val endResult: DirectCallEndResult? get() = _endResult
    override val endedBy: DirectCallUser? get() = _endedBy
    override val startedAt: Long get() = _startedAt
    /**
     * The media getters ask the active client first. Before any client exists, they report the
     * stored device values or what callOptions requested.
     */
    override val availableAudioDevices: Set<AudioDevice> get() = activePeerConnectionClient?.getAvailableAudioDevices() ?: availableAudioDevicesValue
    override val availableVideoDevices: List<VideoDevice> get() = activePeerConnectionClient?.getAvailableVideoDevices() ?: emptyList()
    override val currentAudioDevice: AudioDevice? get() = activePeerConnectionClient?.getCurrentAudioDevice() ?: currentAudioDeviceValue
    override val currentVideoDevice: VideoDevice? get() = activePeerConnectionClient?.getCurrentVideoDevice()
    override val isLocalVideoEnabled: Boolean get() = activePeerConnectionClient?.isVideoTrackEnabled() ?: callOptions.videoEnabled
    override val isRemoteVideoEnabled: Boolean get() = _isRemoteVideoEnabled
    override val isLocalAudioEnabled: Boolean get() = activePeerConnectionClient?.isAudioTrackEnabled() ?: callOptions.audioEnabled
    override val isRemoteAudioEnabled: Boolean get() = _isRemoteAudioEnabled
    override val isLocalScreenShareEnabled: Boolean get() = _isLocalScreenShareEnabled
    override val localRecordingStatus: RecordingStatus get() = if (activeRecorder != null) RecordingStatus.RECORDING else RecordingStatus.NONE
    override val remoteRecordingStatus: RecordingStatus get() = _remoteRecordingStatus
    /**
     * Returns a copy, so callers cannot change the stored map, and later replacements do not show
     * through a map already returned.
     */
    override val customItems: Map<String, String> get() = HashMap(_customItems)
    override val isOngoing: Boolean get() = !isEnded
    override val isOnHold: Boolean get() = holdedBy.isNotEmpty()
    override val isEnded: Boolean get() = _endResult != null
    override val callLog: DirectCallLog? get() = _callLog
    override val isVideoCall: Boolean get() = _isVideoCall
    override val duration: Long
        get() = when {
            // Stays 0 until updateStartedAt runs. After updateEndedAt the value is fixed: a start
            // of 1000 and an end of 61000 give 60000 ms. Otherwise it grows with the clock.
            _startedAt == 0L -> 0L
            endedAt != 0L -> endedAt - _startedAt
            else -> System.currentTimeMillis() - _startedAt
        }

    // ---- setup ----

    private fun initStateManager(state: DirectCallState) {
        stateManager = DirectCallStateManager(this, state)
    }

    override fun dial(caller: User, params: DialParams, onDialAck: (DirectCall?, SendBirdException?) -> Unit) {
        isDialer = true
        _isVideoCall = params.isVideoCall
        callOptions = params.callOptions
        params.customItems?.let { _customItems.putAll(it) }
        // Keeps the dial parameters for sendDialRequest, which the idle state's flow triggers
        // later.
        pendingDial = params
        statsManager.setUserRole(DirectCallUserRole.CALLER)
        statsManager.setDialTime()
        // The idle state receives the callee id and a callback that passes its result on to
        // onDialAck.
        initStateManager(DirectCallIdleState(params.calleeId) { call, e -> onDialAck(call, e) })
        stateManager.onCreate()
    }

    /**
     * This initializer runs at construction, before dial can be called, so the value dial stores
     * is kept. While it is null, sendDialRequest falls back to DialParams(calleeId).
     */
    private var pendingDial: DialParams? = null

    override fun onDialReceived(command: DialPushCommand) {
        isDialer = false
        mCallId = command.callId
        _isVideoCall = command.isVideoCall
        _caller = command.caller
        _callee = command.callee
        command.customItems?.let { _customItems.putAll(it) }
        command.constraints?.let { setRemoteConstraints(it) }
        setRemoteCapabilities(command.capabilities)
        statsManager.setUserRole(DirectCallUserRole.CALLEE)
        statsManager.callId = command.callId
        // The TURN credential that came with the push goes to the ringing state.
        initStateManager(DirectCallRingingState(command.turnCredential))
        stateManager.onCreate()
    }

    override fun onCancelReceivedWithoutCall(command: CancelPushCommand) {
        isDialer = false
        mCallId = command.callId
        // A cancel for a call not yet known is recorded as ended at once, before the canceled
        // state starts.
        setEndedCall(command.endResult, command.endedCallLog)
        initStateManager(DirectCallCanceledState())
        stateManager.onCreate()
    }

    override fun onSnapshotReceived(snapshot: DirectCallSnapshot?) {
        // A null snapshot leaves the remote media flags unchanged.
        snapshot ?: return
        _isRemoteVideoEnabled = snapshot.isVideoEnabled
        _isRemoteAudioEnabled = snapshot.isAudioEnabled
    }

    override fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
        currentAudioDeviceValue = currentAudioDevice
        availableAudioDevicesValue = availableAudioDevices
        // The values are stored first, so currentAudioDevice and availableAudioDevices agree with
        // the callback even when no client is active.
        listener?.let { l -> SendBirdCall.runOnThreadOption { l.onAudioDeviceChanged(this, currentAudioDevice, availableAudioDevices) } }
    }

    override fun onEvent(command: Command) {
        Logger.v("${tag()} onEvent(${command::class.java.simpleName})")
        when (command) {
            is AudioStatusPushCommand -> {
                _isRemoteAudioEnabled = command.isEnabled
                listener?.let { l -> SendBirdCall.runOnThreadOption { l.onRemoteAudioSettingsChanged(this) } }
            }
            is VideoStatusPushCommand -> {
                _isRemoteVideoEnabled = command.isEnabled
                listener?.let { l -> SendBirdCall.runOnThreadOption { l.onRemoteVideoSettingsChanged(this) } }
            }
            is HoldPushCommand -> {
                wasHoldCommandRelayed = command.isRelayed
                // A pushed hold is remote (isLocal is false). The pushed set replaces holdedBy
                // rather than being merged into it.
                onHoldEvent(false, command.isPeerOnHold, command.holdedBy.toSet())
            }
            is RecordingStatusPushCommand -> {
                // Any status string other than "recording" counts as NONE.
                _remoteRecordingStatus = if (command.recordingStatus == "recording") RecordingStatus.RECORDING else RecordingStatus.NONE
                listener?.let { l -> SendBirdCall.runOnThreadOption { l.onRemoteRecordingStatusChanged(this) } }
            }
            is UpdateCustomItemsPushCommand -> {
                // The push carries the full map, which replaces the stored items. A push without a
                // map keeps the old items but still reports the keys, or an empty list when it
                // carries none.
                command.customItems?.let { replaceCustomItems(it) }
                val keys = command.updatedKeys ?: emptyList()
                listener?.let { l -> SendBirdCall.runOnThreadOption { l.onCustomItemsUpdated(this, keys) } }
            }
            is DeleteCustomItemsPushCommand -> {
                command.customItems?.let { replaceCustomItems(it) }
                val keys = command.deletedKeys ?: emptyList()
                listener?.let { l -> SendBirdCall.runOnThreadOption { l.onCustomItemsDeleted(this, keys) } }
            }
            is TurnChangedPushCommand -> setPeerConnectionClientConfiguration(command.turnCredential)
            else -> stateManager.handleReceivedCommand(command)
        }
    }

    private fun replaceCustomItems(items: Map<String, String>) {
        // Replaces the map rather than merging into it. The copy keeps later changes to the source
        // map out of the stored items.
        _customItems = HashMap(items)
    }

    // ---- what the states call ----

    fun setVideoCall(isVideoCall: Boolean) {
        _isVideoCall = isVideoCall
        // Each of these setters also updates statsManager, so the stats carry the same values as
        // the call.
        statsManager.isVideoCall = isVideoCall
    }

    fun setCallId(callId: String) {
        mCallId = callId
        statsManager.callId = callId
    }

    fun setCallUser(caller: DirectCallUser?, callee: DirectCallUser?) {
        _caller = caller
        _callee = callee
        statsManager.callerId = caller?.userId
        statsManager.calleeId = callee?.userId
    }

    fun setReconnected(isReconnected: Boolean) {
        this.isReconnected = isReconnected
        statsManager.isReconnected = isReconnected
    }

    fun setIceConnectedOnce(connected: Boolean) {
        iceConnectedOnce = connected
    }

    fun setRemoteConstraints(constraints: Constraints?) {
        // Null constraints leave the remote media flags unchanged.
        constraints ?: return
        _isRemoteAudioEnabled = constraints.audio
        _isRemoteVideoEnabled = constraints.video
    }

    fun setRemoteCapabilities(capabilities: List<Capability>) {
        remoteCapabilities = capabilities
    }

    fun setEndedCall(endResult: DirectCallEndResult, callLog: DirectCallLog?) {
        Logger.v("${tag()} setEndedCall($endResult)")
        _endResult = endResult
        callLog?.let {
            _callLog = it
            // The log names the ending user by id, and endedBy is the matching entry in the log's
            // users, or null if none matches. Without a log, both the stored log and endedBy keep
            // their earlier values.
            _endedBy = it.users.firstOrNull { user -> user.userId == it.endedUserId }
        }
    }

    fun setLocalEndedCall(endResult: DirectCallEndResult) {
        _endResult = endResult
        // An end decided on this side names the local user as endedBy and stores no call log.
        _endedBy = localUser
    }

    fun updateStartedAt() {
        // Only the first call sets the start time, so later calls, such as after a reconnect, do
        // not restart the duration.
        if (_startedAt == 0L) _startedAt = System.currentTimeMillis()
    }

    fun updateEndedAt() {
        endedAt = System.currentTimeMillis()
    }

    fun onDialFailed() {
        setLocalEndedCall(DirectCallEndResult.DIAL_FAILED)
        // Both onDialFailed and abort record a local end result first and then close the peer
        // connections; abort records CANCELED.
        close()
    }

    fun abort() {
        setLocalEndedCall(DirectCallEndResult.CANCELED)
        close()
    }

    fun playSound(soundType: SendBirdCall.SoundType) = soundManager.playSound(soundType)

    fun stopSound(soundType: SendBirdCall.SoundType) = soundManager.stopSound(soundType)

    fun dispatchEvent(type: DirectCallEventType) {
        Logger.v("${tag()} dispatchEvent($type)")
        // RINGING goes only to the internal listener, CONNECTED goes to both listeners, and every
        // other event goes only to the app's listener.
        if (type == DirectCallEventType.RINGING) {
            internalListener?.onCallRinging(this)
            return
        }
        if (type == DirectCallEventType.CONNECTED) {
            // The false here fills the flag that accept takes from params.holdActiveCall.
            internalListener?.onCallActivated(this, false)
        }
        val l = listener ?: return
        SendBirdCall.runOnThreadOption {
            when (type) {
                DirectCallEventType.ESTABLISHED -> l.onEstablished(this)
                DirectCallEventType.CONNECTED -> l.onConnected(this)
                DirectCallEventType.RECONNECTING -> l.onReconnecting(this)
                DirectCallEventType.RECONNECTED -> l.onReconnected(this)
                DirectCallEventType.ENDED -> l.onEnded(this)
                // RINGING already returned above; this branch only makes the when cover every
                // value.
                DirectCallEventType.RINGING -> Unit
            }
        }
    }

    fun createOrGetPeerConnectionClient(peerConnectionId: String?): PeerConnectionClient {
        // Returns the active client if there is one, so repeated calls do not add clients while
        // one is ACTIVE. Otherwise it creates an ACTIVE client for this call's video flag and
        // role, using an empty id when none is given, and adds it to the list.
        activePeerConnectionClient?.let { return it }
        return PeerConnectionClientFactory.createPeerConnectionClient(
            context, _isVideoCall, isDialer, PeerConnectionClientStatus.ACTIVE, peerConnectionId ?: ""
        ).also {
            it.peerConnectionClientEvent = activePeerConnectionClientEvent
            peerConnectionClients.add(it)
        }
    }

    fun findPeerConnectionClientByStatus(status: PeerConnectionClientStatus): PeerConnectionClient? =
        peerConnectionClients.firstOrNull { it.getStatus() == status }

    private fun findPeerConnectionClient(peerConnectionId: String?): PeerConnectionClient? =
        peerConnectionId?.takeIf { it.isNotEmpty() }?.let { id -> peerConnectionClients.firstOrNull { it.peerConnectionId == id } }
            ?: activePeerConnectionClient

    fun setCallOptions(peerConnectionClient: PeerConnectionClient?) {
        SetCallOptionsTask(peerConnectionClient, this).invoke()
    }

    fun setPeerConnectionClientConfiguration(turnCredential: TurnCredential?) {
        turnCredential ?: return
        // Builds one ICE server from the credential's TURN urls, user name and password, and gives
        // it to every client with the credential's transport policy. A null credential changes
        // nothing.
        val iceServers = listOf(
            PeerConnection.IceServer.builder(turnCredential.turnUrls)
                .setUsername(turnCredential.userName)
                .setPassword(turnCredential.password)
                .createIceServer()
        )
        peerConnectionClients.forEach { it.setConfiguration(iceServers, turnCredential.transportPolicy) }
    }

    fun startAudioManager() {
        activePeerConnectionClient?.startAudioManager(_isVideoCall, AudioDeviceChangeListener(this))
    }

    fun setRemoteDescription(type: SessionDescription.Type, sdp: String, peerConnectionId: String?) {
        // With no matching client and no active client, the remote description and candidates
        // below are dropped.
        findPeerConnectionClient(peerConnectionId)?.setRemoteDescription(SessionDescription(type, sdp))
    }

    fun addRemoteIceCandidate(candidate: IceCandidate, peerConnectionId: String?) {
        findPeerConnectionClient(peerConnectionId)?.addRemoteIceCandidate(candidate)
    }

    fun removeRemoteIceCandidates(candidates: Array<IceCandidate>, peerConnectionId: String?) {
        findPeerConnectionClient(peerConnectionId)?.removeRemoteIceCandidates(candidates)
    }

    fun createOffer(isRestart: Boolean) {
        Logger.v("${tag()} createOffer(isRestart: $isRestart)")
        activePeerConnectionClient?.createOffer()
    }

    fun close() {
        stopAliveTimer()
        stopStatsTimer()
        // Closes each client from a snapshot of the list. When there are no clients, the state
        // manager hears at once that the peer connection closed.
        val clients = peerConnectionClients.toList()
        if (clients.isEmpty()) {
            stateManager.onPeerConnectionClosed()
            return
        }
        clients.forEach {
            ClosePeerConnectionClientTask(it).invoke()
            it.close()
        }
    }

    // ---- timers ----

    fun startAliveTimer() {
        // Restarting cancels the previous timer first, so at most one alive timer runs.
        stopAliveTimer()
        aliveTimer = Timer().apply {
            // Sends an AliveRequest every 10 s after a first 10 s delay, on the Timer's own
            // thread, but only while a call id is known.
            schedule(object : TimerTask() {
                override fun run() {
                    mCallId?.let { commandSender.send(AliveRequest(it), null) }
                }
            }, ALIVE_INTERVAL_MS, ALIVE_INTERVAL_MS)
        }
    }

    private fun stopAliveTimer() {
        aliveTimer?.cancel()
        aliveTimer = null
    }

    fun startStatsTimer() {
        stopStatsTimer()
        statsTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Every second, the active connection's stats go to statsManager. With no
                    // active client, the tick does nothing.
                    activePeerConnectionClient?.getPeerConnection()?.getStats(statsManager)
                }
            }, STATS_INTERVAL_MS, STATS_INTERVAL_MS)
        }
    }

    fun stopStatsTimer() {
        statsTimer?.cancel()
        statsTimer = null
    }

    // ---- requests ----

    fun sendDialRequest(calleeId: String) {
        // Uses the parameters dial stored. Without them only the callee id is known, and the
        // DialParams defaults fill in the rest.
        val params = pendingDial ?: DialParams(calleeId)
        val request = DialRequest(
            calleeId, params.isVideoCall, params.callOptions.audioEnabled, params.callOptions.videoEnabled,
            params.customItems, Capability.values().toList(), params.sendBirdChatOptions
        )
        // Even when the send reports neither a response nor an error, the state still gets an
        // empty DialResponse, with DIAL_CANCELED as the error.
        commandSender.send(request) { response, e ->
            // A refusal comes as an ErrorResponse with its exception, which no state takes: it fails the dial as a DialResponse.
            if (response != null && e == null) stateManager.handleReceivedCommand(response, e)
            else stateManager.handleReceivedCommand(com.sendbird.calls.internal.command.directcall.DialResponse(), e ?: SendBirdException.getSendBirdException(SendBirdError.DIAL_CANCELED))
        }
    }

    fun sendAcceptRequest() {
        // Without a call id there is nothing to accept, so no request goes out.
        val id = mCallId ?: return
        val request = AcceptRequest(id, callOptions.audioEnabled, callOptions.videoEnabled, Capability.values().toList())
        // As with dial, a failed accept reaches the state as an empty AcceptResponse carrying the
        // error. That error is null when only the response was missing.
        commandSender.send(request) { response, e ->
            if (response != null && e == null) stateManager.handleReceivedCommand(response, e)
            else stateManager.handleReceivedCommand(com.sendbird.calls.internal.command.directcall.AcceptResponse(), e)
        }
    }

    fun sendBaseEndRequest(request: BaseEndRequest) {
        commandSender.send(request, BaseEndRequestListener(request, this))
    }

    fun sendChangedStatus() {
        sendLocalAudioStatus()
        sendLocalVideoStatus()
    }

    private fun sendLocalAudioStatus() {
        mCallId?.let { commandSender.send(AudioStatusRequest(it, isLocalAudioEnabled), null) }
    }

    fun sendLocalVideoStatus() {
        mCallId?.let { commandSender.send(VideoStatusRequest(it, isLocalVideoEnabled), null) }
        // The app hears of a local video change even when no call id allows the request to go out.
        listener?.let { l -> SendBirdCall.runOnThreadOption { l.onLocalVideoSettingsChanged(this) } }
    }

    fun sendOffer(sdp: String, peerConnectionId: String?) {
        // Offers and answers start with a retry count of 0. The retry handler gets the count and
        // the request so it can resend.
        mCallId?.let { sendOfferRequest(OfferRequest(it, sdp, peerConnectionId), 0) }
    }

    fun sendAnswer(sdp: String, peerConnectionId: String?) {
        mCallId?.let { sendAnswerRequest(AnswerRequest(it, sdp, peerConnectionId), 0) }
    }

    fun sendOfferRequest(request: OfferRequest, retryCounter: Int) {
        commandSender.send(request, OfferRequestRetry(retryCounter, this, request))
    }

    fun sendAnswerRequest(request: AnswerRequest, retryCounter: Int) {
        commandSender.send(request, AnswerRequestRetry(retryCounter, this, request))
    }

    fun sendCandidateRequest(candidate: IceCandidate, peerConnectionId: String?) {
        val id = mCallId ?: return
        commandSender.send(CandidateRequest(id, Candidate(candidate.sdp, candidate.sdpMLineIndex, candidate.sdpMid), peerConnectionId), null)
    }

    fun sendRemoveCandidatesRequest(candidates: Array<IceCandidate>, peerConnectionId: String?) {
        Logger.v("${tag()} sendRemoveCandidatesRequest(${candidates.size}, $peerConnectionId)")
    }

    fun onHoldEvent(isLocal: Boolean, isOnHold: Boolean, holdedByUserIds: Set<String>) {
        // Compares the hold state before and after replacing holdedBy. On hold now, the client
        // holds; just released, it unholds with the call's audio and video options. For example,
        // {A} to {} unholds, and {} to {B} holds and fires onCallHolded once.
        val wasOnHold = this.isOnHold
        holdedBy.clear()
        holdedBy.addAll(holdedByUserIds)
        if (this.isOnHold) activePeerConnectionClient?.hold() else if (wasOnHold) activePeerConnectionClient?.unhold(callOptions.audioEnabled, callOptions.videoEnabled)
        if (this.isOnHold && !wasOnHold) internalListener?.onCallHolded(this)
        listener?.let { l -> SendBirdCall.runOnThreadOption { l.onUserHoldStatusChanged(this, isLocal, isOnHold) } }
    }

    // ---- the app's DirectCall ----

    override fun setListener(listener: DirectCallListener?) {
        this.listener = listener
    }

    override fun accept(params: AcceptParams) {
        // Options given to accept replace the current ones; null keeps them.
        params.callOptions?.let { callOptions = it }
        // The internal listener hears of activation before the state manager accepts.
        internalListener?.onCallActivated(this, params.holdActiveCall)
        stateManager.accept()
    }

    override fun end() {
        stateManager.end()
    }

    override fun hold(handler: CompletionHandler?) {
        // Without a call id, the handler gets an error through runOnThreadOption and no request is
        // sent.
        val id = mCallId ?: return SendBirdCall.runOnThreadOption(HoldResultTask(handler, SendBirdException.getSendBirdException(SendBirdError.ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER)))
        commandSender.send(HoldRequest(id, true, wasHoldCommandRelayed), HoldCommandHandler(this, handler))
    }

    override fun unhold(force: Boolean, handler: CompletionHandler) {
        val id = mCallId
        // Without force, unhold is refused while any other call is active; a count of 1, for
        // example, refuses it. The handler is still called in that case.
        if (id == null || (!force && (activeCallCount?.invoke() ?: 0) > 0)) {
            SendBirdCall.runOnThreadOption { DirectCallImplUnholdClosure(handler).invoke() }
            return
        }
        commandSender.send(HoldRequest(id, false, wasHoldCommandRelayed)) { _, e ->
            if (e == null) {
                // Only the local user leaves holdedBy. If the remote user still holds the call, it
                // stays on hold.
                val ids = holdedBy.toMutableSet().apply { remove(localUser?.userId) }
                onHoldEvent(true, false, ids)
                internalListener?.onCallActivated(this, force)
            }
            // The handler hears the outcome in both cases, after the local hold state has been
            // updated on success.
            SendBirdCall.runOnThreadOption { handler.onResult(e) }
        }
    }

    override fun startVideo() {
        // callOptions changes first, so isLocalVideoEnabled reports the new value even with no
        // active client.
        callOptions.videoEnabled = true
        activePeerConnectionClient?.setVideoEnabled(true, false)
        sendLocalVideoStatus()
    }

    override fun stopVideo() {
        callOptions.videoEnabled = false
        activePeerConnectionClient?.setVideoEnabled(false, false)
        sendLocalVideoStatus()
    }

    override fun unmuteMicrophone(): Boolean = setAudio(true)

    override fun muteMicrophone(): Boolean = setAudio(false)

    private fun setAudio(enabled: Boolean): Boolean {
        callOptions.audioEnabled = enabled
        // Returns false when no client is active, but callOptions still changes and a status
        // request still goes out when a call id exists.
        val changed = activePeerConnectionClient?.setAudioEnabled(enabled) ?: false
        sendLocalAudioStatus()
        return changed
    }

    override fun startScreenShare(mediaProjectionPermissionResultData: Intent?, handler: CompletionHandler) {
        val client = activePeerConnectionClient
        // Screen sharing needs both the projection data and an active client; otherwise the
        // handler gets an error.
        if (mediaProjectionPermissionResultData == null || client == null) {
            SendBirdCall.runOnThreadOption(DirectCallImplStartScreenShareClosure(handler, SendBirdException.getSendBirdException(SendBirdError.ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED)))
            return
        }
        client.startScreenShare(mediaProjectionPermissionResultData) { e ->
            if (e == null) _isLocalScreenShareEnabled = true
            SendBirdCall.runOnThreadOption { handler.onResult(e) }
        }
    }

    override fun stopScreenShare(handler: CompletionHandler) {
        activePeerConnectionClient?.stopScreenShare()
        // The flag is cleared even when no client is active.
        _isLocalScreenShareEnabled = false
        SendBirdCall.runOnThreadOption { handler.onResult(null) }
    }

    override fun setLocalVideoView(videoView: SendBirdVideoView) {
        // The view is stored in callOptions whether or not a client exists to take it now.
        callOptions.localVideoView = videoView
        activePeerConnectionClient?.setLocalVideoView(videoView)
    }

    override fun setRemoteVideoView(videoView: SendBirdVideoView) {
        callOptions.remoteVideoView = videoView
        activePeerConnectionClient?.setRemoteVideoView(videoView)
    }

    override fun captureLocalVideoView(handler: CaptureVideoViewHandler) {
        activePeerConnectionClient?.captureVideoView(true, handler)
    }

    override fun captureRemoteVideoView(handler: CaptureVideoViewHandler) {
        activePeerConnectionClient?.captureVideoView(false, handler)
    }

    override fun fetchBluetoothDevices() {
        activePeerConnectionClient?.startBluetoothManager()
    }

    override fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler) {
        val selected = activePeerConnectionClient?.selectAudioDevice(audioDevice) ?: false
        // With no active client, the selection counts as failed and the handler gets an error.
        SendBirdCall.runOnThreadOption { handler.onResult(if (selected) null else SendBirdException.getSendBirdException(SendBirdError.CAMERA_ALREADY_SWITCHING)) }
    }

    override fun selectVideoDevice(videoDevice: VideoDevice, handler: CompletionHandler) {
        activePeerConnectionClient?.switchCamera(videoDevice, SwitchCameraCompletionHandler(handler, 0))
    }

    override fun startRecording(options: RecordingOptions, handler: RecordingStartedHandler) {
        val id = mCallId
        val client = activePeerConnectionClient
        // Refuses when there is no call id, no active client, or a recording already running, so a
        // call has at most one recorder.
        if (id == null || client == null || activeRecorder != null) {
            SendBirdCall.runOnThreadOption(DirectCallImplStartRecordingClosure3(handler))
            return
        }
        val recorder = client.startRecording(id, options) { recordingId, recordingOptions, filePath, e ->
            activeRecorder = null
            internalListener?.onCallRecorded(this, recordingId, recordingOptions, filePath, e)
        }
        // activeRecorder is set once startRecording returns, and the finish callback sets it back
        // to null.
        activeRecorder = recorder
        SendBirdCall.runOnThreadOption { handler.onRecordingStarted(recorder.recordingId, null) }
    }

    override fun stopRecording(recordingId: String): Boolean {
        // Only the running recording's id stops it; any other id returns false and stops nothing.
        if (activeRecorder?.recordingId != recordingId) return false
        activePeerConnectionClient?.stopRecording()
        return true
    }

    override fun switchCamera(handler: CompletionHandler) {
        activePeerConnectionClient?.switchCamera(SwitchCameraCompletionHandler(handler, 1))
    }

    override fun resumeVideoCapturer() {
        activePeerConnectionClient?.resumeVideoCapturer()
    }

    override fun setConnectionQualityListener(mode: ConnectionQualityMonitoringMode, listener: ConnectionQualityListener) {
        statsManager.setConnectionQualityListener(mode, listener)
    }

    override fun removeConnectionQualityListener() {
        // Removal sets a null listener, with CONNECTION_QUALITY_CHANGE given as the mode.
        statsManager.setConnectionQualityListener(ConnectionQualityMonitoringMode.CONNECTION_QUALITY_CHANGE, null)
    }

    override fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler) {
        // Without a call id, the handler is called at once on the calling thread rather than
        // through runOnThreadOption.
        val id = mCallId ?: return handler.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
        commandSender.send(UpdateCustomItemsRequest(id, customItems)) { response, e ->
            if (response is UpdateCustomItemsResponse && e == null) {
                // The response's full map replaces the stored items before the handler hears of
                // it.
                replaceCustomItems(response.getCustomItems())
                SendBirdCall.runOnThreadOption(DirectCallImplUpdateCustomItemsClosure2x1(handler, response.getCustomItems(), response.getUpdatedKeys(), null))
            } else {
                SendBirdCall.runOnThreadOption(DirectCallImplUpdateCustomItemsClosure2x1(handler, null, null, e))
            }
        }
    }

    override fun deleteCustomItems(customItemKeys: Set<String>, handler: CustomItemsHandler) = sendDeleteCustomItems(customItemKeys, handler)

    /**
     * Passes null for the keys, where deleteCustomItems passes the given set.
     */
    override fun deleteAllCustomItems(handler: CustomItemsHandler) = sendDeleteCustomItems(null, handler)

    private fun sendDeleteCustomItems(keys: Set<String>?, handler: CustomItemsHandler) {
        val id = mCallId ?: return handler.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
        commandSender.send(DeleteCustomItemsRequest(id, keys)) { response, e ->
            if (response is DeleteCustomItemsResponse && e == null) {
                // A response without items leaves the call with an empty map.
                val items = response.customItems ?: emptyMap()
                replaceCustomItems(items)
                SendBirdCall.runOnThreadOption { handler.onResult(items, response.deletedKeys, null) }
            } else {
                SendBirdCall.runOnThreadOption { handler.onResult(null, null, e) }
            }
        }
    }

    companion object {
        /**
         * An AliveRequest is sent every 10 s, and stats are read every 1 s.
         */
        private const val ALIVE_INTERVAL_MS = 10_000L
        private const val STATS_INTERVAL_MS = 1_000L

        fun createDirectCall(
            context: Context,
            commandSender: CommandSender,
            soundManager: SoundManager,
            callId: String?,
            callSummaryMeasureInterval: Int,
            statsInterval: Int
        ): DirectCallImpl = DirectCallImpl(context, commandSender, soundManager, callId, callSummaryMeasureInterval, statsInterval)

        /** Hands a camera-switch result to the app's handler on the thread the options name. */
        @JvmStatic
        fun onVideoDeviceSelected(handler: CompletionHandler?, e: SendBirdException?) {
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
        }

        /** Hands a camera-switch result to the app's handler on the thread the options name. */
        @JvmStatic
        fun onCameraSwitched(handler: CompletionHandler?, e: SendBirdException?) {
            SendBirdCall.runOnThreadOption { handler?.onResult(e) }
        }
    }
}
