/*
 * Drives the notice list's outbox menu into NoticeArchiveListActivity against a TestServer that is
 * started once for the class. Before each test the server is reset and answers centre 3's folders
 * and pins with empty lists and the drafts request with the DRAFTS page; each test then logs in as
 * a teacher or a parent. Teachers see their drafts and, on the second tab, their scheduled
 * notices, which open in NoticeReadActivity. A parent sees their scheduled comment, which opens
 * ScheduledCommentDetailActivity and from there the notice it answers. The tests also check the
 * request parameters, how the empty guide is laid out and that a pull asks for the drafts again.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.scrollsUpTo
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.tapMenuItem
import com.dradalia.talsaro.presentation.openDraftArchive
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import com.dradalia.talsaro.spanInWindow
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.archive.ArchiveConstants
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity
import androidx.recyclerview.widget.RecyclerView
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notice archive from the notice list's menu: a teacher's drafts, and a parent's scheduled comments. */
@RunWith(RobolectricTestRunner::class)
class NoticeArchiveTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        // Empty folders and pins keep the notice list free of rows, so its menu is the only way on
        // that the tests use.
        TestServer.answer("/v1/centers/3/folders") { MockResponse().setBody("[]") }
        TestServer.answer("/v1/centers/3/notices/pins") { MockResponse().setBody("[]") }
        // The default drafts answer, which anEmptyOutboxShowsItsGuideOverTheList answers again
        // with an empty page.
        TestServer.answer("/v1/drafts/") { MockResponse().setBody(DRAFTS) }
    }

    @Test
    fun theTeacherOpensTheArchiveFromTheListMenuAndSeesTheDraft() {
        TestServer.saveTeacherLogin()
        // "Zoo trip" is the title inside DRAFTS, so the archive is open once that draft shows.
        val root = openDraftArchive(NoticeListActivity::class.java, R.id.menuOutbox, NoticeArchiveListActivity::class.java, "Zoo trip")

        // The drafts request must carry type=notice and cls=5; the recorded requests become the
        // failure message.
        assertTrue(TestServer.sent("/v1/drafts/").toString(), TestServer.sent("/v1/drafts/").any { it.contains("type=notice") && it.contains("cls=5") })
        val shown = shownTexts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Zoo trip", "We visit the zoo on Monday.")))
    }

    @Test
    fun aParentOpensTheirScheduledCommentWithTheNoticeItAnswersAndThenThatNotice() {
        TestServer.startLoggedIn()
        // A page with a single result, then the same comment by its id 71, then notice 101, which
        // its content names as post_id.
        TestServer.answer("/v1/scheduled/") { MockResponse().setBody("""{"count":1,"next":null,"previous":null,"results":[$SCHEDULED_COMMENT]}""") }
        TestServer.answer("/v1/scheduled/71/") { MockResponse().setBody(SCHEDULED_COMMENT) }
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NoticeReadTest.NOTICE) }
        val list = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        idle()
        // Drains the activities the list started while loading, so the next one read is the one
        // the menu starts.
        while (shadowOf(list).nextStartedActivity != null) continue
        // A parent's outbox holds what they scheduled.
        tapMenuItem(list.window.decorView, R.id.menuOutbox)
        val next = shadowOf(list).nextStartedActivity
        // A parent's outbox opens the archive with archiveType "scheduled".
        assertEquals("scheduled", next?.getStringExtra("archiveType"))
        val archive = Robolectric.buildActivity(NoticeArchiveListActivity::class.java, next).setup().get()
        val root = archive.window.decorView
        TestServer.idleUntil {
            // Laying out inside the poll lets each RecyclerView bind its rows as the answers
            // arrive.
            layOut(root)
            shownTexts(root).contains("Thank you!")
        }
        val rows = views(root).filterIsInstance<RecyclerView>().flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        // single fails if no row, or more than one, shows the comment.
        rows.single { shownTexts(it).contains("Thank you!") }.performClick()
        val detail = shadowOf(archive).nextStartedActivity
        assertEquals(ScheduledCommentDetailActivity::class.java.name, detail?.component?.className)

        val commentDetail = Robolectric.buildActivity(ScheduledCommentDetailActivity::class.java, detail).setup().get()
        val comment = commentDetail.window.decorView
        TestServer.idleUntil { shownTexts(comment).containsAll(listOf("Thank you!", "Picnic on Friday")) }
        assertTrue(shownTexts(comment).toString(), shownTexts(comment).containsAll(listOf("Thank you!", "Picnic on Friday")))
        // The comment scrolls under the toolbar.
        assertTrue(scrollsUpTo(comment, commentDetail.binding.scrollview, commentDetail.binding.tvContents))

        // The original notice, its title above its author on a 1080x1920 screen, opens in the notice reader, marked as opened from the comment.
        layOut(comment)
        // Checks that the title and author lie apart once laid out, then taps the included
        // layout's root to open the notice.
        with(commentDetail.binding.layoutOriginalBoard) { assertTrue(apart(boardTitle, lblBoardAuthor)); tap(this.root) }
        val original = shadowOf(commentDetail).nextStartedActivity
        assertEquals(NoticeReadActivity::class.java.name, original?.component?.className)
        // 101 is the post_id inside SCHEDULED_COMMENT.
        assertEquals(101L, original.getLongExtra("wr_id", -1L))
        assertTrue(original.getBooleanExtra(ArchiveConstants.IS_FROM_COMMENT_DETAIL, false))
    }

    @Test
    fun theTeacherOpensAScheduledNoticeFromTheScheduledTab() {
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/scheduled/") { MockResponse().setBody("""{"count":1,"next":null,"previous":null,"results":[$SCHEDULED_NOTICE]}""") }
        TestServer.answer("/v1/scheduled/81/") { MockResponse().setBody(SCHEDULED_NOTICE) }
        val list = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        idle()
        while (shadowOf(list).nextStartedActivity != null) continue
        tapMenuItem(list.window.decorView, R.id.menuOutbox)
        // visible() attaches the window, so the pager lays out its pages and the switch to the
        // second tab shows.
        val archive = Robolectric.buildActivity(NoticeArchiveListActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().get()
        val root = archive.window.decorView
        // The teacher turns from the drafts to the scheduled tab and taps the scheduled notice.
        archive.binding.viewPager.currentItem = 1
        TestServer.idleUntil {
            layOut(root)
            shownTexts(root).contains("Sports day")
        }
        val rows = views(root).filterIsInstance<RecyclerView>().flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        rows.single { shownTexts(it).contains("Sports day") }.performClick()
        val read = shadowOf(archive).nextStartedActivity
        assertEquals(NoticeReadActivity::class.java.name, read?.component?.className)

        // The reader opens it as scheduled: read from the scheduled box, not as a sent notice.
        val notice = Robolectric.buildActivity(NoticeReadActivity::class.java, read).setup().get().window.decorView
        TestServer.idleUntil { shownTexts(notice).contains("We run on Saturday.") }
        // Exactly one request, and to the scheduled item itself, so the reader fetched it once
        // from the scheduled box.
        assertEquals(listOf("/v1/scheduled/81/ "), TestServer.sent("/v1/scheduled/81/"))
        assertTrue(shownTexts(notice).toString(), shownTexts(notice).containsAll(listOf("Sports day", "We run on Saturday.")))
    }

    @Test
    fun anEmptyOutboxShowsItsGuideOverTheList() {
        TestServer.saveTeacherLogin()
        // An empty page with count 0 and no results, so the outbox has nothing to list.
        TestServer.answer("/v1/drafts/") { MockResponse().setBody("""{"count":0,"next":null,"previous":null,"results":[]}""") }
        val root = openDraftArchive(NoticeListActivity::class.java, R.id.menuOutbox, NoticeArchiveListActivity::class.java, "outgoing empty outbox")
        // On a screen the guide's two lines stand one below the other within the list's area.
        val (list, first, second) = listOf(R.id.swipeRefresh, R.id.lblEmptyMessage, R.id.lblEmptyMessage2).map { id -> spanInWindow(views(root).first { it.id == id && it.isShown }) }
        // Each span runs from first to last in window pixels. For example, a list at 200..1800, a
        // first line at 900..950 and a second at 960..1010 pass: the first ends above where the
        // second begins, and both lie within the list.
        assertTrue("$list $first $second", first.last < second.first && first.first >= list.first && second.last <= list.last)
    }

    @Test
    fun aPullOnTheDraftsAsksTheServerForThemAgain() {
        TestServer.saveTeacherLogin()
        val root = openDraftArchive(NoticeListActivity::class.java, R.id.menuOutbox, NoticeArchiveListActivity::class.java, "Zoo trip")
        // Counts the drafts requests made so far, so the pull must add exactly one more.
        val asked = TestServer.sent("/v1/drafts/").size
        // Pulls the visible SwipeRefreshLayout, since the pager may hold another that is not
        // shown.
        pullDown(views(root).filterIsInstance<SwipeRefreshLayout>().first { it.isShown })
        TestServer.idleUntil { TestServer.sent("/v1/drafts/").size == asked + 1 }

        assertEquals(asked + 1, TestServer.sent("/v1/drafts/").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** A parent's comment on notice 101, scheduled to be sent later (v1/scheduled/). */
        const val SCHEDULED_COMMENT = """{"id":71,"type":"notice_comment","is_normal":true,"class_name":"Sunflower",
            "created":"2026-12-14T09:00:00+09:00","modified":"2026-12-14T09:00:00+09:00","scheduled_time":"2026-12-20T09:00:00+09:00",
            "content":"{\"post_id\":101,\"content\":\"Thank you!\"}"}"""
        /** A teacher's notice scheduled to be sent later (v1/scheduled/). */
        const val SCHEDULED_NOTICE = """{"id":81,"type":"notice","is_normal":true,"class_name":"Sunflower",
            "created":"2026-12-14T09:00:00+09:00","modified":"2026-12-14T09:00:00+09:00","scheduled_time":"2026-12-20T09:00:00+09:00",
            "content":"{\"title\":\"Sports day\",\"content\":\"We run on Saturday.\",\"cls\":5,\"created\":\"2026-12-14T09:00:00+09:00\"}"}"""
        /**
         * A one-draft page whose content is itself a JSON string with the draft's title and body,
         * which the archive shows.
         */
        const val DRAFTS = """{"count":1,"next":null,"previous":null,"results":[{"id":61,"type":"notice","is_normal":true,
            "class_name":"Sunflower","created":"2026-12-14T09:00:00+09:00","modified":"2026-12-14T09:00:00+09:00",
            "content":"{\"title\":\"Zoo trip\",\"content\":\"We visit the zoo on Monday.\"}"}]}"""
    }
}
