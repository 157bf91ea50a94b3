package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.WebviewActivity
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

    companion object {
        /** The test server's address, as TestServer.start leaves it. */
        private lateinit var server: String

        private val SETTINGS get() = """{"menus":[{"menu":"home"},{"menu":"pod","link":"classnote://pod"}],
            "tab_contents_pod":{"photomall_items_renewal":{"product_title":{"is_visible":true,"text":"Photo books"},
              "product":{"is_visible":true,"items":[{"link":"classnote://webview?url=${server}book","is_active":true}]}}}}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() {
            TestServer.start()
            server = app.url.ServiceUrls.hostAddr!!
        }
    }
}
