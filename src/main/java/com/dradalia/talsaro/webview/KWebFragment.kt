/*
 * Base fragment that hosts a WebView. configureWebView wires the chrome client, the inner
 * WebViewClient, the "App" JavaScript interface, a download listener and the settings, and
 * setupBridge adds the bridge interface. A back press steps back through the WebView history, and
 * the page is blanked once there is no history left. onDestroy also blanks the page while the view
 * is attached. The chrome client, the WebViewClient and the bridge are created lazily, so the
 * abstract views they take must exist by the time configureWebView or setupBridge first reads
 * them.
 */
package com.dradalia.talsaro.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import analytics.GoogleAnalyticsTracker
import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.permission.DebugMessageSupplier
import com.dradalia.talsaro.fragment.MainBaseFragment
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import com.dradalia.talsaro.widget.SwipeRefreshChildChecker
import app.webview.CookieManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import org.json.JSONObject
import util.StringHelper

abstract class KWebFragment :MainBaseFragment(), ToolbarHost, SwipeRefreshChildChecker {
    /**
     * needsReload is set in onCreate only when this value is 1 or 2.
     */
    private val startMode = -1

    abstract fun finish()

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun configureWebView(
        webView: NestedWebView,
        knjsi: KNJavaScriptInterface?
    ) {
        with(webView) {
            // A scale of 0 leaves the initial zoom to the WebView default, which follows
            // useWideViewPort and loadWithOverviewMode set below.
            setInitialScale(0)
            setPadding(0, 0, 0, 0)
            webChromeClient = chromeClientLazy.value
            webViewClient = innerWebViewClient
            // knjsi must be non-null or this throws; page scripts reach it as window.App, which
            // the title script in onPageFinished calls.
            addJavascriptInterface(knjsi!!, "App")
            setDownloadListener(WebDownloadListener(this@KWebFragment, 1))
        }

        with(webView.settings) {
            javaScriptEnabled = true
            pluginState = WebSettings.PluginState.ON
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            mediaPlaybackRequiresUserGesture = false
            displayZoomControls = false
            this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        CookieManager.setAcceptCookie(webView)
        val userAgentAppend: String = appService.customAgentService
        val defaultUserAgent: String? = webView.settings.userAgentString
        // The contains check keeps the suffix from being added twice when the same WebView is
        // configured again. For example, "Mozilla/5.0 (Linux)" becomes "Mozilla/5.0 (Linux) X" for
        // a suffix X. When isNotNull rejects the default, the user agent becomes the suffix alone.
        if (StringHelper.isNotNull(defaultUserAgent)) {
            if (!defaultUserAgent!!.contains(userAgentAppend)) {
                webView.settings.userAgentString = "$defaultUserAgent $userAgentAppend"
            }
        } else {
            webView.settings.userAgentString = userAgentAppend
        }
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    }

    //////// abstract fields
    abstract val webView: WebView
    abstract val progressBar: ProgressBar?
    abstract val progressView: ProgressBar
    abstract val errorPageView: View
    abstract val swipeRefreshLayout: CustomSwipeRefreshLayout

    /**
     * InnerWebViewClient.reloadOnReceivedError returns this value, so subclasses turn on reloading
     * after errors by overriding it.
     */
    open fun isReloadOnErrorEnabled(): Boolean {
        return false
    }

    protected val bridgeLazy: Lazy<WebFragmentBridge> =
        lazy { WebFragmentBridge(this) }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //////// Inteface of Toolbar (Optional Interface)
    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun getParentActivity(): Activity? {
        // requireActivity throws when the fragment is not attached, so this returns an activity or
        // throws; it does not return null.
        return requireActivity()
    }

    /**
     * Toolbar control is off here, and the two toolbar methods below only log a warning.
     */
    override fun isToolbarControlSupported(): Boolean {
        return false
    }

    override fun setVisibleToolbar(visible: Boolean) {
        LazyLogFacade.warn(
                TAG,
                DebugMessageSupplier(visible, 14)
        )
    }

    override fun isVisibleToolbar(): Boolean {
        LazyLogFacade.warn(TAG) { "isVisibleToolbar() not Support" }
        return false
    }

    lateinit var appService: AppConfig

    /**
     * 스와이프 새로고침 시 WebView가 위로 스크롤될 수 있는지 알려준다.
     * <br>
     * [onActivityCreated]에서 setCanChildScrollUpCallback(this)로 등록한다.
     */
    override fun canSwipeRefreshChildScrollUp(): Boolean {
        // A positive scrollY means the page is not at the top, so a pull-down should scroll the
        // page instead of starting a refresh.
        return webView.scrollY > 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        swipeRefreshLayout.setCanChildScrollUpCallback(this)
    }

    fun setupBridge() {
        with(bridgeLazy.value) {
            setCancelableAlertView(false)
            addBridgeInterface()
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //////// Overrides BackPress
    ////////////////////////////////////////////////////////////////////////////////////////////////
    fun onBackPressed() {
        // onMainBackPressed is a suspend function, so it runs in the lifecycle scope. first()
        // collects only the first emitted value, and the Boolean is discarded here.
        lifecycleScope.launch {
            onMainBackPressed().first()
        }
    }

    /**
     * The flow is cold, so the navigation below happens only when it is collected. It emits true
     * when a history step used up the press and false otherwise.
     */
    override suspend fun onMainBackPressed() = flow {
        // With no attached view, the flow emits false without touching webView.
        if (!isAttachedView()) {
            emit(false)
            return@flow
        }
        if (webView.canGoBack()) {
            webView.goBack()
            emit(true)
        } else {
            // With no history left, the page is blanked and false tells the collector the press
            // was not handled by the WebView.
            clearPage()
            emit(false)
        }
    }

    private var needsReload = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (startMode == 1 || startMode == 2) {
            needsReload = true
        }
    }

    /**
     * Only a TAG equal to "MainNewsFragment" yields "news"; every other subclass reports "store".
     */
    val GALabel: String
        // 일단 최신 소식과 스토어로 한정지어서 처리함.
        get() = if ("MainNewsFragment" == TAG) {
            "news"
        } else {
            "store"
        }
    /**
     * The progress views are read once, on first access, so they must already be created.
     */
    protected val chromeClientLazy: Lazy<FragmentWebChromeClient> =
        lazy { FragmentWebChromeClient(this, this, progressBar, progressView) }

    open inner class InnerWebViewClient(
        fragment: KWebFragment,
        progressBar: ProgressBar?,
        progressView: ProgressBar,
        errorPageView: View
    ) :
        BaseWebViewClient(fragment, progressBar, progressView, errorPageView) {
        override fun finish() {
            this@KWebFragment.finish()
        }

        override fun onBackPressed() {
            this@KWebFragment.apply {
                lifecycleScope.launch {
                    onMainBackPressed().first()
                }
            }
        }

        override fun onReceivedErrorGaEvent() {
            // The label joins GALabel and the action, for example "news|retry".
            GoogleAnalyticsTracker.trackEvent(
                "network",
                "click",
                "${this@KWebFragment.GALabel}|retry"
            )
        }

        /**
         * Being final, this cannot be overridden by subclasses of InnerWebViewClient; they control
         * it through isReloadOnErrorEnabled, and failingUrl is not used.
         */
        final override fun reloadOnReceivedError(failingUrl: String?): Boolean {
            return this@KWebFragment.isReloadOnErrorEnabled()
        }

        override fun onPageFinished(view: WebView, url: String) {
            LazyLogFacade.verbose(TAG) { "[onPageFinished]" }
            if (this@KWebFragment.needsReload) {
                val title = view.title
                var v = title
                if (StringHelper.isNotNull(v)) {
                    if (v!!.startsWith("http://") || v.startsWith("https://")) {
                        v = ""
                    }
                }
                // The script prefers the content of the first element named navigation-title and
                // falls back to the view title. JSONObject.quote turns the fallback into an
                // escaped JS string, so Shop becomes "Shop" and null becomes "". The evaluation
                // result is dropped because the callback is null.
                view.evaluateJavascript(
                    "window.App.setTitle(document.getElementsByName("
                            + "'navigation-title'"
                            + ").length > 0 ? document.getElementsByName("
                            + "'navigation-title'"
                            + ")[0].getAttribute('content') : " + JSONObject.quote(v ?: "") + ");",
                    null
                )
            }
            // The title script is queued before the base client's own page-finished handling runs.
            super.onPageFinished(view, url)
        }
    }

    /**
     * configureWebView reads the open innerWebViewClient property, so a subclass can override it
     * to supply a different client.
     */
    val innerWebViewClientLazy: Lazy<InnerWebViewClient> =
        lazy {
            InnerWebViewClient(
                this,
                progressBar,
                progressView,
                errorPageView
            )
        }
    open val innerWebViewClient: InnerWebViewClient
        get() = innerWebViewClientLazy.value

    override fun onDestroy() {

        // clearPage is skipped when the view is not attached, so webView is not touched.
        val isAttached = isAttachedView()
        if (isAttached) {
            LazyLogFacade.verbose(TAG) { "[webview] onDestroy" }
            clearPage()
        }
        super.onDestroy()
    }

    fun clearPage() {
        with(webView) {
            // Any load in progress is stopped first, so it cannot replace the blank page that
            // follows.
            stopLoading()
            loadUrl("about:blank")
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwarding the lifecycle lets the WebView pause work such as animations; it does not
        // pause JavaScript.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }
}
