package com.dradalia.talsaro.lorsalio

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioTest
import com.dradalia.talsaro.openMainTab
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's news tab (MainLorsaLioFragment) as a logged-in parent opens it: the tab the global settings name. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.startLoggedIn()
    }

    /** The main screen as the splash opens it, its news tab tapped, until the tab lists the member's alarms. */
    private fun openTheNewsTab(): Pair<MainActivity, MainLorsaLioFragment> {
        TestServer.answer("/v1/me/notifications/") { MockResponse().setBody(LorsaLioTest.ALARMS) }
        val (main, news) = openMainTab<MainLorsaLioFragment>(ViewIds.navi_menu_news)
        TestServer.idleUntil { shownTexts(news.requireView()).any { "Winter break" in it } }
        return main to news
    }

    @Test
    fun theTabListsTheMembersAlarms() {
        val (_, news) = openTheNewsTab()

        assertTrue(news.isVisible)
        assertTrue(news.childFragmentManager.fragments.any { it is LorsaLioFragment })
        assertTrue(shownTexts(news.requireView()).toString(), shownTexts(news.requireView()).any { "Winter break" in it })
    }

    @Test
    fun anAlarmWhosePostWasDeletedIsDeletedOnReturn() {
        val (main, news) = openTheNewsTab()
        while (shadowOf(main).nextStartedActivityForResult != null) continue

        // A tap on the alarm opens its notice for request 18; the notice, deleted, answers 309 with its intent.
        views(news.requireView()).first { (it as? TextView)?.text?.contains("Winter break") == true }
            .let { generateSequence(it) { it.parent as? View } }.first { it.parent is RecyclerView }.performClick()
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val read = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.requestCode == 18 }
        assertEquals(71L, read.intent.getLongExtra("_itemIdOnLorsaLio", 0L))
        shadowOf(main).receiveResult(read.intent, 309, read.intent)
        TestServer.idleUntil { TestServer.sent("/v1/me/notifications/71/").isNotEmpty() }

        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/me/notifications/71/").isNotEmpty())
    }

    companion object {
        private const val SETTINGS = """{"menus":[{"menu":"home"},{"menu":"notification"}]}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
