/*
 * Tracks every direct call on this client and routes server commands to them. Incoming pushes
 * arrive through eventListener, are matched to calls by callId, and may create and register a new
 * call first. Outgoing dials are held in a temporary map under a random UUID until the dial
 * acknowledgement gives them a server callId, then move to the main map. Calls report back through
 * a shared internal listener, which holds or ends other calls and forwards ringing and recording
 * results to registered app listeners. The WebSocket client asks isAlive(), which stays true while
 * any call, temporary or not, is ongoing.
 */
package com.sendbird.calls.internal.directcall

import android.content.Context

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallImpl
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.DialHandler
import com.sendbird.calls.handler.RecordingListener
import com.sendbird.calls.handler.SendBirdCallListener
import com.sendbird.calls.internal.DirectCallInternal
import com.sendbird.calls.internal.SoundManager
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.sendbird.calls.internal.command.DirectCallSnapshotCommand
import com.sendbird.calls.internal.command.UploadLogsPushCommand
import com.sendbird.calls.internal.command.WebSocketConnectedCommand
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.command.directcall.OtherDeviceDeclinedPushCommand
import com.sendbird.calls.internal.model.DeliveryInfo
import com.sendbird.calls.internal.util.Logger

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class CallManager(
    private val context: Context,
    private val commandSender: CommandSender
): WebSocketClient.AliveDelegate {

    /**
     * Both intervals are read only in createDirectCall, so a change to statsInterval affects only
     * calls created afterwards.
     */
    private val callSummaryMeasureInterval: Int = 1
    internal var statsInterval: Int = 3

    init {
        Logger.v("[CallManager] CallManager()")
    }

    internal val soundManager: SoundManager = SoundManager(context)
    /**
     * Keyed by server callId; putCall skips calls whose callId is still null.
     */
    private val callMap: MutableMap<String, DirectCallInternal> = ConcurrentHashMap()
    /**
     * Keyed by the local UUID made in dial, for outgoing calls that have no server callId yet.
     */
    private val tempCallMap: MutableMap<String, DirectCallInternal> = ConcurrentHashMap()
    /**
     * Keyed by a caller-chosen identifier; registering again with the same identifier replaces the
     * earlier listener.
     */
    internal val sendBirdCallListeners: MutableMap<String, SendBirdCallListener> = ConcurrentHashMap()
    internal val recordingListeners: MutableMap<String, RecordingListener> = ConcurrentHashMap()

    /**
     * Single entry point for server commands; commands of any type not listed here are ignored.
     */
    internal val eventListener: (Command) -> Unit = {
        when (it) {
            is DialPushCommand -> {
                Logger.v("[CallManager] onEvent(command: DialPushCommand)")
                onDialReceived(it)
            }
            is DirectCallPushCommand -> {
                val callId = it.callId
                val directCall = getCall(callId)
                // A cancel for an unknown call still creates and registers a call so that the
                // cancel can be handled; any other push for an unknown callId is dropped.
                if (directCall == null && it is CancelPushCommand) {
                    Logger.v("[CallManager] onEvent(command: CancelPushCommand, callId: $callId)")
                    onCancelReceivedWithoutCall(it)
                } else {
                    Logger.v("[CallManager] onEvent(command: ${it::class.java.simpleName}, callId: $callId)")
                    directCall?.onEvent(it)
                }
            }
            is DirectCallSnapshotCommand -> {
                val callId = it.callId
                val snapshot = it.snapshot
                val directCall = getCall(callId)
                directCall?.onSnapshotReceived(snapshot)
            }
            is WebSocketConnectedCommand -> {
                Logger.v("[CallManager] ${it::class.java.simpleName} received.")
                // After a (re)connect, asks the server for commands for calls that are still
                // ongoing; null means no completion callback.
                retrieveCommands(null)
            }
            is OtherDeviceDeclinedPushCommand -> {
                val callId = it.callId
                val directCall = getCall(callId)
                directCall?.onEvent(it)
            }
            is UploadLogsPushCommand -> {
                Logger.sendLogsToServer(it.logLevel)
            }
        }
    }

    private val callInternalListener = object : DirectCallInternalListener {
        // Compared by identity, so every other ongoing call, temporary ones included, is held or
        // ended.
        override fun onCallActivated(call: DirectCall, holdActiveCalls: Boolean) {
            getOngoingCalls().filter { it !== call }.forEach {
                if (holdActiveCalls) {
                    it.hold(null)
                } else {
                    it.end()
                }
            }
        }

        override fun onCallAudioDeviceChanged(
            call: DirectCall,
            currentAudioDevice: AudioDevice?,
            availableAudioDevices: Set<AudioDevice>
        ) {
            Logger.v("[CallManager] onAudioDeviceChanged(currentAudioDevice: $currentAudioDevice, availableAudioDevices: $availableAudioDevices)")
            // Only registered calls with a callId receive the change, the reporting call included;
            // temporary calls do not.
            callMap.values.filter { it.isOngoing }.forEach { directCallInternal ->
                directCallInternal.onAudioDeviceChanged(currentAudioDevice, availableAudioDevices)
            }
        }

        override fun onCallHolded(call: DirectCall) { }

        override fun onCallRecorded(
            call: DirectCall,
            recordingId: String,
            recordingOption: RecordingOptions,
            filePath: String?,
            e: SendBirdException?
        ) {
            // An exception wins over a file path; when both are null, listeners are not told.
            when {
                e != null -> {
                    Logger.i("[CallManager] onRecordingFailed. recordingId: $recordingId")
                    // One posted block notifies all recording listeners in turn.
                    SendBirdCall.runOnThreadOption {
                        recordingListeners.forEach { entry ->
                            entry.value.onRecordingFailed(call, recordingId, e)
                        }
                    }
                }
                filePath != null -> {
                    Logger.i("[CallManager] onRecordingSucceeded. recordingId: $recordingId")
                    SendBirdCall.runOnThreadOption {
                        recordingListeners.forEach { entry ->
                            entry.value.onRecordingSucceeded(call, recordingId, recordingOption, filePath)
                        }
                    }
                }
                else -> Logger.v("[CallManager] Weird behavior. SendBirdException is null but there is no file path")
            }
        }

        override fun onCallRinging(call: DirectCall) {
            // Unlike recording, each ringing listener gets its own posted block.
            sendBirdCallListeners.values.forEach { handler ->
                SendBirdCall.runOnThreadOption {
                    Logger.i("[CallManager] onRinging(callId: ${call.callId})")
                    handler.onRinging(call)
                }
            }
        }
    }

    /**
     * Every call shares callInternalListener, which is how activation, audio, ringing and
     * recording events reach this manager.
     */
    private fun createDirectCall(callId: String?, deliveryInfo: DeliveryInfo?): DirectCallImpl {
        return DirectCallImpl.createDirectCall(context, commandSender, soundManager, callId, callSummaryMeasureInterval, statsInterval).apply {
            internalListener = callInternalListener
            // Evaluated on each read, not at creation. For example, with 3 ongoing calls of which
            // 1 is on hold, it yields 2.
            activeCallCount = { getOngoingCalls().count { !it.isOnHold } }
            this.deliveryInfo = deliveryInfo
        }
    }

    /**
     * Creates a call only to process a cancel whose dial was never seen here.
     */
    private fun onCancelReceivedWithoutCall(command: CancelPushCommand) {
        Logger.v("[CallManager] onCancelReceivedWithoutCall()")
        val directCall = createDirectCall(command.callId, command.deliveryInfo)
        putCall(directCall)
        directCall.onCancelReceivedWithoutCall(command)
    }

    private fun onDialReceived(command: DialPushCommand) {
        Logger.v("[CallManager] onDialReceived(callId: ${command.callId})")
        // Duplicate dial pushes for a callId already in callMap are ignored.
        if (getCall(command.callId) == null) {
            val directCall = createDirectCall(command.callId, command.deliveryInfo)
            putCall(directCall)
            directCall.onDialReceived(command)
        }
    }

    private fun putCall(call: DirectCallInternal) {
        Logger.v("[CallManager] putCall(callId: ${call.callId})")
        call.callId?.let {
            callMap[it] = call
        }
    }

    private fun putTempCall(tempCallId: String, call: DirectCallInternal) {
        Logger.v("[CallManager] putTempCall(tempCallId: $tempCallId)")
        // Once the call has a server callId it belongs in callMap instead, so it is not stored
        // here.
        if (call.callId == null) {
            tempCallMap[tempCallId] = call
        }
    }

    private fun removeCall(call: DirectCallInternal) {
        Logger.v("[CallManager] removeCall(callId: ${call.callId})")
        call.callId?.let {
            callMap.remove(it)
        }
    }

    private fun removeTempCall(tempCallId: String) {
        Logger.v("[CallManager] removeTempCall(tempCallId: $tempCallId)")
        tempCallMap.remove(tempCallId)
    }

    internal fun addRecordingListener(identifier: String, listener: RecordingListener) {
        Logger.v("[CallManager] addRecordingListener($identifier, $listener)")
        recordingListeners[identifier] = listener
    }

    internal fun addSendBirdCallListener(identifier: String, listener: SendBirdCallListener) {
        Logger.v("[CallManager] addListener(identifier: $identifier)")
        sendBirdCallListeners[identifier] = listener
    }

    /**
     * Clears each listener first so the dropped calls stop reporting to the app; tempCallMap is
     * left as it is.
     */
    internal fun clearAllCalls() {
        callMap.values.forEach {
            it.listener = null
        }
        callMap.clear()
    }

    /**
     * Returns the new call at once, before the server answers; the handler is called later on the
     * acknowledgement.
     */
    internal fun dial(currentUser: User, params: DialParams, handler: DialHandler?): DirectCallInternal {
        Logger.v("[CallManager] dial(calleeId: ${params.calleeId})")
        val tempCall = createDirectCall(null, null)
        val tempCallId = UUID.randomUUID().toString()
        putTempCall(tempCallId, tempCall)
        // On acknowledgement the UUID entry is always removed; the call is moved to callMap only
        // when the result is a DirectCallInternal, otherwise the handler gets the error.
        tempCall.dial(currentUser, params) { call, e ->
            Logger.i("[CallManager] onDialAckReceived(e: $e)")
            removeTempCall(tempCallId)
            if (call is DirectCallInternal) {
                putCall(call)
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(call, null)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, e)
                }
            }
        }
        // Same object as the one passed back to the handler on success; its callId may still be
        // null when returned.
        return tempCall
    }

    /**
     * Blocks the calling thread. Only calls in callMap are counted; temporary calls are not ended
     * here.
     */
    internal fun endAllCalls() {
        Logger.v("[CallManager] endAllCalls() calls = ${callMap.size}")
        val ongoingCallList = callMap.values.toList()
        // One count per call: ongoing calls count down through their end listener, the rest count
        // down at once. With an empty map the count is 0 and await returns at once.
        val latch = CountDownLatch(ongoingCallList.size)
        // Cleared before ending, so events from calls being ended no longer find them through
        // getCall.
        callMap.clear()
        ongoingCallList.forEach {
            if (it.isOngoing) {
                it.endListener = CallManagerEndAllCallsClosure(latch)
                it.end()
            } else {
                latch.countDown()
            }
        }
        // Waits at most 10 seconds for the ongoing calls to end.
        try {
            // The result is ignored; after the timeout the method returns even if calls have not
            // finished ending.
            latch.await(10L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * A null callId returns null without a lookup; temporary calls are never found here.
     */
    internal fun getCall(callId: String?): DirectCallInternal? = callId?.let {
        callMap[it].also { call ->
            Logger.v("[CallManager] getCall(callId: $callId) => ${call != null}")
        }
    }

    internal fun getIncomingCalls() = (callMap.values.toList() + tempCallMap.values.toList()).filter {
        // Incoming means ongoing, not yet started (startedAt 0) and this user is the callee.
        it.isOngoing && it.startedAt == 0L && it.myRole == DirectCallUserRole.CALLEE
    }

    internal fun getOngoingCalls() = (callMap.values + tempCallMap.values).filter {
        it.isOngoing
    }

    /**
     * Counts temporary calls too, so a dial still waiting for its acknowledgement keeps the
     * connection alive.
     */
    internal fun getOngoingCallCount(): Int = (callMap.values + tempCallMap.values).count { it.isOngoing }

    override fun isAlive(): Boolean = getOngoingCallCount() > 0

    internal fun removeAllRecordingListeners() {
        recordingListeners.clear()
    }

    internal fun removeAllSendBirdCallListeners() {
        Logger.v("[CallManager] removeAllListeners()")
        // Goes through removeSendBirdCallListener so each removal is logged.
        sendBirdCallListeners.keys.forEach(::removeSendBirdCallListener)
    }

    internal fun removeRecordingListener(identifier: String): RecordingListener? {
        Logger.v("[CallManager] removeRecordingListener($identifier)")
        return recordingListeners.remove(identifier)
    }

    internal fun removeSendBirdCallListener(identifier: String): SendBirdCallListener? {
        Logger.v("[CallManager] removeListener(identifier: $identifier)")
        return sendBirdCallListeners.remove(identifier)
    }

    internal fun retrieveCommands(handler: CompletionHandler?) {
        val callIds = ArrayList<String>()
        // Only calls in callMap with a callId are sent; the list may be empty and is still passed
        // on.
        callMap.values.forEach {
            if (it.isOngoing) {
                it.callId?.let { callId ->
                    callIds.add(callId)
                }
            }
        }
        commandSender.retrieveCommands(callIds, handler)
    }
}
