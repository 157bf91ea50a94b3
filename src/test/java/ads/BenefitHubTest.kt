package ads

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.di.AppComponent
import app.url.ServiceUrls
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.views
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialActivity
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrl
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.sdk.ZenvitecSdk
import dagger.hilt.android.EntryPointAccessors
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import zenvitec.GenderList

/**
 * The benefit hub as the bridge screen (AdSchemeActivity, the benefit page's hub link) opens it for a
 * logged-in parent: ZenviTecManager signs the parent in to the benefit SDK, whose auth server issues a
 * session, then BenefitHubLauncher opens the SDK's hub. The SDK is on in region 1 only (ZenviTecManager),
 * so the SDK is started as MyApp starts it there; its servers are the test server.
 */
@RunWith(RobolectricTestRunner::class)
class BenefitHubTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        // The device is online over wifi (the hub checks for an internet connection before it opens).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // BuzzBooster, whose error tracker reports to a fixed address, stays off (README: the booster's error tracker).
        ZenvitecSdk.disableBuzzBooster()
        ZenviTecManager.initialize(RuntimeEnvironment.getApplication(), "YOUR_ZENVITEC_APP_ID", REGION)
        // The SDK's sign-in outlives the app between tests; this parent has not signed in to it yet.
        ZenviTecManager.benefitLogOut()
        started()
    }

    private fun started(): List<Intent> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /** The parent as AdSchemeActivity hands them to the SDK: their role's id, nickname and kind. */
    private fun parent(): BenefitHubUserInfo {
        val app = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java)
        return BenefitHubUserInfo(app.getRoleInfoRepository().getMyRole()!!.id.toString(), "Seven", 0, false)
    }

    private fun openTheHub(onOpened: () -> Unit, onFailed: () -> Unit) =
        ZenviTecManager.openBenefitHub(parent(), RuntimeEnvironment.getApplication(), REGION, GenderList(), onOpened, onFailed)

    /** Signs the parent in to the SDK and opens the hub screen that ZenviTecManager starts. */
    private fun openedHub(): FragmentActivity {
        TestServer.answer("/benefit/sessions") { MockResponse().setBody("""{"session_key":"session-1","user_device_id":31}""") }
        var opened = false
        openTheHub({ opened = true }, {})
        var hub: Intent? = null
        TestServer.idleUntil { hub = started().firstOrNull { it.component?.className == HUB }; hub != null }
        assertTrue(opened)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(HUB) as Class<Activity>, hub).setup().get() as FragmentActivity
    }

    /** The hub's tabs, the first page first. */
    private fun tabs(activity: Activity) = views(activity.window.decorView).filterIsInstance<WebView>()

    @Test
    fun theSdkSignsTheParentInAndTheHubShowsItsFirstPage() {
        val activity = openedHub()

        // The SDK asked its auth server for the parent's session before the hub opened.
        val signIn = TestServer.sent("/benefit/sessions").single()
        assertTrue(signIn, signIn.contains("\"user_id\":\"${parent().userId}\"") && signIn.contains("\"app_id\":\"YOUR_ZENVITEC_APP_ID\""))
        assertTrue(ZenviTecManager.loggedIn)

        assertTrue(activity.supportFragmentManager.fragments.single() is BuzzBenefitHubFragment)
        var page: WebView? = null
        TestServer.idleUntil { page = tabs(activity).firstOrNull(); page != null }

        // The hub shows its first page, from the hub server, with no error modal over it.
        val firstPage = shadowOf(page!!).lastLoadedUrl
        assertTrue(firstPage, firstPage.startsWith(server + "pointhub/YOUR_ZENVITEC_APP_ID?isFirstPage=true&p="))
        assertEquals(View.VISIBLE, (page!!.parent as View).visibility)
        assertTrue(views(activity.window.decorView).none { it.visibility == View.VISIBLE && it.id == com.zenvitec.buzzad.benefit.presentation.feed.R.id.fullScreenErrorModalLayout })
    }

    @Test
    fun thePagesMessagesOpenAndCloseTabsThatRunTheBridgeToo() {
        val activity = openedHub()
        var first: WebView? = null
        TestServer.idleUntil { first = tabs(activity).firstOrNull(); first != null }
        // The first page runs its script and reaches the bridge under the name its messages use.
        assertTrue(first!!.settings.javaScriptEnabled)
        val bridge = shadowOf(first).getJavascriptInterface("BuzzBenefitHub") as BuzzBenefitHubFragment

        // The page asks for a new tab: it opens on top, runs its script and has the bridge too.
        bridge.postMessage("""{"name":"openNewTab","requestId":"tab-1","data":"${server}pointhub/YOUR_ZENVITEC_APP_ID/lucky-box"}""")
        TestServer.idleUntil { tabs(activity).size == 2 && shadowOf(first).lastEvaluatedJavascript != null }
        val second = tabs(activity)[1]
        assertEquals(server + "pointhub/YOUR_ZENVITEC_APP_ID/lucky-box", shadowOf(second).lastLoadedUrl)
        assertTrue(second.settings.javaScriptEnabled)
        assertTrue(shadowOf(second).getJavascriptInterface("BuzzBenefitHub") === bridge)
        // The page that asked is told the request succeeded.
        val answer = shadowOf(first).lastEvaluatedJavascript
        assertTrue(answer, answer.contains("\"requestId\":\"tab-1\"") && answer.contains("\"data\"") && !answer.contains("\"error\""))

        // The new tab's page closes itself: the first page is shown again and the hub stays open.
        bridge.postMessage("""{"name":"closeTab","requestId":"close-1"}""")
        TestServer.idleUntil { tabs(activity) == listOf(first) }
        assertTrue(shadowOf(first).wasOnResumeCalled())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPageAsksForAnInterstitialAdAndLearnsThatItWasSeenThrough() {
        val activity = openedHub()
        var first: WebView? = null
        TestServer.idleUntil { first = tabs(activity).firstOrNull(); first != null }
        val bridge = shadowOf(first).getJavascriptInterface("BuzzBenefitHub") as BuzzBenefitHubFragment
        started()

        // The interstitial screen gets the placements in the page's order; one without an order (0) is dropped.
        val ads = """[{"placement_id":"p2","order":2,"type":"a"},{"placement_id":"p0","order":0,"type":"a"},{"placement_id":"p1","order":1,"type":"a"}]"""
        bridge.postMessage("""{"name":"openZenrovelInterstitialAd","requestId":"ad-1","data":{"interstitial_ads":$ads}}""")
        var interstitial: Intent? = null
        TestServer.idleUntil { interstitial = interstitial ?: started().firstOrNull { it.component?.className == ZenrovelInterstitialActivity::class.java.name }; interstitial != null }
        assertEquals(listOf("p1", "p2"), interstitial!!.getStringArrayListExtra(ZenrovelInterstitialActivity.EXTRA_ORDERED_PLACEMENT_ID_LIST))

        // The ad was seen through: the page that asked is told so.
        shadowOf(activity).receiveResult(interstitial, Activity.RESULT_OK, Intent().putExtra(ZenrovelInterstitialActivity.EXTRA_IS_COMPLETED, true))
        TestServer.idleUntil { shadowOf(first).lastEvaluatedJavascript?.contains("ad-1") == true }
        val answer = shadowOf(first).lastEvaluatedJavascript
        assertTrue(answer, answer.contains("\"data\":{\"isCompleted\":true}"))
    }

    @Test
    fun aMessageTheBridgeCannotRunIsAnsweredWithAnError() {
        val activity = openedHub()
        var first: WebView? = null
        TestServer.idleUntil { first = tabs(activity).firstOrNull(); first != null }
        val bridge = shadowOf(first).getJavascriptInterface("BuzzBenefitHub") as BuzzBenefitHubFragment

        // An action the bridge does not know: the page is told so, and the hub stays as it was.
        bridge.postMessage("""{"name":"navigate","requestId":"nav-1","data":"/mission-pack"}""")
        TestServer.idleUntil { shadowOf(first).lastEvaluatedJavascript?.contains("Unknown action") == true }
        assertEquals(listOf(first), tabs(activity))

        // A new tab whose address is no URL: the page gets the invalid-URL error and no tab opens.
        bridge.postMessage("""{"name":"openNewTab","requestId":"tab-2","data":"lucky box"}""")
        TestServer.idleUntil { shadowOf(first).lastEvaluatedJavascript.contains("tab-2") }
        val answer = shadowOf(first).lastEvaluatedJavascript
        assertTrue(answer, answer.contains("\"error\":\"1000\""))
        assertEquals(listOf(first), tabs(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun whenTheAuthServerRefusesTheSignInTheHubStaysClosed() {
        TestServer.answer("/benefit/sessions") { MockResponse().setResponseCode(500).setBody("{}") }
        var failed = false
        openTheHub({}, { failed = true })
        TestServer.idleUntil { failed }

        // The bridge is told (it shows its network error with a retry), and no hub opens.
        assertTrue(failed)
        assertEquals(1, TestServer.sent("/benefit/sessions").size)
        assertFalse(ZenviTecManager.loggedIn)
        assertTrue(started().none { it.component?.className == HUB })
    }

    companion object {
        /** The region where the benefit SDK is on (ZenviTecManager). */
        private const val REGION = 1

        private const val HUB = "com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity"

        /** The test server's address, as TestServer.start leaves it (the app sets its own later). */
        private lateinit var server: String

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() {
            TestServer.start()
            server = ServiceUrls.hostAddr!!
            // The benefit SDK's servers (its API and auth server, the hub's pages) are the test server too.
            ServerDomain.values().forEach { ServerUrlSettings[it] = ServerUrl(server + "benefit") }
            ServerUrlSettings[ServerDomain.POINTHUB_API] = ServerUrl(server + "pointhub")
        }
    }
}
