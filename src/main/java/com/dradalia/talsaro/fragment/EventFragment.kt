/*
 * Shows an event board page in a web view, or a guide message when a setting says the menu is off.
 * All views come from one lazily inflated binding, reached through EventViewProvider by index, and
 * are handed to the base class through the overridden view properties. onViewCreated picks the URL
 * and sets up the web view. It then either shows the off message or loads the URL with post_id
 * dropped and ad query parameters added. setMenuVisibility later reuses the stored off message,
 * and finish clears the page and returns to the home page.
 */
package com.dradalia.talsaro.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import ads.AdUrlQueryBuilder
import analytics.GoogleAnalyticsTracker
import app.config.AppConfig
import app.databinding.FragmentMainMenuWebviewBinding
import app.url.ServiceUrls
import app.url.UrlBuilder
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.SettingRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.webview.KNJavaScriptInterface
import com.dradalia.talsaro.webview.NestedWebView
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import logging.LazyLogFacade
import util.StringHelper

class EventFragment : HiltMainNewsFragmentBase(), View.OnClickListener {

    /**
     * Inflated on first access with the fragment's layoutInflater; the other view properties read
     * through it, so whichever is touched first, including binding.root in onCreateView, performs
     * the inflation.
     */
    val binding by lazy { EventViewProvider(this, 2).invoke() as FragmentMainMenuWebviewBinding }
    private val swipeRefresh by lazy { EventViewProvider(this, 3).invoke() as CustomSwipeRefreshLayout }
    override val webView: NestedWebView by lazy { EventViewProvider(this, 4).invoke() as NestedWebView }
    private val loadingView by lazy { EventViewProvider(this, 5).invoke() as ProgressBar }
    private val layoutErrorPage by lazy { EventViewProvider(this, 0).invoke() as View }
    private val loadingSpinner by lazy { EventViewProvider(this, 6).invoke() as ProgressBar }
    override val swipeRefreshLayout: CustomSwipeRefreshLayout
        get() = swipeRefresh
    override fun getScreenName(): String =
        "내소식_이벤트"
    override val errorPageView: View
        get() = layoutErrorPage
    override val progressBar: ProgressBar?
        get() = loadingView
    override val progressView: ProgressBar
        get() = loadingSpinner
    var mUrl: String? = null
    private var menuOffMessage: String? = null

    /**
     * Both lateinit properties must be assigned before onViewCreated reads them; reading either
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adUrlQuery: AdUrlQueryBuilder

    lateinit var globalSettingRepository: AppConfigRepository
    override fun finish() {
        clearPage()
        LazyLogFacade.v(TAG, IndexedLogMessageSupplier(2))
        val activity = mainActivity
        if (activity != null) {
            activity.moveFragment(MainActivity.PAGE_HOME)
        }
    }

    override fun onClick(v: View) {
        isAttachedView()
    }

    fun initWebView() {
        configureWebView(
            binding.webView,
            KNJavaScriptInterface(
                this,
                null,
                binding.webView,
                binding.swipeRefresh,
                TAG
            )
        )
        setupBridge()
        // Switches to software rendering only when it is not already set, so the log line is
        // written only when the layer type actually changes.
        if (binding.webView.layerType != View.LAYER_TYPE_SOFTWARE) {
            LazyLogFacade.v(TAG, IndexedLogMessageSupplier(1))
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAttachedView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireView().setOnKeyListener(BackKeyListener())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.loadingSpinner.visibility = View.GONE
        binding.swipeRefresh.setOnRefreshListener(WebFragmentRefreshListener(this, 1))

        // The default URL is the ads API base plus the event board endpoint; a "link" argument
        // replaces it, whatever value it holds.
        mUrl = ServiceUrls.adsApi + AppConfig.instance.adV2EventBoardEndpoint
        if (arguments != null && requireArguments().containsKey("link")) {
            mUrl = requireArguments().getString("link")
        }
        initWebView()
        // A message accepted by StringHelper.isNotNull means the menu is off; it is kept in
        // menuOffMessage so setMenuVisibility can show it again as a dialog.
        menuOffMessage = (globalSettingRepository as SettingRepositoryImpl).getMenuOffMessage(
            1,
            requireContext().getString(R.string.coming_soon)
        )
        if (StringHelper.isNotNull(menuOffMessage)) {
            binding.layoutGuide.visibility = View.VISIBLE
            binding.lblEmptyMessage.text = menuOffMessage
        } else {
            LazyLogFacade.d(TAG, EventViewProvider(this, 1))
            val uri = Uri.parse(mUrl)
            binding.webView.loadUrl(
                if (uri != null) {
                    // Example: for a link ending in ?post_id=5&page=2, page=2 is kept and post_id
                    // is dropped, and the remaining map passes through adUrlQuery before being
                    // appended to the simple URL.
                    val simpleUrl = with(UrlBuilder) { uri.getSimpleUrl() }
                    val queryParams = UrlBuilder.getQueryParams(uri)
                    queryParams.remove("post_id")
                    UrlBuilder.addParamsToUrl(simpleUrl, adUrlQuery.addQueryParams(queryParams))
                } else {
                    ""
                }
            )
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            if (StringHelper.isNotNull(menuOffMessage)) {
                ConfirmDialog.show(
                    requireActivity(), menuOffMessage
                )
            } else {
                // With the menu on, becoming visible while the error page is shown is tracked as a
                // network retry view.
                if (binding.includedLayoutWebviewErrorPage.layoutErrorPage.isShown) GoogleAnalyticsTracker.trackEvent(
                    "network", "view", "news|retry"
                )
            }
        }
    }

    companion object {
        fun newInstance(): EventFragment {
            return EventFragment()
        }
    }
}
