package com.dradalia.talsaro.presentation.album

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

/** A parent opens one album as the album list opens it. */
@RunWith(RobolectricTestRunner::class)
class AlbumReadTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun theParentSeesTheAlbumTheServerSends() {
        TestServer.answer("/v1_3/albums/51/") { MockResponse().setBody(ALBUM) }
        // The extras AlbumListActivity.openAlbumRead puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumReadActivity::class.java)
            .putExtra("wr_id", 51L).putExtra("pastAlbum", false).putExtra("isDirectComment", false)
            .putExtra("contentIdList", longArrayOf(51L)).putExtra("child_id", 11L).putExtra("class_id", 5L)
        val activity = Robolectric.buildActivity(AlbumReadActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        TestServer.idleUntil { shownTexts(root).any { it.contains("We went to the park") } }

        assertTrue(shownTexts(root).toString(), shownTexts(root).any { it.contains("We went to the park") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val ALBUM = """{"id":51,"created":"2026-12-14T09:00:00+09:00","title":"Autumn picnic","content":"We went to the park","children":[11],
            "num_comments":0,"author":{"id":9,"name":"Teacher Nine","type":"teacher"}}"""
    }
}
