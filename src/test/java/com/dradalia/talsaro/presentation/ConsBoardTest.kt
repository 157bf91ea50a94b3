package com.dradalia.talsaro.presentation

import app.url.ServiceUrls
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.openLink
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The partner board, as an app link (a main-menu tile's or a message's) opens it through SchemeActivity. */
@RunWith(RobolectricTestRunner::class)
class ConsBoardTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun aBoardLinkWithAPostOpensThatPostOnThePartnerBoard() {
        val web = openLink<ConsBoardListActivity>("consBoardList/board?post_id=12").get().binding.webView
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(ServiceUrls.partnerWeb + "/board/12"))
    }

    @Test
    fun aPostDetailLinkOpensThatPostWithTheLinksParameters() {
        val web = openLink<ConsBoardDetailActivity>("consBoardDetail/board/12?tab=2").get().binding.webView
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(ServiceUrls.partnerWeb + "/board/12?") && "tab=2" in url)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
