/*
 * Base activity that hosts one WebView and bridges calls between the page and the app. onCreate
 * sets up the toolbar, spinner and swipe refresh, then hands billingListener to inAppPaymentModule
 * and checks for unconsumed purchases. initWebView installs the chrome and web view clients,
 * settings and cookies, then registers InnerWebViewBridge, which serves page requests for
 * purchases, receipt checks and image saves. The app calls back into the page through
 * window.talsaroAppEvent on resume, back press and before close. loadUrl and loadUrlWithToken
 * build the request, and the latter first puts an access token into cookies when one is cached.
 */
package com.dradalia.talsaro.webview2

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.json.getFunction
import app.json.getInAppProductId
import app.json.getOrderHash
import app.json.getOrderProductId
import app.url.UrlBuilder
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.usecase.ThirdPartyTokenUseCaseImpl
import com.talsaro.data.usecase.TokenUseCase
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.inapp.InAppPaymentModule
import com.dradalia.talsaro.presentation.core.BaseActivity2
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.webview.KWebChromeClient
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.ToolbarHost
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import com.dradalia.talsaro.widget.SwipeRefreshChildChecker
import app.databinding.WebViewBridgeBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import board.cache.DebugPreference
import logging.LazyLogFacade
import org.json.JSONObject
import app.webview.CookieManager
import util.StringHelper
import app.bridge.JsCallback

/**
 * Subclasses must assign the lateinit fields before use: onCreate reads inAppPaymentModule, and
 * initWebView reads appService.
 */
abstract class WebViewBridgeActivity : BaseActivity2<WebViewBridgeBinding>(), SwipeRefreshChildChecker, ToolbarHost {

    companion object {
        const val TARGET_PARAM_TOKEN = "token"
    }

    lateinit var debugPreference : DebugPreference
    lateinit var thirdPartyTokenUseCase: TokenUseCase
    lateinit var appService : AppConfig
    lateinit var inAppPaymentModule: InAppPaymentModule

    /**
     * Set to true by inappPurchase once an order is accepted; while it is true, onBackPressed
     * ignores the back key. onDestroy resets it.
     */
    var purchaseInProgress = false

    override val bindingInflater: (LayoutInflater) -> WebViewBridgeBinding
        get() = WebViewBridgeBinding::inflate

    /**
     * Handler on the main looper, for posting work to the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each lazy caches the view on first access, so none may be read before the binding is
     * inflated.
     */
    private val webViewLazy = lazy { binding.webView }
    // The layout holds one spinner, which serves as both the loading and the progress view.
    internal val progressBarLazy = lazy { binding.loadingSpinner }
    internal val secondProgressBarLazy = lazy { binding.loadingSpinner }
    private val containerLazy = lazy { binding.root }
    private val spinnerLazy = lazy { binding.loadingSpinner }
    private var chromeClient: KWebChromeClient? = null

    fun containerView(): View = containerLazy.value

    fun currentWebView(): WebView = webViewLazy.value

    fun errorPageView(): View = binding.includedLayoutError.layoutErrorPage

    private val thirdPartName
        get() = AppConfig.instance.applicationKey

    internal open val canSwipeRefresh: Boolean
        get() = false

    /**
     * Tells the swipe layout that the page can still scroll up whenever it is not at the top. For
     * example, scrollY 120 returns true, so pull-to-refresh only starts at scrollY 0.
     */
    override fun canSwipeRefreshChildScrollUp(): Boolean {
        return binding.webView.scrollY > 0
    }

    override fun isToolbarControlSupported(): Boolean {
        return true
    }

    override fun getParentActivity(): Activity {
        return this
    }

    /**
     * isToolbarControlSupported returns true here, so the warning branch runs only when a subclass
     * overrides it to false.
     */
    override fun isVisibleToolbar(): Boolean {
        if (isToolbarControlSupported()) {
            return binding.includedToolbar.toolbar.visibility == View.VISIBLE
        }
        LazyLogFacade.w(TAG) { "isVisibleToolbar not support. check your toolbar implemented" }
        return false
    }

