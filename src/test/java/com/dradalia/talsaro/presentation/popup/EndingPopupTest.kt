package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.view.View
import android.widget.ImageView
import app.di2.AppComponent
import androidx.appcompat.app.AppCompatActivity
import app.url.ServiceUrls
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.ads.base.BaseAdContainer
import com.dradalia.talsaro.ads.views.view.PopupFullContentsView
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.widget.ads.MainAdPopupDialog
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.EntryPointAccessors
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.widget.AutoVideoPlayer
import com.dradalia.talsaro.started
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The exit popup that back on the home screen shows when the ad server has one (for members in Korea), and the landing
 * popup that the home screen shows after the splash when the ad server had one for it.
 */
@RunWith(RobolectricTestRunner::class)
class EndingPopupTest {
    @Before
    fun forgetTheRequests() = TestServer.reset()

    /** The home screen of a parent in Korea once the exit ad [ad] that it asks for as it starts is ready; back there: the screen it opens. */
    private fun backOnHomeWithExitAd(ad: String): Pair<MainActivity, Intent> {
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.ME_INFO.replace("\"type\":\"parent\"", "\"type\":\"parent\",\"country_code\":\"KR\"")) }
        TestServer.answer(POPUP_END) { MockResponse().setBody("""{"ads":[$ad]}""") }
        TestServer.startLoggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.idleUntil { main.viewModel.isToBeShownEndingPopup() }
        started()
        main.onBackPressed()
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        return main to shadowOf(main).nextStartedActivity
    }

    @Test
    fun aLeadFormExitAdShowsInThePopup() {
        val (_, opened) = backOnHomeWithExitAd(LEAD_FORM_AD)
        assertEquals(MainEndingPopupActivity::class.java.name, opened.component?.className)
        val popup = Robolectric.buildActivity(MainEndingPopupActivity::class.java, opened).setup().get()
        val ad = popup.findViewById<BaseAdContainer>(ViewIds.ad_popup_container).adView
        assertTrue(ad is PopupFullContentsView)
        val name = "Mina Seven" + popup.getString(StringResourceIds.ad_fullpage_navi_user_name_suffix)
        assertTrue(shownTexts(ad!!).toString(), shownTexts(ad).contains(name))

        // On a 1080x1920 screen the name and close stand at the top, apart, above the ad's image; a tap at close's
        // centre closes the popup.
        layOut(popup.window.decorView)
        val views = (ad as PopupFullContentsView).binding
        assertTrue(apart(views.textViewName, views.imageButtonClose) && box(views.imageButtonClose).bottom <= box(views.imageViewAds).top)
        tap(views.imageButtonClose)
        assertTrue(popup.isFinishing)
    }

    @Test
    fun anImageExitAdShowsInTheInterstitialPopup() {
        TestServer.answer("/ads/42.png") { MockResponse().setBody(Buffer().write(Base64.decode(PNG, Base64.DEFAULT))) }
        val image = """{"xhdpi":"${ServiceUrls.getAdsApi()}ads/42.png"}"""
        val (_, opened) = backOnHomeWithExitAd(
            """{"id":42,"ad_kind":"creative","display_type":"image","creative":{"link":"https://ads.example/42","image1":$image,"image2":$image}}"""
        )
        assertEquals(EndingInterstitialAdsPopup::class.java.name, opened.component?.className)
        val background = Robolectric.buildActivity(EndingInterstitialAdsPopup::class.java, opened).setup().get()
            .findViewById<ImageView>(ViewIds.imgBackground)
        TestServer.idleUntil { background.drawable != null }
        assertNotNull(background.drawable)
    }

    /** The interstitial popup's video player (AutoVideoPlayer) on a 1080x1920 screen: its play and sound buttons stand apart on the video, and a tap at the sound button's centre turns the sound on. */
    @Test
    fun theVideoPlayersSoundButtonStandsOnTheVideoAndTurnsTheSoundOn() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val player = AutoVideoPlayer(screen)
        screen.setContentView(player)
        player.setUrl("https://ads.example/44.mp4", false)
        layOut(screen.window.decorView)

        with(player.binding) {
            assertTrue(apart(imgPlay, imgVolume) && box(videoPlayer).contains(box(imgPlay)) && box(videoPlayer).contains(box(imgVolume)))
            tap(imgVolume)
        }
        assertTrue(player.player.volume == 0.9f)
    }

    @Test
    fun aVerticalVideoExitAdShowsItsCardWithCloseBesideMoreInfo() {
        val (_, opened) = backOnHomeWithExitAd(
            """{"id":43,"ad_kind":"creative_vertical","display_type":"video","creative":{"link":"https://ads.example/43","video":{"url":"https://ads.example/43.mp4","width":720,"height":1280}}}"""
        )
        val popup = Robolectric.buildActivity(MainEndingPopupActivity::class.java, opened).setup().get()
        val ad = popup.findViewById<BaseAdContainer>(ViewIds.ad_popup_container).adView!!
        // On a 1080x1920 screen the name and title stand above the video, close beside more-info below it; a tap at
        // more-info's centre tells the home screen that the ad was clicked, one at close's centre closes the popup.
        layOut(popup.window.decorView)
        val (name, title, video, close, more) = listOf(ViewIds.text_view_name, ViewIds.text_view_title, ViewIds.ads_video_view, ViewIds.button_close, ViewIds.button_more_info).map { ad.findViewById<View>(it) }
        assertTrue(apart(name, title, video, close, more) && box(title).bottom <= box(video).top && box(video).bottom <= box(close).top)
        tap(more)
        assertEquals(19, shadowOf(popup).resultCode)
        tap(close)
        assertTrue(popup.isFinishing)
    }

    @Test
    fun backTwiceInThePopupClosesTheApp() {
        val (main, opened) = backOnHomeWithExitAd(LEAD_FORM_AD)
        val popup = Robolectric.buildActivity(MainEndingPopupActivity::class.java, opened).setup().get()
        // The popup drops back presses in its first second.
        Thread.sleep(1100)
        popup.onBackPressed()
        popup.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(popup).resultCode)
        shadowOf(main).receiveResult(opened, shadowOf(popup).resultCode, shadowOf(popup).resultIntent)
        assertTrue(main.isFinishing)
    }

    /** The home screen as the splash opens it after a saved login, with the landing ad [ad] that the splash asked for: its popup. */
    private fun landingPopupOnHome(ad: String): MainAdPopupDialog {
        TestServer.answer("/ads/") { MockResponse().setBody(Buffer().write(Base64.decode(PNG, Base64.DEFAULT))) }
        TestServer.answer(POPUP_MAIN) { MockResponse().setBody("""{"ads":[$ad]}""") }
        TestServer.saveLogin()
        val splash = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        val ads = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).adPopupUseCase
        TestServer.idleUntil { shadowOf(splash).peekNextStartedActivity() != null && ads.landingPopupModel != null }
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        fun popup() = ShadowDialog.getShownDialogs().filterIsInstance<MainAdPopupDialog>().firstOrNull { it.isShowing }
        TestServer.idleUntil { popup() != null }
        started()
        return popup()!!
    }

    @Test
    fun anImageLandingAdShowsAfterTheSplashAndCloseClosesIt() {
        val popup = landingPopupOnHome(
            """{"id":51,"ad_kind":"creative","display_type":"image_only","creative":{"link":"https://ads.example/51","image":{"xhdpi":"${ServiceUrls.getAdsApi()}ads/51.png"}}}"""
        )
        val views = popup.binding
        TestServer.idleUntil { views.imageBackground.drawable != null && !views.layoutProgress.isShown }
        // On a 1080x1920 screen close stands below the image; a tap on it closes the popup.
        layOut(popup.window!!.decorView)
        assertTrue(apart(views.cardViewImage, views.tvClose) && box(views.cardViewImage).bottom <= box(views.tvClose).top)
        tap(views.tvClose)
        assertFalse(popup.isShowing)
    }

    @Test
    fun aSlideLandingAdOpensTheLinkOfTheTappedPage() {
        val slide = { n: Int -> """{"image":"${ServiceUrls.getAdsApi()}ads/5$n.png","link":"https://ads.example/slide$n"}""" }
        val popup = landingPopupOnHome(
            """{"id":52,"ad_kind":"creative","display_type":"image_slide","creative":{"image":{"xhdpi":"${ServiceUrls.getAdsApi()}ads/52.png"},"slides":[${slide(1)},${slide(2)}]}}"""
        )
        val views = popup.binding
        views.viewPager.setCurrentItem(1, false)
        layOut(popup.window!!.decorView)
        val page = (views.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(apart(views.viewPager, views.tvClose) && box(page) == box(views.viewPager))
        tap(page)
        assertEquals(listOf("https://ads.example/slide2"), started().map { it.dataString })
        assertFalse(popup.isShowing)
    }

    companion object {
        private const val LEAD_FORM_AD =
            """{"id":41,"ad_kind":"creative_vertical","display_type":"leadform","creative":{"link":"https://ads.example/41","leadform_url":"https://ads.example/form/41"}}"""

        /** A one-pixel PNG: the exit ad's background image. */
        private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

        /** The ad server's exit popup slot. */
        private const val POPUP_END = "/api/v1/classnote/popup_end_cn/req"

        /** The ad server's landing popup slot. */
        private const val POPUP_MAIN = "/api/v1/classnote/popup_main_cn/req"

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
