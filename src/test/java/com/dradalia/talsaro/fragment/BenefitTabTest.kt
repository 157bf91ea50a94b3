/*
 * Tests the benefit tab through the real main screen and a local HTTP server. Each test sets up
 * its server answers and then waits with TestServer.idleUntil until the screen reaches the state
 * it checks. The settings name the benefit page under the server's own address. The token
 * request's answer decides whether that page loads or a retry dialog shows instead.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.views
import com.dradalia.talsaro.started
import com.dradalia.talsaro.openMainTab
import com.dradalia.talsaro.presentation.main.MainBottomNavigationView
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.util.SchemeUtil
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieDrawable
import app.config.AppConfig
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** The main screen's benefit tab (MainBenefitFragment) as a logged-in parent opens it: the tab the global settings name. */
@RunWith(RobolectricTestRunner::class)
class BenefitTabTest {
    @Before
    fun answerTheApp() {
        // Earlier tests' answers and recorded requests are cleared first, so each test sees only
        // the answers registered after this line.
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        // Logging in comes after the settings answer is registered, so the login that follows
        // reads these settings.
        TestServer.startLoggedIn()
    }

    /** The main screen as the splash opens it, its benefit tab tapped. */
    private fun openTheBenefitTab(): MainBenefitFragment = openMainTab<MainBenefitFragment>(ViewIds.navi_menu_benefit).second

    @Test
    fun theBenefitTabShowsThePageTheSettingsNameWithTheParentsToken() {
        // The token answer is set before the tab opens, because opening the tab is what sends the
        // token request.
        TestServer.answer("/v1/third_party_token/") { MockResponse().setBody("""{"access_token":"benefit-1","expires_in":3600}""") }
        val benefit = openTheBenefitTab()
        TestServer.idleUntil { shadowOf(benefit.webView).lastLoadedUrl != null }

        assertTrue(benefit.isVisible)
        // The loaded URL is exactly the settings' benefit link, and only one token request is
        // sent.
        assertEquals(server + "benefit-page/", shadowOf(benefit.webView).lastLoadedUrl)
        assertEquals(1, TestServer.sent("/v1/third_party_token/").size)
    }

    @Test
    fun whenTheTokenIsRefusedTheTabOffersToTryAgain() {
        // A 500 answer makes the tab show a dialog with the retry text and never load a page, so
        // lastLoadedUrl stays null.
        TestServer.answer("/v1/third_party_token/") { MockResponse().setResponseCode(500).setBody("{}") }
        val benefit = openTheBenefitTab()
        val retry = benefit.getString(StringResourceIds.retry)
        TestServer.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(retry) } }

        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }
        assertTrue(shown.toString(), shown.any { it.contains(retry) })
        assertNull(shadowOf(benefit.webView).lastLoadedUrl)
    }

    /** On its first days the untapped bar's benefit tab shows its animation (the asset anim_tab_benefit.json) as its icon, not an empty drawable. */
    @Test
    fun theBenefitTabsIconIsItsAnimation() {
        // Builds the main screen from the last intent naming MainActivity among those started so
        // far, which is the intent the login flow started.
        val main = Robolectric.buildActivity(MainActivity::class.java, started().last { it.component?.className == MainActivity::class.java.name }).setup().get()
        TestServer.idleUntil { main.findViewById<View>(ViewIds.navi_menu_benefit) != null }
        val bar = views(main.window.decorView).filterIsInstance<MainBottomNavigationView>().single()
        // The cast throws ClassCastException if the item's icon is any other drawable. A non-null
        // composition shows that the animation asset has loaded.
        val icon = bar.menu.findItem(ViewIds.navi_menu_benefit).icon as LottieDrawable
        assertNotNull(icon.composition)
    }

    /** The home's point button hands on the benefit link (MainHomeFragmentAction): the main screen it starts shows the benefit tab. */
    @Test
    fun theHomesBenefitLinkOpensTheBenefitTab() {
        // The intent comes from the app's own scheme handling of the benefit link, not from one
        // built by hand.
        val link = SchemeUtil.getIntentByTalsaroScheme(RuntimeEnvironment.getApplication(), AppConfig.instance.appSchemaUri("benefit"), null, false)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val host = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        // This is a lambda, so the wait and the final assertion both check the fragment list again
        // each time.
        val shown = { host.childFragmentManager.fragments.any { it is MainBenefitFragment && it.isVisible } }
        TestServer.idleUntil(shown)
        assertTrue(shown())
    }

    companion object {
        /** The test server's address, as TestServer.start leaves it (the app sets its own later). */
        private lateinit var server: String

        /**
         * SETTINGS is a getter rather than a stored value, so it reads server only when called. A
         * value set when the companion loads would read the lateinit server before
         * pointTheAppAtTheServer sets it, and that would throw.
         */
        private val SETTINGS get() = """{"menus":[{"menu":"home"},{"menu":"benefit","link":"${server}benefit-page/"}]}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() {
            TestServer.start()
            // Fails with an NPE if the server start left no host address.
            server = app.url.ServiceUrls.hostAddr!!
        }
    }
}
