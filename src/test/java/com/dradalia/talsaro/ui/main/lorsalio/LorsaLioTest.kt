package com.dradalia.talsaro.ui.main.lorsalio

import android.content.Intent
import android.view.View
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The alarm centre as a logged-in parent opens it: the bell of the main screen's home toolbar. */
@RunWith(RobolectricTestRunner::class)
class LorsaLioTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun theHomeBellOpensTheAlarmCentreOnItsAlarms() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        TestServer.idleUntil { main.findViewById<View>(R.id.lorsaLioImageView)?.hasOnClickListeners() == true }
        while (shadowOf(main).nextStartedActivity != null) continue
        main.findViewById<View>(R.id.lorsaLioImageView).performClick()
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LorsaLioNewActivity::class.java.name, next?.component?.className)

        TestServer.reset()
        val centre = Robolectric.buildActivity(LorsaLioNewActivity::class.java, next).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/me/notifications/?page=1").isNotEmpty() }
        // The alarm tab's list sits in the tab container and asks for the first page of alarms.
        assertTrue(centre.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is LorsaLioNewFragment })
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/me/notifications/?page=1").isNotEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
