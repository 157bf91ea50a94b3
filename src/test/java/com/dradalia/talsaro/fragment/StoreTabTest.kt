package com.dradalia.talsaro.fragment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.config.AppConfig
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.fcm.PushNotificationTest
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.presentation.main.StoreMainTopToolbar
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import com.dradalia.talsaro.openMainTab
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's store tab (MainStoreFragment) on the store page the global settings name, as a teacher of
 * a Korean centre opens it: the app config names a pod shop, so the toolbar offers it beside the store.
 */
@RunWith(RobolectricTestRunner::class)
class StoreTabTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.answer("/dn/talsaro/classnote/mobile/") { MockResponse().setBody("""{"store_pod_shop_path":"pod-shop/"}""") }
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.TEACHER_ME_INFO.replace(TestServer.TEACHER_CENTER, KOREAN_CENTRE)) }
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(KOREAN_CENTRE) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(TestServer.TEACHER_CLASSES) }
        TestServer.startLoggedIn()
    }

    @Test
    fun theToolbarsTabTitlesSwitchBetweenTheStoreAndThePodShop() {
        val (main, store) = openMainTab<MainStoreFragment>(ViewIds.navi_menu_store)
        idle()
        // The tab's own toolbar (the store page below holds another, hidden).
        val toolbar = views(store.requireView()).single { it is StoreMainTopToolbar }
        assertTrue(shownTexts(toolbar).toString(), shownTexts(toolbar).containsAll(listOf("menu store", "menu mall")))
        val page = { store.childFragmentManager.fragments.single { it.isVisible } }
        assertTrue(page() is StoreFragment)
        // Laid out on a screen, the toolbar keeps its own height and the store page's refresh layout gets the rest.
        layOut(main.window.decorView)
        val refresh = page().requireView().findViewById<View>(ViewIds.swipeRefresh)
        assertTrue("toolbar ${toolbar.height}, page ${refresh.height}", toolbar.height in 1 until 1920 && refresh.height > 0)
        // The web view fills it: Robolectric's WebView hands its frame to a stand-in provider that keeps none, so it reports
        // 0x0 after layout; its measured size is what the refresh layout gave it.
        val web = page().requireView().findViewById<View>(ViewIds.webView)
        assertEquals(listOf(refresh.width, refresh.height), listOf(web.measuredWidth, web.measuredHeight))

        toolbar.findViewById<View>(ViewIds.toolbar_title_additional_text_view).performClick()
        idle()
        assertTrue(page() is PodShopFragment)
        toolbar.findViewById<View>(ViewIds.toolbar_title_text_view).performClick()
        idle()
        assertTrue(page() is StoreFragment)
    }

    /** A store push whose link is the pod shop's: its tap opens the main screen on the store tab's pod-shop page. */
    @Test
    fun aStorePushOpensThePodShopPage() {
        val tap = PushNotificationTest.post(mapOf("target" to "store", "link" to AppConfig.instance.appSchemaUri("podShop").toString(),
            "message" to "New photo books"))
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        idle()
        val tabs = (main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment).childFragmentManager
        val store = tabs.fragments.filterIsInstance<MainStoreFragment>().single()
        assertTrue(store.isVisible)
        assertEquals(listOf(PodShopFragment::class.java), store.childFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
    }

    companion object {
        /** The test server's address, as TestServer.start leaves it. */
        private lateinit var server: String

        private val SETTINGS get() = """{"menus":[{"menu":"home"},{"menu":"store","link":"${server}main/landing.php"}]}"""

        private const val KOREAN_CENTRE = """{"id":3,"name":"Centre Three","address":{"country_code":"kr"},"classes":[{"id":5,"name":"Sunflower"}]}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() {
            TestServer.start()
            server = app.url.ServiceUrls.hostAddr!!
        }
    }
}
