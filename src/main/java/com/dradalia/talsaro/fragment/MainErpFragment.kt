/*
 * Shows an ERP web page in this fragment's WebView and links it to the main screen's toolbar and
 * navigation. Each resume sets a device-id cookie and an access_token cookie (cached, or refreshed
 * in the background when missing), then loads the main page with the user's center number as a
 * query parameter. On view creation the WebView is configured and the JavaScript bridge is
 * attached. InnerWebViewClient opens erp-plus links in ErpPlusActivity and routes the page's
 * finish and back requests back to the fragment. The toolbar is rebuilt from the shared
 * MainViewModel when the view is created and on each MainDialogEvent.
 */
package com.dradalia.talsaro.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.common.ext.runOnActivityCreated
import com.talsaro.common.ext.runOnFragmentCreated
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.TokenUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.erp.ErpPlusActivity
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.main.screen.MainDialogEvent
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.webview.BaseWebViewClient
import com.dradalia.talsaro.webview.NestedWebView
import com.dradalia.talsaro.webview.ToolbarHost
import app.config.AppConfig
import app.webview.CookieManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainMenuErpBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import board.cache.DebugPreference
import app.url.ServiceUrls
import app.url.UrlBuilder

@AndroidEntryPoint
class MainErpFragment : HiltMainErpFragmentBase(), ToolbarHost {

    override fun getScreenName(): String = "전자문서"

    @Inject
    lateinit var appService: AppConfig

    @Inject
    lateinit var debugPreference: DebugPreference

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var thirdPartyTokenUseCase: TokenUseCase

