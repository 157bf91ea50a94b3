/*
 * Opens EducationTopicReadActivity with the extras that a report list row puts, and answers that
 * report's detail path. It waits until the content shows, then checks that author, title and
 * content appear and that the content fills the page above the comment bar.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.assertContentFillsThePageAboveTheCommentBar
import android.content.Intent
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.shownTexts
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A teacher reads one activity report, opened as the report list's row opens it. */
@RunWith(RobolectricTestRunner::class)
class EducationTopicReadTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
    }

    @Test
    fun aTeacherReadsAReport() {
        TestServer.answer("/v1/activity-reports/81/") { MockResponse().setBody(REPORT) }
        // The extras EducationTopicListActivity.showDetail puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), EducationTopicReadActivity::class.java)
            .putExtra("wr_id", 81L).putExtra("isDirectComment", false).putExtra("jsonActivityModel", """{"id":71,"name":"Ballet"}""")
            .putExtra("contentIdList", longArrayOf(81L)).putExtra("next", null as String?)
        // wr_id 81 matches the one path answered above, and contentIdList holds only that report.
        val activity = Robolectric.buildActivity(EducationTopicReadActivity::class.java, intent).setup().get()
        // The whole window is searched, so texts outside the content view are found too.
        val root = activity.window.decorView
        // Waits on the content text, which only appears once the answer to the detail request is
        // shown.
        TestServer.idleUntil { shownTexts(root).any { it.contains("We stretched") } }

        val shown = shownTexts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Teacher Eight", "Stretching", "We stretched")))
        // This check needs the page laid out, so it runs after the content has loaded.
        assertContentFillsThePageAboveTheCommentBar(root)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * Includes an author object and num_comments 0, alongside the fields the report list uses.
         */
        const val REPORT = """{"id":81,"title":"Stretching","content":"We stretched","author_name":"Teacher Eight",
            "author":{"id":8,"name":"Teacher Eight","type":"teacher"},"created":"2026-12-14T09:00:00+09:00","activity":71,"num_comments":0}"""
    }
}
