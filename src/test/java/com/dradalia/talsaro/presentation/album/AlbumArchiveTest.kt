/*
 * Checks that a teacher's album archive asks the server for album drafts of class 5 and lists the
 * draft it receives. Before the test, TestServer is reset, a teacher login is saved and
 * /v1/drafts/ is answered with DRAFTS. openDraftArchive is handed the list screen, its outbox menu
 * item, the archive screen and the title to wait for.
 */
package com.dradalia.talsaro.presentation.album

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
        val root = openDraftArchive(AlbumListActivity::class.java, R.id.menuOutbox, AlbumArchiveListActivity::class.java, "Pumpkin picking")

        // Some drafts request must name both the album type and class 5; the sent requests are
        // printed on failure.
        assertTrue(TestServer.sent("/v1/drafts/").toString(), TestServer.sent("/v1/drafts/").any { it.contains("type=album") && it.contains("cls=5") })
        val shown = shownTexts(root)
        assertTrue(shown.toString(), shown.contains("Pumpkin picking"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * "content" is a JSON string inside the JSON, so its quotes are escaped; the title
         * "Pumpkin picking" exists only inside it.
         */
        const val DRAFTS = """{"count":1,"next":null,"previous":null,"results":[{"id":63,"type":"album","is_normal":true,
            "class_name":"Sunflower","created":"2026-12-14T09:00:00+09:00","modified":"2026-12-14T09:00:00+09:00",
            "content":"{\"title\":\"Pumpkin picking\",\"content\":\"We picked pumpkins.\"}"}]}"""
    }
}
