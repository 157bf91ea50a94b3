/*
 * Drives a direct call through its state machine, using a stub command sender that records every
 * outgoing request and answers only dials. One test feeds in a parsed cancel push for a call the
 * client never set up. It expects the call to ring, end with a CANCELED result and send a call
 * summary. The other test dials with a dialing sound registered and expects the dialing state with
 * only that sound playing. The sound is registered through SendBirdCall.Options and removed in a
 * finally block, so later tests never inherit it.
 */
package com.sendbird.calls

import com.classnote.android.release.R
import com.dradalia.talsaro.datacall.CallService
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.SoundManager
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.Request
import com.sendbird.calls.internal.command.directcall.CallSummaryRequest
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DialRequest
import com.sendbird.calls.internal.command.directcall.DialResponse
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DirectCallStateTest {
    /**
     * A thread-safe list, because the first test waits on latches, so requests may be added from
     * another thread while the assertions read the list.
     */
    private val sent = CopyOnWriteArrayList<Request?>()

    /**
     * Stands in for the network. It records each request and invokes the response handler only for
     * a DialRequest, so every other request goes unanswered. The remaining members do nothing.
     */
    private val sender = object : CommandSender {
        override fun send(request: Request?, responseHandler: ((Command?, SendBirdException?) -> Unit)?) {
            sent.add(request)
            // The server takes a dial: its acknowledgement.
            if (request is DialRequest) responseHandler?.invoke(DialResponse(), null)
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
        // The call id is taken from the parsed cancel push, so the call and the cancel both refer
        // to c-1.
        val call = DirectCallImpl.createDirectCall(app, sender, SoundManager(app), cancel.callId, 1, 3)
        val rang = CountDownLatch(1)
        val ended = CountDownLatch(1)
        // Only the ringing callback is counted; the other callbacks are left empty.
        call.internalListener = object : DirectCallInternalListener {
            override fun onCallActivated(call: DirectCall, holdActiveCalls: Boolean) {}
            override fun onCallAudioDeviceChanged(call: DirectCall, currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {}
            override fun onCallHolded(call: DirectCall) {}
            override fun onCallRecorded(call: DirectCall, recordingId: String, recordingOption: RecordingOptions, filePath: String?, e: SendBirdException?) {}
            override fun onCallRinging(call: DirectCall) = rang.countDown()
        }
        // The end listener releases the latch that the test waits on below.
        call.endListener = { ended.countDown() }

        // The cancel arrives for a call that was never dialed or received here.
        call.onCancelReceivedWithoutCall(cancel)

        // Waits at most five seconds; a false return fails the test instead of hanging it.
        assertTrue(ended.await(5, TimeUnit.SECONDS))
        // Read after the end has been reached, a zero count shows that the ringing callback had
        // already fired by then.
        assertEquals(0L, rang.count)
        assertEquals("DirectCallEndedState", call.stateManager.currentState.stateName)
        assertEquals(DirectCallEndResult.CANCELED, call.endResult)
        assertTrue(call.isEnded)
        // The ending state flushes the call summary to the server.
        assertTrue(sent.any { it is CallSummaryRequest })
    }

    @Test
    @Config(shadows = [CallService.NoCallMedia::class], instrumentedPackages = ["com.sendbird.calls"])
    fun aTakenDialPlaysTheDialingSound() {
        val app = RuntimeEnvironment.getApplication()
        // Registers a raw resource of the app as the dialing sound; the finally block below undoes
        // this.
        SendBirdCall.Options.addDirectCallSound(SendBirdCall.SoundType.DIALING, R.raw.kinolink_link)
        try {
            // Initialised explicitly before being handed to the call, unlike the SoundManager in
            // the first test.
            val sounds = SoundManager(app).apply { init() }
            val call = DirectCallImpl.createDirectCall(app, sender, sounds, null, 1, 3)

            // The stub answers this DialRequest at once with a DialResponse, so the dial is taken
            // before the assertions run. The completion handler's arguments are ignored.
            call.dial(User("2_7_device", null, null, null, true), DialParams("2_41_dev-41")) { _, _ -> }

            assertEquals("DirectCallDialingState", call.stateManager.currentState.stateName)
            // Fails if any other sound type is playing alongside the dialing sound.
            assertTrue(sounds.isOnlySoundTypePlaying(SendBirdCall.SoundType.DIALING))
        } finally {
            SendBirdCall.Options.removeDirectCallSound(SendBirdCall.SoundType.DIALING)
        }
    }
}
