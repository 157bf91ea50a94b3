package com.dradalia.talsaro.presentation.main

import android.view.View
import android.widget.TextView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.presentation.album.AlbumListActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.views
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main home's memories (MainMemoriesView), which a parent whose child belongs to no class sees in place of the menus. */
@RunWith(RobolectricTestRunner::class)
class MainMemoriesTest {
    @Test
    fun aParentWithNoClassSeesTheMemoriesCountsAndOpensThePastAlbums() {
        TestServer.reset()
        // The child's enrolment was declined, so the parent belongs to no class.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.ME_INFO.replace(""""is_approved":true""", """"is_approved":false""")) }
        TestServer.answer("/v1/children/11/records/posts/") {
            MockResponse().setBody("""[{"year_month":201910,"album_count":2,"report_count":1},{"year_month":201911,"album_count":3}]""")
        }
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        var memories: MainMemoriesView? = null
        TestServer.idleUntil {
            memories = views(main.window.decorView).filterIsInstance<MainMemoriesView>().firstOrNull { it.isShown }
            memories?.findViewById<TextView>(ViewIds.tvMemorialAlbumCount)?.text.toString() == "5"
        }
        val shown = memories!!
        assertEquals("1", shown.findViewById<TextView>(ViewIds.tvMemorialReportCount).text.toString())
        while (shadowOf(main).nextStartedActivity != null) continue

        // On a 1080x1920 screen the album and report cards lie apart; the album card is tapped through the window.
        layOut(main.window.decorView)
        val album = shown.findViewById<View>(ViewIds.cv_memorial_album)
        assertTrue(apart(album, shown.findViewById(ViewIds.cv_memorial_report)))
        tap(album)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AlbumListActivity::class.java.name, next?.component?.className)
        assertTrue(next.getBooleanExtra("pastAlbum", false))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