    override fun setVisibleToolbar(visible: Boolean) {
        if (isToolbarControlSupported()) {
            binding.includedToolbar.toolbar.visibility = if (visible) View.VISIBLE else View.GONE
        } else {
            LazyLogFacade.w(TAG) { "setVisibleToolbar, visible: $visible, not support. check your toolbar implemented" }
        }
    }

    /**
     * Both launchers are registered as property initializers, during construction, because the
     * Activity Result API requires registration before the activity starts. Results reach
     * chromeClient, and are dropped if initWebView never ran.
     */
    private val fileChooserLauncher = ActivityResultExtensions.run { registerForResult(
        StartActivityForResult()
    ) {
        chromeClient?.onResultLauncherFileChooser(it)
    } }

    private val imageCaptureLauncher = ActivityResultExtensions.run { registerForResult(
        StartActivityForResult()
    ) {
        chromeClient?.onResultLauncherCamera(it)
    } }

    fun initWebView() {
        binding.webView.run {

            WebView.setWebContentsDebuggingEnabled(false)
            // An initial scale of 0 leaves scaling to the WebView default, which works with
            // useWideViewPort and loadWithOverviewMode below.
            this.setInitialScale(0)
            this.setPadding(0, 0, 0, 0)
            // The client is stored on the activity as well, so the launcher callbacks above can
            // reach it.
            val chromeClient = KWebChromeClient(
                this@WebViewBridgeActivity,
                progressBarLazy.value,
                secondProgressBarLazy.value
            ).apply {
                setFullScreenChromeClient(this@WebViewBridgeActivity)
                setFileChooserActivityResultLauncher(imageCaptureLauncher, fileChooserLauncher)
            }
            this@WebViewBridgeActivity.chromeClient = chromeClient
            this.webChromeClient = chromeClient

            this.webViewClient = innerWebViewClient

            // Returning false leaves every touch to the WebView's own handling.
            setOnTouchListener { _, _ ->
                false
            }

            this.settings.run {
                javaScriptEnabled = true
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                builtInZoomControls = true
                setSupportZoom(true)
                mediaPlaybackRequiresUserGesture = false
                displayZoomControls = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)

                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Appends the custom agent only when it is missing, so repeated initWebView calls
                // do not stack it. For example, "Mozilla/5.0 …" becomes "Mozilla/5.0 … X" once,
                // and stays that way.
                val customAgentText = appService.customAgentService
                if (userAgentString.isNullOrEmpty()) {
                    userAgentString = customAgentText
                } else {
                    if (!userAgentString.contains(customAgentText)) {
                        userAgentString = "$userAgentString $customAgentText"
                    }
                }
            }

            CookieManager.setAcceptCookie(this)
        }

        // The first access creates kWebViewBridge lazily, bound to the WebView configured above.
        kWebViewBridge.addBridgeInterface()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips all setup when the activity is already finishing after super.onCreate.
        if (this.isFinishing) return
        setStatusBarColor(ResourceIds2.tool_bar_background3)

        // Set up the toolbar

        binding.includedToolbar.toolbar.run {
            updateUIToolbar(
                this,
                0,
                ResourceIds2.tool_bar_font3,
                ResourceIds2.tool_bar_background3
            )
        }

        binding.includedToolbar.divider.visibility = View.GONE

        this.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.loadingSpinner.visibility = View.GONE

        binding.swipeRefresh.setOnRefreshListener {
            binding.webView.reload()
        }

        // The refresh listener is always attached, but the layout stays disabled unless a subclass
        // returns true from canSwipeRefresh.
        if (!canSwipeRefresh) {
            binding.swipeRefresh.apply {
                isRefreshing = false
                isEnabled = false
            }
        }

