package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.config.AppConfig
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    private fun <T : Activity> open(path: String, screen: Class<T>): Pair<T, String?> {
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, Intent(Intent.ACTION_VIEW, AppConfig.instance.appSchemaUri(path))).setup().get()
        val next = shadowOf(scheme).nextStartedActivity
        assertEquals(screen.name, next?.component?.className)
        val activity = Robolectric.buildActivity(screen, next).setup().get()
        val web = views(activity.window.decorView).filterIsInstance<WebView>().first()
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        return activity to shadowOf(web).lastLoadedUrl
    }

    @Test
    fun aBrowserLinkLoadsItsPageWithTheMembersParameters() {
        val (_, url) = open("kbrowser?url=" + Uri.encode("https://alpha.example/page"), KBrowserActivity::class.java)
        val page = Uri.parse(url)
        assertEquals("alpha.example/page", page.host + page.path)
        assertEquals("parent7", page.getQueryParameter("username"))
    }

    @Test
    fun aDetailLinkOpensItsPageInThePopupUnderItsTitle() {
        val (popup, url) = open("webviewDetail?title=Hello&url=" + Uri.encode("https://alpha.example/page2"), WebviewPopupActivity::class.java)
        assertEquals("https://alpha.example/page2", url)
        assertTrue(shownTexts(popup.window.decorView).toString(), shownTexts(popup.window.decorView).contains("Hello"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
