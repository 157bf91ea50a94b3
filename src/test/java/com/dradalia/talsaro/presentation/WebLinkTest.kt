/*
 * Tests, under Robolectric, how app links open the in-app web screens and how those screens handle
 * pulls, outgoing links, going offline and the back key. TestServer is started once for the class
 * and then reset and logged in before every test. The helper open builds the screen a link path
 * names and finds the first WebView in its window. It then waits until Robolectric's shadow
 * records a loaded address and returns that address with the screen. Tests then act on the web
 * view's client, its script interface or the back key. They check the results through shadow
 * counters, started intents or the shown error view.
 */
package com.dradalia.talsaro.presentation

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.idle
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebResourceRequest
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.started
import com.dradalia.talsaro.openLink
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The in-app browsers, as an app link (a notice's, a message's or a menu's) opens them through SchemeActivity. */
@RunWith(RobolectricTestRunner::class)
class WebLinkTest {
    /**
     * Runs before every test: reset first, then the logged-in start, so each test begins from the
     * same server and login state.
     */
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** The screen the link [path] opens, set up, and its web view's last loaded address once it has one. */
    private inline fun <reified T : Activity> open(path: String): Pair<T, String?> {
        // openLink gives a controller; get() yields the built screen as type T.
        val activity = openLink<T>(path).get()
        // The first WebView anywhere under the window's decor view; first() throws if the screen
        // has none.
        val web = views(activity.window.decorView).filterIsInstance<WebView>().first()
        // The page may load after setup returns, so this waits for the shadow to report an
        // address.
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        return activity to shadowOf(web).lastLoadedUrl
    }

    @Test
    fun aBrowserLinkLoadsItsPageWithTheMembersParameters() {
        // Uri.encode keeps the target's ":" and "/" inside the url parameter rather than letting
        // them split the link's own query.
        val (_, url) = open<KBrowserActivity>("kbrowser?url=" + Uri.encode("https://alpha.example/page"))
        val page = Uri.parse(url)
        // Scheme and query are ignored here: "alpha.example" + "/page" must match.
        assertEquals("alpha.example/page", page.host + page.path)
        // The added username is expected to be the member logged in by answerTheApp.
        assertEquals("parent7", page.getQueryParameter("username"))
    }

    @Test
    fun aDetailLinkOpensItsPageInThePopupUnderItsTitle() {
        val (popup, url) = open<WebviewPopupActivity>("webviewDetail?title=Hello&url=" + Uri.encode("https://alpha.example/page2"))
        // The detail popup must load the address exactly as given, with no parameters added.
        assertEquals("https://alpha.example/page2", url)
        assertTrue(shownTexts(popup.window.decorView).toString(), shownTexts(popup.window.decorView).contains("Hello"))
    }

    @Test
    fun aPullOnABrowserPageReloadsIt() {
        val (browser, _) = open<KBrowserActivity>("kbrowser?url=" + Uri.encode("https://alpha.example/page"))
        val root = browser.window.decorView
        // The page turns the pull on through the app's script interface.
        browser.jsInterface!!.setEnableSwipeRefresh("true")
        // Lets the work posted by the script call run before the pull, so the refresh layout is
        // already turned on.
        idle()
        pullDown(views(root).filterIsInstance<SwipeRefreshLayout>().single())

        // Exactly one reload: the pull must reload the page, not load a new address.
        assertEquals(1, shadowOf(views(root).filterIsInstance<WebView>().first()).reloadInvocations)
    }

    @Test
    fun anAppLinkOnABrowserPageOpensOnlyAnAppThatTakesLinksFromTheWeb() {
        val (browser, _) = open<KBrowserActivity>("kbrowser?url=" + Uri.encode("https://alpha.example/page"))
        val web = views(browser.window.decorView).filterIsInstance<WebView>().first()
        val connectivity = browser.getSystemService(ConnectivityManager::class.java)
        // An active network with wifi transport, so the link is handled as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // Called here so the later started().single() sees only the start the link causes.
        started()
        // The page's link names the app by its scheme, not by its package.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("intent://shop/item#Intent;scheme=shopapp;end")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the web view does not load the intent address itself.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))

        val opened = started().single()
        // The started intent must carry the browsable category; the intent is printed if it does
        // not.
        assertTrue(opened.toString(), opened.hasCategory(Intent.CATEGORY_BROWSABLE))
    }

    /** With no network, a tap on a link of the app's own page shows the network error page in place of the page. */
    @Test
    fun aLinkTappedOfflineOnTheAppsPageShowsTheNetworkErrorPage() {
        // The app's own host, whose links get the offline check.
        val (browser, _) = open<KBrowserActivity>("kbrowser?url=" + Uri.encode("https://www.classnote.example/page"))
        val web = views(browser.window.decorView).filterIsInstance<WebView>().first()
        val connectivity = browser.getSystemService(ConnectivityManager::class.java)
        // Neither wifi nor a mobile network is up.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.classnote.example/next")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True: the link is taken over instead of loaded.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))

        val title = browser.findViewById<TextView>(ViewIds.lblErrorTitle)
        // The error title must both be shown and carry the network-unavailable text.
        assertTrue(title.isShown && title.text == browser.getString(StringResourceIds.error_network_not_available))
    }

    @Test
    fun backOnAShopPageThatLeavesBackToTheAppGoesBackAPage() {
        // The shop screen is built straight from an intent, not through a link.
        val shop = Intent(RuntimeEnvironment.getApplication(), WebviewActivity::class.java)
            .putExtra(WebviewActivity.PARAM_URL, "https://alpha.example/shop").putExtra(WebviewActivity.PARAM_MODE, 6)
        val page = Robolectric.buildActivity(WebviewActivity::class.java, shop).setup().get()
        val web = page.findViewById<WebView>(ViewIds.webView)
        // History entries are pushed only after the first load, so that load does not disturb
        // them.
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        // The user has followed a link, and that page has no navigation-back tag, as the screen's script reports.
        shadowOf(web).pushEntryToHistory("https://alpha.example/shop")
        shadowOf(web).pushEntryToHistory("https://alpha.example/shop/item")
        (shadowOf(web).getJavascriptInterface("App") as WebviewActivity.InnerJavaScriptInterface).setTitleBack("UNDEFINED")
        idle()

        // With two entries and the script's report, back should step the page back once rather
        // than close the screen.
        page.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
