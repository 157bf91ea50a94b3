package com.dradalia.talsaro.presentation.report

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

/** A parent reads one daily report, opened as the report list opens it. */
@RunWith(RobolectricTestRunner::class)
class ReportReadTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun theParentReadsAReportAndTheServerHearsItWasRead() {
        TestServer.answer("/v1/reports/41/") { MockResponse().setBody(REPORT) }
        // The extras ReportListActivity.openReportRead puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportReadActivity::class.java)
            .putExtra("wr_id", 41L).putExtra("pastReport", false).putExtra("isDirectComment", false)
            .putExtra("contentIdList", longArrayOf(41L)).putExtra("child_id", 11L).putExtra("class_id", 5L)
        val activity = Robolectric.buildActivity(ReportReadActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        TestServer.idleUntil { shownTexts(root).any { it.contains("Mina slept well") } && TestServer.sent("/v1/reports/41/read/").isNotEmpty() }

        assertTrue(shownTexts(root).toString(), shownTexts(root).any { it.contains("Mina slept well") })
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/reports/41/read/").isNotEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val REPORT = """{"id":41,"created":"2026-12-14T09:00:00+09:00","content":"Mina slept well","child":11,
            "child_name":"Mina","num_comments":0,"read_by_me":false,"author":{"id":9,"name":"Teacher Nine","type":"teacher"}}"""
    }
}
