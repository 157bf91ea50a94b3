/*
 * Drives EducationListActivity and the report list it opens through Robolectric, with TestServer
 * answering the app's requests by path. Each test registers its answers and builds the list from
 * an intent. It waits with idleUntil until the rows come in, then taps a row, a swipe button, the
 * settings menu or a pull. It checks the rows shown and the requests the server received. A screen
 * that the list starts is read from the shadow's queue of started activities and built by hand
 * from that intent. Results go back to the list through receiveResult, so both sides of each
 * hand-off are exercised.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.drawAFrame
import com.dradalia.talsaro.pullDown
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.views
import app.menu3.SwipeMenuLayout
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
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
import org.robolectric.shadows.ShadowDialog

/** A teacher opens the centre's activities from the main screen's ACTIVITIES tile and one activity's reports. */
@RunWith(RobolectricTestRunner::class)
class EducationListTest {
    /**
     * Runs before each test so that the exact request counts asserted below start from this test's
     * own traffic; the teacher login is saved after the reset so that every screen opens as a
     * signed-in teacher.
     */
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
    }

    @Test
    fun aTeacherSeesTheActivitiesAndOpensOnesReports() {
        // Answers are registered before setup(), so they are in place for the list's first load.
        TestServer.answer("/v1/centers/3/activities/") { MockResponse().setBody(ACTIVITIES) }
        TestServer.answer("/v1/activities/71/activity-reports/") { MockResponse().setBody(REPORTS) }
        // As MainHomeFragment's ACTIVITIES tile starts it for a teacher: no extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), EducationListActivity::class.java)
        // setup() takes the activity through create, start and resume, so the first load starts
        // here.
        val list = Robolectric.buildActivity(EducationListActivity::class.java, intent).setup().get()
        // Two rows stand for the two results in ACTIVITIES: Ballet (id 71) and Chess (id 72).
        TestServer.idleUntil { list.binding.listView.childCount == 2 }
        // rows() reads only each row's content view, so the labels of the hidden swipe buttons do
        // not enter the comparison.
        assertEquals(listOf(listOf("Ballet"), listOf("Chess")), rows(list))

        // A tap opens that activity's report list, which shows the server's reports.
        generateSequence { shadowOf(list).nextStartedActivity }.count()
        // The queue of started activities was drained on the line above, so the next read returns
        // the screen this tap starts. Row 0 is Ballet, id 71, whose reports path was answered
        // above.
        list.binding.listView.performItemClick(list.binding.listView.getChildAt(0), 0, 0)
        val toReports = shadowOf(list).nextStartedActivity
        assertEquals(EducationTopicListActivity::class.java.name, toReports?.component?.className)
        // The report list is built from the very intent the list started, so everything the list
        // put into it is carried over.
        val reports = Robolectric.buildActivity(EducationTopicListActivity::class.java, toReports).setup().get()
        TestServer.idleUntil { shownTexts(reports.binding.listView).contains("Stretching") }
        val shown = shownTexts(reports.binding.listView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Stretching", "We stretched", "Teacher Eight")))
        // The report list holds the tapped row's model, which shows that the intent carried Ballet
        // and not only its id.
        assertEquals("Ballet", reports.activityModel?.name)
        // The reports lie one below the other: on a screen-high list both show.
        layOut(reports.binding.listView)
        assertTrue(shownTexts(reports.binding.listView).containsAll(listOf("Stretching", "Drawing")))
    }

    @Test
    fun anActivityWithoutInstructorsIsDeletedOnConfirmation() {
        TestServer.answer("/v1/centers/3/activities/") { MockResponse().setBody(ACTIVITIES) }
        TestServer.answer("/v1/activities/71/") { MockResponse().setResponseCode(204) }
        // As the admin screen's activity settings start it: in admin mode.
        val intent = EducationListActivity.newIntent(RuntimeEnvironment.getApplication(), true)
        val list = Robolectric.buildActivity(EducationListActivity::class.java, intent).setup().get()
        TestServer.idleUntil { list.binding.listView.childCount == 2 }
        // The row's third swipe button (delete) asks the server for the activity's instructors (none), then confirms.
        (list.binding.listView.getChildAt(0) as SwipeMenuLayout).menuView.getChildAt(2).performClick()
        // Waits until a dialog holding the confirm button appears, which happens only after the
        // instructors query has been answered.
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(ViewIds.lblConfirm) != null }
        // The query string is part of the recorded path, so this counts exactly one instructors
        // lookup filtered to activity 71.
        assertEquals(1, TestServer.sent("/v1/centers/3/instructors/?activity=71").size)
        // The wait above guarantees that the latest dialog exists and has the button, which the
        // non-null assertion relies on.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(ViewIds.lblConfirm).performClick()
        // The row count drops from 2 to 1 once the 204 answer to the delete arrives.
        TestServer.idleUntil { list.binding.listView.childCount == 1 }

        assertEquals(1, TestServer.sent("/v1/activities/71/").size)
        assertEquals(listOf(listOf("Chess")), rows(list))
    }

    @Test
    fun inAdminModeATapSlidesInTheRowsButtons() {
        TestServer.answer("/v1/centers/3/activities/") { MockResponse().setBody(ACTIVITIES) }
        val intent = EducationListActivity.newIntent(RuntimeEnvironment.getApplication(), true)
        val list = Robolectric.buildActivity(EducationListActivity::class.java, intent).setup().get()
        val listView = list.binding.listView
        TestServer.idleUntil { listView.childCount == 2 }
        // In admin mode the row tap opens the swipe menu instead of starting the report list.
        listView.performItemClick(listView.getChildAt(0), 0, 0)
        // The menu slides in as the list draws.
        repeat(3) { idle(); drawAFrame(listView) }

        // Change, invite and delete come into the row, each wide enough to tap, their labels readable.
        val row = listView.getChildAt(0) as SwipeMenuLayout
        val buttons = (0 until row.menuView.childCount).map { row.menuView.getChildAt(it) }
        assertEquals(3, buttons.size)
        // A menu whose left edge lies inside the row has slid into view; the message prints both
        // numbers when the assertion fails.
        assertTrue("${row.menuView.left} ${row.width}", buttons.all { it.width > 0 } && row.menuView.left < row.width)
        // A text alpha of 0 would leave a label invisible, so every label in the menu must have a
        // non-zero alpha.
        assertTrue(views(row.menuView).filterIsInstance<TextView>().all { Color.alpha(it.currentTextColor) > 0 })
    }

    @Test
    fun leavingTheActivitySettingsReloadsTheList() {
        TestServer.answer("/v1/centers/3/activities/") { MockResponse().setBody(ACTIVITIES) }
        val intent = Intent(RuntimeEnvironment.getApplication(), EducationListActivity::class.java)
        val list = Robolectric.buildActivity(EducationListActivity::class.java, intent).setup().get()
        // Also waits for the progress indicator to close, so the first load has ended before the
        // menu is used.
        TestServer.idleUntil { list.binding.listView.childCount == 2 && !list.isProgressShowing() }
        generateSequence { shadowOf(list).nextStartedActivity }.count()
        // The settings menu opens the list again in admin mode; an activity is deleted there and the teacher leaves.
        shadowOf(list).clickMenuItem(R.id.menu_settings)
        val toSettings = shadowOf(list).nextStartedActivity
        // The settings screen is this same list reopened, and the extra shows it is in admin mode.
        assertTrue(toSettings.getBooleanExtra("isModeAdmin", false))
        // The answer is swapped only after the first load, so a reload is told apart by showing
        // one row instead of two.
        TestServer.answer("/v1/centers/3/activities/") { MockResponse().setBody(ONE_ACTIVITY) }
        // A cancelled result with no data is enough to make the list load again.
        shadowOf(list).receiveResult(toSettings, Activity.RESULT_CANCELED, null)
        TestServer.idleUntil { list.binding.listView.childCount == 1 }
        assertEquals(listOf(listOf("Chess")), rows(list))
    }

    /** The shown texts of each activity row (its content, not its swipe buttons). */
    private fun rows(list: EducationListActivity) = (0 until list.binding.listView.childCount)
        .map { shownTexts((list.binding.listView.getChildAt(it) as SwipeMenuLayout).contentView) }

    @Test
    fun aPullOnTheActivitiesOrOnAnActivitysReportsAsksTheServerAgain() {
        TestServer.answer("/v1/centers/3/activities/") { MockResponse().setBody(ACTIVITIES) }
        TestServer.answer("/v1/activities/71/activity-reports/") { MockResponse().setBody(REPORTS) }
        val list = Robolectric.buildActivity(EducationListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EducationListActivity::class.java)).setup().get()
        TestServer.idleUntil { list.binding.listView.childCount == 2 }
        pullDown(list.binding.SwipeRefresh)
        // Two requests means the first load plus the one triggered by the pull.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/activities/").size == 2 }
        assertEquals(2, TestServer.sent("/v1/centers/3/activities/").size)

        generateSequence { shadowOf(list).nextStartedActivity }.count()
        list.binding.listView.performItemClick(list.binding.listView.getChildAt(0), 0, 0)
        // The report list is built straight from the started intent for row 0, Ballet.
        val reports = Robolectric.buildActivity(EducationTopicListActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        TestServer.idleUntil { shownTexts(reports.binding.listView).contains("Stretching") }
        pullDown(reports.binding.SwipeRefresh)
        TestServer.idleUntil { TestServer.sent("/v1/activities/71/activity-reports/").size == 2 }
        // The message lists every request sent, so a failure shows which paths were hit.
        assertEquals(TestServer.sent().toString(), 2, TestServer.sent("/v1/activities/71/activity-reports/").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * Has the paged shape the list reads. A null next means a single page, and ids 71 and 72
         * match the paths answered above.
         */
        const val ACTIVITIES = """{"count":2,"next":null,"previous":null,"results":[{"id":71,"name":"Ballet"},{"id":72,"name":"Chess"}]}"""
        /**
         * Holds only Chess, which is what the list should show after Ballet has been deleted on
         * the settings screen.
         */
        const val ONE_ACTIVITY = """{"count":1,"next":null,"previous":null,"results":[{"id":72,"name":"Chess"}]}"""
        /**
         * Two reports, both for activity 71 and by the same author. The first test checks the
         * first report's title, content and author_name, and also sees the second report's title
         * once the list is laid out.
         */
        const val REPORTS = """{"count":2,"next":null,"previous":null,"results":[{"id":81,"title":"Stretching","content":"We stretched",
            "author_name":"Teacher Eight","created":"2026-12-14T09:00:00+09:00","activity":71},{"id":82,"title":"Drawing",
            "content":"We drew","author_name":"Teacher Eight","created":"2026-12-13T09:00:00+09:00","activity":71}]}"""
    }
}
