/*
 * Opens the fee payment activity with a deep-link intent built by SchemeUtil, then checks the URL
 * its WebView loads. The test resets TestServer, starts a logged-in session and waits until the
 * WebView records a load. It then parses that URL and compares its path and three query parameters
 * with the expected member values. TestServer.start runs once for the class first.
 */
package com.dradalia.talsaro.presentation.cnerp

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The fee payment screen as the home menu opens it for a member not on trial (MainHomeFragment, MenuType.CN_ERP). */
@RunWith(RobolectricTestRunner::class)
class CnErpTest {
    @Test
    fun theParentsFeePageOpensForTheirCentre() {
        TestServer.reset()
        TestServer.startLoggedIn()
        val intent = Intent().setData(Uri.parse(SchemeUtil.makeScheme("cnerp")))
            .setClass(RuntimeEnvironment.getApplication(), CnErpActivity::class.java)
        // setup() resumes the activity; the page load can come later, hence the idle wait two
        // lines down.
        val erp = Robolectric.buildActivity(CnErpActivity::class.java, intent).setup().get()
        // single() fails unless the screen holds exactly one WebView.
        val web = views(erp.window.decorView).filterIsInstance<WebView>().single()
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }

        val page = Uri.parse(shadowOf(web).lastLoadedUrl)
        assertTrue(page.toString(), page.path!!.endsWith("/cn-erp"))
        // getQueryParameter returns null for a missing key, which fails the comparison; the test
        // expects a parent of centre 3 shown as Seven.
        assertEquals(listOf("parent", "3", "Seven"), listOf("user_type", "center_id", "display_name").map { page.getQueryParameter(it) })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
