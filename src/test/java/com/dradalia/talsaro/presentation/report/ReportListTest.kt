package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.drawAFrame
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.shownTexts
import android.content.Intent
import android.os.Looper
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.views
import com.dradalia.talsaro.spanInWindow
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.started
import com.dradalia.talsaro.dialogTexts
import com.dradalia.talsaro.R
import android.view.View
import java.time.Duration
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.core.view.isVisible

/** The daily reports as a parent opens them from the main screen's home menu. */
@RunWith(RobolectricTestRunner::class)
class ReportListTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** ReportListActivity as MainHomeFragment's MEMO tile starts it. */
    private fun openList(): ReportListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportListActivity::class.java).putExtra("isFromMainMenu", true)
        val activity = Robolectric.buildActivity(ReportListActivity::class.java, intent).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1_2/children/11/reports/").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun theParentSeesTheReportsTheServerSends() {
        TestServer.answer("/v1_2/children/11/reports/") { MockResponse().setBody(REPORTS) }
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerview).any { it.contains("Mina slept well") } }

        val shown = shownTexts(activity.binding.recyclerview)
        assertTrue(shown.toString(), shown.any { it.contains("Mina slept well") })
    }

    @Test
    fun theListDrawsWithTheTopReportsMonthPinnedAboveIt() {
        TestServer.answer("/v1_2/children/11/reports/") { MockResponse().setBody(REPORTS) }
        val activity = openList()
        val list = activity.binding.recyclerview
        TestServer.idleUntil { shownTexts(list).any { it.contains("Mina slept well") } }
        layOut(list)
        // StickyHeaderDecoration binds the pinned header (ReportListAdapter.sectionView) as the list draws.
        drawAFrame(list)

        assertEquals(shownTexts(list.getChildAt(0)), shownTexts(activity.reportAdapter!!.sectionView))
        assertTrue(shownTexts(list.getChildAt(0)).single().startsWith("2026"))
    }

    @Test
    fun onAScreenTheRowShowsItsDateBesideItsTextAndATapOnItsCommentCountOpensIt() {
        TestServer.answer("/v1_2/children/11/reports/") { MockResponse().setBody(REPORTS.replace("\"num_comments\":0", "\"num_comments\":2")) }
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerview).contains("2") }
        layOut(activity.window.decorView)
        val row = views(activity.binding.recyclerview).single { it.id == ViewIds.tv_comment }.parent as View
        val (date, title, content, comments) = listOf(ViewIds.tv_date, ViewIds.tv_title, ViewIds.lblContent, ViewIds.tv_comment).map { row.findViewById<View>(it) }
        // The date column stands left of the title, the content under the title and the comment count under the content.
        assertTrue(box(date).right <= box(title).left)
        assertTrue(spanInWindow(title).last < spanInWindow(content).first && spanInWindow(content).last < spanInWindow(comments).first)

        // The pinned month header takes the taps within its height, which it learns as the list draws.
        drawAFrame(activity.binding.recyclerview)
        started()
        tap(comments)
        val next = started().lastOrNull()
        assertEquals(ReportReadActivity::class.java.name, next?.component?.className)
        assertEquals(41L, next!!.getLongExtra("wr_id", -1))
    }

    /** The month header's date sheet: on a 1080x1920 screen its date picker and confirm lie apart, and a tap at confirm closes it. */
    @Test
    fun theMonthSheetClosesOnConfirm() {
        TestServer.answer("/v1_2/children/11/reports/") { MockResponse().setBody(REPORTS) }
        val activity = openList()
        activity.showMonthFilterDialog()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        layOut(sheet.window!!.decorView)
        val (picker, confirm) = listOf(ViewIds.datePicker, ViewIds.tv_confirm).map { sheet.findViewById<View>(it) }
        assertTrue(apart(picker, confirm))
        tap(confirm)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun anEmptyListShowsTheEmptyView() {
        val activity = openList()
        TestServer.idleUntil { activity.binding.layoutEmpty.isVisible }

        assertTrue(activity.binding.layoutEmpty.isVisible)
        assertTrue(shownTexts(activity.binding.recyclerview).none { it.contains("Mina slept well") })
        // The empty view offers a parent the memories: on a screen, a tap on the offer asks to go there.
        layOut(activity.window.decorView)
        tap(activity.binding.tvGoMemories)
        assertTrue(dialogTexts().toString(), dialogTexts().contains(activity.getString(R.string.view_memories)))
    }

    /** "My posts" back from the filter screen shows the filter bar: on a 1080x1920 screen its chip and close icon lie apart, and a tap at the close icon hides the bar. */
    @Test
    fun theFilterBarShowsTheFilterAndClosesOnATap() {
        TestServer.answer("/v1_2/children/11/reports/") { MockResponse().setBody(REPORTS) }
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerview).any { it.contains("Mina slept well") } }
        shadowOf(activity).clickMenuItem(R.id.menuFilter)
        val request = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, Intent().putExtra("isMyPosting", 7L))
        idle()
        val filter = activity.binding.layoutDateFilter
        layOut(activity.window.decorView)
        assertTrue(apart(filter.layoutOption, filter.imgCloseFilter))
        // The filter's reload shows the progress, during which the screen ignores taps: the tap waits for its answer.
        TestServer.idleUntil { TestServer.sent("/v1_2/children/-2/reports/").isNotEmpty() && !activity.isProgressShowing() }
        tap(filter.imgCloseFilter)
        TestServer.idleUntil { !filter.layoutFilter.isShown }
        assertFalse(filter.layoutFilter.isShown)
    }

    @Test
    fun aServerErrorLeavesTheListWithoutReportsOrTheEmptyView() {
        TestServer.answer("/v1_2/children/11/reports/") { MockResponse().setResponseCode(500).setBody("{}") }
        val activity = openList()

        // ReportListCallback(6) only stops the refresh: the loading rows stay, and the list doesn't claim to be empty.
        assertEquals(1, TestServer.sent("/v1_2/children/11/reports/").size)
        assertFalse(activity.binding.swipeRefresh.isRefreshing)
        assertFalse(activity.binding.layoutEmpty.isVisible)
        assertTrue(shownTexts(activity.binding.recyclerview).none { it.contains("Mina slept well") })
    }

    @Test
    fun aPullOnTheListAsksTheServerForTheReportsAgain() {
        TestServer.answer("/v1_2/children/11/reports/") { MockResponse().setBody(REPORTS) }
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerview).any { it.contains("Mina slept well") } }
        pullDown(activity.binding.swipeRefresh)
        TestServer.idleUntil { TestServer.sent("/v1_2/children/11/reports/").size == 2 }

        assertEquals(2, TestServer.sent("/v1_2/children/11/reports/").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val REPORTS = """{"count":1,"next":null,"previous":null,"results":[{"id":41,"created":"2026-12-14T09:00:00+09:00",
            "content":"Mina slept well","child":11,"child_name":"Mina","num_comments":0,"read_by_me":false,
            "author":{"id":9,"name":"Teacher Nine","type":"teacher"}}]}"""
    }
}
