/*
 * Hosts shared WebView behavior for an activity or fragment screen. It shows and hides the loading
 * and progress bars around page loads, shows an error page for network failures on the app's own
 * hosts, and sends non-http(s) links to other apps or to in-app screens. shouldOverrideUrlLoading
 * hands every navigation to processShouldOverrideUrlLoading. That method lets http(s) URLs load in
 * the WebView and turns app-scheme, market, sms, mailto, tel and intent URLs into Intents, which
 * moveActivity starts. The page callbacks share per-page state (redirectionUrl, webViewLoadUrl,
 * isCompletedWebViewLoadUrl, isPageCommitVisible, clearHistory), and each later callback reads
 * what earlier ones wrote. Subclasses can override finish, onBackPressed, reloadOnReceivedError,
 * onReceivedErrorGaEvent and processShouldOverrideUrlLoading.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import app.config.AppConfig
import app.url.UrlBuilder
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.SlackHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.util.SchemeUtil
import logging.LazyLogFacade
import util.NetworkChecker
import util.StringHelper
import java.net.URISyntaxException
import java.util.regex.Pattern

open class BaseWebViewClient : WebViewClient {
    private val activity: Activity
    /**
     * Non-null only when the fragment constructor is used; isActivityAlive then also requires the
     * fragment to still be added.
     */
    private var fragment: Fragment? = null
    val loadingView: ProgressBar?
    val progressView: ProgressBar
    /**
     * Optional error page shown by onReceivedError; its title, description and retry views are
     * looked up by id, and any of them may be absent.
     */
    val errorPageView: View?

    val TAG: String

    constructor(
        activity: Activity,
        loadingView: ProgressBar?,
        progressView: ProgressBar,
        errorPageView: View?
    ) : super() {
        this.activity = activity
        this.loadingView = loadingView
        this.progressView = progressView
        this.errorPageView = errorPageView
        // TAG joins the host screen's class name with this client's runtime class name, so
        // subclasses log under their own name.
        TAG = activity.javaClass.simpleName + "." + this.javaClass.simpleName
    }

    constructor(
        fragment: Fragment,
        loadingView: ProgressBar?,
        progressView: ProgressBar,
        errorPageView: View?
    ) : super() {
        this.fragment = fragment
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // client must be built after the fragment is attached to an activity.
        activity = fragment.requireActivity()
        this.loadingView = loadingView
        this.progressView = progressView
        this.errorPageView = errorPageView
        TAG = fragment.javaClass.simpleName + "." + this.javaClass.simpleName
    }

    /**
     * Default close handling, also used by the close scheme URLs and by the popup shown when the
     * market page cannot open.
     */
    open fun finish() {
        activity.finish()
    }

    /**
     * Returns false once the activity is finishing or, with the fragment constructor, once the
     * fragment is no longer added; onPageFinished and processShouldOverrideUrlLoading check it
     * before touching views or handling URLs.
     */
    fun isActivityAlive(): Boolean {
        if (fragment == null) {
            if (activity.isFinishing) {
                return false
            }
        } else {
            if (!fragment!!.isAdded || activity.isFinishing) {
                return false
            }
        }
        return true
    }

    /**
     * 현재 페이지가 로딩되었는지 확인
     * @return true = 로딩 완료, false = 미로딩
     * */
    fun isCompletedWebViewLoadUrl(): Boolean {
        // Reads the flag that onPageFinished sets and every onPageStarted clears.
        val isCompletedWebViewLoadUrl = this.isCompletedWebViewLoadUrl
        LazyLogFacade.verbose(TAG) { "isCompletedWebViewLoadUrl:${this@BaseWebViewClient.isCompletedWebViewLoadUrl}" }
        return isCompletedWebViewLoadUrl
    }

    // 웹 페이지 동작 관련
    var redirectionUrl: String? = null // 현재 페이지의 URL로 간주
        private set
    private var webViewLoadUrl: String? = null // 요청한 페이지 URL
    internal var isCompletedWebViewLoadUrl = false
    private var isPageCommitVisible = false // 페이지가 화면에 보여지면 true 가 됨

    // 다음 페이지 시작 시 history 삭제 여부
    private var clearHistory = false

    /**
     * Default back handling defers to the activity; the back scheme URLs trigger it.
     */
    open fun onBackPressed() {
        activity.onBackPressed()
    }

    /**
     * Starts the intent through safeStartActivity, with an optional result launcher. On failure it
     * runs onExceptionVoid if one is given. Otherwise it finishes the activity when no page has
     * become visible and the WebView has no back history, for example a screen opened straight
     * onto a tel: link that no app handles. After either branch it always passes the exception to
     * onExceptionThrowable.
     */
    private fun moveActivity(
        mWebView: WebView,
        intent: Intent,
        launcher: ActivityResultLauncher<Intent>? = null,
        onExceptionVoid: (() -> Unit)? = null,
        onExceptionThrowable: ((Exception) -> Unit)? = null
    ) {
        LazyLogFacade.verbose(TAG) { "[moveActivity]" }
        activity.safeStartActivity(
            intent,
            launcher,
            onError = { exception ->
                if (onExceptionVoid != null) {
                    onExceptionVoid.invoke()
                } else {
                    LazyLogFacade.debug(TAG) { "finishCanGoBack(), canGoBack:${mWebView.canGoBack()}, isPageCommitVisible:$isPageCommitVisible, isCompletedWebViewLoadUrl:$isCompletedWebViewLoadUrl" }
                    // 보여진 페이지도 없고 뒤로 갈 페이지도 없으면 화면 종료
                    if (!isPageCommitVisible && !mWebView.canGoBack()) {
                        LazyLogFacade.verbose(TAG) { "[moveActivity] finish" }
                        activity.finish()
                    }
                }
                onExceptionThrowable?.invoke(exception)
            }
        )
    }

    override fun onLoadResource(
        view: WebView,
        url: String
    ) {
        super.onLoadResource(view, url)
    }

    override fun onPageCommitVisible(
        view: WebView?,
        url: String?
    ) {
        // Set true on the first visible page and never reset in this class, so moveActivity
        // finishes the screen on failure only before anything has been shown.
        isPageCommitVisible = true

        LazyLogFacade.debug(TAG) { "[onPageCommitVisible] url:$url, isPageCommitVisible:$isPageCommitVisible, isCompletedWebViewLoadUrl:$isCompletedWebViewLoadUrl" }
        super.onPageCommitVisible(view, url)
    }

    override fun onPageFinished(
        view: WebView,
        url: String
    ) {
        // 요청한 URL이 로드 되었는지 확인 (접근 시도를 했던 경우에는 무조건(http|https) 주소를 사용하도록 한다)
        if (with(UrlBuilder) { webViewLoadUrl.isHttpProtocol() } && url == webViewLoadUrl) {
            // Only an exact match counts: a finished URL that differs from the started one, or a
            // webViewLoadUrl nulled by onReceivedError, leaves the flag false.
            isCompletedWebViewLoadUrl = true
        }
        LazyLogFacade.verbose(TAG) { "[onPageFinished] url:$url, isPageCommitVisible:$isPageCommitVisible, isCompletedWebViewLoadUrl:$isCompletedWebViewLoadUrl" }

        // The views are left alone when the screen is finishing or the fragment is detached.
        if (isActivityAlive()) {
            loadingView?.visibility = View.GONE
            progressView.visibility = View.GONE
        }
        super.onPageFinished(view, url)
    }

    /**
     * @see WebViewClient.onPageStarted(WebView view, String url, Bitmap favicon)
     */
    override fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?
    ) {
        LazyLogFacade.verbose(TAG) { "[onPageStarted] url:$url" }

        // Every start, including each redirect hop, overwrites these values, so they always
        // describe the latest started URL.
        redirectionUrl = url
        isCompletedWebViewLoadUrl = false
        webViewLoadUrl = url

        // The bars are shown on each start without the isActivityAlive check that onPageFinished
        // applies.
        loadingView?.visibility = View.VISIBLE
        progressView.visibility = View.VISIBLE

        // clearHistory is set only by the browser_fallback_url path in
        // processShouldOverrideUrlLoading. The flag is consumed here, so only the start of the
        // fallback page clears history.
        if (clearHistory) {
            clearHistory = false
            view.clearHistory()
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        webView: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // With no request and no error this is the offline tap of processShouldOverrideUrlLoading:
        // the current page timed out.
        val errorCode = error?.errorCode ?: WebViewClient.ERROR_TIMEOUT
        // With a null error, the description falls back to the network-unavailable string
        // resource.
        val description = error?.description ?: activity.getString(StringResourceIds.msg_error_network_not_available)
        // failingUrl falls back to the WebView's current URL, so the offline case is handled as an
        // error on the current page.
        val failingUrl = request?.url?.toString() ?: webView.url
        LazyLogFacade.verbose(TAG) { "[onReceivedError] errorCode:$errorCode" }

        // webview 로딩 실패로 인한 에러인 경우 webViewLoadUrl 초기화
        if (with(UrlBuilder) { webViewLoadUrl.isHttpProtocol() } && failingUrl == webViewLoadUrl) {
            // Clearing it keeps a later onPageFinished for this failed URL from marking the load
            // complete.
            webViewLoadUrl = null
        }
        // Prefers the last started URL over webView.url as the current page.
        val currentUrl = if (redirectionUrl != null) redirectionUrl else webView.url
        val currentUri = currentUrl?.toUri()
        val currentHost = currentUri?.host
        val failedUri = failingUrl?.toUri()
        val failedHost = failedUri?.host

        // 현재 페이지에서 발생한 에러인 경우 인지 구분 한다
        val isWebviewHost = currentHost != null && currentHost == failedHost
        LazyLogFacade.debug(TAG) { "isWebviewHost:$isWebviewHost, failingUrl($errorCode):$failingUrl, redirectionUrl:$redirectionUrl" }
        // Errors from another host never show the error page, for example a third-party image that
        // fails on a page of the app's host.
        if (isWebviewHost) {
            // The host must also match AppConfig's talsaroHostReg, so the error page is shown
            // only for the app's own servers, and only for the four connection-type error codes
            // below.
            val isTalsaroNetworkError = !StringHelper.isNull(failingUrl) && StringHelper.isNotNull(failedUri!!.host) &&
                Pattern.compile(AppConfig.instance.talsaroHostReg).matcher(failedUri.host).find()
            // find() accepts a match anywhere in the host, so the configured pattern alone decides
            // how strict the host check is.
            if (isTalsaroNetworkError) {
                when (errorCode) {
                    WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_FILE_NOT_FOUND, WebViewClient.ERROR_HOST_LOOKUP -> {
                        // 현재 주소에 대한 에러 페이지 노출
                        if (errorPageView != null) {
                            // Each error-page view is optional; missing ones are skipped rather
                            // than failing.
                            val lblErrorTitle =
                                errorPageView.findViewById<TextView?>(ViewIds.lblErrorTitle)
                            if (lblErrorTitle != null) {
                                lblErrorTitle.setText(StringResourceIds.error_network_not_available)
                            }
                            val lblErrorDesc =
                                errorPageView.findViewById<TextView?>(com.dradalia.talsaro.ViewIds.lblErrorDesc)
                            if (lblErrorDesc != null) {
                                lblErrorDesc.text = "$description ($errorCode)"
                            }
                            val lblRetry =
                                errorPageView.findViewById<TextView?>(com.dradalia.talsaro.ViewIds.lblRetry)
                            if (lblRetry != null) {
                                lblRetry.setOnClickListener { v: View? ->
                                    webView.stopLoading()
                                    // reloadOnReceivedError lets a subclass handle the retry
                                    // itself by returning true; by default it returns false and
                                    // the WebView reloads.
                                    if (!reloadOnReceivedError(failingUrl)) {
                                        webView.reload()
                                    }
                                    // Tapping retry also clears back/forward history, hides the
                                    // error page and then runs the onReceivedErrorGaEvent hook.
                                    webView.clearHistory()
                                    errorPageView.visibility = View.GONE
                                    onReceivedErrorGaEvent()
                                }
                            }
                            errorPageView.visibility = View.VISIBLE


                            // 슬랙에 error 정보 전달
                            val errorMessage: MutableList<String?> = ArrayList<String?>()
                            // Reported only when an error page view exists, with the code, the
                            // failing URL and the last started URL.
                            errorMessage.add("[" + errorCode + "] processReceivedError")
                            errorMessage.add("failingUrl : $failingUrl")
                            errorMessage.add("redirectionUrl : $redirectionUrl")

                            SlackHelper.sendSlackMessage(
                                CrashlyticsKey.WEBVIEW_INAPP,
                                *errorMessage.filterNotNull().toTypedArray()
                            ) { Unit }
                        }
                    }
                }
            }
        }
        // The superclass is called only with a real request and error; the offline call with nulls
        // stops here.
        if (request != null && error != null) {
            super.onReceivedError(webView, request, error)
        }
    }

    /**
     * Empty hook run after the retry button is tapped; subclasses override it.
     */
    open fun onReceivedErrorGaEvent() {
    }

    open fun reloadOnReceivedError(url: String?): Boolean {
        return false
    }

    /**
     * Returns true when it has handled the URL itself and the WebView must not load it, and false
     * to let the WebView load it. The checks run in this order: connectivity, screen alive, empty
     * URL, back and close schemes, http(s), then Intent URIs.
     */
    open fun processShouldOverrideUrlLoading(
        view: WebView,
        url: String,
        request: WebResourceRequest?
    ): Boolean {
        val isRedirectRequest = request != null && request.isRedirect
        LazyLogFacade.debug(TAG) { "[shouldOverrideUrlLoading] url: $url, isRedirectRequest:$isRedirectRequest" }

        // When offline, the navigation is swallowed before any URL check, and onReceivedError is
        // called with a null request and error so the error page is shown for the current page.
        if (!NetworkChecker.isNetworkAvailable(activity)) {
            onReceivedError(view, null, null)
            return true
        }
        if (!isActivityAlive()) {
            return false
        }

        if (StringHelper.isNull(url)) {
            return false
        }

        // 웹뷰 앱 종료 처리
        if (url.contains(TALSARO_BACK) || url.contains(TALSARO_ACTION_BACK)) {
            // back 버튼 기능 실행 처리
            onBackPressed()
            // contains() matches these scheme strings anywhere in the URL, so a back or close link
            // inside a query string also triggers them.
            return true
        } else if (url.contains(TALSARO_CLOSE) || url.contains(TALSARO_ACTION_CLOSE)) {
            // close 호출되면 activity 종료
            finish()
            return true
        } else if (with(UrlBuilder) { url.isHttpProtocol() }
        ) {
            // http(s) 프로토콜
            LazyLogFacade.debug(TAG) { "[override url loading] http(s) url" }
            return false
        } else {
            // 외부 프로토콜 또는 웹에서 지원하지 않는 타입
            LazyLogFacade.debug(TAG) { "[override url loading] etc url" }

            var intent: Intent?

            try {
                // URI_INTENT_SCHEME parses intent: URIs with their extras and package as well as
                // plain URIs such as tel: or market:; an unparsable URL is left to the WebView.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                return false
            }

            try {
                // app 실행 파트
                if (url.startsWith(MARKET)) {
                    // market://, play store 실행
                    val marketIntent = Intent(Intent.ACTION_VIEW, url.toUri())
                    moveActivity(view, marketIntent)
                    return true
                } else if (url.startsWith(SMS) || url.startsWith(MAILTO)) {
                    // sms:, mailto 실행
                    val actionIntent = Intent(Intent.ACTION_SENDTO, url.toUri())
                    moveActivity(view, actionIntent)
                    return true
                } else if (url.startsWith(TEL)) {
                    // tel:, 전화 걸기
                    val dialIntent = Intent(Intent.ACTION_DIAL, url.toUri())
                    moveActivity(
                        view,
                        dialIntent,
                        onExceptionThrowable = {
                            // 기본 전화 앱이 없다면 에러 토스트 표시
                            (activity as? TemplateAppCompatActivity)?.showToast(StringResourceIds.phone_application_not_found_toast)
                        }
                    )
                    return true
                } else if (url.startsWith(TALSARO_HOME)) {
                    // 로그인 페이지로 이동
                    val homeIntent = Intent(activity, LoginActivity::class.java)
                    moveActivity(view, homeIntent)
                    return true
                } else if (url.startsWith(AppConfig.instance.scheme + "://")) {
                    // 키즈노트 앱 스키마 처리
                    val talsaroUri = url.toUri()
                    // When SchemeUtil returns no Intent for an app-scheme URL, handling falls
                    // through to the generic Intent path below.
                    val talsaroIntent =
                        SchemeUtil.getIntentByTalsaroScheme(activity, talsaroUri, null)
                    if (talsaroIntent != null) {
                        moveActivity(view, talsaroIntent)
                        return true
                    }
                }

                // component/selector 를 제거 하고 browsable 카테고리를 추가 한다, package 속성이 있으면 default 카테고리도 추가 한다
                intent!!.setComponent(null)
                // With no component or selector, the Intent can resolve only through intent
                // filters, and CATEGORY_BROWSABLE limits it to activities that accept browser
                // links.
                intent.setSelector(null)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                if (intent.getPackage() != null) {
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                }

                moveActivity(view, intent)
                return true
            } catch (e: ActivityNotFoundException) {
                // On ActivityNotFoundException, a browser_fallback_url extra that is a non-empty
                // http(s) URL is loaded in the WebView, and clearHistory makes its onPageStarted
                // wipe history.
                intent!!.extras?.run {
                    getString("browser_fallback_url")?.also { fallbackUrl -> // useFallback  옵션 설정한 경우
                        val fallbackValidUrl =
                            (if (fallbackUrl.isNotEmpty() && with(UrlBuilder) { fallbackUrl.isHttpProtocol() }) {
                                fallbackUrl
                            } else {
                                null
                            })
                        if (fallbackValidUrl != null) {
                            // clear all history
                            clearHistory = true
                            view.loadUrl(fallbackValidUrl)
                            return true
                        }
                    }
                }
                intent.getPackage()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { pkg ->
                        val marketIntent =
                            Intent(Intent.ACTION_VIEW, "${MARKET}details?id=$pkg".toUri())
                        moveActivity(
                            view,
                            marketIntent,
                            onExceptionThrowable = {
                                PopupBuilder().with(activity)
                                    .title(StringResourceIds.fail_to_load_page)
                                    .description(StringResourceIds.retry_after_install_google_play)
                                    .confirm(activity.getString(StringResourceIds.close)) { finish() }
                                    .build()
                                    .show()
                            }
                        )
                    } ?: also {
                    LazyLogFacade.warn(TAG, e) { "[processShouldOverrideUrlLoading] package null" }
                }
                // true is returned either way, so the WebView never tries to load the non-http URL
                // itself.
                return true
            } catch (ex: Exception) {
                LazyLogFacade.warn(TAG, ex) { "[processShouldOverrideUrlLoading] another Exception" }
                // Any other exception hands the URL back to the WebView.
                return false
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?
    ): Boolean {
        // A missing request becomes an empty URL, so processShouldOverrideUrlLoading still runs,
        // including its offline check.
        val urlString = request?.url?.toString() ?: ""

        LazyLogFacade.debug(TAG) { "[shouldOverrideUrlLoading] url: $urlString" }

        // 작업 처리
        val isOverride = processShouldOverrideUrlLoading(view, urlString, request)
        if (isOverride) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * These values are computed from AppConfig.instance when the companion is first loaded, so
     * AppConfig must be ready before any BaseWebViewClient use.
     */
    companion object InnerScheme {
        // 키즈노트 스킴 URI
        val TALSARO_HOME: String = AppConfig.instance.scheme + "://home"
        val TALSARO_BACK: String = AppConfig.instance.scheme + "://back"
        val TALSARO_CLOSE: String = AppConfig.instance.scheme + "://close"
        val TALSARO_ACTION_BACK: String = AppConfig.instance.scheme + "://action/back"
        val TALSARO_ACTION_CLOSE: String = AppConfig.instance.scheme + "://action/close"

        // 외부 앱 스킴
        const val TEL = "tel:"
        const val SMS = "sms:"
        const val MAILTO = "mailto:"
        const val MARKET = "market://"
        const val INIPAY = "ispmobile://" // 모바일 ISP
    }
}
