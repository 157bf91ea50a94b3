/*
 * Tests that app links open the partner board screens on the right web page and title. Before each
 * test the test server is reset and the app logged in; the server itself is started once for the
 * class by pointTheAppAtTheServer. The first two tests build the target screen from a link with
 * openLink and wait on its web view's last loaded URL. The third sends a view intent through
 * SchemeActivity, then builds the screen it starts and looks for the handed-on title among the
 * shown texts.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import app.config.AppConfig
import app.url.ServiceUrls
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.openLink
import com.dradalia.talsaro.shownTexts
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
        val web = openLink<ConsBoardListActivity>("consBoardList/board?post_id=12").get().binding.webView
        // The page loads after setup, so the test idles until the web view records a URL; read
        // earlier, lastLoadedUrl could still be null.
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        // For board?post_id=12 the post id moves from the query into the path: the URL starts with
        // partnerWeb followed by /board/12.
        assertTrue(url, url.startsWith(ServiceUrls.partnerWeb + "/board/12"))
    }

    @Test
    fun aPostDetailLinkOpensThatPostWithTheLinksParameters() {
        val web = openLink<ConsBoardDetailActivity>("consBoardDetail/board/12?tab=2").get().binding.webView
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        // The path board/12 is kept, and the link's tab=2 parameter is carried on in the query
        // after the question mark.
        assertTrue(url, url.startsWith(ServiceUrls.partnerWeb + "/board/12?") && "tab=2" in url)
    }

    /** The news hands a partner post's link on with the post's title (LorsaLioNewFragment): the post's screen is titled with it. */
    @Test
    fun aPartnerPostFromTheNewsIsTitledWithThePost() {
        // The intent a tap would send, with the post's title in the con_name extra.
        val tap = Intent(Intent.ACTION_VIEW, AppConfig.instance.appSchemaUri("consBoardDetail/board/12")).putExtra("con_name", "Spring Fair")
        // SchemeActivity only starts the next screen, so its started intent is taken and built
        // into the detail screen.
        val next = shadowOf(Robolectric.buildActivity(SchemeActivity::class.java, tap).setup().get()).nextStartedActivity
        val detail = Robolectric.buildActivity(ConsBoardDetailActivity::class.java, next).setup().get()
        assertTrue(shownTexts(detail.window.decorView).toString(), shownTexts(detail.window.decorView).contains("Spring Fair"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
