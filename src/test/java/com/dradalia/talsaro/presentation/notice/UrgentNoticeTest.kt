/*
 * Runs UrgentNoticeActivity under Robolectric against TestServer, which answers the centre's alert
 * templates at /v1/centers/3/templates/alerts/. Every case registers that answer before opening
 * the screen. It then waits with TestServer.idleUntil until "Heavy snow" is among the shown texts
 * before acting, since the list fills only after the request is answered. The companion's
 * @BeforeClass starts the server once for the class. The cases check the shown templates, the
 * intent handed to NoticeWriteActivity, the write fragment, the date text and a second request
 * after a pull.
 */
package com.dradalia.talsaro.presentation.notice

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.urgentnotice.UrgentNoticeWriteFragment
import com.dradalia.talsaro.views
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.texts
import android.content.Intent
import com.dradalia.talsaro.R
import java.text.SimpleDateFormat
import java.util.TimeZone
import android.view.View
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivity
import okhttp3.mockwebserver.MockResponse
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

/** The urgent notices (the centre's alert templates) as the home tile opens them. */
@RunWith(RobolectricTestRunner::class)
class UrgentNoticeTest {
    /**
     * Runs before each case; each case adds its own templates answer after this and before it
     * opens the screen.
     */
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** UrgentNoticeActivity as MainHomeFragment's URGENTNOTICE tile starts it: a plain intent. */
    private fun openUrgentNotices(): UrgentNoticeActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), UrgentNoticeActivity::class.java)
        return Robolectric.buildActivity(UrgentNoticeActivity::class.java, intent).setup().get()
    }

    @Test
    fun theTemplatesTheServerSendsAreShownAndOneIsSentAsANotice() {
        TestServer.answer("/v1/centers/3/templates/alerts/") { MockResponse().setBody(TEMPLATES) }
        val activity = openUrgentNotices()
        val root = activity.window.decorView
        // The templates arrive after the screen is set up, so the case waits on the shown text
        // rather than asserting at once.
        TestServer.idleUntil { texts(root).contains("Heavy snow") }

        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Heavy snow", "The centre closes at noon.", "Water outage")))
        // "Send as a notice" on the first template opens the notice editor with it, marked urgent.
        root.findViewById<View>(ViewIds.layoutSendNotice)!!.performClick()
        // peekNextStartedActivity only looks, so the wait leaves the intent queued for
        // nextStartedActivity on the next line to take.
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NoticeWriteActivity::class.java.name, next?.component?.className)
        // The default is false, so an intent without the "urgentNotice" extra fails here.
        assertTrue(next!!.getBooleanExtra("urgentNotice", false))
        // orEmpty turns a missing "board_item" into "", so the contains check fails and the
        // message shows what was sent.
        assertTrue(next.getStringExtra("board_item").orEmpty(), next.getStringExtra("board_item").orEmpty().contains("Heavy snow"))
    }

    /** On a 1080x1920 screen the write button lies apart from the templates, and a tap on it opens the urgent notice writer. */
    @Test
    fun aTapOnTheWriteButtonOpensTheWriter() {
        TestServer.answer("/v1/centers/3/templates/alerts/") { MockResponse().setBody(TEMPLATES) }
        val activity = openUrgentNotices()
        val root = activity.window.decorView
        TestServer.idleUntil { texts(root).contains("Heavy snow") }
        layOut(root)
        // single also checks that exactly one RecyclerView is shown; with none or two it throws.
        val list = views(root).filterIsInstance<RecyclerView>().single { it.isShown }
        val write = views(root).single { it is FloatingActionButton && it.isShown }
        assertTrue(apart(list.getChildAt(0), write))
        tap(write)
        // Looks one level down, in each top-level fragment's child fragments, so a writer added
        // straight to the activity would not count.
        fun writer() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is UrgentNoticeWriteFragment }
        TestServer.idleUntil { writer() }
        // The same check again after the wait, so the case fails if the writer never appears.
        assertTrue(writer())
    }

    /** A template's date (UTC from the server) shows in the phone's time as the list's date format writes it (the raw server text showed). */
    @Test
    fun aTemplatesDateIsShownInTheListsDateFormat() {
        // Only the first template's created value matches "2026-12-01", so only "Heavy snow" gets
        // a time of day.
        TestServer.answer("/v1/centers/3/templates/alerts/") { MockResponse().setBody(TEMPLATES.replace("2026-12-01", "2026-12-01T09:30:00")) }
        val activity = openUrgentNotices()
        val root = activity.window.decorView
        TestServer.idleUntil { texts(root).contains("Heavy snow") }
        // The server text is read as UTC: 09:30 UTC becomes one instant, which shows as 18:30 on a
        // phone set to UTC+9.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse("2026-12-01T09:30:00")
        // This SimpleDateFormat uses the default time zone and locale, so the expected text
        // follows the test machine's settings as the app's does.
        val date = SimpleDateFormat(activity.getString(R.string.dateformat_MMddEahmm)).format(utc!!)
        assertTrue(texts(root).toString(), texts(root).contains(date))
    }

    @Test
    fun aPullOnTheTemplatesAsksTheServerForThemAgain() {
        TestServer.answer("/v1/centers/3/templates/alerts/") { MockResponse().setBody(TEMPLATES) }
        val activity = openUrgentNotices()
        val root = activity.window.decorView
        TestServer.idleUntil { texts(root).contains("Heavy snow") }
        pullDown(views(root).filterIsInstance<SwipeRefreshLayout>().single())
        // Two requests on the route: the first load, then the one the pull starts.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/templates/alerts/").size == 2 }

        assertEquals(2, TestServer.sent("/v1/centers/3/templates/alerts/").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * Two templates; the date case rewrites the first one's created value.
         */
        const val TEMPLATES = """[{"id":1,"title":"Heavy snow","content":"The centre closes at noon.","created":"2026-12-01"},
            {"id":2,"title":"Water outage","content":"Bring water bottles.","created":"2026-12-02"}]"""
    }
}
