package com.dradalia.talsaro.photostore

import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.openLink
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo store's pages, as an app link (a photo-mall tile's, a banner's) opens them through SchemeActivity. */
@RunWith(RobolectricTestRunner::class)
class PhotoStoreTest {
    @Test
    fun aStoreLinkOpensThatPageOnTheStoreTheSettingsName() {
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.startLoggedIn()
        val store = openLink<PhotoStoreDetailActivity>("photoStore/goods/5").get()
        val web = store.currentWebView()
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("https://store.example/goods/5"))
        // The error page waits hidden over the page until a load fails.
        assertFalse(store.errorPageView().isShown)
    }

    companion object {
        /** The global settings: the photo mall's address, whose host the store's pages are on. */
        const val SETTINGS = """{"tab_contents_pod":{"photomall_url":"https://store.example/mall/main"}}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
