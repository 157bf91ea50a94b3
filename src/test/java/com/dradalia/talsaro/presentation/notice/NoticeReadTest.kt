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

    /** The intent NoticeListActivity.showNoticeDetail puts together for the parent's tap on notice 101. */
    private fun openNotice(): NoticeReadActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeReadActivity::class.java)
            .putExtra("wr_id", 101L)
            .putExtra("isDirectComment", false)
            .putExtra("contentIdList", longArrayOf(101L, 102L))
            .putExtra("next", null as String?)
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

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val NOTICE = """{"id":101,"title":"Picnic on Friday","content":"We go to the park.","author_name":"Teacher Kim",
            "author":{"id":9,"name":"Teacher Kim","type":"teacher"},"cls":5,"center":3,"read_by_me":false,"num_comments":0,
            "created":"2026-12-14T09:00:00+09:00"}"""
    }
}
