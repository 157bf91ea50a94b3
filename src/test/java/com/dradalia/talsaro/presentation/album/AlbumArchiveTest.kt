package com.dradalia.talsaro.presentation.album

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

/** A teacher opens the album archive from the album list's menu and finds the draft the server keeps. */
@RunWith(RobolectricTestRunner::class)
class AlbumArchiveTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/drafts/") { MockResponse().setBody(DRAFTS) }
    }

    @Test
    fun theTeacherOpensTheArchiveFromTheListMenuAndSeesTheDraft() {
        // As MainHomeFragment's ALBUM tile starts it.
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumListActivity::class.java)
        val list = Robolectric.buildActivity(AlbumListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        while (shadowOf(list).nextStartedActivity != null) continue
        shadowOf(list).clickMenuItem(R.id.menuOutbox)
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(AlbumArchiveListActivity::class.java.name, next?.component?.className)
        assertEquals("draft", next.getStringExtra("archiveType"))

        val archive = Robolectric.buildActivity(AlbumArchiveListActivity::class.java, next).setup().visible().get()
        val root = archive.window.decorView
        TestServer.idleUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shownTexts(root).contains("Pumpkin picking")
        }

        assertTrue(TestServer.sent("/v1/drafts/").toString(), TestServer.sent("/v1/drafts/").any { it.contains("type=album") && it.contains("cls=5") })
        val shown = shownTexts(root)
        assertTrue(shown.toString(), shown.contains("Pumpkin picking"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val DRAFTS = """{"count":1,"next":null,"previous":null,"results":[{"id":63,"type":"album","is_normal":true,
            "class_name":"Sunflower","created":"2026-12-14T09:00:00+09:00","modified":"2026-12-14T09:00:00+09:00",
            "content":"{\"title\":\"Pumpkin picking\",\"content\":\"We picked pumpkins.\"}"}]}"""
    }
}
