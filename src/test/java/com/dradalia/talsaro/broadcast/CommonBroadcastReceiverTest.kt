/*
 * Checks the broadcast receiver's action map against real broadcasts. An action's listener fires
 * only for the action it was registered under, and never after unregister.
 */
package com.dradalia.talsaro.broadcast

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonBroadcastReceiverTest {
    @Test
    fun registeredActionReachesItsListenerUntilUnregistered() {
        val context = RuntimeEnvironment.getApplication()
        val received = ArrayList<String?>()
        val receiver = CommonBroadcastReceiver()
        receiver.putActionReceiverMap("test.PING", IntentListener { received.add(it.action) })
        receiver.register(context, "test.PING")

        context.sendBroadcast(Intent("test.PING").setPackage(context.packageName))
        context.sendBroadcast(Intent("test.OTHER").setPackage(context.packageName))
        // Broadcasts are delivered on the main looper, so it must be run before counting what
        // arrived.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("test.PING"), received)

        receiver.unregister(context)
        context.sendBroadcast(Intent("test.PING").setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        // The count stays at one: the PING sent after unregister never reaches the listener.
        assertEquals(1, received.size)
    }
}
