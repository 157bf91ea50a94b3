package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.presentation.openDraftArchive
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A teacher opens the notice archive from the notice list's menu and finds the draft the server keeps. */
@RunWith(RobolectricTestRunner::class)
class NoticeArchiveTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/folders") { MockResponse().setBody("[]") }
        TestServer.answer("/v1/centers/3/notices/pins") { MockResponse().setBody("[]") }
        TestServer.answer("/v1/drafts/") { MockResponse().setBody(DRAFTS) }
    }

    @Test
    fun theTeacherOpensTheArchiveFromTheListMenuAndSeesTheDraft() {
        val root = openDraftArchive(NoticeListActivity::class.java, R.id.menuOutbox, NoticeArchiveListActivity::class.java, "Zoo trip")

        assertTrue(TestServer.sent("/v1/drafts/").toString(), TestServer.sent("/v1/drafts/").any { it.contains("type=notice") && it.contains("cls=5") })
        val shown = shownTexts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Zoo trip", "We visit the zoo on Monday.")))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val DRAFTS = """{"count":1,"next":null,"previous":null,"results":[{"id":61,"type":"notice","is_normal":true,
            "class_name":"Sunflower","created":"2026-12-14T09:00:00+09:00","modified":"2026-12-14T09:00:00+09:00",
            "content":"{\"title\":\"Zoo trip\",\"content\":\"We visit the zoo on Monday.\"}"}]}"""
    }
}
