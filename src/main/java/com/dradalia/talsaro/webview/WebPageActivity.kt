/*
 * Hosts a WebView inside an abstract activity. onCreate inflates the binding, reads the target URL
 * and toolbar flags from the intent, and wires pull-to-refresh and the loading layout's close
 * button. setupWebView installs the chrome and web clients, the "App" JavaScript bridge, the
 * WebSettings and the user agent. A back press is first offered to the page's JavaScript, then
 * settled by serviceType through web history or a confirmation dialog. The noToolbar flag is
 * shared by intent parsing, setVisibleToolbar and updateToolbarVisibility. Camera and file-chooser
 * results come back through two launchers into chromeClient, so setupWebView must have run before
 * either result arrives.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.ActivityResultExtensions.registerForResult
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.extension.openInAppChromeCustomTab
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.widget.SwipeRefreshChildChecker
import app.config.AppConfig
import app.webview.CookieManager
import app.databinding.KwebviewBinding
import logging.LazyLogFacade
import app.url.UrlBuilder
import util.StringHelper

abstract class WebPageActivity
    : TemplateAppCompatActivity(),
    ToolbarHost,
    SwipeRefreshChildChecker {
    // Compared against fixed service names in handleBackResult to pick the back-press behaviour;
    // null matches none of them and falls through to the generic branch.
    var serviceType: String? = null

    // Set only when setupWebView is called with isJavascriptInterface true, though the same bridge
    // object is registered as "App" either way.
    var jsInterface: KNJavaScriptInterface? = null

    // 1, 2: refresh on resume, 3: reload on resume
    var launchMode: Int = -1

    // True hides every toolbar view and the action bar. It is set from the no_toolbar query
    // parameter or by setVisibleToolbar, and applied by updateToolbarVisibility.
    var noToolbar = false
    var shareBtnVisible = false
    // Assigned in setupWebView; the two result launchers dereference it, so a result arriving
    // before setupWebView would hit an uninitialized lateinit.
    lateinit var chromeClient: ActivityWebChromeClient
    var needsRefreshOnResume: Boolean = false
    var needsReloadOnResume: Boolean = false

    // A null url shows a toast and returns false without touching the WebView; otherwise the load
    // is started and true is returned.
    fun loadUrl2(url: String?): Boolean {
        if (url == null) {
            showToast("Invalid url", 3)
            return false
        }
        LazyLogFacade.d(TAG) { "loadUrl2($url)" }
        binding.webView.loadUrl(url)
        return true
    }

    // Built on first access, which also inflates the binding if needed; it shares both progress
    // bars and the error-page root with the chrome client.
    open val innerWebViewClient: ActivityWebViewClient by lazy {
        ActivityWebViewClient(
            this@WebPageActivity,
            this@WebPageActivity,
            progressBar,
            progressBar2,
            binding.includedLayoutWebviewErrorPage.root,
        )
    }

    open val progressBar: ProgressBar by lazy {
        binding.loadingView
    }

    protected val progressBar2: ProgressBar by lazy {
        binding.loadingSpinner
    }

    lateinit var webViewBridge: KWebViewBridge
    // Inflated lazily on first use; onCreate hands its root to setContentView, so lookups by id
    // succeed only after that.
    val binding: KwebviewBinding by lazy {
        KwebviewBinding.inflate(layoutInflater)
    }
    val webView: WebView by lazy {
        binding.webView
    }

    // Blocks web history navigation on back press while shown
    private val loadingView: View by lazy {
        binding.loadingLayout
    }

    open fun setupWebView(
        isJavascriptInterface: Boolean,
    ) {
        val toolbarWidget = binding.includedToolbar.toolbar
        val webView = binding.webView
        val swipeRefreshLayout = binding.swipeRefresh
        // The bridge is always built, and the "App" registration below uses it whether or not
        // isJavascriptInterface is true.
        val kjsi = KNJavaScriptInterface(
            this,
            toolbarWidget,
            webView,
            swipeRefreshLayout,
            TAG,
        )

        if (isJavascriptInterface) {
            this.jsInterface = kjsi
        }

        binding.webView.run {
            // Default로 설정된 속성을 변경한다.
            setInitialScale(0)
            setPadding(0, 0, 0, 0)

            // This local shadows the lateinit property of the same name and is copied into it at
            // the end of this block.
            val chromeClient = ActivityWebChromeClient(
                this@WebPageActivity,
                this@WebPageActivity,
                progressBar,
                progressBar2,
            )
            // Full Screen Mode
            chromeClient.setFullScreenChromeClient(
                this@WebPageActivity,
            )
            // Input Type File
            chromeClient.setFileChooserActivityResultLauncher(
                uploadImageIntentRegisterForActivityResult,
                uploadImageIntentRegisterForActivityResultEx,
            )
            this@WebPageActivity.chromeClient = chromeClient
            webChromeClient = chromeClient
            webViewClient = innerWebViewClient
            // Every download request is sent to openAnotherBrowser, so the WebView itself never
            // downloads content.
            setDownloadListener { url, _, _, _, _ ->
                openAnotherBrowser(url)
            }

            val knjsInterface = kjsi
            knjsInterface.setIsNoToolbar(this@WebPageActivity.noToolbar)
            // Removing first lets a repeated setupWebView replace the previous "App" object
            // instead of stacking registrations.
            this.removeJavascriptInterface("App")
            this.addJavascriptInterface(knjsInterface, "App")

            val ws: WebSettings = settings
            ws.javaScriptEnabled = true
            ws.pluginState = WebSettings.PluginState.ON

            // DOM Storage API (localStorage) enabled
            ws.domStorageEnabled = true
            ws.useWideViewPort = true // wide viewport 사용 설정
            ws.loadWithOverviewMode = true // overview mode 로드
            ws.builtInZoomControls = true // JS zoom use (zoom control ui display)
            ws.setSupportZoom(true)
            ws.mediaPlaybackRequiresUserGesture = false // 동영상 자동 재생
            ws.displayZoomControls = false

            // set new window
            ws.javaScriptCanOpenWindowsAutomatically = true
            ws.setSupportMultipleWindows(true)
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them.
            ws.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            CookieManager.setAcceptCookie(this)

            // User Agent변경
            val userAgentService = appService.customAgentService
            // Requires appService to be set first, because it is lateinit. The custom token is
            // appended only when absent, so repeated setup never duplicates it; if the default
            // agent is not accepted by StringHelper.isNotNull, the token becomes the whole agent
            // string.
            val originAgent: String? = ws.userAgentString
            if (StringHelper.isNotNull(originAgent)) {
                if (!originAgent!!.contains(userAgentService)) {
                    ws.userAgentString =
                        originAgent + " " + userAgentService
                }
            } else {
                ws.userAgentString = userAgentService
            }
            ws.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
    }

    /**
     * 액션 바를 보여줍니다.
     *
     * @param show       액션바 표시 여부
     */
    override fun isVisibleToolbar(): Boolean = if (isToolbarControlSupported()) {
            (toolbarView?.let { it.visibility == View.VISIBLE }
                ?: supportActionBar?.isShowing ?: false)
        } else {
            LazyLogFacade.w(TAG) { "toolbar control is not supported." }
            false
        }

    // Stores the inverse of show in noToolbar and re-applies it to all toolbar views, so a later
    // intent without no_toolbar resets it to visible.
    override fun setVisibleToolbar(show: Boolean) {
            if (isToolbarControlSupported()) {
                noToolbar = !show
                updateToolbarVisibility()
            } else {
                LazyLogFacade.w(TAG) { "toolbar control is not supported. ($show)" }
            }
        }

    var currentUri: Uri? = null

    override fun getParentActivity(): Activity = this

    override fun isToolbarControlSupported(): Boolean = true

    lateinit var roleInfoRepository: UserRoleState
    lateinit var memberInfoRepository: UserSession
    lateinit var appService: AppConfig

    // Starts from the current URL's query parameters, strips identity keys and writes fresh ones.
    // For ?post_id=5&user_id=9&a=1 the result is a=1 plus user_id, user_type and username, with
    // post_id dropped. Both repositories must be set and be the Impl classes, since the casts
    // throw otherwise.
    fun buildQueryParams(currentUrl: Uri?): HashMap<String, String> {
        val queryParams = UrlBuilder.getQueryParams(currentUrl).apply {
            // 아래 정보는 머가 되었든, disallow 상태입니다.
            remove(
                "user_id"
            )
            remove(
                "post_id"
            )
            remove(
                "user_type"
            )
            remove(
                "username"
            )
            // 업데이트 된 정보로 교정해줍니다.
            put(
                "user_id",
                (roleInfoRepository as MyRoleRepositoryImpl).role.id.toString(),
            )
            put(
                "user_type",
                CurrentUserHolder.whoAmI(),
            )
            put(
                "username",
                (memberInfoRepository as MemberInfoRepositoryImpl).myUserName,
            )
        }
        return queryParams
    }

    /**
     * 받아온 intent의 url을 분석해서 처리합니다.
     *
     */
    fun parseIntentUrl(
        intent: Intent?,
    ) {
        // The intent's data URI takes precedence; the "url" extra is parsed only when data is
        // null.
        currentUri = intent?.data
        if (currentUri == null) {
            intent?.getStringExtra(
                "url"
            )?.let {
                currentUri = Uri.parse(it)
            }
        }
        // If neither source gives a URI, both flags keep their previous values. Otherwise a
        // missing parameter yields false, and "TRUE" counts as true because the comparison ignores
        // case.
        currentUri?.run {
            noToolbar = "true".equals(
                getQueryParameter(
                    "no_toolbar"
                ),
                ignoreCase = true
            )

            shareBtnVisible = "true".equals(
                getQueryParameter(
                    "share_btn"
                ),
                ignoreCase = true
            )
        }
    }

    // Reports true whenever the page is scrolled below its top, for example scrollY 120 gives true
    // and 0 gives false.
    override fun canSwipeRefreshChildScrollUp(): Boolean = binding.webView.scrollY > 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // don't do next step
        if (isFinishing) {
            return
        }
        // launchMode has to be set before this runs to take effect; with the default -1 neither
        // flag is raised.
        if (launchMode == 1 || launchMode == 2) {
            needsRefreshOnResume = true
        } else if (launchMode == 3) {
            needsReloadOnResume = true
        }

        // Must precede updateToolbarVisibility, because the lazy toolbar lookups cache whatever
        // findViewById returns on first access, including null.
        setContentView(binding.root)
        parseIntentUrl(
            intent
        )

        updateToolbarVisibility()

        binding.loadingSpinner.visibility = View.GONE

        // Pull-to-refresh reloads the current page rather than reloading the original intent URL.
        binding.swipeRefresh.setOnRefreshListener {
            webView.reload()
        }
        binding.loadingLayout.onClickCloseButton = {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (isFinishing) {
            return
        }
        // Re-evaluates the same launchMode rules as onCreate for an intent delivered to the
        // existing instance.
        if (launchMode == 1 || launchMode == 2) {
            needsRefreshOnResume = true
        } else if (launchMode == 3) {
            needsReloadOnResume = true
        }
        // Overwrites currentUri from the new intent, then re-applies the possibly changed
        // no_toolbar flag.
        parseIntentUrl(intent)
        updateToolbarVisibility()
    }

    override fun onDestroy() {
        LazyLogFacade.v(TAG) { "onDestroy" }
        // Clearing the page before super.onDestroy stops any in-flight load while the activity is
        // still alive.
        resetWebView()
        super.onDestroy()
    }

    fun resetWebView() {
        val webView: WebView = webView
        webView.stopLoading()
        // Replacing the content with a blank page halts scripts and media left running by the
        // previous page.
        webView.loadUrl("about:blank")
    }

    public override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    // Final, so subclasses cannot skip pausing the WebView.
    final override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onBackPressed() {
        val view = webView
        // The callback receives the script result as a JSON string. A page that defines no handler
        // yields "null", which handleBackResult treats as not handled.
        view.evaluateJavascript(
            "javascript:window.talsaroAppEvent.onBackPressed();"
        ) { event: String? ->
            handleBackResult(
                view,
                event
            )
        }
    }

    private fun handleBackResult(
        webView: WebView,
        event: String?,
    ) {
        // Only the exact string "true" counts as handled; "null", "false" or anything else lets
        // native handling continue.
        val handleBackByJS =
            event?.toBooleanStrictOrNull() ?: false

        // Web에서 처리 한 결과... 기본 백버튼 로직이 실행되면 안된다.
        if (handleBackByJS) return

        // isToolbarFixed is true unless overridden, so for these three services the page's
        // goBack() is called and native history is not consulted.
        if (isToolbarFixed &&
            (serviceType == "knbook" || serviceType == "kphoto" || serviceType == "point_menu")
        ) {
            this.webView.evaluateJavascript("javascript:goBack()", null)
            return
        }

        // 일단.. 실제 백버튼을 클릭 한 것에 따라서, 대응한다.
        if (serviceType == "gifticon") {
            with(binding.webView) {
                // Index 0 or 1 asks for confirmation instead of going back; only from index 2
                // upward does it step back in history.
                if (copyBackForwardList().currentIndex > 1) {
                    goBack()
                } else {
                    showMallCloseDialog()
                }
            }
            return
        }

        // History navigation is skipped while the loading layout is shown, so the press falls
        // through to the service dialogs or closing.
        if (webView.canGoBack() && !loadingView.isShown) {
            webView.goBack()
        } else if (serviceType == "knbook") {
            showBookCloseDialog()
        } else if (serviceType == "sbus") {
            showSchoolBusExitDialog()
        } else {
            // The page is cleared first, then the platform back handling runs.
            resetWebView()
            super.onBackPressed()
        }
    }

    // Registered as property initializers, during construction and before the activity starts; the
    // camera result goes to chromeClient.
    val uploadImageIntentRegisterForActivityResult: ActivityResultLauncher<Intent> =
        registerForResult(StartActivityForResult()) { result: ActivityResult ->
            chromeClient.onResultLauncherCamera(result)
        }

    // Input Type File
    val uploadImageIntentRegisterForActivityResultEx: ActivityResultLauncher<Intent> =
        registerForResult(StartActivityForResult()) { result: ActivityResult ->
            chromeClient.onResultLauncherFileChooser(result)
        }

    // The confirm action resets the page and calls the platform back handling directly, bypassing
    // this class's JavaScript-first override. The dialog cannot be dismissed by back or an outside
    // touch.
    fun showSchoolBusExitDialog() {
        val warning = getString(
            StringResourceIds.could_you_exit_school_bus
        )
        ConfirmDialogBuilder()
            .with(this)
            .warning()
            .title(
                supportActionBar?.title?.toString() ?: ""
            )
            .content(warning)
            .cancel(
                StringResourceIds.cancel
            )
            .confirm(
                StringResourceIds.confirm
            ) {
                resetWebView()
                super@WebPageActivity.onBackPressed()
            }
            .cancelable(
                false
            )
            .cancelOnTouchOutside(
                false
            )
            .confirmBold(
                false
            )
            .build()
            .show()
    }

    // Failures from opening the custom tab are logged and swallowed; the closing transition is
    // applied only when opening did not throw.
    fun openAnotherBrowser(
        url: String,
    ) {
        try {
            openInAppChromeCustomTab(
                url
            )
            overridePendingTransition(
                0,
                AnimResourceIds.close_next
            )
        } catch (e: Exception) {
            LazyLogFacade.w(TAG, e) {
                "openAnotherBrowser failed: ${e.message}"
            }
        }
    }

    // Same flow as the school-bus dialog, with book-specific texts; confirm resets the page and
    // runs the platform back handling.
    fun showBookCloseDialog() {
        val warning = getString(
            StringResourceIds.kidsnotebook_webview_close_confirm
        )
        ConfirmDialogBuilder()
            .with(
                this
            )
            .warning()
            .title(
                supportActionBar?.title?.toString() ?: ""
            )
            .content(
                warning
            )
            .cancel(
                StringResourceIds.kidsnotebook_back
            )
            .confirm(
                StringResourceIds.kidsnotebook_close
            ) {
                resetWebView()
                super@WebPageActivity.onBackPressed()
            }
            .cancelable(
                false
            )
            .cancelOnTouchOutside(
                false
            )
            .confirmBold(
                false
            )
            .build()
            .show()
    }

    // Confirm clears the page and finishes the activity; cancel runs no extra code.
    fun showMallCloseDialog() {
        PopupBuilder()
            .with(this)
            .description(StringResourceIds.alert_title_mobilecon_shop_close)
            .setCenterDescriptionGravity(true)
            .confirm(StringResourceIds.confirm) {
                resetWebView()
                finish()
            }
            .cancel(StringResourceIds.cancel) {
            }
            .build()
            .show()
    }

    // Open, so subclasses can turn off the JavaScript goBack branch in handleBackResult.
    open val isToolbarFixed: Boolean = true

    // Applies noToolbar to each toolbar view that exists and to the action bar; any lookup that
    // found nothing is skipped.
    fun updateToolbarVisibility() {
        toolbarView?.let {
            it.visibility = if (noToolbar) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        toolbarView2?.let {
            it.visibility = if (noToolbar) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        toolbarView3?.let {
            it.visibility = if (noToolbar) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        supportActionBar?.let {
            if (noToolbar) {
                it.hide()
            } else {
                it.show()
            }
        }
    }

    // Looked up once and cached, so its first access must come after setContentView.
    private val toolbarView by lazy {
        findViewById<View?>(
            R.id.activity_standard_toolbar
        )
    }
    private val toolbarView2 by lazy {
        findViewById<View?>(
            R.id.included_toolbar
        )
    }
    private val toolbarView3 by lazy {
        findViewById<View?>(
            R.id.top_toolbar
        )
    }
}
