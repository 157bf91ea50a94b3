/*
 * Tests the return-home list screen against the test server for a logged-in parent. Each test
 * resets the server and logs in, and registers its answer for the list path before openList builds
 * the screen. openList waits for the list request to be sent, then lets a second of main-looper
 * time pass and lays the list out. After that the tests read the rows. They cover a filled list
 * and the tap that opens a request, an empty page that shows the guide, and a failed next page
 * that a later scroll asks for again. REQUESTS is shared with the read and confirm tests.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.drawAFrame
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.tap
import app.databinding.ItemReturnBinding
import com.dradalia.talsaro.shownTexts
import android.os.Looper
import android.view.View
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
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
import org.robolectric.Shadows.shadowOf

/** The return-home requests as the main screen's home tile opens them, for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class ReturnHomeListTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** MainHomeFragment's return-home tile starts the list with no extras. */
    private fun openList(): ReturnHomeListActivity {
        val activity = Robolectric.buildActivity(ReturnHomeListActivity::class.java).setup().get()
        // This waits only for the request to leave; the answer may still be unapplied, which is
        // why callers wait again for rows.
        TestServer.idleUntil { TestServer.sent("/v1_1/centers/3/return-home/").isNotEmpty() }
        // Advancing the clock by one second lets tasks posted with a delay on the main looper run
        // before the list is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Laying out makes the RecyclerView create its child views, which the text lookups need.
        layOut(activity.binding.listView)
        return activity
    }

    @Test
    fun theParentSeesTheRequestsOfTheirChildTheServerSends() {
        // The answer is registered before the screen is built, so the first request the screen
        // makes gets it.
        TestServer.answer("/v1_1/centers/3/return-home/") { MockResponse().setBody(REQUESTS) }
        val activity = openList()
        // The list shows loading rows until the answer is applied.
        TestServer.idleUntil { layOut(activity.binding.listView); shownTexts(activity.binding.listView).contains("Mina") }

        // single() also fails if the list asked more than once.
        assertEquals("/v1_1/centers/3/return-home/?page=1&child=11&cls=5 ", TestServer.sent("/v1_1/centers/3/return-home/").single())
        val texts = shownTexts(activity.binding.listView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Mina", "Sunflower", activity.getString(R.string.sent))))
        // The guide stays hidden because the page has one result.
        assertEquals(View.GONE, activity.binding.itemGuideNoArticle.root.visibility)
        assertEquals(View.VISIBLE, activity.binding.fltWrite.visibility)
        // On a 1080x1920 screen the row's name, class, time and state lie apart.
        layOut(activity.window.decorView)
        val list = activity.binding.listView
        // The row is found by its text rather than its position, since the list also holds a date
        // header row.
        val row = ItemReturnBinding.bind((0 until list.childCount).map(list::getChildAt).first { shownTexts(it).contains("Mina") })
        assertTrue(apart(row.lblName, row.lblClassName, row.lblDate, row.lblCheck))

        // A screen has drawn the list (and its pinned date header, which then takes only the taps on it) before the parent taps the request, which opens it.
        drawAFrame(list)
        tap(row.root)
        // nextStartedActivity takes the started intent off the queue; it is null if the tap
        // started nothing, which the safe call on the next line tolerates.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReturnHomeReadActivity::class.java.name, next?.component?.className)
        // 51 is the id of the only result in REQUESTS.
        assertEquals(51L, next.getLongExtra("wr_id", 0L))
    }

    @Test
    fun anEmptyListShowsTheNoRequestGuide() {
        TestServer.answer("/v1_1/centers/3/return-home/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        val activity = openList()
        // The guide shows only after the empty answer is applied, so the test waits for it.
        TestServer.idleUntil { activity.binding.itemGuideNoArticle.root.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, activity.binding.itemGuideNoArticle.root.visibility)
        assertEquals(activity.getString(R.string.no_return_article), activity.binding.itemGuideNoArticle.lblGuideNoArticle.text.toString())
        // An empty page leaves no row with text.
        assertTrue(shownTexts(activity.binding.listView).isEmpty())
    }

    @Test
    fun aNextPageThatFailedIsAskedForAgainOnTheNextScroll() {
        // Setting next to 2 makes the first page report a further page, which the scroll then asks
        // for.
        TestServer.answer("/v1_1/centers/3/return-home/?page=1") { MockResponse().setBody(REQUESTS.replace("\"next\":null", "\"next\":2")) }
        // Page 2 fails with status 500, so the first try to load it ends without rows.
        TestServer.answer("/v1_1/centers/3/return-home/?page=2") { MockResponse().setResponseCode(500).setBody("{}") }
        val activity = openList()
        val list = activity.binding.listView
        // The parent scrolls to the list's end, as ReturnHomeListPaginationListener sees it.
        fun scrollToTheEnd() = ReturnHomeListPaginationListener(activity, list.layoutManager as WrapLinearLayoutManager).onScrolled(list, 0, 1)
        // The first page must be shown before scrolling counts as reaching its end.
        TestServer.idleUntil { layOut(list); shownTexts(list).contains("Mina") }
        TestServer.idleUntil { scrollToTheEnd(); TestServer.sent("/v1_1/centers/3/return-home/?page=2").isNotEmpty() }
        // The refusal reaches the screen (the whole wait where the load is never ended).
        TestServer.idleUntil { !activity.isLoading }

        // The list is laid out again and scrolled until page 2 has been asked for a second time,
        // which shows the failure did not block later loads.
        TestServer.idleUntil { layOut(list); scrollToTheEnd(); TestServer.sent("/v1_1/centers/3/return-home/?page=2").size > 1 }
        assertTrue(TestServer.sent("/v1_1/centers/3/return-home/?page=2").size > 1)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * One request with id 51 and next null; the paging test rewrites next to 2.
         */
        const val REQUESTS = """{"next":null,"previous":null,"results":[
            {"id":51,"center":3,"enrollment":21,"belong_to_class":5,"child":{"id":11,"name":"Mina"},"child_name":"Mina",
             "class_name":"Sunflower","datetime_requested":"2026-12-11T08:30:00","method":"car","guardian_name":"Grandma Lee",
             "guardian_phone":"010-1234-5678","is_confirmed":false}]}"""
    }
}
