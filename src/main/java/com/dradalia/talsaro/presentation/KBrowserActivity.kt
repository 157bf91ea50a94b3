/*
 * Runs an in-app web browser screen that opens either an app-scheme "kbrowser" link or a plain
 * URL. On creation and on each new intent, initWebData reads the link's query (target url, outer
 * flag, loader, slug, token type) and takes one of three paths: hand a non-web target to another
 * screen, open the page in an outside browser, or set up the toolbar and web bridge and load the
 * page here. Before loading, user and device parameters may be appended and a stored or refreshed
 * token attached, in which case the query is POSTed with an access-token cookie. The slug kept in
 * serviceType picks the toolbar colours, the close behaviour and the analytics screen name, and QR
 * scan results are passed back into the page as JavaScript calls.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.VersionManager
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.usecase.MobileConfigUseCase
import com.talsaro.data.usecase.TokenUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.webview.ActivityWebViewClient
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.WebViewUiListener
import app.local.RemoteConfig
import app.webview.CookieManager
import dagger.hilt.android.AndroidEntryPoint
import board.cache.DebugPreference
import app.device.DeviceInfo
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import logging.LazyLogFacade
import org.json.JSONObject
import app.url.UrlBuilder
import util.StringHelper
import java.nio.charset.StandardCharsets

/**
 * Implements WebViewUiListener so the web view client can ask this screen to show or hide the
 * toolbar's back arrow through onBackButtonUI.
 */
@AndroidEntryPoint
class KBrowserActivity : KBrowserActivityBase(), WebViewUiListener {

    /**
     * Checks whether a target URL is on the allowed-domain list; its result decides whether user,
     * device and token data are sent with the page.
     */
    @Inject
    lateinit var cdnGlobalUseCase: MobileConfigUseCase

    /**
     * Supplies a cached token for a token type, or fetches a new one when none is stored.
     */
    @Inject
    lateinit var thirdPartyTokenUseCase: TokenUseCase

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var debugPreference: DebugPreference

    private val defaultTitle = "인앱브라우저"
    /**
     * Started by editCoverImage; the result goes to a ResultDispatcher that is built with this
     * activity and 3.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 3))
    /**
     * Suffixes for the analytics screen name, keyed by the gifticon and emoticon slugs.
     */
    private val slugLabels = mapOf(
        KB_SLUG_GIFTICON to "_모바일콘샵",
        KB_SLUG_EMOTICON to "_이모티콘샵"
    )

    // Ignores repeated save requests within 300 ms
    private val throttleFirstSaveImage = throttleFirst(300L, apiCoroutineScope) { json: JSONObject ->
        KBrowserActivityThrottleFirstSaveImageClosure(this).invoke(json)
    }
    /**
     * Created lazily, so binding and the progress bars are read on first use rather than when the
     * activity is constructed; innerWebViewClient serves this same instance, and the share action
     * reads its redirectionUrl.
     */
    private val kBrowserWebViewClient by lazy { KBrowserWebViewClient(this, this, progressBar, progressBar2, binding.includedLayoutWebviewErrorPage.root) }
    /**
     * Token type from the link's ttype parameter. A later plain-URL intent leaves it unchanged,
     * and it is passed to the bridge in initContentView.
     */
    private var ttype: String? = null

    /**
     * The when branch is taken only for the two slugs that are keys of slugLabels, so the lookup
     * never yields null. For example, serviceType "gifticon" gives defaultTitle followed by its
     * suffix, and any other slug gives defaultTitle alone.
     */
    override fun getTrackScreenName(): String {
        return buildString {
            val t = when (serviceType) {
                KB_SLUG_GIFTICON, KB_SLUG_EMOTICON -> slugLabels[serviceType]
                else -> ""
            }
            append(defaultTitle)
            append(t)
        }
    }

    override val innerWebViewClient: ActivityWebViewClient get() {
        return kBrowserWebViewClient
    }

    /**
     * Only an explicit false from isEnableBackPress unfixes the toolbar; a missing jsInterface
     * counts as fixed.
     */
    override val isToolbarFixed: Boolean get() = jsInterface?.isEnableBackPress != false

