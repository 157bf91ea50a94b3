/*
 * Shows a web page in a WebView inside the main activity and hands this screen's bound views to
 * the KWebFragment base through the overridden properties. In onCreate, events from the shared
 * MainViewModel are collected so that a MainRefreshEvent marks the page as needing a refresh.
 * onViewCreated takes the target address from the "link" argument and configures the WebView with
 * a JavaScript interface and bridge. loadUrl gets a token off the main thread, stores it with the
 * ad id as cookies and then loads the simplified address, or shows an error dialog when no token
 * comes back. Back presses are first offered to the page through JavaScript, and the web client
 * opens community boards natively.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.presentation.core.StableConstants
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.config.AppConfig
import app.url.UrlBuilder
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.usecase.TokenUseCase
import com.dradalia.talsaro.presentation.community.CommunityActivity
import com.dradalia.talsaro.presentation.core.UiEvent
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.presentation.main.screen.MainRefreshEvent
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.webview.KNJavaScriptInterface
import com.dradalia.talsaro.webview.KWebFragment
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainBenefitBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import logging.LazyLogFacade
import board.cache.DebugPreference
import app.webview.CookieManager

@AndroidEntryPoint
class MainBenefitFragment : HiltMainBenefitFragment() {
    override fun getScreenName(): String {
        return "\ud61c\ud0dd"
    }

    /**
     * These overrides give the base class the views from the lazy binding; progressBar is null, so
     * only progressView is passed as a loading indicator.
     */
    override val swipeRefreshLayout: CustomSwipeRefreshLayout
        get() = refreshLayout

    override val errorPageView: View
        get() = errorPageLayout

    override val webView: WebView
        get() = contentWebView

    override val progressBar: ProgressBar?
        get() = null

    override val progressView: ProgressBar
        get() = loadingProgressBar

    companion object {
        /**
         * Read once when the companion is first initialized, while getThirdPartyToken reads
         * AppConfig.instance.applicationKey again on each call.
         */
        val applicationKey = AppConfig.instance.applicationKey
    }

    @Inject
    lateinit var debugPreference: DebugPreference

    @Inject
    lateinit var thirdPartyTokenUseCase: TokenUseCase

    /**
     * Default address, replaced in onViewCreated when the arguments hold "link"; a null string
     * under that key becomes empty, which loadUrl rejects with a toast.
     */
    var url: String = "https://www.service.example"

    /**
     * View binding of this screen.
     */
    val binding by lazy {
        // Being lazy, one binding instance backs onCreateView and every view property below; it is
        // inflated on first access with the fragment's layoutInflater.
        MainBenefitBinding.inflate(layoutInflater)
    }

    /**
     * Defines a viewmodel from MainViewModel.kt
     */
    internal val viewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        MainBenefitFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        MainBenefitFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        MainBenefitFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )

    private val refreshLayout by lazy { binding.swipeRefresh }

    private val contentWebView by lazy { binding.webView }

    private val loadingProgressBar by lazy { binding.loadingSpinner }

    private val errorPageLayout by lazy { binding.includedLayoutWebviewErrorPage.layoutErrorPage }

    override val innerWebViewClient: KWebFragment.InnerWebViewClient by lazy {
        BenefitWebViewClient(this)
    }

    /**
     * The onViewCreated() is invoked after onCreateView() is executed.
     *
     * Able to modify view such as button.
     *
     * @param view the view.
     * @param savedInstanceState a saved state of activity or UI.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LazyLogFacade.v(TAG) { "[onViewCreated]" }

        binding.loadingSpinner.setVisibility(View.GONE)

        // Pull-to-refresh reloads the current page and does not go through loadUrl, so the token
        // cookies are not set again.
        binding.swipeRefresh.setOnRefreshListener {
            webView.reload()
        }

        // The null check is needed because requireArguments throws when the fragment has no
        // arguments.
        if (arguments != null && requireArguments().containsKey("link")) {
            url = requireArguments().getString("link") ?: ""
        }

        initWebView()
    }

    fun initWebView() {
        // The JavaScript interface gets this fragment, the WebView, the refresh layout and the log
        // tag; setupBridge is called only after configureWebView.
        configureWebView(
            binding.webView,
            KNJavaScriptInterface(
                this,
                null,
                binding.webView,
                binding.swipeRefresh,
                TAG,
            ),
        )

        setupBridge()
    }

    /**
     * The onCreateView() includes return type and nullable types.
     *
     * Able to return from binding.root
     *
     * @param inflater the LayoutInflater.
     * @param container the container of view group.
     * @param savedInstanceState a saved state of activity or UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Returns the root of the lazy binding and ignores whatever view the super call produced.
        return binding.root
    }

    /**
     * Collects UI events of the shared view model while the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so collection is set up once for each fragment instance rather
        // than once for each view.
        repeatOnStarted {
            launch {
                viewModel.uiEvent.collect {
                    onUiEvent(it)
                }
            }
        }
    }

    /**
     * Set to null after cancelling, so a second cancel through cancelShowDialogJob or
     * onHiddenChanged does nothing.
     */
    var showDialogJob: Job? = null

    internal fun cancelShowDialogJob() {
        LazyLogFacade.v(TAG) { "[cancelShowDialogJob]" }
        showDialogJob?.cancel()
        showDialogJob = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        LazyLogFacade.d(TAG) { "[onHiddenChanged] $hidden" }
        // The job is cancelled only when the fragment becomes hidden; showing it again leaves the
        // field as it is.
        if (hidden) {
            LazyLogFacade.v(TAG) { "[cancelShowDialogJob]" }
            showDialogJob?.cancel()
            showDialogJob = null
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Handles events emitted by the view model.
     */
    fun onUiEvent(event: StableConstants) {
        // Only MainRefreshEvent is handled; any other StableConstants event is ignored.
        when (event) {
            is MainRefreshEvent -> {
                // 새로고침 가능하게
                needsRefresh = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new coroutine in lifecycleScope, with the body given by
        // MainBenefitFragmentOnResumeClosure.
        lifecycleScope.launch(block = MainBenefitFragmentOnResumeClosure(this))
    }

    /**
     * Returns the stored third-party token, refreshing it when none is stored.
     */
    internal suspend fun getThirdPartyToken(): String? = withContext(Dispatchers.IO) {
        // The elvis operator refreshes the token only when getToken returns null; an empty stored
        // token is returned as it is, and loadUrl then treats it as missing.
        thirdPartyTokenUseCase.getToken(AppConfig.instance.applicationKey)
            ?: thirdPartyTokenUseCase.refreshToken(AppConfig.instance.applicationKey, true)
    }

    internal suspend fun loadUrl(url: String?) {
        // A null or empty url shows the toast for three units and returns before any token is
        // fetched.
        if (url.isNullOrEmpty()) {
            ToastPopup.show(requireActivity(), "Invalid url", 3)
            return
        }

        LazyLogFacade.d(TAG) { "loadUrl: $url" }

        getThirdPartyToken().let { accessToken ->
            if (accessToken.isNullOrEmpty()) {
                showRequestErrorDialog(url)
            } else {
                // Both cookies are set and flushed before the load, so that the request made by
                // loadUrl follows them.
                CookieManager.setCookie("did", GmsManager.googleAdId)

                CookieManager.setCookie("access_token", accessToken)
                CookieManager.flush()

                try {
                    // The address is parsed and reduced by UrlBuilder's getSimpleUrl extension;
                    // any exception from parsing or loading gives the same toast as an empty url.
                    binding.webView.loadUrl(with(UrlBuilder) { Uri.parse(url).getSimpleUrl() })
                } catch (e: Exception) {
                    ToastPopup.show(requireActivity(), "Invalid url", 3)
                }
            }
        }
    }

    internal suspend fun showRequestErrorDialog(url: String?) {
        // coroutineScope suspends until the closure and any children it launches have finished.
        coroutineScope(MainBenefitFragmentShowRequestErrorDialogClosure2(this, url))
    }

    override fun finish() {
        clearPage()
        LazyLogFacade.v(TAG) { "[finish]" }
        // clearPage has already run even when mainActivity is null and no move to PAGE_HOME
        // happens.
        mainActivity?.moveFragment(MainActivity.PAGE_HOME)
    }

    override suspend fun onMainBackPressed(): Flow<Boolean>  = callbackFlow  {
        // The page's result arrives as a JSON string; strict parsing accepts only "true" or
        // "false", so "null", a missing result or any other value sends false. awaitClose keeps
        // the flow open until the collector cancels it.
        webView.evaluateJavascript("javascript:window.talsaroAppEvent.onBackPressed();") { isHandled ->
            trySend(isHandled?.toBooleanStrictOrNull() ?: false)
        }

        awaitClose()
    }

    inner class BenefitWebViewClient(fragment: KWebFragment) :
        InnerWebViewClient(fragment, progressBar, progressView, errorPageView) {

        override fun processShouldOverrideUrlLoading(view: WebView, url: String, request: WebResourceRequest?): Boolean {
            val uri = Uri.parse(url)
            // For a community link, board_id is opened in CommunityActivity and true is returned
            // only if it parses as a Long (for example "12" gives 12L); a missing or non-numeric
            // id such as "abc" falls through to the base handling.
            if (uri.host == "community") {
                val mBoardId = uri.getQueryParameter("board_id")?.toLongOrNull()
                mBoardId?.let {
                    Intent(requireActivity(), CommunityActivity::class.java).apply {
                        putExtra("board_id", it)
                    }.also {
                        startActivity(it)
                    }
                    return true
                }
            }

            return super.processShouldOverrideUrlLoading(view, url, request)
        }
    }
}
