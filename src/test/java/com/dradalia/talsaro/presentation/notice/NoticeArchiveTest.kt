package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.shownTexts
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeListActivity::class.java)
        val list = Robolectric.buildActivity(NoticeListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        while (shadowOf(list).nextStartedActivity != null) continue
        shadowOf(list).clickMenuItem(R.id.menuOutbox)
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(NoticeArchiveListActivity::class.java.name, next?.component?.className)
        assertEquals("draft", next.getStringExtra("archiveType"))

        val archive = Robolectric.buildActivity(NoticeArchiveListActivity::class.java, next).setup().visible().get()
        val root = archive.window.decorView
        TestServer.idleUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shownTexts(root).contains("Zoo trip")
        }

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
