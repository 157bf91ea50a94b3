package com.dradalia.talsaro.lorsalio

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.started
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioTest
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen's news tab (MainLorsaLioFragment) as a logged-in parent opens it: the tab the global settings name. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.startLoggedIn()
    }

    @Test
    fun theTabListsTheMembersAlarms() {
        TestServer.answer("/v1/me/notifications/") { MockResponse().setBody(LorsaLioTest.ALARMS) }
        val intent = started().last { it.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestServer.idleUntil { main.findViewById<View>(ViewIds.navi_menu_news) != null }
        main.findViewById<View>(ViewIds.navi_menu_news).performClick()
        val host = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        val news = host.childFragmentManager.fragments.filterIsInstance<MainLorsaLioFragment>().single()
        TestServer.idleUntil { shownTexts(news.requireView()).any { "Winter break" in it } }

        assertTrue(news.isVisible)
        assertTrue(news.childFragmentManager.fragments.any { it is LorsaLioFragment })
        assertTrue(shownTexts(news.requireView()).toString(), shownTexts(news.requireView()).any { "Winter break" in it })
    }

    companion object {
        private const val SETTINGS = """{"menus":[{"menu":"home"},{"menu":"notification"}]}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
