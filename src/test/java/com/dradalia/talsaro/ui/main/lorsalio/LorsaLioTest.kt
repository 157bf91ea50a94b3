/*
 * Tests the alarm centre from its entry points against a test server. The home bell on the main
 * screen must start LorsaLioNewActivity on the alarm tab, whose list shows the first page of
 * notifications and opens a notice when tapped. The news tab's web view reloads on a pull once the
 * page has turned pulling on. A pull on the alarm list shows an alarm's new text when the server
 * returns it under the same id with a newer modified time. The test does not run activities the
 * app starts: it reads each started intent from the shadow and builds the next activity from that
 * intent itself.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import com.dradalia.talsaro.idle
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.webview.KNJavaScriptInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import okhttp3.mockwebserver.MockResponse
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
        // The test waits until the bell has a click listener, so the click below is not lost.
        TestServer.idleUntil { main.findViewById<View>(ViewIds.alarm_center_image_view)?.hasOnClickListeners() == true }
        // This clears out the intents the main screen started while loading, so the next intent
        // read is the bell's.
        while (shadowOf(main).nextStartedActivity != null) continue
        main.findViewById<View>(ViewIds.alarm_center_image_view).performClick()
        // peekNextStartedActivity leaves the intent queued, and nextStartedActivity on the next
        // line takes it.
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LorsaLioNewActivity::class.java.name, next?.component?.className)
        // The screen reads its tab from moveTabPage (the tab's ordinal).
        assertEquals(LorsaLioNewViewModel.TabType.TAB_LORSALIO.ordinal, next!!.getIntExtra("moveTabPage", -1))

        // The reset drops the main screen's answers and recorded requests, so the request check
        // below counts only the centre's calls.
        TestServer.reset()
        TestServer.answer("/v1/me/notifications/") { MockResponse().setBody(ALARMS) }
        // The centre is built from the exact intent the bell started, so its moveTabPage extra
        // picks the tab.
        val centre = Robolectric.buildActivity(LorsaLioNewActivity::class.java, next).setup().get()
        val root = centre.window.decorView
        TestServer.idleUntil { shownTexts(root).contains("New notice Winter break") }
        // The alarm tab's list sits in the tab container and shows the first page of alarms.
        assertTrue(centre.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is LorsaLioNewFragment })
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/me/notifications/?page=1").isNotEmpty())
        // The title and summary show up together as one text, and the author name shows up
        // separately.
        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(listOf("New notice Winter break", "Teacher Eight")))

        // A tap on the notice's alarm opens the notice it names.
        views(root).first { (it as? TextView)?.text?.toString() == "Teacher Eight" }.let { generateSequence(it) { it.parent as? View } }
            .first { it.parent is RecyclerView }.performClick()
        // The click above went to the list item, found by walking up the parents of the author's
        // text until reaching the view whose parent is the RecyclerView.
        TestServer.idleUntil { shadowOf(centre).peekNextStartedActivity() != null }
        val read = shadowOf(centre).nextStartedActivity
        assertEquals(NoticeReadActivity::class.java.name, read?.component?.className)
        // wr_id carries the alarm's object_id, 301 in ALARMS.
        assertEquals(301L, read!!.getLongExtra("wr_id", -1))
    }

    @Test
    fun aPullOnTheNewsTabReloadsItsPage() {
        // The news tab's ordinal opens the centre directly on that tab, with no home screen
        // involved.
        val intent = Intent(RuntimeEnvironment.getApplication(), LorsaLioNewActivity::class.java)
            .putExtra("moveTabPage", LorsaLioNewViewModel.TabType.TAB_NEWS.ordinal)
        val centre = Robolectric.buildActivity(LorsaLioNewActivity::class.java, intent).setup().get()
        idle()
        val news = centre.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewsFragment>().single()
        // The page turns the pull on through the app's script interface.
        (shadowOf(news.binding.webView).getJavascriptInterface("App") as KNJavaScriptInterface).setEnableSwipeRefresh("true")
        // idle() runs pending work so the enabled pull is in place before the swipe.
        idle()
        pullDown(news.binding.swipeRefresh)

        // Exactly one reload of the web view must follow the pull.
        assertEquals(1, shadowOf(news.binding.webView).reloadInvocations)
    }

    /** A pull that brings an alarm back under its id with a newer text shows the new text. */
    @Test
    fun aPullShowsTheNewTextOfAnAlarmThatChanged() {
        // Builds a reply for the same alarm id 71: alarms("Spring break", t) swaps in the new
        // summary and places "modified":t just before "created".
        fun alarms(summary: String, modified: String) = ALARMS.replace("Winter break", summary).replace("\"created\"", "\"modified\":\"$modified\",\"created\"")
        TestServer.answer("/v1/me/notifications/") { MockResponse().setBody(alarms("Winter break", "2026-12-14T09:00:00+09:00")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), LorsaLioNewActivity::class.java)
            .putExtra("moveTabPage", LorsaLioNewViewModel.TabType.TAB_LORSALIO.ordinal)
        val centre = Robolectric.buildActivity(LorsaLioNewActivity::class.java, intent).setup().get()
        val root = centre.window.decorView
        TestServer.idleUntil { shownTexts(root).contains("New notice Winter break") }
        // Registered only after the first page is shown, so only the pull's reload gets the
        // changed alarm.
        TestServer.answer("/v1/me/notifications/") { MockResponse().setBody(alarms("Spring break", "2026-12-15T09:00:00+09:00")) }
        val alarmList = centre.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<LorsaLioNewFragment>().single()
        pullDown(alarmList.binding.swipeRefresh)
        TestServer.idleUntil { shownTexts(root).contains("New notice Spring break") }

        // The failure message carries the requests sent and the texts shown.
        assertTrue(TestServer.sent("/v1/me/notifications/?page=1").toString() + shownTexts(root), shownTexts(root).contains("New notice Spring break"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** One alarm (v1/me/notifications/): a teacher's notice 301. */
        const val ALARMS = """{"count":1,"next":null,"previous":null,"results":[{"id":71,"code":"notice","title":"New notice",
            "summary":"Winter break","author_name":"Teacher Eight","object_id":301,"center_id":3,"created":"2026-12-14T09:00:00+09:00"}]}"""
    }
}
