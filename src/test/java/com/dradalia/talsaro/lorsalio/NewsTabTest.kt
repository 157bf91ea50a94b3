package com.dradalia.talsaro.lorsalio

import com.dradalia.talsaro.box
import android.content.Intent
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
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.presentation.notice.NoticeReadTest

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

    private fun top(v: View) = box(v).top

    /** A tap on the alarm of notice 301 (Winter break): the notice's screen, started for request 18. */
    private fun tapTheAlarm(main: MainActivity, news: MainLorsaLioFragment): ShadowActivity.IntentForResult {
        while (shadowOf(main).nextStartedActivityForResult != null) continue
        // Laid out on the screen, the alarm's row is tapped where it shows, below the toolbar.
        layOut(main.window.decorView)
        val row = views(news.requireView()).first { (it as? TextView)?.text?.contains("Winter break") == true }
            .let { generateSequence(it) { it.parent as? View } }.first { it.parent is RecyclerView }
        val bar = news.binding.mainTopToolbar
        val list = news.binding.containerLorsaLio
        assertTrue("bar ${top(bar)}+${bar.height}, list ${top(list)}+${list.height}", bar.height > 0 && top(list) >= top(bar) + bar.height && top(row) >= top(list)
            && top(list) + list.height == top(news.requireView()) + news.requireView().height)
        tap(row)
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        return generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.requestCode == 18 }
    }

    @Test
    fun anAlarmWhosePostWasDeletedIsDeletedOnReturn() {
        val (main, news) = openTheNewsTab()

        // The notice, deleted, answers 309 with its intent.
        val read = tapTheAlarm(main, news)
        assertEquals(71L, read.intent.getLongExtra("_itemIdOnLorsaLio", 0L))
        shadowOf(main).receiveResult(read.intent, 309, read.intent)
        TestServer.idleUntil { TestServer.sent("/v1/me/notifications/71/").isNotEmpty() }

        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/me/notifications/71/").isNotEmpty())
    }

    @Test
    fun aPostDeletedOnItsScreenReloadsTheNewsList() {
        val (main, news) = openTheNewsTab()
        val read = tapTheAlarm(main, news)

        // The teacher deletes the notice on its screen, which answers 303; the server lists the alarms left.
        TestServer.answer("/v1/me/notifications/") { MockResponse().setBody(LorsaLioTest.ALARMS.replace("71", "72").replace("Winter break", "Sports day")) }
        shadowOf(main).receiveResult(read.intent, 303, Intent().putExtra("wr_id", 301L))
        TestServer.idleUntil { shownTexts(news.requireView()).any { "Sports day" in it } }

        assertTrue(shownTexts(news.requireView()).toString(), shownTexts(news.requireView()).none { "Winter break" in it })
    }

    @Test
    fun theNoticeAnAlarmOpensIsReadAlone() {
        val (main, news) = openTheNewsTab()
        TestServer.answer("/v1/notices/301/") { MockResponse().setBody(NoticeReadTest.NOTICE.replace("101", "301")) }
        val read = tapTheAlarm(main, news)
        assertEquals(NoticeReadActivity::class.java.name, read.intent.component?.className)

        val notice = Robolectric.buildActivity(NoticeReadActivity::class.java, read.intent).setup().get()
        // The read has finished when the pull to refresh is back on.
        TestServer.idleUntil { shownTexts(notice.window.decorView).contains("Picnic on Friday") && notice.swipeRefreshLayout.value.isEnabled }

        // No swiping on to the centre's other notices, and no list of them is asked for.
        assertTrue(notice.swipeRefreshLayout.value.isEnabled)
        assertFalse(notice.viewPager.isUserInputEnabled)
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/centers/3/notices/").isEmpty())
    }

    companion object {
        private const val SETTINGS = """{"menus":[{"menu":"home"},{"menu":"notification"}]}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
