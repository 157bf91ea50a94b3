/*
 * Drives the class filter screen under Robolectric from two list screens, with TestServer
 * answering as the backend. In each test a list activity's filter menu starts
 * FilterClassChildActivity, and the test builds the filter from that started intent. The test then
 * picks a row, applies, and hands the filter's result intent back to the list with receiveResult.
 * The list's next request to the fake server shows that the pick reached it. TestServer.start runs
 * once for the class, and each test resets the server before registering its own answers.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.facilityadmin.AdminTest
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.presentation.report.ReportListActivity
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The class filter (FilterClassChildActivity) as the notice and report lists' filter menus open it. */
@RunWith(RobolectricTestRunner::class)
class FilterClassChildTest {
    @Test
    fun aTeacherFiltersTheNoticesToTheirClass() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        // Both folders and pins answer with empty JSON arrays, so the notice list opens with
        // neither.
        TestServer.answer("/v1/centers/3/folders") { MockResponse().setBody("[]") }
        TestServer.answer("/v1/centers/3/notices/pins") { MockResponse().setBody("[]") }
        val notices = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        shadowOf(notices).clickMenuItem(R.id.menuFilter)
        // The filter was started for a result, and this intent does two jobs: it builds the filter
        // activity, and later it is the request that receiveResult answers.
        val request = shadowOf(notices).nextStartedActivity
        val filter = Robolectric.buildActivity(FilterClassChildActivity::class.java, request).setup().visible().get()

        // The notice-type switches, then all, the whole centre and the teacher's own class.
        val list = views(filter.window.decorView).filterIsInstance<RecyclerView>().single()
        // Rows bind asynchronously, so the test waits for four children: the notice-type row plus
        // three class rows.
        TestServer.idleUntil { list.childCount == 4 }
        // Each row becomes the list of texts it shows; the first row shows several, and each later
        // row must show exactly one, which single() enforces after drop(1).
        val rows = (0 until list.childCount).map { shownTexts(list.getChildAt(it)) }
        val classes = listOf(filter.getString(R.string.filter_view_all), filter.getString(R.string.notice_all_class), "Sunflower")
        assertEquals(classes, rows.drop(1).map { it.single() })
        // Child 3 is the last row, the teacher's own class.
        list.getChildAt(3).performClick()
        // Apply must finish the filter with RESULT_OK and a result intent, which the next two
        // lines check.
        shadowOf(filter).clickMenuItem(ViewIds.menuApply)
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)

        // The list reloads that class's notices.
        shadowOf(notices).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        // Waiting on this exact path, class 5 with is_center_notice=False, keeps the assertion
        // from running before the list has issued its reload.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/notices/?is_center_notice=False&cls=5").isNotEmpty() }
        assertTrue(TestServer.sent("/v1/centers/3/notices/?is_center_notice=False&cls=5").isNotEmpty())
    }

    @Test
    fun aDirectorFiltersTheReportsToAChildOfAClass() {
        TestServer.reset()
        // Centre 3's director logs in with AdminTest's reply; CLASSES and ENROLLMENTS give the
        // centre two classes and three children.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(AdminTest.DIRECTOR_ME_INFO) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(CLASSES) }
        TestServer.answer("/v1/centers/3/enrollments/") { MockResponse().setBody(ENROLLMENTS) }
        // All three answers are registered before startLoggedIn, so every request made from login
        // onward already finds them.
        TestServer.startLoggedIn()
        val reports = Robolectric.buildActivity(ReportListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReportListActivity::class.java).putExtra("isFromMainMenu", true)).setup().get()
        shadowOf(reports).clickMenuItem(R.id.menuFilter)
        val request = shadowOf(reports).nextStartedActivity
        val filter = Robolectric.buildActivity(FilterClassChildActivity::class.java, request).setup().visible().get()

        // My posts, all classes, then each class; picking Sunflower's child label lists its children.
        val classes = views(filter.window.decorView).filterIsInstance<RecyclerView>().single()
        // Four rows: my posts, all classes, then Sunflower and Rose from CLASSES.
        TestServer.idleUntil { classes.childCount == 4 }
        // Row 2 is the first class row, Sunflower, whose id in CLASSES is 5.
        assertEquals("Sunflower", shownTexts(classes.getChildAt(2)).first())
        // The tap goes to the row's child-name label rather than the row itself.
        classes.getChildAt(2).findViewById<android.view.View>(ViewIds.lblChildName).performClick()
        // The child list is a second RecyclerView in the same window, told apart from the class
        // list by identity (!==) and by being shown.
        TestServer.idleUntil { views(filter.window.decorView).filterIsInstance<RecyclerView>().any { it.isShown && it !== classes } }
        val children = views(filter.window.decorView).filterIsInstance<RecyclerView>().single { it.isShown && it !== classes }
        val rows = (0 until children.childCount).map { shownTexts(children.getChildAt(it)).single() }
        // Only class 5's enrollments appear after the all-kids row, each shown as child name with
        // parent name in parentheses; Hana, in Rose (6), is left out, and Joon comes before Mina
        // even though ENROLLMENTS lists Mina first.
        assertEquals(listOf(filter.getString(R.string.all_kids), "Joon(Joon Dad)", "Mina(Mina Mom)"), rows)

        // Mina comes back to the list, which loads her reports.
        children.getChildAt(2).performClick()
        // Lets the click's posted work run before apply is clicked.
        idle()
        shadowOf(filter).clickMenuItem(ViewIds.menuApply)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        shadowOf(reports).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        // The reports query carries cls=5 (Sunflower) and child=11 (Mina), plus a URL-encoded tz
        // of Etc/UTC, on the v1_2 path.
        TestServer.idleUntil { TestServer.sent("/v1_2/centers/3/reports/?tz=Etc%2FUTC&cls=5&child=11").isNotEmpty() }
        // Exactly one such request is sent, so the filter result loads the reports once.
        assertEquals(1, TestServer.sent("/v1_2/centers/3/reports/?tz=Etc%2FUTC&cls=5&child=11").size)
    }

    companion object {
        /**
         * Runs once before both tests; each test calls TestServer.reset itself.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * A single page of centre 3's classes: Sunflower (5) with two approved children and Rose
         * (6) with one.
         */
        const val CLASSES = """{"count":2,"next":null,"previous":null,"results":[{"id":5,"name":"Sunflower","center":3,"approved_children":2},
            {"id":6,"name":"Rose","center":3,"approved_children":1}]}"""
        /** The centre's enrollments: Mina and Joon in Sunflower (5), Hana in Rose (6). */
        const val ENROLLMENTS = """{"count":3,"next":null,"previous":null,"results":[
            {"id":21,"child":11,"child_name":"Mina","parent_name":"Mina Mom","center_id":3,"belong_to_class":5,"is_approved":true},
            {"id":22,"child":12,"child_name":"Joon","parent_name":"Joon Dad","center_id":3,"belong_to_class":5,"is_approved":true},
            {"id":23,"child":13,"child_name":"Hana","parent_name":"Hana Mom","center_id":3,"belong_to_class":6,"is_approved":true}]}"""
    }
}
