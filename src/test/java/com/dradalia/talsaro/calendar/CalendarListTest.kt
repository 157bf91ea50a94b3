/*
 * Tests the calendar list opened as the home tile does it, against a mock server, as a logged-in
 * parent. Every list open waits until the load ends, either with rows in the adapter or with the
 * guide shown, so both success and failure paths can be checked. An alarm intent with an event id
 * opens a single event instead of the centre's list. Layout checks lay out the window first, and
 * the save button's hand-off to the device calendar is read from the started intents.
 */
package com.dradalia.talsaro.calendar

import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.started
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.views
import com.dradalia.talsaro.shownTexts
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import com.dradalia.talsaro.TestServer
import java.time.Duration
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

/** The calendar as the main screen's home tile opens it (MainHomeFragment, MenuType.CALENDAR), for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class CalendarListTest {
    /**
     * Resetting first clears the request log and answers that the previous test left, before the
     * login for this test is set.
     */
    @Before
    fun logIn() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** The home tile starts the list with no extras. */
    private fun openList(): CalendarListActivity {
        val activity = Robolectric.buildActivity(CalendarListActivity::class.java).setup().get()
        // The wait ends on either outcome, rows or the guide, so an empty or failed load does not
        // hang the test.
        TestServer.idleUntil { activity.mAdapter.count > 0 || activity.binding.layoutGuide.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        layOut(activity.binding.listView)
        return activity
    }

    @Test
    fun theParentSeesTheCentresEvents() {
        TestServer.answer("/v1/centers/3/calendar/") { MockResponse().setBody(EVENTS) }
        val activity = openList()

        // The list request must ask for up to 500 events in a single page.
        assertTrue(TestServer.sent("/v1/centers/3/calendar/").single(), TestServer.sent("/v1/centers/3/calendar/").single().contains("page_size=500"))
        val texts = shownTexts(activity.binding.listView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Christmas party", "Santa visits the centre.")))
        assertEquals(View.GONE, activity.binding.layoutGuide.visibility)
        // The write button stays hidden on this parent's list.
        assertEquals(View.GONE, activity.binding.fltWrite.visibility)

        // On a 1080x1920 screen the event's date stands apart from its title, which lies above its content; a tap on the
        // row opens its buttons, and save hands the event to the device's calendar.
        layOut(activity.window.decorView)
        // Picks the one shown view with the id. Rows built but hidden are skipped, and single()
        // fails if none or more than one is shown.
        fun shown(id: Int) = views(activity.binding.listView).single { it.id == id && it.isShown }
        val (date, title, content) = listOf(ViewIds.lbl_date_day_of_month, ViewIds.lbl_title, ViewIds.lbl_content).map(::shown)
        assertTrue(apart(date, title, content) && box(title).bottom <= box(content).top)
        tap(title)
        layOut(activity.window.decorView)
        // The save button is visible only after the row's tap opened the buttons, so the second
        // layout pass comes first.
        tap(shown(ViewIds.layout_save))
        // Save must start an insert intent whose title extra is the event's title.
        assertEquals("Christmas party", started().single { it.action == Intent.ACTION_INSERT }.getStringExtra(CalendarContract.Events.TITLE))
    }

    @Test
    fun anEmptyCalendarShowsTheGuide() {
        TestServer.answer("/v1/centers/3/calendar/") { MockResponse().setBody(NO_EVENTS) }
        val activity = openList()

        assertEquals(View.VISIBLE, activity.binding.layoutGuide.visibility)
        assertTrue(shownTexts(activity.binding.listView).isEmpty())
    }

    @Test
    fun aServerErrorEndsTheLoadingWithTheGuide() {
        TestServer.answer("/v1/centers/3/calendar/") { MockResponse().setResponseCode(500).setBody("{}") }
        val activity = openList()

        // The repository hands the failed load on as an empty list, which shows the guide (openList waits for it).
        assertEquals(View.VISIBLE, activity.binding.layoutGuide.visibility)
        assertTrue(shownTexts(activity.binding.listView).isEmpty())
    }

    @Test
    fun anAlarmOpensItsOneEvent() {
        // The alarm centre (LorsaLioNewFragment) opens the calendar with its flag and the event's id.
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarListActivity::class.java)
            .putExtra("lorsalio", true).putExtra("wr_id", 41L).putExtra("child_id", 11L)
        // The alarm loads the event by its id (41) from its own path.
        TestServer.answer("/v1/calendar/41/") { MockResponse().setBody(EVENT) }
        val activity = Robolectric.buildActivity(CalendarListActivity::class.java, intent).setup().get()
        // Only the adapter count is awaited here, because a one-event open is expected to fill the
        // list.
        TestServer.idleUntil { activity.mAdapter.count > 0 }
        layOut(activity.binding.listView)

        val texts = shownTexts(activity.binding.listView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Christmas party", "Santa visits the centre.")))
        // The centre's list path must never be asked, so the alarm open fetched only the one
        // event.
        assertTrue(TestServer.sent("/v1/centers/3/calendar/").isEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * Empty result page, used to show the guide.
         */
        const val NO_EVENTS = """{"count":0,"next":null,"previous":null,"results":[]}"""
        const val EVENT = """{"id":41,"center":3,"cls":5,"title":"Christmas party","content":"Santa visits the centre.","date_event":"2026-12-24","author_name":"Teacher Kim","is_center_event":true}"""
        /**
         * One-page result holding the same event as EVENT, so the list and alarm tests expect the
         * same texts.
         */
        const val EVENTS = """{"count":1,"next":null,"previous":null,"results":[
            {"id":41,"center":3,"cls":5,"title":"Christmas party","content":"Santa visits the centre.","date_event":"2026-12-24","author_name":"Teacher Kim","is_center_event":true}]}"""
    }
}