    @JavascriptInterface
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)

        if (requestCode == REQUEST_QRCODE_SCAN) {
            if (resultCode == Activity.RESULT_OK && resultData != null) {
                val data = resultData.getStringExtra("data")
                if (StringHelper.isNotNull(data)) {
                    // JSONObject.quote wraps the scanned text in quotes and escapes it, so quotes
                    // or backslashes inside it cannot break out of the JavaScript string literal.
                    val url = "javascript:knQRcodeCapturedListener(${JSONObject.quote(data)})"
                    webView.evaluateJavascript(url, null)
                } else {
                    LazyLogFacade.warn(TAG) { "KBrowserActivity: QRcode data is null." }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                val url = "javascript:knQRcodeCaptureFailedListener()"
                webView.evaluateJavascript(url, null)
            }
        }
    }

    /**
     * Always passes true to the base, whatever argument it is given. The gifticon slug also pins
     * text zoom at 100 % and turns off pull-to-refresh.
     */
    override fun setupWebView(isBasisTextZoomEnable: Boolean) {
        super.setupWebView(true)
        when (serviceType) {
            KB_SLUG_GIFTICON -> {
                webView.settings.textZoom = 100
                binding.swipeRefresh.isEnabled = false
            }
        }
    }

    override fun onBackButtonUI(isOn: Boolean) {
        // The action-bar update is scheduled through delayOnLifecycle with zero delay instead of
        // being applied inline.
        delayOnLifecycle(0) {
            supportActionBar?.setDisplayHomeAsUpEnabled(isOn)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops here if the base onCreate already began finishing, so no link is parsed for a
        // closing screen.
        if (isFinishing) return

        val reportClickEventName = intent.getStringExtra("reportClickEventName")
        if (reportClickEventName != null) {
            GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), reportClickEventName)
            // Removing the extra keeps a later read of this intent from reporting the same click
            // again.
            intent.removeExtra("reportClickEventName")
        }

        initWebData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_kbrowser, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Parses the new link again and reloads, reusing this activity instead of opening another.
        initWebData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the gifticon slug, home steps back only when the current history index is 2 or more;
        // at index 0 or 1 the close dialog opens instead of going back.
        if (KB_SLUG_GIFTICON == serviceType && item.itemId == android.R.id.home) {
            if (binding.webView.copyBackForwardList().currentIndex > 1) {
                binding.webView.goBack()
            } else {
                showMallCloseDialog()
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the share item when shareBtnVisible is set but never hides it here, so otherwise it
     * keeps the visibility it has in the menu resource.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        val closeMenuItem = menu.findItem(R.id.menu_close)
        if (closeMenuItem != null && KB_SLUG_POINTMENU == serviceType) {
            closeMenuItem.setIcon(R.drawable.vic_closed_white)
        }

        val shareItem = menu.findItem(R.id.menu_share)
        if (shareItem != null && shareBtnVisible) {
            shareItem.isVisible = true
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The close action always consumes the click: three slugs open their own confirmation dialog
     * and the rest finish at once. The share action falls through to the base handler after
     * sharing.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close) {
            GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "${defaultTitle}_닫기")

            when (serviceType) {
                KB_SLUG_KNBOOK -> {
                    showBookCloseDialog()
                    return true
                }
                KB_SLUG_SBUS -> {
                    showSchoolBusExitDialog()
                    return true
                }
                KB_SLUG_GIFTICON -> {
                    showMallCloseDialog()
                    return true
                }
                else -> {
                    finish()
                    return true
                }
            }
        } else if (item.itemId == R.id.menu_share) {
            // Shares nothing when the client has not recorded a redirection URL, but the share
            // event is still reported.
            val redirectionUrl = kBrowserWebViewClient.redirectionUrl
            if (redirectionUrl != null) {
                webViewBridge.let {
                    val jsonObject = JSONObject()
                    // The shared link is redirectionUrl reduced to the form that
                    // UrlBuilder.getSimpleUrl gives.
                    jsonObject.put("url", with(UrlBuilder) { redirectionUrl.toUri().getSimpleUrl() })
                    it.shareLinkUsingBottomSheet(jsonObject)
                }
            }
            GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "${defaultTitle}_공유")
        }
        return super.selectOptionsItem(item)
    }

    @JavascriptInterface
    override fun editCoverImage(left: Int, top: Int) {
        // JavaScript interface methods run on a WebView thread, so the editor is started from
        // lifecycleScope and the page's x and y offsets are passed as extras.
        lifecycleScope.launch {
            resultLauncher.launch(Intent(this@KBrowserActivity, EditImageWithUpload::class.java).putExtra("x", left).putExtra("y", top))
        }
    }

    private fun initWebData() {
        val params = HashMap<String, String?>()
        var targetUrl: String?
        var outer: String?
        var loader: String?
        var intent: Intent? = null

        // For a kbrowser link, the consumed keys are read here. serviceType and ttype are set only
        // on this branch; on the plain-URL branch they keep whatever values they already hold.
        if (isKbrowserScheme(currentUri)) {
            params.putAll(UrlBuilder.getQueryParams(currentUri!!))
            targetUrl = params[PARAM_URL]
            outer = params[PARAM_OUTER]
            loader = params[PARAM_LOADER]
            serviceType = params[PARAM_SLUG]
            ttype = params[PARAM_TTYPE]

            val scheme = targetUrl?.toUri()?.scheme
            // A target with no scheme, such as a bare path, is rejected before any screen setup.
            if (targetUrl == null || scheme == null || scheme.isEmpty()) {
                LazyLogFacade.warn(TAG) { "KBrowserActivity: params ($PARAM_URL) is null." }
                showToast(R.string.bad_access, 3)
                finish()
                return
            }

            // The control keys are dropped so only the rest, including slug, share_btn and any
            // token, are forwarded to the target page.
            params.remove(PARAM_URL)
            params.remove(PARAM_OUTER)
            params.remove(PARAM_TTYPE)
            params.remove(PARAM_NO_TOOL_BAR)
            params.remove(PARAM_LOADER)

        } else {
            targetUrl = currentUri?.toString()
            outer = null
            loader = null
        }

        // Local asset URLs and anything starting with "http" (this includes https) count as web
        // pages; every other target is treated as an app-scheme link.
        val isLocalUrl = targetUrl?.startsWith("file:///android_asset/") ?: false
        var url = if (targetUrl?.startsWith("http") == true || isLocalUrl) targetUrl else null

        if (url == null) {

            val uri = targetUrl?.toUri()
            if (uri != null) {
                // Only app-scheme URIs are turned into an intent; any other scheme leaves intent
                // null and leads to the toast.
                val scheme = uri.takeIf { with(SchemeUtil) { it.isTalsaroScheme() } }
                scheme?.also {
                    intent = SchemeUtil.getIntentByTalsaroScheme(this, it, null, false)
                }
            }

            if (intent != null) {
                startActivity(intent)
            } else {
                LazyLogFacade.warn(TAG) { "KBrowserActivity: params ($PARAM_URL) is invalid. $targetUrl" }
                showToast(R.string.bad_access, 3)
            }
            // Finishes on both the forward path and the failure path, since this screen has
            // nothing to show either way.
            finish()

        } else {
            val outerVisible = "y".equals(outer, ignoreCase = true)
            // outer=y with domain checking on sends the page to an outside browser. The domain
            // check result is used as passToLocal, and the callback shows bad_access.
            if (outerVisible && VersionManager.isCheckableWhiteListDomain()) {
                val tokenRequired = params.containsKey(TARGET_PARAM_TOKEN)
                val isWhiteListed = cdnGlobalUseCase.checkWhiteDomain(url) {
                    showToast(R.string.bad_access, 3)
                }
                loadUrlWithParams(false, url, params, tokenRequired, isWhiteListed)
                finish()
            } else {
                // passToLocal holds for asset pages, when domain checking is off, or when the
                // domain passes the check.
                val passToLocal = isLocalUrl || !VersionManager.isCheckableWhiteListDomain() ||
                        cdnGlobalUseCase.checkWhiteDomain(url) {}
                // Launched in a coroutine because the suspend overload may wait on the loading
                // view before setting up content.
                mainCoroutineScope.launch {
                    initWebData(url, outerVisible, loader, params, passToLocal)
                }
            }
        }
    }

    private suspend fun initWebData(url: String, outerVisible: Boolean, loader: String?, params: HashMap<String, String?>, passToLocal: Boolean) {
        // With loader=y the loading view is shown and the call suspends for 1000 ms before the
        // content view is built.
        if ("y".equals(loader, ignoreCase = true)) {
            showDelayLoadingView(1000L)
        }
        initContentView()

        val tokenType = ttype
        // A token is looked up only when ttype is set and passToLocal holds. Otherwise the POST
        // path is used only if the link already carried a token parameter.
        if (!tokenType.isNullOrEmpty() && passToLocal) {
            startBrowserWithToken(!outerVisible, url, params, tokenType, true)
        } else {
            loadUrlWithParams(!outerVisible, url, params, params.containsKey(TARGET_PARAM_TOKEN), passToLocal)
        }
    }

    private fun isKbrowserScheme(uri: Uri?): Boolean {
        uri?.also {
            // Requires an app-scheme URI whose host is exactly kbrowser or kbrowserSingle; the
            // host comparison is case-sensitive.
            val isScheme = with(SchemeUtil) { it.isTalsaroScheme() } && (
                    it.host == "kbrowser" ||
                            it.host == "kbrowserSingle")
            if (isScheme) return true
        }
        return false
    }

    /**
     * Compares the scheme case-insensitively, so HTTPS and http both match; a null URI or scheme
     * gives false.
     */
    private fun isHttpScheme(uri: Uri?): Boolean {
        val scheme = uri?.scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    private fun initContentView() {
        // A reload on resume stays requested unless an intent title is applied below.
        needsReloadOnResume = true
        val backIcon: Int
        val toolBarFont: Int
        val toolBarBackground: Int
        when (serviceType) {
            KB_SLUG_POINTMENU -> {
                backIcon = R.drawable.vic_arrow_back_white
                toolBarFont = R.color.tool_bar_font_common
                toolBarBackground = R.color.tool_bar_background2
            }
            KB_SLUG_GIFTICON -> {
                backIcon = R.drawable.vic_arrow_back_gift_shop
                toolBarFont = R.color.tool_bar_font_main
                toolBarBackground = R.color.tool_bar_background3
            }
            else -> {
                backIcon = R.drawable.vic_back_toolbar3
                toolBarFont = R.color.tool_bar_font3
                toolBarBackground = R.color.tool_bar_background3
            }
        }
        updateUIToolbar(binding.includedToolbar.toolbar, "", toolBarFont, toolBarBackground, backIcon)

        // A title passed with the intent replaces the page title
        val title = intent.getStringExtra("title")
        if (title != null) {
            needsReloadOnResume = false
            setActionBarTitle(title)
        }
        binding.includedToolbar.divider.visibility = View.GONE
        setupWebView(true)

        // The bridge is created after setupWebView and stored in webViewBridge, which the share
        // action later uses.
        val bridge = KWebViewBridge(this, KBrowserActivity::class.java, binding.webView, binding.swipeRefresh, ttype)
        bridge.addBridgeInterface()
        webViewBridge = bridge
    }

    private fun initDefaultToolbar() {
        val toolBarBackground = R.color.tool_bar_background3
        // Uses the background colour for both the font and background arguments and passes no back
        // icon.
        updateUIToolbar(binding.includedToolbar.toolbar, "", toolBarBackground, toolBarBackground, null)
        binding.includedToolbar.divider.visibility = View.GONE
    }

    /**
     * Shows the loading layout and hides the toolbar and its underline before suspending.
     */
    private suspend fun showDelayLoadingView(delayMillis: Long) {
        binding.loadingLayout.visibility = View.VISIBLE
        binding.includedToolbar.root.visibility = View.GONE
        binding.toolbarUnderLine.visibility = View.GONE
        delay(delayMillis)
    }

    /**
     * The outerVisible argument here is already the value meant for loadUrlWithParams, not the raw
     * outer flag.
     */
    private fun startBrowserWithToken(outerVisible: Boolean, url: String, params: HashMap<String, String?>, tokenType: String, passToLocal: Boolean) {
        if (tokenType.isNotEmpty()) {
            val token = thirdPartyTokenUseCase.getToken(tokenType)
            if (!token.isNullOrEmpty()) {
                params.remove(TARGET_PARAM_TOKEN)
                params[TARGET_PARAM_TOKEN] = token
                loadUrlWithParams(outerVisible, url, params, true, passToLocal)
            } else {
                // No stored token yet: fetch one before opening the page
                apiCoroutineScope.launch {
                    // Runs on apiCoroutineScope, then switches to Main to load. If no token comes
                    // back, the page still loads with tokenRequired true, using whatever token
                    // parameter the link carried, possibly none.
                    val newToken = thirdPartyTokenUseCase.refreshToken(tokenType, true)
                    if (!newToken.isNullOrEmpty()) {
                        params.remove(TARGET_PARAM_TOKEN)
                        params[TARGET_PARAM_TOKEN] = newToken
                    }
                    withContext(Dispatchers.Main) { loadUrlWithParams(outerVisible, url, params, true, passToLocal) }
                }
            }
        }
    }

    /**
     * @param outerVisible true loads the page in this web view, false opens another browser
     * @param tokenRequired posts the query with the access token cookie
     * @param passToLocal adds the user and device parameters
     */
    private fun loadUrlWithParams(outerVisible: Boolean, url: String?, params: HashMap<String, String?>, tokenRequired: Boolean, passToLocal: Boolean) {
        // An empty or null URL closes the screen, since there is nothing to load.
        if (url == null || url.length == 0) {
            finish()
            return
        }

        if (passToLocal) {
            val myRole = roleInfoRepository.getMyRole()
            if (myRole != null) {
                // user_id is added only when a role is known; the other user and device keys are
                // always set here.
                params[TARGET_PARAM_USERID] = myRole.id.toString() + ""
            }
            params[TARGET_PARAM_USERTYPE] = CurrentUserHolder.whoAmI()
            params[TARGET_PARAM_USERNAME] = memberInfoRepository.getMyUserName()
            params[TARGET_PARAM_DEVICEID] = DeviceInfo.mDeviceId
            params[TARGET_PARAM_KNV] = "29137376"
            params[TARGET_PARAM_COUNTRY] = memberInfoRepository.getMyCountryCode()
            params[TARGET_PARAM_DEVICE] = "a"
        }

        val targetUrl = url.toUri()
        // Null values are removed before the URL is built, so, for example, a null username leaves
        // out the username key instead of adding a null value.
        val rawUrl = UrlBuilder.addParamsToUrl(targetUrl, HashMap(params.filterValues { it != null }.mapValues { it.value!! }))
        if (StringHelper.isNotNull(rawUrl)) {
            if (outerVisible) {
                if (passToLocal) {
                    // The ad identifier cookie is set only when passToLocal allowed user data to
                    // go to this page.
                    CookieManager.setCookie("did", GmsManager.googleAdId)
                }
                if (tokenRequired) {
                    val tempUri = rawUrl!!.toUri()
                    val token = params[TARGET_PARAM_TOKEN]
                    CookieManager.setCookie("access_token", token ?: "")
                    // Flushing first makes sure the access_token cookie is stored before the
                    // request goes out.
                    CookieManager.flush()
                    val simpleUrl: String = with(UrlBuilder) { tempUri.getSimpleUrl() }
                    // The query moves into the POST body and the URL is reduced to its simple
                    // form. If no parameter string is built, nothing is loaded.
                    val paramString: String? = UrlBuilder.makeParamString(UrlBuilder.getQueryParams(tempUri))
                    if (paramString != null) {
                        webView.postUrl(simpleUrl, paramString.toByteArray(StandardCharsets.UTF_8))
                    }
                } else {
                    CookieManager.flush()
                    webView.loadUrl(rawUrl)
                }
            } else { //다른 브라우저를 연다.
                // The outside-browser path closes this screen, since this screen shows no page on
                // this path.
                openAnotherBrowser(rawUrl)
                finish()
            }
        }
    }

    companion object {
        /**
         * Request codes compared in onActivityResult; only REQUEST_QRCODE_SCAN is checked there.
         */
        const val REQUEST_EDIT_IMAGE = 1
        const val REQUEST_QRCODE_SCAN = 2


        /**
         * Slugs compared against serviceType to pick the toolbar style, close behaviour and
         * analytics label.
         */
        const val KB_SLUG_KPHOTO = "kphoto"
        const val KB_SLUG_KNBOOK = "knbook"
        const val KB_SLUG_SBUS = "sbus"
        const val KB_SLUG_GIFTICON = "gifticon"
        const val KB_SLUG_EMOTICON = "emoticon"
        const val KB_SLUG_POINTMENU = "point_menu"

        /**
         * Query keys of the kbrowser link; initWebData reads them and removes most of them before
         * forwarding.
         */
        const val PARAM_URL = "url"
        const val PARAM_OUTER = "outer"
        const val PARAM_NO_TOOL_BAR = "no_toolbar"

        const val PARAM_SLUG = "slug"
        const val PARAM_LOADER = "loader"

        const val PARAM_SHARE_BTN = "share_btn"

        const val PARAM_TTYPE = "ttype"

        /**
         * Keys that loadUrlWithParams adds to the target URL when passToLocal holds; token is also
         * moved into the POST body.
         */
        const val TARGET_PARAM_USERTYPE = "user_type"
        const val TARGET_PARAM_USERNAME = "username"
        const val TARGET_PARAM_DEVICEID = "device_id"
        const val TARGET_PARAM_KNV = "knv"
        const val TARGET_PARAM_COUNTRY = "country"
        const val TARGET_PARAM_DEVICE = "device"
        const val TARGET_PARAM_USERID = "user_id"
        const val TARGET_PARAM_TOKEN = "token"
    }
}
