/*
 * Checks, on a Robolectric activity, that a video banner bound to an empty BannerModel opens an
 * expanded player when its preview area is clicked. That player must hold a ProgressBar under
 * exo_progress and a link button whose text equals the link_mov_button_text string.
 */
package com.dradalia.talsaro.ads

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.ads.views.view.BannerVideoView
import com.talsaro.data.model.ad.v2.BannerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The video banner (BannerVideoView, which a banner container makes for a creative video ad) on a screen. */
@RunWith(RobolectricTestRunner::class)
class BannerVideoTest {
    @Test
    fun aTapOnThePreviewExpandsThePlayerWithItsOwnControls() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banner = BannerVideoView(screen)
        // The banner goes inside a FrameLayout set as the content view, so it is attached to the
        // activity's window before it is bound.
        screen.setContentView(FrameLayout(screen).apply { addView(banner) })
        // An empty BannerModel is bound, so nothing checked below depends on creative fields.
        banner.onBindAdView(BannerModel())

        banner.findViewById<View>(ViewIds.preview_image_expand_video_area).performClick()
        val player = banner.findViewById<View>(ViewIds.expand_custom_exo_player_view)
        assertTrue(player.findViewById<View>(ViewIds.exo_progress) is ProgressBar)
        assertEquals(screen.getString(StringResourceIds.link_mov_button_text), player.findViewById<TextView>(ViewIds.exo_ad_link_button).text.toString())
    }
}