    /**
     * Inflated once on first access and reused, so onCreateView returns the same root view each
     * time it is called.
     */
    val binding by lazy { MainMenuErpBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so this fragment and the activity's other fragments share one
     * instance.
     */
    internal val viewModel by activityViewModels<MainViewModel>()

    /**
     * Created on first use (in onViewCreated); the cast throws ClassCastException if the action
     * does not return an ErpWebViewBridge.
     */
    private val bridge by lazy { MainErpFragmentAction(this, 1)() as ErpWebViewBridge }

    /**
     * Read from AppConfig.instance on every access and used as the key for getting and refreshing
     * the token.
     */
    internal val thirdPartName: String
        get() = AppConfig.instance.applicationKey

    /**
     * An empty url is ignored. Otherwise params are merged into the URL's query by UrlBuilder
     * before loading.
     */
    private fun loadUrlWithParams(url: String, params: HashMap<String, String>) {
        if (url.isNotEmpty()) {
            val source = url.toUri()
            val mergedUrl = UrlBuilder.addParamsToUrl(source, params)
            binding.webView.loadUrl(mergedUrl.toUri().toString())
        }
    }

    override fun getParentActivity(): Activity {
        return requireActivity()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()

        LazyLogFacade.debug(TAG) {
            "전자문서 main"
        }

        // The page is rebuilt and reloaded on every resume, not only the first time.
        val url = "${ServiceUrls.serviceInApp}/erp-plus/main"
        val params = hashMapOf("center_id" to roleInfoRepository.getCenterNo().toString())
        CookieManager.setCookie("did", GmsManager.googleAdId)
        // A cached non-empty token is used at once, and no refresh is made.
        val thirdPartyToken = thirdPartyTokenUseCase.getToken(thirdPartName)
        if (!thirdPartyToken.isNullOrEmpty()) {
            CookieManager.setCookie("access_token", thirdPartyToken)
            CookieManager.flush()
            loadUrlWithParams(url, params)
        } else {
            // The refresh runs on apiCoroutineScope, but cookies and the load are applied on Main
            // because WebView must be used from the main thread.
            apiCoroutineScope.launch {
                val token = thirdPartyTokenUseCase.refreshToken(thirdPartName, false)
                withContext(Dispatchers.Main) {
                    if (token != null) {
                        CookieManager.setCookie("access_token", token)
                        CookieManager.flush()
                        loadUrlWithParams(url, params)
                    } else {
                        CookieManager.flush()
                        loadUrlWithParams(url, params)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        binding.loadingSpinner.visibility = View.GONE
        binding.swipeRefresh.setOnRefreshListener {
            // Direction -1 asks whether the page can scroll up. Pull-to-refresh stays enabled only
            // while the page is at its top.
            binding.swipeRefresh.isEnabled = !binding.webView.canScrollVertically(-1)
            binding.webView.reload()
        }

        // Starts idle and disabled.
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.isEnabled = false

        val webView: NestedWebView = binding.webView
        // The web view is set up (settings, web client, cookies) only once the fragment is created;
        // the chrome client follows once the activity exists.
        runOnFragmentCreated(ErpWebViewSetup(webView, this, 0))
        // Reading bridge here creates it, before its interface is added to the page.
        bridge.setCancelableAlertView(false)
        bridge.addBridgeInterface()

        refreshToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repeatOnStarted {
            launch(block = MainErpFragmentOnCreateClosure1x1(this@MainErpFragment))
        }
    }

    // Clears the web view and returns to the home page
    internal fun finish() {
        // The second stopLoading cancels the reload just started. about:blank then clears the page
        // before navigation home.
        binding.webView.stopLoading()
        binding.webView.reload()
        binding.webView.stopLoading()
        binding.webView.loadUrl("about:blank")

        LazyLogFacade.debug(TAG) {
            "홈으로 이동으로"
        }

        // When mainActivity is null, the page is cleared but no navigation happens.
        mainActivity?.moveFragment(MainActivity.PAGE_HOME)
    }

    inner class InnerWebViewClient(fragment: MainErpFragment,
        loadingView: ProgressBar,
        progressView: ProgressBar,
        errorPageView: View) : BaseWebViewClient(fragment, loadingView, progressView, errorPageView) {

        override fun processShouldOverrideUrlLoading(view: WebView, url: String, request: WebResourceRequest?): Boolean {
            LazyLogFacade.debug(TAG) {
                "processShouldOverrideUrlLoading callback -> $url"
            }

            val source = url.toUri()
            // Only the host is checked, whatever the scheme. For example, a URL with host erp-plus
            // and path /doc is intercepted.
            return when (source.host) {
                "erp-plus" -> {
                    // An erp-plus URL with a non-empty path is consumed (returns true), and
                    // ErpPlusActivity opens on it once the activity is created. An empty or null path
                    // returns false, so the WebView loads it itself.
                    source.path?.takeIf { it.isNotEmpty() }?.let {
                        this@MainErpFragment.runOnActivityCreated {
                            it.startActivity(Intent(it, ErpPlusActivity::class.java).setData(source))
                        }
                        true
                    } ?: false
                }
                else -> super.processShouldOverrideUrlLoading(view, url, request)
            }
        }

        override fun finish() {
            // A finish request from the page clears this WebView and returns to the home page.
            this@MainErpFragment.finish()
        }

        override fun onBackPressed() {
            // Launched in the fragment's lifecycleScope, so the work is cancelled if the fragment
            // is destroyed.
            this@MainErpFragment.lifecycleScope.launch {
                this@MainErpFragment.onMainBackPressed()
            }
        }
    }

    fun onUiEvent(event: StableConstants) {
        // Only MainDialogEvent is acted on. Every other event is ignored.
        when (event) {
            is MainDialogEvent -> {
                refreshToolbar()
            }
            else -> {}
        }
    }

    override fun isToolbarControlSupported(): Boolean {
        // Always true here, so setVisibleToolbar never returns early for this fragment.
        return true
    }

    override fun isVisibleToolbar(): Boolean {
        return isToolbarControlSupported() && binding.mainTopToolbar.isVisible
    }

    override fun setVisibleToolbar(isVisible: Boolean) {
        if (!isToolbarControlSupported()) return
        // GONE, not INVISIBLE, so a hidden toolbar takes no layout space.
        binding.mainTopToolbar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun refreshToolbar() {
        binding.mainTopToolbar.apply {
            updateToolbar(title = getString(R.string.menu_erp_plus), null)
            // Icon and visibility come from the shared view model. This runs on each refresh, so
            // they follow its current state.
            setLorsaLioDrawable(drawable = viewModel.getLorsaLioDrawable())
            setLorsaLioVisibility(visible = viewModel.isLorsaLioVisibleToolbar())
            setLorsaLioOnClickListener {
                // A toolbar click runs the same action type as the bridge, with code 2 instead of
                // 1.
                MainErpFragmentAction(this@MainErpFragment, 2)()
            }
        }
    }
}
