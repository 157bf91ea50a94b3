/*
 * Hosts a web view whose page comes from the activity-scoped LorsaLioNewViewModel. onViewCreated
 * binds the view model and hands it the web view. It sets newsUrl from getBaseUrl and configures
 * the web view in initWebView. If the app config gives a menu-off message, that message is shown
 * in the guide layout and no URL is loaded; otherwise the URL from makeUrlString is loaded. All
 * views come from one lazily inflated binding, and finish resets the web view.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import board.cache.DebugPreference
import com.talsaro.data.repository.AppConfigRepository
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.webview.InnerWebViewClient
import com.dradalia.talsaro.webview.KNJavaScriptInterface
import com.dradalia.talsaro.webview.TitleWebChromeClient
import com.dradalia.talsaro.webview.WebDownloadListener
import com.dradalia.talsaro.webview.WebErrorViewClient
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import app.databinding.NewsFragmentBinding
import javax.inject.Inject
import logging.LazyLogFacade
import util.StringHelper
import app.webview.CookieManager

class NewsFragment : NewsFragmentBase() {
    /**
     * Scoped to the host activity, so any fragment of that activity sees the newsWebView and
     * newsUrl written here.
     */
    private val viewModel: LorsaLioNewViewModel by activityViewModels()

    override fun getScreenName(): String {
        return "내소식_이벤트"
    }

    @Inject lateinit var debugPreference: DebugPreference

    /**
     * Lazy per fragment instance, so a second onCreateView returns the same root and views rather
     * than a fresh inflation.
     */
    val binding: NewsFragmentBinding by lazy {
        NewsFragmentBinding.inflate(layoutInflater)
    }

    override val webView: WebView by lazy { binding.webView }

    override val swipeRefreshLayout: CustomSwipeRefreshLayout by lazy { binding.swipeRefresh }

    private val loadingView: ProgressBar by lazy { binding.loadingView }

    private val loadingSpinner: ProgressBar by lazy { binding.loadingSpinner }

    private val errorPageView by lazy { binding.includedLayoutWebviewErrorPage.layoutErrorPage }

    /** The page's script bridge over this fragment's web view (what SwitchFunction0's case 3 builds). */
    private val innerWebViewClient: InnerWebViewClient by lazy {
        // Built on first use in initWebView; it is only used for its bridge setup, while the web
        // view's actual client is the WebErrorViewClient set there.
        InnerWebViewClient(this, this, KBrowserActivity::class.java, webView, swipeRefreshLayout, appService.applicationKey)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = binding.root
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Reattached on every resume; if the view is not yet created, the safe call sets nothing.
        view?.setOnKeyListener(BackKeyListener())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.loadingSpinner.visibility = View.GONE

        binding.swipeRefresh.setOnRefreshListener(LorsaLioResultRefreshListener(binding))

        // The view model keeps this web view and URL, so both are assigned before configuration
        // and loading.
        viewModel.newsWebView = binding.webView
        viewModel.newsUrl = viewModel.getBaseUrl()
        initWebView()

        // A non-null result puts the screen into its "off" state instead of loading the page.
        val menuOffMessage = globalSettingRepository.getMenuOffMessage(1, requireContext().getString(R.string.coming_soon))
        menuOffMessage?.let {
            viewModel.offMessage = menuOffMessage
            if (StringHelper.isNotNull(viewModel.offMessage)) {
                binding.layoutGuide.visibility = View.VISIBLE
                binding.lblEmptyMessage.text = viewModel.offMessage

                // Returning here skips the log and loadUrl, so the web view stays configured but
                // blank behind the guide.
                return
            }
        }

        LazyLogFacade.d(TAG) { "name: " + viewModel.currentTab.name + ", url: " + viewModel.getBaseUrl() }

        // newsUrl still equals getBaseUrl at this point; makeUrlString builds the final string
        // from its parsed form.
        loadUrl(viewModel.makeUrlString(Uri.parse(viewModel.newsUrl)))
    }

    @Inject lateinit var globalSettingRepository: AppConfigRepository

    fun initWebView() {
        val webView = binding.webView
        val knjsi = KNJavaScriptInterface(this, null, webView, binding.swipeRefresh, TAG)

        // A scale of 0 leaves the initial zoom to the WebView, which works with the wide-viewport
        // and overview settings below.
        webView.setInitialScale(0)
        webView.setPadding(0, 0, 0, 0)

        webView.setWebChromeClient(TitleWebChromeClient(this, this, loadingView, loadingSpinner))
        webView.setWebViewClient(WebErrorViewClient(this, this, loadingView, loadingSpinner, errorPageView))
        // Page scripts reach knjsi's exposed methods through the global name "App".
        webView.addJavascriptInterface(knjsi, "App")
        webView.setDownloadListener(WebDownloadListener(this, 0))

        val settings = webView.settings
        settings.setJavaScriptEnabled(true)
        settings.setPluginState(WebSettings.PluginState.ON)
        settings.setDomStorageEnabled(true)
        settings.setUseWideViewPort(true)   // 화면사이즈 맞추기 허용
        settings.setLoadWithOverviewMode(true) // 화면에 맞게 로딩.

        settings.setBuiltInZoomControls(true)
        settings.setMediaPlaybackRequiresUserGesture(false)
        settings.setDisplayZoomControls(false)

        // Compatibility mode lets a secure page load some insecure subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        CookieManager.setAcceptCookie(webView)

        val customAgentService = appService.customAgentService
        val userAgentString = settings.userAgentString
        // The contains check appends the app's agent token only once, so running initWebView again
        // on the same view does not duplicate it; an empty agent is replaced by the token alone.
        if (StringHelper.isNotNull(userAgentString)) {
            if (!userAgentString!!.contains(customAgentService)) {
                settings.setUserAgentString("$userAgentString $customAgentService")
            }
        } else {
            settings.setUserAgentString(customAgentService)
        }

        //비슷한 크기로
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)

        val webViewClient: InnerWebViewClient = innerWebViewClient
        // Configured after all settings, so the bridge is added to a web view that already has
        // JavaScript enabled.
        webViewClient.setCancelableAlertView(false)

        webViewClient.addBridgeInterface()
    }

    /**
     * Closing this screen only resets the web view.
     */
    override fun finish() {
        resetWebView()
    }

    fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }
}
