/*
 * Robolectric tests of a director's instructor screens, run against the canned answers of
 * TestServer. @Before registers the routes for a director of centre 3 and logs in. The first test
 * goes from the activity list in admin mode, through its manage-instructor button, to the
 * instructors list and then one instructor's detail. The second test opens the detail directly,
 * with contracts answered over two pages. At each step the test builds the next activity from the
 * intent the previous one started, waits with idleUntil until server data shows, and then checks
 * the shown texts and the requests TestServer recorded.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Intent
import android.widget.ListView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.education.EducationListActivity
import com.dradalia.talsaro.presentation.education.EducationListTest
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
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

/** A director opens the academy's instructors from the activity settings and one instructor's activities. */
@RunWith(RobolectricTestRunner::class)
class AdminInstructorTest {
    @Before
    fun answerTheApp() {
        // The reset comes first, so the routes a test registers for itself cannot carry over into
        // the next test.
        TestServer.reset()
        // The test reuses AdminTest's fixtures, which describe a director of centre 3 with the one
        // class Sunflower (5).
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(AdminTest.DIRECTOR_ME_INFO) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(AdminTest.CLASSES) }
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER) }
        // No invitations (the centre's answer above would reach their list).
        TestServer.answer("/v1/centers/3/invitations/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        TestServer.answer("/v1/centers/3/activities/") { MockResponse().setBody(EducationListTest.ACTIVITIES) }
        // The two results give the names the instructors list must show, in this order.
        TestServer.answer("/v1/centers/3/instructors/") { MockResponse().setBody(INSTRUCTORS) }
        // There is one page of contracts ("next" is null), so the detail makes a single request.
        // The second test overrides this route.
        TestServer.answer("/v1/instructors/61/contracts/") { MockResponse().setBody(CONTRACTS) }
        TestServer.startLoggedIn()
    }

    @Test
    fun aDirectorSeesTheInstructorsAndOpensOnesActivities() {
        // As the admin screen's activity settings open it: in admin mode; its manage-instructor button opens the instructors.
        val intent = EducationListActivity.newIntent(RuntimeEnvironment.getApplication(), true)
        val activities = Robolectric.buildActivity(EducationListActivity::class.java, intent).setup().get()
        // Two rows mean the activities answer has been bound. Clicking earlier could race the
        // load.
        TestServer.idleUntil { activities.binding.listView.childCount == 2 }
        // This drains every intent the list started during setup, so the next read below returns
        // only the one from the manage-instructor button.
        generateSequence { shadowOf(activities).nextStartedActivity }.count()
        activities.binding.btnManageInstructor.performClick()
        val toInstructors = shadowOf(activities).nextStartedActivity
        val instructors = Robolectric.buildActivity(AdminInstructorActivity::class.java, toInstructors).setup().visible().get()
        TestServer.idleUntil { shownTexts(instructors.window.decorView).contains("Instructor Two") }
        // The test takes the first shown ListView, because the decor tree can also hold lists that
        // are not visible.
        val list = views(instructors.window.decorView).filterIsInstance<ListView>().first { it.isShown }
        assertEquals(listOf("Instructor One", "Instructor Two"), shownTexts(list))

        // A row opens that instructor, with the activities of their contracts.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val detail = Robolectric.buildActivity(AdminInstructorDetailActivity::class.java, shadowOf(instructors).nextStartedActivity).setup().visible().get()
        TestServer.idleUntil { shownTexts(detail.window.decorView).contains("Ballet") }
        val shown = shownTexts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Instructor One", "Ballet")))
        // The detail asks for the contracts exactly once, with the centre's id as the center
        // query.
        assertEquals(1, TestServer.sent("/v1/instructors/61/contracts/?center=3").size)
    }

    /** An instructor's contracts over two pages: the detail asks for the second page and lists the activities of both. */
    @Test
    fun anInstructorsDetailListsTheContractsOfEveryPage() {
        // Turning "next":null into "next":"c2" makes the first page point to a cursor. The detail
        // must then follow that cursor to get the second page.
        TestServer.answer("/v1/instructors/61/contracts/") { MockResponse().setBody(CONTRACTS.replace("\"next\":null", "\"next\":\"c2\"")) }
        // The route holds the centre and the cursor (center=3&page=c2), which is the request the
        // detail is expected to make for the second page.
        TestServer.answer("/v1/instructors/61/contracts/?center=3&page=c2") { MockResponse().setBody(CONTRACTS_PAGE_2) }
        // The instructor JSON goes straight into the extra that the detail reads, so this test
        // skips the list screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), AdminInstructorDetailActivity::class.java)
            .putExtra("jsonInstructorModel", """{"id":61,"name":"Instructor One"}""")
        val detail = Robolectric.buildActivity(AdminInstructorDetailActivity::class.java, intent).setup().visible().get()
        // Ballet comes only from the first page and Piano only from the second, so seeing both
        // shows that both pages were fetched and merged.
        TestServer.idleUntil { shownTexts(detail.window.decorView).containsAll(listOf("Ballet", "Piano")) }
        val shown = shownTexts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ballet", "Piano")))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestServer.start()

        /**
         * The centre's num_approved_instructors (2) matches the two instructors listed below.
         */
        const val CENTER = """{"id":3,"name":"Centre Three","num_approved_instructors":2,"classes":[{"id":5,"name":"Sunflower"}]}"""
        const val INSTRUCTORS = """{"count":2,"next":null,"previous":null,"results":[{"id":61,"name":"Instructor One"},{"id":62,"name":"Instructor Two"}]}"""
        /** Instructor 61's contract for the activity Ballet (71). */
        const val CONTRACTS = """{"next":null,"previous":null,"results":[{"id":91,"instructor":61,"activity":71,"activity_name":"Ballet","is_approved":true,"center_id":3}]}"""
        /** The second page of instructor 61's contracts: the activity Piano (72). */
        const val CONTRACTS_PAGE_2 = """{"next":null,"previous":"c1","results":[{"id":92,"instructor":61,"activity":72,"activity_name":"Piano","is_approved":true,"center_id":3}]}"""
    }
}
