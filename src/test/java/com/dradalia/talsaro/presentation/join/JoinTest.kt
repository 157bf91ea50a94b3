package com.dradalia.talsaro.presentation.join

import android.content.Intent
import android.os.Looper
import com.dradalia.talsaro.TestServer
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Joining as LoginActivity's join button starts it (JoinActivity, no extras). */
@RunWith(RobolectricTestRunner::class)
class JoinTest {
    @Before
    fun answerTheApp() = TestServer.reset()

    private fun openJoin(): JoinActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), JoinActivity::class.java)
        val activity = Robolectric.buildActivity(JoinActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun probe() {
        val activity = openJoin()
        val f = activity.supportFragmentManager.fragments
        assertTrue(f.toString() + " " + TestServer.sent(), false)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
