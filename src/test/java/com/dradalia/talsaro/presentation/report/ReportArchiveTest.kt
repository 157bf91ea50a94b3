/*
 * Starts the report list as the main menu does, opens the draft archive through the list's outbox
 * menu item, and checks both the archive's request and what it shows. A shared TestServer is
 * started once per class, then reset and given a teacher login and a drafts answer before each
 * test.
 */
package com.dradalia.talsaro.presentation.report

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

/** A teacher opens the daily-report archive from the report list's menu and finds the draft the server keeps. */
@RunWith(RobolectricTestRunner::class)
class ReportArchiveTest {
    @Before
    fun answerTheApp() {
        // Reset comes first, so the login and the answer set below are the ones this test runs
        // with.
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/drafts/") { MockResponse().setBody(DRAFTS) }
    }

    @Test
    fun theTeacherOpensTheArchiveFromTheListMenuAndSeesTheDraft() {
        // As MainHomeFragment's MEMO tile starts it.
        val root = openDraftArchive(ReportListActivity::class.java, R.id.menuOutbox, ReportArchiveListActivity::class.java, "Mina ate all her lunch.") { putExtra("isFromMainMenu", true) }

        // The message lists every drafts request sent, so a failure shows which query parameters
        // were missing.
        assertTrue(TestServer.sent("/v1/drafts/").toString(), TestServer.sent("/v1/drafts/").any { it.contains("type=report") && it.contains("cls=5") })
        val shown = shownTexts(root)
        // "Mina" comes from child_name; the sentence comes from the JSON nested in DRAFTS' content
        // field.
        assertTrue(shown.toString(), shown.containsAll(listOf("Mina", "Mina ate all her lunch.")))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * content holds a JSON object escaped as a string, so the shown sentence is its inner
         * content value, not the raw field.
         */
        const val DRAFTS = """{"count":1,"next":null,"previous":null,"results":[{"id":62,"type":"report","is_normal":true,
            "child_name":"Mina","class_name":"Sunflower","created":"2026-12-14T09:00:00+09:00","modified":"2026-12-14T09:00:00+09:00",
            "content":"{\"content\":\"Mina ate all her lunch.\"}"}]}"""
    }
}
