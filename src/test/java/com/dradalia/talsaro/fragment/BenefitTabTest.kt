package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.openMainTab
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's benefit tab (MainBenefitFragment) as a logged-in parent opens it: the tab the global settings name. */
@RunWith(RobolectricTestRunner::class)
class BenefitTabTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.startLoggedIn()
    }

    /** The main screen as the splash opens it, its benefit tab tapped. */
    private fun openTheBenefitTab(): MainBenefitFragment = openMainTab<MainBenefitFragment>(ViewIds.navi_menu_benefit).second

    @Test
    fun theBenefitTabShowsThePageTheSettingsNameWithTheParentsToken() {
        TestServer.answer("/v1/third_party_token/") { MockResponse().setBody("""{"access_token":"benefit-1","expires_in":3600}""") }
        val benefit = openTheBenefitTab()
        TestServer.idleUntil { shadowOf(benefit.webView).lastLoadedUrl != null }

        assertTrue(benefit.isVisible)
        assertEquals(server + "benefit-page/", shadowOf(benefit.webView).lastLoadedUrl)
        assertEquals(1, TestServer.sent("/v1/third_party_token/").size)
    }

    @Test
    fun whenTheTokenIsRefusedTheTabOffersToTryAgain() {
        TestServer.answer("/v1/third_party_token/") { MockResponse().setResponseCode(500).setBody("{}") }
        val benefit = openTheBenefitTab()
        val retry = benefit.getString(StringResourceIds.retry)
        TestServer.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && texts(it.window!!.decorView).contains(retry) } }

        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }
        assertTrue(shown.toString(), shown.any { it.contains(retry) })
        assertNull(shadowOf(benefit.webView).lastLoadedUrl)
    }

    companion object {
        /** The test server's address, as TestServer.start leaves it (the app sets its own later). */
        private lateinit var server: String

        private val SETTINGS get() = """{"menus":[{"menu":"home"},{"menu":"benefit","link":"${server}benefit-page/"}]}"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() {
            TestServer.start()
            server = app.url.ServiceUrls.hostAddr!!
        }
    }
}
