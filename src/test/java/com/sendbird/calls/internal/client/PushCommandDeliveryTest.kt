/*
 * Checks how pushed commands reach listeners. An EventReceiver drops a message id it has already
 * handled, a CommandRouter forwards a received push to its receiver, and a SequenceManager
 * releases sequenced commands in number order. The duplicate check keeps its ids through
 * PrefManager, whose kept instance is cleared after each test.
 */
package com.sendbird.calls.internal.client

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.CommandFactory
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.command.Sequential
import com.sendbird.calls.internal.command.directcall.EndPushCommand
import com.sendbird.calls.internal.util.PrefManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushCommandDeliveryTest {
    /**
     * Builds an end push for call c-1 with the given message id; the message id is the key that
     * de-duplication works on.
     */
    private fun endPush(messageId: String) = CommandFactory.parsePushCommand(
        """{"cmd":"CALL","type":"end","message_id":"$messageId","payload":{"call_id":"c-1"}}"""
    ) as PushCommand

    // PrefManager keeps its first instance for the JVM; drop it so other tests start clean.
    @After
    fun forgetPrefManager() {
        PrefManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aPushThatArrivesTwiceIsDispatchedOnce() {
        val dispatched = mutableListOf<Command>()
        // The listener records everything the dispatcher emits, in order.
        val dispatcher = EventDispatcher().apply { listen { dispatched.add(it) } }
        val receiver = EventReceiver(RuntimeEnvironment.getApplication(), dispatcher)

        // The same event through the WebSocket and through a push message.
        repeat(2) { receiver.onPushCommandReceived(endPush("m-1")) }

        // Only one of the two identical pushes gets past the receiver.
        assertEquals(1, dispatched.size)
        val end = dispatched.single() as EndPushCommand
        assertEquals("c-1", end.callId)
        // The payload names no result, and the parsed end push reports COMPLETED.
        assertEquals(DirectCallEndResult.COMPLETED, end.endResult)

        // Ids outlive the receiver, and the oldest is forgotten once 100 are held.
        val again = EventDeDuplicator(RuntimeEnvironment.getApplication())
        // A fresh EventDeDuplicator still knows m-1, so the ids are read from storage. isProcessed
        // both checks an id and records it, which the loop below relies on.
        assertEquals(true, again.isProcessed("m-1"))
        (2..101).forEach { again.isProcessed("m-$it") }
        // m-1 plus m-2 to m-101 makes 101 ids. With room for 100, the oldest, m-1, is evicted and
        // reads as new again.
        assertEquals(false, again.isProcessed("m-1"))
        assertEquals(false, again.isProcessed(""))
    }

    @Test
    fun theRouterHandsAReceivedPushToTheReceiver() {
        val arrived = CountDownLatch(1)
        val dispatched = mutableListOf<Command>()
        val dispatcher = EventDispatcher().apply { listen { dispatched.add(it); arrived.countDown() } }
        // The receiver must be set on the router before any command is handed to it.
        val router = CommandRouter().apply {
            eventReceiver = EventReceiver(RuntimeEnvironment.getApplication(), dispatcher)
        }

        // Routed on the router's own thread, as a push and not as an internal command.
        router.handleReceivedCommand(endPush("m-2"), null, null)

        // The latch also makes the listener's add visible to this thread before the plain list is
        // read.
        assertEquals(true, arrived.await(5, TimeUnit.SECONDS))
        assertEquals("c-1", (dispatched.single() as EndPushCommand).callId)
    }

    /**
     * A minimal Sequential in which only the number varies; every instance shares the identifier
     * c-1.
     */
    private class Seq(override val sequenceNumber: Int) : Sequential {
        override val identifier = "c-1"
    }

    @Test
    fun sequencedCommandsWaitForTheOnesBefore() {
        val delivered = mutableListOf<Int>()
        // Records the order in which sequence numbers are delivered.
        val manager = SequenceManager().apply { listener = { delivered.add(it.sequenceNumber) } }

        // Trace: 1 is held, because 0 has not come yet; -1 passes at once; 3 is held; 0 is
        // delivered and releases 1. That gives -1, 0, 1, with 3 still waiting.
        manager.insert(Seq(1))
        manager.insert(Seq(-1))
        manager.insert(Seq(3))
        manager.insert(Seq(0))

        // Unordered ones pass at once; 3 waits for the missing 2.
        assertEquals(listOf(-1, 0, 1), delivered)
        // 2 fills the gap, and the held 3 follows it within the same insert.
        manager.insert(Seq(2))
        assertEquals(listOf(-1, 0, 1, 2, 3), delivered)
    }
}