        // The listener is assigned before the check, so any callback from checkNonConsumedPurchase
        // reaches this activity.
        inAppPaymentModule.userCallback = billingListener
        inAppPaymentModule.checkNonConsumedPurchase(false)
    }

    /**
     * Runs the page's handler and ignores its result, because no callback is passed.
     */
    fun callOnErpBeforeClose() {
        currentWebView().evaluateJavascript(
            "javascript:window.talsaroAppEvent.onErpBeforeClose();",
            null
        )
    }

    /**
     * Final, so subclasses cannot skip pausing the WebView.
     */
    final override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    /**
     * Resumes the WebView first, then notifies the page through its onResume handler.
     */
    final override fun onResume() {
        super.onResume()
        binding.webView.onResume()

        currentWebView().evaluateJavascript(
            "javascript:window.talsaroAppEvent.onResume();",
            null
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.menu_webview_bridge_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Passes the concrete subclass's class as openActivity, so each subclass gets its own type.
     */
    val kWebViewBridge: InnerWebViewBridge by lazy {
        InnerWebViewBridge(
            this,
            this::class.java,
            currentWebView(),
            binding.swipeRefresh,
            AppConfig.instance.applicationKey
        )
    }

    inner class InnerWebViewBridge(
        webViewController: ToolbarHost,
        openActivity: Class<*>,
        webView: WebView,
        swipeRefresh: CustomSwipeRefreshLayout?,
        extra: String?
    ) : KWebViewBridge(
        webViewController,
        openActivity,
        webView,
        swipeRefresh,
        extra
    ) {
        /**
         * Ignores the request body and re-runs the unconsumed-purchase check.
         */
        override fun requestVerifyReceipt(json: JSONObject) {
            inAppPaymentModule.checkNonConsumedPurchase(false)
        }

        override fun inappPurchase(json: JSONObject) {
            // Proceeds only when the product id, order product id and order hash are all non-null.
            // If any is missing, nothing happens and purchaseInProgress is left unchanged.
            json.getInAppProductId()?.let { productId ->
                json.getOrderProductId()?.let { orderProductId ->
                    json.getOrderHash()?.let { orderHash ->
                        purchaseInProgress = true

                        inAppPaymentModule.mInAppProductId = productId
                        inAppPaymentModule.mOrderProductId = orderProductId

                        inAppPaymentModule.mOrderHash = orderHash
                        // The string template turns a missing function name into the text "null".
                        inAppPaymentModule.mReturnFunction = "${json.getFunction()}"

                        // Product details are queried once billing connects; the purchase itself
                        // starts from billingListener when the module is ready.
                        inAppPaymentModule.process(
                            BillingRunnable(this@WebViewBridgeActivity, 0),
                            BillingResultConsumer(this@WebViewBridgeActivity, 0)
                        )
                    }
                }
            }
        }

        override fun saveAsBase64Image(json: JSONObject) {
            val activity = this@WebViewBridgeActivity
            // The request asks for the required permissions plus the gallery ones. The denied
            // message is the read-only variant when the required list is empty.
            val talsaroRequiredPermissions = PermissionUtil.getTalsaroRequiredPermissions(activity)
            activity.lifecycleScope.launch {
                PermissionUtil.requestPermission(
                    context = activity,
                    permissions = talsaroRequiredPermissions + PermissionUtil.permissionsForGallery,
                    rationaleMessage = activity.getString(StringResourceIds.require_permission_store),
                    deniedMessage = activity.getString(if (talsaroRequiredPermissions.isEmpty()) StringResourceIds.need_permission_storage_read else StringResourceIds.need_permission_storage),
                    deniedSetting = activity.getString(StringResourceIds.check_problem_btn_appinfo_talsaro),
                    onGranted = {
                        throttleFirstSaveImage(json)
                    },
                    onDenied = {
                        runJavascriptCallback(
                            JsCallback(
                                name = json.getFunction(),
                                data = "'fail'"
                            )
                        )
                    }
                )
            }
        }

        /**
         * These three names are answered here; every other feature is left to the superclass.
         */
        override fun hasFeature(feature: String?): Boolean {
            return when (feature) {
                "inapppurchase" -> true
                "requestverifyreceipt" -> true
                "saveasbase64image" -> true

                else -> super.hasFeature(feature)
            }
        }

        init {
            // Runs after the KWebViewBridge constructor has finished.
            setCancelableAlertView(true)
        }
    }

    /**
     * Save requests pass through throttleFirst with a 300 ms window on apiCoroutineScope before
     * saveBase64Image runs.
     */
    val throttleFirstSaveImage: (JSONObject) -> Unit = throttleFirst(300L, apiCoroutineScope) { json: JSONObject ->
        saveBase64Image(json)
    }

    /**
     * Created at construction, so it already exists when onCreate assigns it to the payment
     * module.
     */
    private val billingListener = BillingListener(this)

    override fun onDestroy() {
        // The payment module is released before super.onDestroy.
        inAppPaymentModule.release()
        purchaseInProgress = false
        super.onDestroy()
    }

    /**
     * The back key is never passed to super here; BackPressValueCallback receives the page's reply
     * to onBackPressed and decides what to do next.
     */
    override fun onBackPressed() {
        if (purchaseInProgress) return
        val longWebView = currentWebView()

        longWebView.evaluateJavascript(
            "javascript:window.talsaroAppEvent.onBackPressed();",
            BackPressValueCallback(
                longWebView,
                this@WebViewBridgeActivity
            )
        )
    }

    /**
     * Lazy so that errorPageView is read only after the binding exists.
     */
    private val innerWebViewClientLazy = lazy {
        ProgressWebViewClient(this, this, progressBarLazy.value, secondProgressBarLazy.value, errorPageView())
    }

    /**
     * Open so a subclass can supply its own client; initWebView installs whatever this getter
     * returns.
     */
    open val innerWebViewClient: ProgressWebViewClient
        get() = innerWebViewClientLazy.value

    /**
     * An empty url is ignored. The extra parameters are merged into the query string, and nothing
     * loads if UrlBuilder returns null.
     */
    fun loadUrl(url: String, paramMap: HashMap<String, String> = HashMap(), isPostMethodUrl: Boolean = false) {
        if (url.isEmpty()) return

        LazyLogFacade.d(TAG) { "loadUrl: $url" }
        val targetUri = Uri.parse(url)
        val parameterizeUrl =
            UrlBuilder.addParamsToUrl(targetUri, paramMap)
        if (StringHelper.isNotNull(parameterizeUrl)) {
            val targetUri = Uri.parse(parameterizeUrl)
            if (isPostMethodUrl) {

                // For POST, the URL is split into its base and a body built from every query
                // parameter, including those added from paramMap.
                val baseUrl =
                    UrlBuilder.run { targetUri.getSimpleUrl() }
                val paramString =
                    UrlBuilder.makeParamString(UrlBuilder.getQueryParams(targetUri))
                currentWebView().postUrl(
                    baseUrl,
                    paramString?.toByteArray() ?: return
                )
            } else {
                currentWebView().loadUrl(parameterizeUrl)
            }
        }
    }

    fun loadUrlWithToken(url: String, isPostMethodUrl: Boolean = false) {
        // The did cookie is set before the token lookup, so it applies on both the token and
        // no-token paths.
        CookieManager.setCookie("did", GmsManager.googleAdId)
        val appKey = AppConfig.instance.applicationKey

        (thirdPartyTokenUseCase as ThirdPartyTokenUseCaseImpl).getToken(appKey)?.let {
            val accessToken = it

            if (accessToken.isEmpty()) return@let

            CookieManager.setCookie(
                "access_token",
                accessToken
            )
            // The cookies are flushed before the page load starts.
            CookieManager.flush()
            if (isPostMethodUrl) {
                val paramMap = HashMap<String, String>()
                // A POST also sends the token as the "token" parameter, while a GET relies on the
                // cookie alone.
                paramMap["token"] = accessToken
                loadUrl(url, paramMap, true)
            } else {
                loadUrl(url)
            }
            return
        }

        // Without a token, the load is launched on the Main dispatcher, so it runs after this
        // method has returned, with no extra parameters.
        apiCoroutineScope.launch {
            // no cached token: load the page without one
            withContext(context = Dispatchers.Main) {
                loadUrl(url, HashMap(), isPostMethodUrl)
            }
        }

    }
}
