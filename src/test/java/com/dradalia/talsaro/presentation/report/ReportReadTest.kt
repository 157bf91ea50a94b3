package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.R
import com.dradalia.talsaro.assertContentFillsThePageAboveTheCommentBar
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import android.content.Intent
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.views
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BoardReportBodyBinding
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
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
    }

    /** Opens report 41, answered with [report], with the extras ReportListActivity.openReportRead puts. */
    private fun open(report: String): android.view.View {
        TestServer.answer("/v1/reports/41/") { MockResponse().setBody(report) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportReadActivity::class.java)
            .putExtra("wr_id", 41L).putExtra("pastReport", false).putExtra("isDirectComment", false)
            .putExtra("contentIdList", longArrayOf(41L)).putExtra("child_id", 11L).putExtra("class_id", 5L)
        return Robolectric.buildActivity(ReportReadActivity::class.java, intent).setup().get().window.decorView
    }

    @Test
    fun theParentReadsAReportAndTheServerHearsItWasRead() {
        TestServer.startLoggedIn()
        val root = open(REPORT)
        TestServer.idleUntil { shownTexts(root).any { it.contains("Mina slept well") } && TestServer.sent("/v1/reports/41/read/").isNotEmpty() }

        assertTrue(shownTexts(root).toString(), shownTexts(root).any { it.contains("Mina slept well") })
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/reports/41/read/").isNotEmpty())
        assertContentFillsThePageAboveTheCommentBar(root)
    }

    /** A report that records the child's mood shows it in the stats under its text (the stat row's binding threw a ClassCastException on its layout). */
    @Test
    fun theParentSeesTheMoodTheReportRecords() {
        TestServer.startLoggedIn()
        val root = open(REPORT.replace("\"child\":11,", "\"child\":11,\"mood_status\":\"good\","))
        TestServer.idleUntil { shownTexts(root).any { it.contains("Mina slept well") } }

        assertTrue(shownTexts(root).toString(), root.context.getString(R.string.stat_feeling) in shownTexts(root))
    }

    /** A report's meal, sleep and bowel stats show what the teacher recorded (they showed "meal status 2", "sleep status 2", "shit status 2"). */
    @Test
    fun theParentSeesTheMealSleepAndBowelTheReportRecords() {
        TestServer.startLoggedIn()
        val root = open(REPORT.replace("\"child\":11,", "\"child\":11,\"meal_status\":\"more\",\"sleep_hour\":\"below_1\",\"bowel_status\":\"hard\","))
        TestServer.idleUntil { shownTexts(root).any { it.contains("Mina slept well") } }

        val recorded = listOf(R.string.meal_lot, R.string.sleep_less, R.string.bowel_hard).map { root.context.getString(it) }
        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(recorded))
    }

    /** An average mood shows the feeling's own label beside an average bowel's (the mood showed the bowel label). */
    @Test
    fun anAverageMoodShowsTheFeelingsLabelNotTheBowels() {
        TestServer.startLoggedIn()
        val root = open(REPORT.replace("\"child\":11,", "\"child\":11,\"mood_status\":\"average\",\"bowel_status\":\"average\","))
        TestServer.idleUntil { shownTexts(root).any { it.contains("Mina slept well") } }

        val recorded = listOf(R.string.feeling_normal, R.string.bowel_normal).map { root.context.getString(it) }
        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(recorded))
    }

    /** A bowel entry whose state names no category shows its time without a state, not the word "null". */
    @Test
    fun aBowelEntryOfAnUnknownStateShowsNoNull() {
        TestServer.startLoggedIn()
        val root = open(REPORT.replace("\"child\":11,", "\"child\":11,\"bowel\":[{\"time_bowel\":\"10:00\",\"status\":\"unknown\"}],"))
        TestServer.idleUntil { shownTexts(root).any { it.contains("Mina slept well") } }

        val bowel = shownTexts(root).filter { it.contains(" / ") }
        assertTrue(shownTexts(root).toString(), bowel.isNotEmpty() && bowel.none { it.contains("null") })
    }

    /** A report that records a feeding shows its volume with its unit in the stats (the volume showed bare). */
    @Test
    fun theParentSeesTheFeedingsVolumeInMillilitres() {
        TestServer.startLoggedIn()
        val root = open(REPORT.replace("\"child\":11,", "\"child\":11,\"nursing\":[{\"time_nursing\":\"09:00\",\"volume\":120}],"))
        TestServer.idleUntil { shownTexts(root).any { it.contains("Mina slept well") } }

        assertTrue(shownTexts(root).toString(), shownTexts(root).any { it.endsWith(" / 120 ml") })
    }

    @Test
    fun aTeacherOfANurseryReadsAReportSentByNoticeTalkWithItsGuideBelow() {
        // A nursery centre sends its reports by notice talk too (NurseryAttributes.memoNotiKakaoTalk).
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody("""{"id":3,"name":"Centre Three","kind":"nursery"}""") }
        TestServer.saveTeacherLogin()
        val root = open(REPORT.replace("\"num_comments\"", "\"is_notice_talk\":true,\"num_comments\""))
        val guide = RuntimeEnvironment.getApplication().getString(R.string.report_notice_talk_sms_guide)
        // The guide lies below the report: on a 1080x1920 screen the page shows both.
        TestServer.idleUntil { layOut(root); shownTexts(root).contains(guide) }

        assertTrue(shownTexts(root).toString(), shownTexts(root).containsAll(listOf("Mina slept well", guide)))
    }

    /** With translation on, the parent taps the report's translate button and the server's translation shows in the report. */
    @Test
    fun theParentTranslatesTheReportAndTheTranslationShows() {
        TestServer.startLoggedIn()
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getAppPreference().setTranslateOn(true)
        TestServer.answer("/v1/translate/") { MockResponse().setBody("""{"data":{"translations":[{"translatedText":"Mina a bien dormi","detectedSourceLanguage":"en"}]}}""") }
        val root = open(REPORT)
        fun body() = views(root).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? BoardReportBodyBinding }.singleOrNull()
        TestServer.idleUntil { body()?.layoutTranslate?.tvTranslate?.isShown == true }
        body()!!.layoutTranslate.tvTranslate.performClick()
        TestServer.idleUntil { shownTexts(root).contains("Mina a bien dormi") }
        assertTrue(TestServer.sent("/v1/translate/").toString(), shownTexts(root).contains("Mina a bien dormi"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val REPORT = """{"id":41,"created":"2026-12-14T09:00:00+09:00","content":"Mina slept well","child":11,
            "child_name":"Mina","num_comments":0,"read_by_me":false,"author":{"id":9,"name":"Teacher Nine","type":"teacher"}}"""
    }
}
