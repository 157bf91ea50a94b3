/*
 * Checks that a parent's simple attendance book shows the selected child's month as the server
 * returns it. The setup logs in against the test server, and the test answers the child's month
 * path, builds the activity with a plain intent, and checks both the texts shown and the requests
 * the app sent. The reply's dates are built from today, so the counts and today's arrival hold on
 * whatever day the test runs.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance

import android.content.Intent
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.shownTexts
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A parent's simple attendance book (SimpleAttendanceActivity as the home tile starts it, which opens
 * the parent page for a parent): the selected child's month from the server.
 */
@RunWith(RobolectricTestRunner::class)
class SimpleAttendanceParentTest {
    @Before
    fun logInAsParent() {
        // Reset comes before startLoggedIn so answers and recorded requests from an earlier test
        // do not carry into this one.
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun theParentSeesTheChildsAttendanceOfTheMonth() {
        // Registered before the activity is built, because setup() runs the lifecycle and the page
        // may ask for the month at once.
        TestServer.answer("/v1/centers/3/children/11/simple-attendances/") { MockResponse().setBody(MONTH) }
        val activity = Robolectric.buildActivity(SimpleAttendanceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SimpleAttendanceActivity::class.java)).setup().get()
        val attended = activity.getString(R.string.rollbook_status_attendance)
        val shown = { shownTexts(activity.window.decorView) }
        // Today's arrival time is the last text the checks below need, so the test waits for it
        // before asserting.
        TestServer.idleUntil { shown().contains("$attended 09:10") }

        // The child, the month's counts, and today's arrival (the page opens on today).
        assertTrue(shown().toString(), shown().containsAll(listOf("Mina", "Sunflower", "$attended 2",
            "${activity.getString(R.string.rollbook_status_absence)} 1", "$attended 09:10")))
        val month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))
        val sent = TestServer.sent("/v1/centers/3/children/11/simple-attendances/")
        // isNotEmpty() is required because all() on an empty list is true, so without it the check
        // would pass even if no request were sent.
        assertTrue(sent.toString(), sent.isNotEmpty() && sent.all { it.contains("month_attended=$month") && it.contains("to_class=5") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        val TODAY: LocalDate = LocalDate.now()
        // Two present days (today and, within the month, another) and one absence.
        val OTHER: LocalDate = if (TODAY.dayOfMonth > 2) TODAY.minusDays(1) else TODAY.plusDays(1)
        val ABSENT: LocalDate = if (TODAY.dayOfMonth > 2) TODAY.minusDays(2) else TODAY.plusDays(2)
        /**
         * Two present entries and one absence give the counts 2 and 1 checked above, and today's
         * entry supplies the 09:10 arrival.
         */
        val MONTH = """{"child_id":11,"name":"Mina","attendances":[
            {"id":61,"child_id":11,"class_id":5,"date_attended":"$TODAY","status":"present","in_time":"09:10"},
            {"id":62,"child_id":11,"class_id":5,"date_attended":"$OTHER","status":"present","in_time":"09:00"},
            {"id":63,"child_id":11,"class_id":5,"date_attended":"$ABSENT","status":"absence"}]}"""
    }
}
