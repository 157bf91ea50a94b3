/*
 * Starts the splash with no saved login and lets the main looper run three seconds of posted work.
 * It then checks that the splash opened login without the network error flag and finished itself.
 */
package com.dradalia.talsaro.presentation.entry

import android.os.Looper
import com.dradalia.talsaro.presentation.login.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntryActivityTest {
    @Test
    fun withoutASavedLoginTheSplashOpensLogin() {
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The default is true, so a missing extra fails this check as well.
        assertFalse(next.getBooleanExtra("isNetworkError", true))
        assertTrue(activity.isFinishing)
    }
}
