package com.dradalia.talsaro.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.idle
import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.openLink
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app browsers, as an app link (a notice's, a message's or a menu's) opens them through SchemeActivity. */
@RunWith(RobolectricTestRunner::class)
class WebLinkTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** The screen the link [path] opens, set up, and its web view's last loaded address once it has one. */
    private inline fun <reified T : Activity> open(path: String): Pair<T, String?> {
        val activity = openLink<T>(path).get()
        val web = views(activity.window.decorView).filterIsInstance<WebView>().first()
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        return activity to shadowOf(web).lastLoadedUrl
    }

    @Test
    fun aBrowserLinkLoadsItsPageWithTheMembersParameters() {
        val (_, url) = open<KBrowserActivity>("kbrowser?url=" + Uri.encode("https://alpha.example/page"))
        val page = Uri.parse(url)
        assertEquals("alpha.example/page", page.host + page.path)
        assertEquals("parent7", page.getQueryParameter("username"))
    }

    @Test
    fun aDetailLinkOpensItsPageInThePopupUnderItsTitle() {
        val (popup, url) = open<WebviewPopupActivity>("webviewDetail?title=Hello&url=" + Uri.encode("https://alpha.example/page2"))
        assertEquals("https://alpha.example/page2", url)
        assertTrue(shownTexts(popup.window.decorView).toString(), shownTexts(popup.window.decorView).contains("Hello"))
    }

    @Test
    fun aPullOnABrowserPageReloadsIt() {
        val (browser, _) = open<KBrowserActivity>("kbrowser?url=" + Uri.encode("https://alpha.example/page"))
        val root = browser.window.decorView
        // The page turns the pull on through the app's script interface.
        browser.jsInterface!!.setEnableSwipeRefresh("true")
        idle()
        pullDown(views(root).filterIsInstance<SwipeRefreshLayout>().single())

        assertEquals(1, shadowOf(views(root).filterIsInstance<WebView>().first()).reloadInvocations)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
