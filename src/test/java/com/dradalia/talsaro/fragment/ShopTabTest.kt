package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.box
import android.view.View
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.WebviewActivity
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.started
import com.dradalia.talsaro.openMainTab
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's shop tab as a logged-in parent opens it: the settings name the shop with an app link, so the tab is
 * the photo mall (MainPhotoMallFragment) that the settings' pod contents fill.
 */
@RunWith(RobolectricTestRunner::class)
class ShopTabTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.startLoggedIn()
    }

    @Test
    fun theMallShowsTheSettingsProductsAndAProductOpensItsPage() {
        val (main, mall) = openMainTab<MainPhotoMallFragment>(ViewIds.navi_menu_mall)
        val products = mall.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.rvPod)
        TestServer.idleUntil { products.childCount > 0 }

        assertTrue(mall.isVisible)
        assertTrue(shownTexts(mall.requireView()).toString(), shownTexts(mall.requireView()).contains("Photo books"))
        started()
        products.getChildAt(0).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, opened?.component?.className)
        assertEquals(server + "book", opened!!.getStringExtra("url"))
    }

    /** Laid out on a 1080x1920 screen: the toolbar on top, and below it the sections the settings show, one under another. */
    @Test
    fun theMallsSectionsShowOneUnderAnotherBelowTheToolbar() {
        val (main, mall) = openMainTab<MainPhotoMallFragment>(ViewIds.navi_menu_mall)
        val products = mall.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.rvPod)
        TestServer.idleUntil { products.childCount > 0 }
        layOut(main.window.decorView)

        val parts = listOf(ViewIds.main_top_toolbar, ViewIds.tvKnbTitle, ViewIds.rvPod, ViewIds.tvGridTitle, ViewIds.tvReviewTitle,
            ViewIds.tvAllShowReview, ViewIds.tvContact).map { box(mall.requireView().findViewById<View>(it)) }
        assertTrue(parts.toString(), parts.all { it.width() > 0 && it.height() > 0 && it.bottom <= 1920 })
        // The review title and its 'all' link share a row; every other part starts below the one before it.
        assertTrue(parts.toString(), parts[4].right <= parts[5].left && parts[4].top == parts[5].top)
        assertTrue(parts.toString(), (parts.take(5) + parts[6]).zipWithNext().all { (a, b) -> a.bottom <= b.top })
    }

    /** Two top banners of the settings rotate in the mall's top view: the banner list fills the view, its dots stand at its bottom. */
    @Test
    fun theTopBannersFillTheirViewWithTheirDotsAtItsBottom() {
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS.replace("\"product_title\"", "$TOP_BANNERS,\"product_title\"")) }
        // The splash loads the settings that the mall reads: log in again with these.
        TestServer.startLoggedIn()
        val (main, mall) = openMainTab<MainPhotoMallFragment>(ViewIds.navi_menu_mall)
        val top = mall.requireView().findViewById<View>(ViewIds.infiniteRotationView_top)
        val (list, dots) = listOf(ViewIds.rvInfiniteRotation, ViewIds.indicator).map { top.findViewById<android.view.ViewGroup>(it) }
        TestServer.idleUntil { list.childCount > 0 }
        layOut(main.window.decorView)

        assertEquals(box(top), box(list))
        assertTrue(box(dots).toString(), dots.childCount == 2 && box(dots).width() > 0 && box(dots).bottom == box(top).bottom && box(top).contains(box(dots)))
    }

    companion object {
        /** The test server's address, as TestServer.start leaves it. */
        private lateinit var server: String

        private val SETTINGS get() = """{"menus":[{"menu":"home"},{"menu":"pod","link":"classnote://pod"}],
            "tab_contents_pod":{"photomall_items_renewal":{"product_title":{"is_visible":true,"text":"Photo books"},
              "product":{"is_visible":true,"items":[{"link":"classnote://webview?url=${server}book","is_active":true}]},
              "grid_title":{"is_visible":true,"text":"Grid"},"review_title":{"is_visible":true,"text":"Reviews"},
              "customer_center_time":{"is_visible":true,"text":"Weekdays 9-6"}}}}"""

        private const val TOP_BANNERS = """"pod_top_banner_timestamp":{"is_visible":true,"items":[
            {"link":"classnote://pod","start_time":"2000-01-01T00:00:00.000000Z","end_time":"2999-01-01T00:00:00.000000Z"},
            {"link":"classnote://pod","start_time":"2000-01-01T00:00:00.000000Z","end_time":"2999-01-01T00:00:00.000000Z"}]}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() {
            TestServer.start()
            server = app.url.ServiceUrls.hostAddr!!
        }
    }
}
