package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.shownTexts
import android.content.Intent
import com.dradalia.talsaro.TestServer
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A parent reads a notice on NoticeReadActivity, opened as the notice list opens it. */
@RunWith(RobolectricTestRunner::class)
class NoticeReadTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /**
     * The intent NoticeListActivity.showNoticeDetail puts together for the parent's tap on notice [wrId]
     * of the list's first page (101, 102), [next] being the list's next page.
     */
    private fun openNotice(wrId: Long = 101L, next: String? = null): NoticeReadActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeReadActivity::class.java)
            .putExtra("wr_id", wrId)
            .putExtra("isDirectComment", false)
            .putExtra("contentIdList", longArrayOf(101L, 102L))
            .putExtra("next", next)
            .putExtra("child_id", 11L)
            .putExtra("class_id", 5L)
            .putExtra("folder_id", -1L)
        return Robolectric.buildActivity(NoticeReadActivity::class.java, intent).setup().get()
    }

    @Test
    fun aParentReadsTheNoticeAndTheServerLearnsItWasRead() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE) }
        val activity = openNotice()
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Picnic on Friday") && TestServer.sent("/v1/notices/101/read/").isNotEmpty() }

        val shown = shownTexts(activity.window.decorView)
        assertTrue(shown.toString() + TestServer.sent(), shown.containsAll(listOf("Picnic on Friday", "We go to the park.")))
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/notices/101/read/").isNotEmpty())
    }

    @Test
    fun swipingOnFromTheListsLastNoticeLoadsTheCentresNextPage() {
        TestServer.answer("/v1/notices/102/") { MockResponse().setBody(NOTICE.replace("101", "102").replace("Picnic on Friday", "Lunch menu")) }
        TestServer.answer("/v1/notices/103/") { MockResponse().setBody(NOTICE.replace("101", "103").replace("Picnic on Friday", "Sports day")) }
        TestServer.answer("/v1/centers/3/notices/") { MockResponse().setBody(NEXT_PAGE) }
        val activity = openNotice(102L, "2")
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Lunch menu") }
        // The parent swipes to the next notice, which is on the list's next page.
        activity.viewPager.currentItem = 2
        TestServer.idleUntil { TestServer.sent("/v1/notices/103/read/").isNotEmpty() }

        // The next page is asked of the parent's centre (the role's: the list passes none), and the
        // notice it lists is read.
        val pages = TestServer.sent("/v1/centers/").filter { it.contains("/notices/") }
        assertTrue(pages.toString(), pages.isNotEmpty() && pages.all { it.startsWith("/v1/centers/3/notices/?") && it.contains("page=2") })
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/notices/103/read/").isNotEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val NOTICE = """{"id":101,"title":"Picnic on Friday","content":"We go to the park.","author_name":"Teacher Kim",
            "author":{"id":9,"name":"Teacher Kim","type":"teacher"},"cls":5,"center":3,"read_by_me":false,"num_comments":0,
            "created":"2026-12-14T09:00:00+09:00"}"""
        const val NEXT_PAGE = """{"count":3,"next":null,"previous":"1","results":[{"id":103,"title":"Sports day"}]}"""
    }
}
