package com.dradalia.talsaro.contract

import android.content.Intent
import android.net.Uri
import app.url.ServiceUrls
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.util.SchemeUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The smart contract page, as the home menu's smart contract item opens it for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class SmartContractTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun theParentsContractPageLoadsForTheirCentre() {
        // MainHomeFragment's SMART_CONTRACT item: the parent's main page, with no centre in the link.
        val link = SchemeUtil.makeScheme("smartcontract", "parents/parent-main")
        val intent = Intent(RuntimeEnvironment.getApplication(), SmartContractActivity::class.java).setData(Uri.parse(link))
        val activity = Robolectric.buildActivity(SmartContractActivity::class.java, intent).setup().get()
        val webView = activity.binding.webView
        TestServer.idleUntil { shadowOf(webView).lastLoadedUrl != null }

        // The role's centre goes into the page's query.
        assertEquals(ServiceUrls.getServiceInApp() + "/smart-contract/parents/parent-main?center_id=3", shadowOf(webView).lastLoadedUrl)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
