/*
 * Drives a teacher's path from the activity list, through an activity's reports, to the video
 * player. The fake server answers the two list requests with the JSON constants in the companion.
 * The one test logs in as a teacher, opens the list, taps its only activity and opens the reports
 * screen. It then puts the device on wifi, long-presses the report's attachment and checks the
 * player's media item and its buttons. The server is started once for the class in the BeforeClass
 * method, and each test resets it and sets its answers first.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.media3.ui.PlayerView
import app.databinding.ItemAsActivityReportListBinding
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.education.EducationListActivity
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity
import com.dradalia.talsaro.shownTexts
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The video player (PreviewMovieActivity) as a teacher opens an activity report's video from its list. */
@RunWith(RobolectricTestRunner::class)
class PreviewMovieTest {
    @Test
    fun aReportsVideoPlaysWithItsDownloadButton() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/activities/") { MockResponse().setBody(ACTIVITIES) }
        // The 71 in this path is the id of the one activity in ACTIVITIES, so the tap on the
        // list's first row leads the reports screen to ask for it.
        TestServer.answer("/v1/activities/71/activity-reports/") { MockResponse().setBody(REPORTS) }
        val intent = Intent(RuntimeEnvironment.getApplication(), EducationListActivity::class.java)
        val list = Robolectric.buildActivity(EducationListActivity::class.java, intent).setup().get()
        // Exactly one row is expected because ACTIVITIES holds a single result (count 1).
        TestServer.idleUntil { list.binding.listView.childCount == 1 }
        // Pulls started intents until none are left, and count() forces the lazy sequence to run,
        // so the next nextStartedActivity call returns the screen the tap opens.
        generateSequence { shadowOf(list).nextStartedActivity }.count()
        list.binding.listView.performItemClick(list.binding.listView.getChildAt(0), 0, 0)
        val reports = Robolectric.buildActivity(EducationTopicListActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        TestServer.idleUntil { shownTexts(reports.binding.listView).contains("Stretching") }

        // The device is on wifi, so the video plays without the mobile-data warning.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The active network gets a capabilities object with only the wifi transport, which the
        // player screen checks before it plays.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // A long press on the report's attachment plays its video.
        DataBindingUtil.getBinding<ItemAsActivityReportListBinding>(reports.binding.listView.getChildAt(0))!!.layoutAttached.performLongClick()
        val play = shadowOf(reports).nextStartedActivity
        assertEquals(PreviewMovieActivity::class.java.name, play?.component?.className)
        val preview = Robolectric.buildActivity(PreviewMovieActivity::class.java, play).setup().visible().get()
        val player = preview.findViewById<PlayerView>(ViewIds.player_view).player!!
        // vid-1 is the attached_video access_key in REPORTS, so the address is built from the
        // report's video key.
        assertTrue(play!!.getStringExtra("uri")!!.endsWith("/streaming/vid-1/video_high.mp4"))
        // The player was given the intent's address itself as its current media item.
        assertEquals(play.getStringExtra("uri"), player.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals(View.VISIBLE, preview.findViewById<View>(ViewIds.exo_custom_download).visibility)
        // A sent video has no confirm bar: neither "close" nor "select" shows over the player.
        assertFalse(preview.findViewById<View>(ViewIds.btnCancel).isShown || preview.findViewById<View>(ViewIds.btnSelect).isShown)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val ACTIVITIES = """{"count":1,"next":null,"previous":null,"results":[{"id":71,"name":"Ballet"}]}"""
        /**
         * One report, "Stretching", in activity 71, carrying a video attachment; the test reads
         * its title in the list and its key in the player's address.
         */
        const val REPORTS = """{"count":1,"next":null,"previous":null,"results":[{"id":81,"title":"Stretching","content":"We stretched",
            "author_name":"Teacher Eight","created":"2026-12-14T09:00:00+09:00","activity":71,"attached_video":{"access_key":"vid-1"}}]}"""
    }
}
