package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.SoundManager
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Request
import com.sendbird.calls.internal.command.directcall.CallSummaryRequest
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.directcall.DirectCallInternalListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DirectCallStateTest {
    private val sent = CopyOnWriteArrayList<Request?>()

    private val sender = object : CommandSender {
        override fun send(request: Request?, responseHandler: ((Command?, SendBirdException?) -> Unit)?) {
            sent.add(request)
        }
        override fun retrieveCommands(callIds: List<String>, handler: CompletionHandler?) {}
        override fun onPushMessageReceived(command: Command) {}
        override fun connectWebSocket() {}
        override fun setSessionToken(sessionToken: String) {}
        override fun destroy() {}
    }

    @Test
    fun aCancelForAnUnknownCallRingsThenEndsTheCall() {
        val app = RuntimeEnvironment.getApplication()
        val cancel = CommandFactory.parsePushCommand(
            """{"cmd":"CALL","type":"cancel","message_id":"m-1","payload":{"call_id":"c-1"}}"""
        ) as CancelPushCommand
        val call = DirectCallImpl.createDirectCall(app, sender, SoundManager(app), cancel.callId, 1, 3)
        val rang = CountDownLatch(1)
        val ended = CountDownLatch(1)
        call.internalListener = object : DirectCallInternalListener {
            override fun onCallActivated(call: DirectCall, holdActiveCalls: Boolean) {}
            override fun onCallAudioDeviceChanged(call: DirectCall, currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {}
            override fun onCallHolded(call: DirectCall) {}
            override fun onCallRecorded(call: DirectCall, recordingId: String, recordingOption: RecordingOptions, filePath: String?, e: SendBirdException?) {}
            override fun onCallRinging(call: DirectCall) = rang.countDown()
        }
        call.endListener = { ended.countDown() }

        call.onCancelReceivedWithoutCall(cancel)

        assertTrue(ended.await(5, TimeUnit.SECONDS))
        assertEquals(0L, rang.count)
        assertEquals("DirectCallEndedState", call.stateManager.currentState.stateName)
        assertEquals(DirectCallEndResult.CANCELED, call.endResult)
        assertTrue(call.isEnded)
        // The ending state flushes the call summary to the server.
        assertTrue(sent.any { it is CallSummaryRequest })
    }
}
