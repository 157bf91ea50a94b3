package com.dradalia.talsaro.presentation

import android.content.Intent
import app.config.AppConfig
import app.url.ServiceUrls
import com.dradalia.talsaro.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        val link = Intent(Intent.ACTION_VIEW, AppConfig.instance.appSchemaUri("consBoardList/board?post_id=12"))
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()
        val next = shadowOf(scheme).nextStartedActivity
        assertEquals(ConsBoardListActivity::class.java.name, next?.component?.className)

        val web = Robolectric.buildActivity(ConsBoardListActivity::class.java, next).setup().get().binding.webView
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(ServiceUrls.partnerWeb + "/board/12"))
    }

    @Test
    fun aPostDetailLinkOpensThatPostWithTheLinksParameters() {
        val link = Intent(Intent.ACTION_VIEW, AppConfig.instance.appSchemaUri("consBoardDetail/board/12?tab=2"))
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()
        val next = shadowOf(scheme).nextStartedActivity
        assertEquals(ConsBoardDetailActivity::class.java.name, next?.component?.className)

        val detail = Robolectric.buildActivity(ConsBoardDetailActivity::class.java, next).setup().get()
        val web = detail.binding.webView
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
