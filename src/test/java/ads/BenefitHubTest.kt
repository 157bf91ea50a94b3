package ads

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.AppComponent
import app.url.ServiceUrls
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.started
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryViewModel
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialActivity
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrl
import com.zenvitec.lib.endpoint.ServerUrlSettings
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView
import zenvitec.GenderList

/**
 * The benefit hub as the bridge screen (AdSchemeActivity, the benefit page's hub link) opens it for a
 * logged-in parent: ZenviTecManager signs the parent in to the benefit SDK, whose auth server issues a
 * session, then BenefitHubLauncher opens the SDK's hub. The SDK is on in region 1 only (ZenviTecManager),
 * so the SDK is started as MyApp starts it there; its servers are the test server. The sign-in also signs the
 * parent in to the SDK's booster, whose home (BuzzBooster.showHome) shows what the booster's server answers.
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
        ZenviTecManager.initialize(RuntimeEnvironment.getApplication(), "YOUR_ZENVITEC_APP_ID", REGION)
        // BuzzBooster's error tracker reports to a fixed address: it reports to the test server instead, over
        // https, which the server does not speak (README: the booster's error tracker).
        SentryLight.init(server.replace("http://", "https://key@") + "0", false)
        // The SDK's sign-in outlives the app between tests; this parent has not signed in to it yet.
        ZenviTecManager.benefitLogOut()
        started()
    }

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

    /** The booster's home with its settings [config], as the SDK's showHome opens it over the hub for the signed-in parent. */
    private fun openedBoosterHome(config: String = BOOSTER_CONFIG): Activity {
        val sdk = "/booster/sdk/YOUR_ZENVITEC_APP_ID/"
        TestServer.answer(sdk + "config") { MockResponse().setBody(config) }
        TestServer.answer(sdk + "pointsystem/my-point") { MockResponse().setBody("""{"amount":120,"point_unit":"P","description":"My points","icon_url":""}""") }
        TestServer.answer(sdk + "my-rewards") { MockResponse().setBody("""{"point":120,"ticket":0,"gifticon":2,"coupon":0}""") }
        TestServer.answer("/booster/sdk/v1/YOUR_ZENVITEC_APP_ID/entrypoints/list") {
            MockResponse().setBody("""[{"label":"Daily","name":"Check in every day","icon":"${server}daily.png","campaign_id":"c1"},
                {"label":"Points","name":"My point history","icon":"${server}points.png","destination":"pointRedemptionHistory"}]""")
        }
        TestServer.answer(sdk + "gifticons") { gifticons("idle") }
        TestServer.answer(sdk + "gifticons/download") { gifticons("downloaded") }
        val hub = openedHub()
        BuzzBooster.getInstance().showHome(hub)
        return open(started().single { it.component!!.className == "$BOOSTER.campaign.presentation.HomeActivity" })
    }

    /** The screen that [intent] starts, opened as the device opens it. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Taps the row or button that shows [text]. */
    private fun tap(activity: Activity, text: String) = generateSequence(views(activity.window.decorView)
        .first { it is TextView && it.text.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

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
    fun onceTheHubIsRemovedABackPressIsTheActivitysAgain() {
        val activity = openedHub()
        TestServer.idleUntil { tabs(activity).isNotEmpty() }
        activity.supportFragmentManager.beginTransaction().remove(activity.supportFragmentManager.fragments.single()).commitNow()

        // The hub no longer takes the back press: it closes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTabShowingAnotherSitesPageDoesNotRunTheBridge() {
        val activity = openedHub()
        var first: WebView? = null
        TestServer.idleUntil { first = tabs(activity).firstOrNull(); first != null }
        val bridge = shadowOf(first).getJavascriptInterface("BuzzBenefitHub") as BuzzBenefitHubFragment
        // The hub page opens a shop's page in a new tab.
        bridge.postMessage("""{"name":"openNewTab","requestId":"tab-1","data":"https://shop.example/item"}""")
        TestServer.idleUntil { tabs(activity).size == 2 }

        // A message from the shop's page opens no tab.
        bridge.postMessage("""{"name":"openNewTab","requestId":"tab-2","data":"https://shop.example/cart"}""")
        idle()
        assertEquals(2, tabs(activity).size)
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

    @Test
    fun theBoosterHomeShowsThePointsRewardsAndCampaignsItsServerAnswers() {
        val home = openedBoosterHome()
        val shown = listOf("My points", "120", "P", "bst gifticon description more than zero 2", "Daily", "Check in every day")
        TestServer.idleUntil { shownTexts(home.window.decorView).containsAll(shown) }
        assertTrue(shownTexts(home.window.decorView).toString(), shownTexts(home.window.decorView).containsAll(shown))
    }

    @Test
    fun aCampaignOfTheHomeShowsTheCampaignItsServerAnswersAndItsButtonChecksTheParentIn() {
        val path = "/booster/sdk/YOUR_ZENVITEC_APP_ID/campaigns/c1"
        TestServer.answer(path) { MockResponse().setBody("""{"id":"c1","page":${attendance(true, "3 days in a row")}}""") }
        TestServer.answer("$path/attend") { MockResponse().setBody(attendance(false, "Checked in today")) }
        val home = openedBoosterHome()
        TestServer.idleUntil { shownTexts(home.window.decorView).contains("Daily") }
        tap(home, "Daily")
        val intent = started().single()
        assertEquals("$BOOSTER.campaign.presentation.details.CampaignActivity", intent.component!!.className)
        assertEquals("c1", intent.getStringExtra("BuzzBoosterCampaignId"))
        val campaign = open(intent)

        // It shows the server's attendance campaign: its title, headings, button and status, and notice.
        val shown = listOf("Attendance", "Come every day", "and earn points", "Check in", "3 days in a row", "• One check-in a day")
        TestServer.idleUntil { shownTexts(campaign.window.decorView).containsAll(shown) }
        assertTrue(shownTexts(campaign.window.decorView).toString(), shownTexts(campaign.window.decorView).containsAll(shown))

        // The button sends the campaign's action, and the campaign shows the server's answer.
        tap(campaign, "Check in")
        TestServer.idleUntil { shownTexts(campaign.window.decorView).contains("Checked in today") }
        assertTrue(shownTexts(campaign.window.decorView).contains("Checked in today"))
        assertEquals(1, TestServer.sent("$path/attend").size)
    }

    @Test
    fun aResultCampaignShowsItsResultOnceAgainWhenTheParentComesBackToIt() {
        val path = "/booster/sdk/YOUR_ZENVITEC_APP_ID/campaigns/c1"
        TestServer.answer(path) {
            MockResponse().setBody("""{"id":"c1","page":{"page_type":"result_a_01","page_id":"p4","page_detail":{"toolbar_text":"Lucky box",
                "image_url":"${server}box.png","body":"You won 10 P","notice":null,"pop_up":null,"label":"Event","name":"Open the lucky box"}}}""")
        }
        val home = openedBoosterHome()
        TestServer.idleUntil { shownTexts(home.window.decorView).contains("Daily") }
        tap(home, "Daily")
        val intent = started().single()
        @Suppress("UNCHECKED_CAST")
        val campaign = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        TestServer.idleUntil { shownTexts(campaign.get().window.decorView).contains("You won 10 P") }

        // The parent leaves the campaign and comes back: it loads the campaign again and shows its result once.
        campaign.pause().resume()
        TestServer.idleUntil { TestServer.sent(path).size == 2 && shownTexts(campaign.get().window.decorView).contains("You won 10 P") }
        assertEquals(listOf("You won 10 P"), shownTexts(campaign.get().window.decorView).filter { it == "You won 10 P" })
    }

    @Test
    fun aReferralCampaignsCardOpensTheCodeScreenWhichVerifiesAndRedeemsTheCodeTheParentEnters() {
        val page = """{"page_type":"referral_a_01","page_id":"p2","page_detail":{"toolbar_text":"Invite","first_title":"Invite friends",
            "second_title":"and both earn","guide_message":"","code":"SEVEN7","code_description":"My code","button_text":"Copy",
            "status_message":"","navigate_enable":true,"referral_message":"Join with SEVEN7","notice":[],"error_message":"",
            "input_url":"/sdk/YOUR_ZENVITEC_APP_ID/referral/verify","validate_url":"/sdk/YOUR_ZENVITEC_APP_ID/referral/authorize",
            "current_registered":1,"referral_inviter_limit":5}}"""
        // The campaign screen asks for the campaign by its id, the code screen by its type.
        listOf("/booster/sdk/YOUR_ZENVITEC_APP_ID/campaigns/c1", "/booster/sdk/v1/YOUR_ZENVITEC_APP_ID/campaign-type/referral").forEach {
            TestServer.answer(it) { MockResponse().setBody("""{"id":"c1","page":$page}""") }
        }
        TestServer.answer("/booster/sdk/YOUR_ZENVITEC_APP_ID/referral/verify") { MockResponse().setBody("""{"result":true}""") }
        TestServer.answer("/booster/sdk/YOUR_ZENVITEC_APP_ID/referral/authorize") {
            MockResponse().setBody("""{"result":true,"reward_message":{"title":"Welcome","body":"You both got 100 P","button_text":"OK"}}""")
        }
        val home = openedBoosterHome()
        TestServer.idleUntil { shownTexts(home.window.decorView).contains("Daily") }
        tap(home, "Daily")
        val campaign = open(started().single())
        TestServer.idleUntil { shownTexts(campaign.window.decorView).containsAll(listOf("Invite friends", "SEVEN7")) }
        campaign.findViewById<View>(com.zenvitec.booster.R.id.navigateLayout).performClick()
        val intent = started().single()
        assertEquals("$BOOSTER.campaign.presentation.referral.ReferralActivity", intent.component!!.className)
        val screen = open(intent)

        // The code the parent enters is verified, then redeemed, and the reward's message shows.
        TestServer.idleUntil { shownTexts(screen.window.decorView).contains("bst referral verify") }
        screen.findViewById<EditText>(com.zenvitec.booster.R.id.referralCodeEditText).setText("FRIEND1")
        tap(screen, "bst referral verify")
        TestServer.idleUntil { shownTexts(screen.window.decorView).contains("bst referral verify success") }
        screen.findViewById<View>(com.zenvitec.booster.R.id.completeButton).performClick()
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("Welcome", "You both got 100 P", "OK"), shownTexts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertEquals(listOf("verify {\"code\":\"FRIEND1\"}", "authorize {\"code\":\"FRIEND1\"}"),
            TestServer.sent("/booster/sdk/YOUR_ZENVITEC_APP_ID/referral/").map { it.substringAfterLast('/') })
    }

    @Test
    @Config(shadows = [BridgeAtLoadWebView::class])
    fun theHomesPointExchangeOpensThePluginsExchangePageForTheParent() {
        val home = openedBoosterHome(BOOSTER_CONFIG.replace("\"is_enabled\":false", "\"is_enabled\":true")
            .replace("\"landing_url\":\"\"", "\"landing_url\":\"${server}naverpay\""))
        TestServer.idleUntil { shownTexts(home.window.decorView).contains("bst point exchange") }
        tap(home, "bst point exchange")
        val intent = started().single()
        assertEquals("$BOOSTER.externalpoint.presentation.ExternalPointExchangeActivity", intent.component!!.className)
        val exchange = open(intent)

        var page: WebView? = null
        TestServer.idleUntil { page = views(exchange.window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null }; page != null }
        assertEquals("${server}naverpay?userID=${parent().userId}", shadowOf(page!!).lastLoadedUrl)
        // The page can reach the booster's bridge (close, dark mode) from its first load on.
        assertTrue(Shadow.extract<BridgeAtLoadWebView>(page).bridgeAtLoad.single() != null)
    }

    @Test
    fun aPullAfterTheExchangePagesRendererDiedLoadsThePageInANewWebView() {
        val home = openedBoosterHome(BOOSTER_CONFIG.replace("\"is_enabled\":false", "\"is_enabled\":true")
            .replace("\"landing_url\":\"\"", "\"landing_url\":\"${server}naverpay\""))
        TestServer.idleUntil { shownTexts(home.window.decorView).contains("bst point exchange") }
        tap(home, "bst point exchange")
        val intent = started().single()
        @Suppress("UNCHECKED_CAST")
        val exchange = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        val page = { views(exchange.get().window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        TestServer.idleUntil { page() != null }
        val dead = page()!!

        // The page's render process dies; then the parent pulls to refresh.
        shadowOf(dead).webViewClient.onRenderProcessGone(dead, null)
        pullDown(views(exchange.get().window.decorView).filterIsInstance<SwipeRefreshLayout>().single())
        TestServer.idleUntil { page().let { it != null && it !== dead } }
        assertEquals(0, shadowOf(dead).reloadInvocations)
        assertEquals("${server}naverpay?userID=${parent().userId}", shadowOf(page()!!).lastLoadedUrl)
    }

    @Test
    fun aCampaignOpenedByItsTypeShowsTheCampaignItsServerAnswers() {
        TestServer.answer("/booster/sdk/v1/YOUR_ZENVITEC_APP_ID/campaign-type/attendance") {
            MockResponse().setBody("""{"id":"c1","page":${attendance(true, "3 days in a row")}}""")
        }
        val home = openedBoosterHome()
        BuzzBoosterCampaign.showCampaign(home, CampaignType.Attendance)
        val campaign = open(started().single { it.component!!.className == "$BOOSTER.campaign.presentation.details.CampaignActivity" })

        // Nothing is stored yet for a campaign first opened by its type: it shows all the same.
        val shown = listOf("Attendance", "Come every day", "and earn points", "Check in", "3 days in a row")
        TestServer.idleUntil { shownTexts(campaign.window.decorView).containsAll(shown) }
        assertTrue(shownTexts(campaign.window.decorView).toString(), shownTexts(campaign.window.decorView).containsAll(shown))
    }

    @Test
    fun theHomesPointHistoryEntryOpensTheHistoryItsServerAnswers() {
        TestServer.answer("/booster/sdk/YOUR_ZENVITEC_APP_ID/pointsystem/point-redemption-history") {
            MockResponse().setBody("""[{"id":1,"point_amount":30,"date":"2027-03-14T09:00:00","title":"Daily check-in","description":"Attendance reward"}]""")
        }
        val home = openedBoosterHome()
        TestServer.idleUntil { shownTexts(home.window.decorView).contains("My point history") }
        tap(home, "My point history")
        val intent = started().single()
        assertEquals("$BOOSTER.point.presentation.PointRedemptionHistoryActivity", intent.component!!.className)
        val history = open(intent)

        // Its first page, as the server answers it: the date, title, description and points.
        val shown = listOf("3.14", "Daily check-in", "Attendance reward", "30")
        TestServer.idleUntil { shownTexts(history.window.decorView).containsAll(shown) }
        assertTrue(shownTexts(history.window.decorView).toString(), shownTexts(history.window.decorView).containsAll(shown))
    }

    @Test
    fun theHistoryAsksForItsNextPageOnceWhileThatPageIsOnItsWay() {
        val path = "/booster/sdk/YOUR_ZENVITEC_APP_ID/pointsystem/point-redemption-history"
        TestServer.answer(path) {
            MockResponse().setBody((1..20).joinToString(",", "[", "]") { """{"id":$it,"point_amount":$it,"date":"2027-03-14T09:00:00","title":"Check-in $it","description":""}""" })
        }
        val home = openedBoosterHome()
        TestServer.idleUntil { shownTexts(home.window.decorView).contains("My point history") }
        tap(home, "My point history")
        val history = open(started().single()) as FragmentActivity
        TestServer.idleUntil { shownTexts(history.window.decorView).contains("Check-in 1") }
        val list = history.supportFragmentManager.fragments.filterIsInstance<PointRedemptionHistoryFragment>().single().viewModel

        // The list reports its sixteenth row as the last one shown on two scrolls before the next page has come.
        repeat(2) { list.handleLastVisibleItem(15) }
        TestServer.idleUntil { (list.getViewState().value as? PointRedemptionHistoryViewModel.ViewState.Loaded)?.items?.size == 40 }
        TestServer.idleUntil { TestServer.sent(path).size > 2 }
        assertEquals(listOf("$path?page=0 ", "$path?page=1 "), TestServer.sent(path))
    }

    @Test
    fun aModularCampaignShowsItsPageEntryWhichOpensTheCampaignItNames() {
        val entry = """{"icon_url":"${server}c2.png","title":"Open the lucky box","label":"Event","campaign_id":"c2","deeplink":"","destination":""}"""
        TestServer.answer("/booster/sdk/YOUR_ZENVITEC_APP_ID/campaigns/c1") {
            MockResponse().setBody("""{"id":"c1","page":{"page_type":"modular","page_id":"p3","page_detail":{},"page_details_v2":{
                "page_config":{"layout":{"component_order":["page_entry_view"]}},"page_entry_view":[$entry]}}}""")
        }
        val home = openedBoosterHome()
        TestServer.idleUntil { shownTexts(home.window.decorView).contains("Daily") }
        tap(home, "Daily")
        val campaign = open(started().single())
        TestServer.idleUntil { shownTexts(campaign.window.decorView).containsAll(listOf("Event", "Open the lucky box")) }
        assertTrue(shownTexts(campaign.window.decorView).toString(), shownTexts(campaign.window.decorView).containsAll(listOf("Event", "Open the lucky box")))

        // A tap on the entry opens the campaign it names.
        tap(campaign, "Open the lucky box")
        val intent = started().single()
        assertEquals("$BOOSTER.campaign.presentation.details.CampaignActivity", intent.component!!.className)
        assertEquals("c2", intent.getStringExtra("BuzzBoosterCampaignId"))
    }

    @Test
    fun theHomesGifticonBannerOpensTheGifticonsWhereATapIssuesAnIdleOneAndShowsAnIssuedOne() {
        val home = openedBoosterHome()
        TestServer.idleUntil { shownTexts(home.window.decorView).contains("bst gifticon title") }
        tap(home, "bst gifticon title")
        val intent = started().single()
        assertEquals("$BOOSTER.gifticon.presentation.GifticonListActivity", intent.component!!.className)
        val list = open(intent)

        // The idle gifticon, which can be issued by its date, comes before the used one.
        val idle = listOf("bst gifticon tag idle", "Coffee", "bst gifticon publishable date 2027년 02월 28일", "bst gifticon publish",
            "bst gifticon tag used", "Cake", "2027년 01월 31일", "bst gifticon used")
        TestServer.idleUntil { shownTexts(list.window.decorView).containsAll(idle) }
        assertEquals(idle, shownTexts(list.window.decorView).filter { it in idle })

        // A tap on the idle one issues it: the list shows the server's answer, where it is issued and can be shown.
        tap(list, "Coffee")
        TestServer.idleUntil { shownTexts(list.window.decorView).contains("bst gifticon show") }
        assertEquals(listOf("/booster/sdk/YOUR_ZENVITEC_APP_ID/gifticons/download {\"gifticon_id\":\"g2\"}"),
            TestServer.sent("/booster/sdk/YOUR_ZENVITEC_APP_ID/gifticons/download"))
        assertTrue(shownTexts(list.window.decorView).contains("bst gifticon expired date 2027년 02월 28일"))

        // A tap on the issued one opens it enlarged, with its image from the server.
        tap(list, "Coffee")
        val image = started().single()
        assertEquals("$BOOSTER.gifticon.presentation.GifticonActivity", image.component!!.className)
        open(image)
        TestServer.idleUntil { TestServer.sent("/g2.png").isNotEmpty() }
        assertEquals(1, TestServer.sent("/g2.png").size)
    }

    /** A web view as the device has it, that notes the booster's bridge as each page starts to load (null: that page cannot reach it). */
    @Implements(WebView::class)
    class BridgeAtLoadWebView : ShadowWebView() {
        val bridgeAtLoad = mutableListOf<Any?>()

        @Implementation
        override fun loadUrl(url: String) {
            bridgeAtLoad += getJavascriptInterface("BuzzBooster")
            super.loadUrl(url)
        }
    }

    companion object {
        /** The region where the benefit SDK is on (ZenviTecManager). */
        private const val REGION = 1

        private const val HUB = "com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubActivity"

        private const val BOOSTER = "com.zenvitec.booster.internal.feature"

        /** The booster's settings: on, with its point system and gifticons. */
        private const val BOOSTER_CONFIG = """{"sdk_enable":true,"color":{"main":"#FF0000","sub1":"#00FF00","sub2":"#0000FF"},
            "auto_swipe_interval":3000,"entries":[],"plugins":{"pointsystem":true,"gifticon":true,
            "naverpay":{"is_enabled":false,"entry_view_message":"","exchange_text":"","landing_url":""}}}"""

        /** An attendance campaign's page, its button [enabled] or not, with [status] under it. */
        private fun attendance(enabled: Boolean, status: String) = """{"page_type":"attendance_a_01","page_id":"p1","page_detail":{
            "toolbar_text":"Attendance","first_title":"Come every day","second_title":"and earn points","guide_message":"One point a day",
            "button_text":"Check in","button_url":"/sdk/YOUR_ZENVITEC_APP_ID/campaigns/c1/attend","button_enable":$enabled,
            "status_message":"$status","today":"2027-03-15","start_date":"2027-03-01","end_date":"2027-03-31",
            "calendar_description":["Attended","3 days"],"attended_date":["2027-03-13"],"highlighted_date":[],"notice":["One check-in a day"]}}"""

        /** The parent's gifticons: one used, one in [state]. */
        private fun gifticons(state: String) = MockResponse().setBody("""[
            {"id":"g1","tag_text":"","title":"Cake","date":"2027-01-31T00:00:00","state":"used","image_url":null},
            {"id":"g2","tag_text":"","title":"Coffee","date":"2027-02-28T00:00:00","state":"$state","image_url":"${server}g2.png"}]""")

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
            ServerUrlSettings[ServerDomain.BOOSTER_API] = ServerUrl(server + "booster")
        }
    }
}
