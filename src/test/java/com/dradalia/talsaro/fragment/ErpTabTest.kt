/*
 * Tests the ERP tab and the ERP-plus screen as a teacher, using a local HTTP server and
 * Robolectric shadows. The tab's page and the ERP-plus links resolve to paths under the server's
 * address. The tests drive the pages the way a page would: they call the web view client's
 * shouldOverrideUrlLoading directly and send JSON requests through the talsaroApp bridge. They
 * then read the shadow's last loaded URL, last evaluated JavaScript or reload count. Every step
 * waits or idles before it checks, because the loading and callbacks run asynchronously.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.webview.KWebViewBridge
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.erp.ErpPlusActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.started
import com.dradalia.talsaro.tapMenuItem
import com.dradalia.talsaro.openMainTab
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowDialog
import com.dradalia.talsaro.texts

/** The main screen's ERP tab (MainErpFragment) as a teacher of centre 3 opens it: the tab the global settings name. */
@RunWith(RobolectricTestRunner::class)
class ErpTabTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        // The token answer is shared by every test, so the tab and the ERP-plus screen can fetch
        // the token they need before their page loads.
        TestServer.answer("/v1/third_party_token/") { MockResponse().setBody("""{"access_token":"erp-1","expires_in":3600}""") }
        TestServer.saveTeacherLogin()
    }

    /** The main screen as the splash opens it, its ERP tab tapped, until the tab's page has loaded. */
    private fun openTheErpTab(): Pair<MainActivity, MainErpFragment> {
        // Waits for the first page load, so the callers' checks and bridge calls act on a loaded
        // page.
        val (main, erp) = openMainTab<MainErpFragment>(ViewIds.navi_menu_edocs)
        TestServer.idleUntil { shadowOf(erp.binding.webView).lastLoadedUrl != null }
        return main to erp
    }

    @Test
    fun theTabLoadsTheCentresErpPage() {
        val (_, erp) = openTheErpTab()

        assertTrue(erp.isVisible)
        // The centre id 3 in the query comes from the saved teacher login.
        assertEquals(server + "/erp-plus/main?center_id=3", shadowOf(erp.binding.webView).lastLoadedUrl)
    }

    @Test
    fun aLinkOfThePageToTheErpPlusHostOpensThatErpPageOnItsScreen() {
        val (main, erp) = openTheErpTab()
        val link = Uri.parse("classnote://erp-plus/forms/7")
        started()

        val webView = erp.binding.webView
        // Calls the client as the web view would for a tap. A true result means the app handles
        // the link itself instead of letting the web view load it.
        val consumed = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(link))
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }

        assertTrue(consumed)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ErpPlusActivity::class.java.name, opened.component?.className)
        assertEquals(link, opened.data)
        // The screen maps the link's path onto the in-app ERP pages.
        val screen = Robolectric.buildActivity(ErpPlusActivity::class.java, opened).setup().get()
        TestServer.idleUntil { shadowOf(screen.currentWebView()).lastLoadedUrl != null }
        // For example, the link path /forms/7 is loaded as the server address followed by
        // /erp-plus/forms/7.
        assertEquals(server + "/erp-plus/forms/7", shadowOf(screen.currentWebView()).lastLoadedUrl)
    }

    @Test
    fun onTheErpPlusScreenItsLinksOpenTheirErpPagesAndItsBareLinkClosesIt() {
        val open = Intent(RuntimeEnvironment.getApplication(), ErpPlusActivity::class.java).setData(Uri.parse("classnote://erp-plus/forms/7"))
        val screen = Robolectric.buildActivity(ErpPlusActivity::class.java, open).setup().get()
        val webView = screen.currentWebView()
        TestServer.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val client = shadowOf(webView).webViewClient

        // A link with a path stays on the same screen and web view. Here /forms/8 replaces
        // /forms/7 as the loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(Uri.parse("classnote://erp-plus/forms/8"))))
        assertEquals(server + "/erp-plus/forms/8", shadowOf(webView).lastLoadedUrl)
        // An ERP-plus link with no path finishes the screen instead of loading anything.
        assertTrue(client.shouldOverrideUrlLoading(webView, request(Uri.parse("classnote://erp-plus"))))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theErpPlusPageShowsTheToolbarAndItsCloseItemClosesTheScreen() {
        val open = Intent(RuntimeEnvironment.getApplication(), ErpPlusActivity::class.java).setData(Uri.parse("classnote://erp-plus/forms/7"))
        val screen = Robolectric.buildActivity(ErpPlusActivity::class.java, open).setup().get()
        TestServer.idleUntil { shadowOf(screen.currentWebView()).lastLoadedUrl != null }
        (shadowOf(screen.currentWebView()).getJavascriptInterface("talsaroApp") as KWebViewBridge)
            .requestNativeFeature("""{"action":"toolbar","param":{"visible":true}}""")
        // Lets the bridge's toolbar request take effect before the close item is looked up.
        idle()

        tapMenuItem(screen.window.decorView, ViewIds.menuClose)
        assertTrue(screen.isFinishing)
    }

    /** The page's own popup (customAlertPopupView), closed by the back key, tells the page it was cancelled. */
    @Test
    fun theErpPlusPagesPopupClosedByBackTellsThePageItWasCancelled() {
        val open = Intent(RuntimeEnvironment.getApplication(), ErpPlusActivity::class.java).setData(Uri.parse("classnote://erp-plus/forms/7"))
        val screen = Robolectric.buildActivity(ErpPlusActivity::class.java, open).setup().get()
        TestServer.idleUntil { shadowOf(screen.currentWebView()).lastLoadedUrl != null }
        (shadowOf(screen.currentWebView()).getJavascriptInterface("talsaroApp") as KWebViewBridge)
            .requestNativeFeature("""{"action":"customAlertPopupView","param":{"subtitle":"Leave the form?","ok":"Leave","cancelable":true,"function":"onPopup"}}""")
        // A local function, so every call searches the shown dialogs again. It picks the last
        // showing dialog that contains the popup's subtitle.
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && "Leave the form?" in texts(it.window!!.decorView) }
        TestServer.idleUntil { popup() != null }

        // Because the popup was requested with cancelable true, back dismisses it. The bridge then
        // calls the page's named function with 'cancel'.
        popup()!!.onBackPressed()
        idle()
        assertEquals("javascript:onPopup('cancel');", shadowOf(screen.currentWebView()).lastEvaluatedJavascript)
    }

    /** A tap on [url] in the page, as the web view hands it to its client. */
    private fun request(url: Uri) = object : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aPullOnTheErpPageReloadsIt() {
        val (_, erp) = openTheErpTab()
        // The page turns the pull on through the app's bridge.
        (shadowOf(erp.binding.webView).getJavascriptInterface("talsaroApp") as KWebViewBridge)
            .requestNativeFeature("""{"action":"swiperefresh","param":{"enabled":true}}""")
        idle()
        pullDown(erp.binding.swipeRefresh)

        // Exactly one reload shows that the pull, once the page enabled it, reloads the page and
        // does not load a new URL.
        assertEquals(1, shadowOf(erp.binding.webView).reloadInvocations)
    }

    /** A value the ERP page stores (writelocal) and then clears (writelocal with no value) reads back (readlocal) empty. */
    @Test
    fun aLocalValueThePageClearsReadsBackEmpty() {
        val open = Intent(RuntimeEnvironment.getApplication(), ErpPlusActivity::class.java).setData(Uri.parse("classnote://erp-plus/forms/7"))
        val webView = Robolectric.buildActivity(ErpPlusActivity::class.java, open).setup().get().currentWebView()
        TestServer.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val bridge = shadowOf(webView).getJavascriptInterface("talsaroApp") as KWebViewBridge
        // Builds the bridge JSON {action, param:{key:"draft", function, value}} and adds value
        // only when one is passed. It then waits until the page callback for that function has
        // run. A different function name at each step keeps the wait from matching the previous
        // step's callback.
        fun page(action: String, function: String, vararg value: String) {
            val param = JSONObject().put("key", "draft").put("function", function)
            value.forEach { param.put("value", it) }
            bridge.requestNativeFeature(JSONObject().put("action", action).put("param", param).toString())
            TestServer.idleUntil { shadowOf(webView).lastEvaluatedJavascript?.startsWith("javascript:$function(") == true }
        }
        page("writelocal", "onWrite", "x")
        // Writes the same key again with an empty value.
        page("writelocal", "onClear", "")
        page("readlocal", "onRead")
        // The read returns an empty value after the earlier write of "x".
        assertEquals("javascript:onRead('');", shadowOf(webView).lastEvaluatedJavascript)
    }

    companion object {
        /** The test server's address, as TestServer.start leaves it (with its closing slash). */
        private lateinit var server: String

        /**
         * The ERP menu carries no link. The tab builds its page URL from the server address and
         * the centre id.
         */
        private const val SETTINGS = """{"menus":[{"menu":"home"},{"menu":"erp"}]}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() {
            TestServer.start()
            // Fails with an NPE if the server start left no host address.
            server = app.url.ServiceUrls.hostAddr!!
        }
    }
}
