/*
 * Shows a store web page inside a WebView, choosing its address from the "link" argument or a
 * default service page. It shows a placeholder page until the first signed-in load. Each load goes
 * through loadUrlWithToken, which sets cookies and gets or refreshes an access token. It then
 * hands off to postUrlWithToken, which POSTs the page's query parameters plus user identity fields
 * and records lastLoadTime. onResume reads lastLoadTime against a remotely configured interval to
 * decide whether to reload. Toolbar queries go to optional callbacks installed through
 * setToolbarController and fall back to the base class when none are set.
 */
package com.dradalia.talsaro.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import analytics.GoogleAnalyticsTracker
import androidx.fragment.app.activityViewModels
import app.config.AppConfig
import app.webview.CookieManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMainMenuWebviewBinding
import app.local.RemoteConfig
import app.url.ServiceUrls
import app.url.UrlBuilder
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.TokenUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.webview.KNJavaScriptInterface
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import board.cache.DebugPreference
import logging.LazyLogFacade

@AndroidEntryPoint
class PodShopFragment : HiltPodShopFragmentBase() {

    @Inject
    lateinit var thirdPartyTokenUseCase: TokenUseCase

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var debugPreference: DebugPreference

    /**
     * The binding is inflated once for each fragment instance, not once for each view, so the same
     * root is returned if the view is created again.
     */
    val binding by lazy { FragmentMainMenuWebviewBinding.inflate(layoutInflater) }
    private val mainViewModel: MainViewModel by activityViewModels()

    private var currentUrl = ""

    /**
     * Holds -1 before any load, which lets onViewCreated show the placeholder. Holds 0 to force a
     * reload on the next onResume. Otherwise it is the epoch milliseconds of the last successful
     * POST.
     */
    private var lastLoadTime: Long = -1
    /**
     * Each callback stays null until setToolbarController runs, and while it is null the matching
     * override uses the base class behaviour.
     */
    var isVisibleToolbarCallback: (() -> Boolean)? = null
    var setVisibleToolbarCallback: ((Boolean) -> Unit)? = null
    var isToolbarControlCallback: (() -> Boolean)? = null

    fun setToolbarController(
        isToolbarControlSupported: () -> Boolean,
        setVisibleToolbar: (isVisibleToolbar: Boolean) -> Unit,
        isVisibleToolbar: () -> Boolean,
    ) {
        this.isToolbarControlCallback = isToolbarControlSupported
        this.setVisibleToolbarCallback = setVisibleToolbar
        this.isVisibleToolbarCallback = isVisibleToolbar
    }

    override fun getScreenName(): String {
        // The screen name depends only on whether the current role reports parent authority.
        val hasParentAuthority = roleInfoRepository.amIParent()
        return if (hasParentAuthority) {
            "포토몰"
        } else {
            "스토어"
        }
    }

    override val swipeRefreshLayout by lazy { binding.swipeRefresh }
    override val webView by lazy { binding.webView }
    override val progressBar: ProgressBar? by lazy { null }
    override val errorPageView by lazy { binding.includedLayoutWebviewErrorPage.layoutErrorPage }
    override val progressView by lazy { binding.loadingSpinner }

    override suspend fun onMainBackPressed(): Flow<Boolean> = flow {
        // Emits a single false and does nothing else.
        emit(false)
    }

    override fun isReloadOnErrorEnabled(): Boolean {
            // Zeroing the timestamp before reloading means a later onResume will also see the
            // reload interval as elapsed.
            lastLoadTime = 0
            loadUrlWithToken(currentUrl)
            return true
        }

    override fun setVisibleToolbar(isVisibleToolbar: Boolean) {
        setVisibleToolbarCallback?.let { it(isVisibleToolbar) } ?: super.setVisibleToolbar(
            isVisibleToolbar
        )
    }

    override fun isVisibleToolbar(): Boolean {
        return isVisibleToolbarCallback?.let { it() } ?: super.isVisibleToolbar()
    }

    override fun isToolbarControlSupported(): Boolean {
        return isToolbarControlCallback?.let { it() } ?: super.isToolbarControlSupported()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (menuVisible) {
            // An analytics retry view is logged only when the fragment becomes visible while the
            // error page is already showing.
            if (mainActivity != null && binding.includedLayoutWebviewErrorPage.layoutErrorPage.isShown) {
                GoogleAnalyticsTracker.trackEvent("network", "view", GALabel + "|retry")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Setting 0 instead of -1 means a recreated view skips the placeholder, but the next
        // onResume still reloads.
        lastLoadTime = 0
    }

    override fun onResume() {
        super.onResume()

        // For example, a 10 minute setting gives 600000 ms. With lastLoadTime at -1 or 0, the sum
        // is far below the current time, so the page always reloads.
        val timeUntilRefresh = remoteConfig.getRemoteMainStoreRefreshTimeMinutes() * 60 * 1000L
        val isReloadTime = lastLoadTime + timeUntilRefresh < System.currentTimeMillis()
        LazyLogFacade.v(TAG) { "isReloadTime: $isReloadTime, lastLoadTime: $lastLoadTime" }
        if (isReloadTime) {
            loadUrlWithToken(currentUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LazyLogFacade.v(TAG) { "onViewCreated" }

        binding.loadingSpinner.visibility = View.GONE
        binding.swipeRefresh.setOnRefreshListener(WebFragmentRefreshListener(this, 2))

        // When the argument is missing, currentUrl keeps its previous value. When it is present
        // but null or empty, the default service page is used.
        arguments?.takeIf { it.containsKey("link") }?.let {
            val link = it.getString("link")
            currentUrl = if (link.isNullOrEmpty()) {
                ServiceUrls.getServiceWeb(AppConfig.instance.scheme)
            } else {
                link
            }
        }

        initWebView()

        // Show a placeholder page until the first authenticated load
        if (lastLoadTime < 0) {
            LazyLogFacade.v(TAG) { "loadSkeleton" }

            binding.webView.loadUrl("https://cdn.example/dn/new_store/resource/html/store_skeleton.html")
        }
    }


    override fun finish() {
        clearPage()
        LazyLogFacade.v(TAG) { "finish" }
        // The page is cleared before leaving for the home page.
        mainActivity?.moveFragment(MainActivity.PAGE_HOME)
    }

    fun onClick(view: View) {
        isAttachedView()
    }

    fun initWebView() {
        val knJavaScriptInterface =
            KNJavaScriptInterface(this, null, binding.webView, binding.swipeRefresh, TAG)

        configureWebView(binding.webView, knJavaScriptInterface)
        setupBridge()
    }

    /**
     * An empty url stops here with a toast. A missing token sends control back through
     * loadUrlWithToken so that a token can be obtained.
     */
    fun postUrlWithToken(accessToken: String?, url: String?) {
        if (url.isNullOrEmpty()) {
            ToastPopup.show(requireActivity(), "Invalid url", 3)
            return
        }

        LazyLogFacade.d(TAG) { "postUrlWithToken: $url" }
        if (accessToken.isNullOrEmpty()) {
            loadUrlWithToken(url)
            return
        }

        try {
            val uri = Uri.parse(url)
            val params = UrlBuilder.getQueryParams(uri)
            // The POST target comes from getSimpleUrl. The parameters read from the uri are sent
            // in the body instead, together with the fields added below.
            val postUrl: String? = with(UrlBuilder) { uri!!.getSimpleUrl() }
            params.put("token", accessToken)
            // user_id and center_id are added only when a role exists or the center number is
            // positive. user_type and username are always added.
            val roleInfo = (roleInfoRepository as MyRoleRepositoryImpl).myRole
            roleInfo?.let {
                params.put("user_id", it.id.toString())
            }
            params.put("user_type", CurrentUserHolder.whoAmI())
            params.put("username", (memberInfoRepository as MemberInfoRepositoryImpl).getMyUserName())
            if ((roleInfoRepository as MyRoleRepositoryImpl).centerNo > 0) {
                params.put("center_id", (roleInfoRepository as MyRoleRepositoryImpl).centerNo.toString())
            }

            val postData: String? = UrlBuilder.makeParamString(params)
            // lastLoadTime is updated only when a body was built, so a null body leaves the reload
            // timer unchanged.
            if (postData != null) {
                LazyLogFacade.d(TAG) { "postUrl: ${params.keys}, ${postUrl}" }
                binding.webView.postUrl(postUrl, postData.toByteArray(StandardCharsets.UTF_8))

                val t = System.currentTimeMillis()
                LazyLogFacade.v(TAG) { "load time: ${t}" }
                lastLoadTime = t
            }
        } catch (e: Exception) {
            ToastPopup.show(requireActivity(), "Invalid url", 3)
            return
        }
    }

    fun loadUrlWithToken(url: String?) {
        // The device id cookie is set on every call, before any token work.
        CookieManager.setCookie("did", GmsManager.googleAdId)

        val token = thirdPartyTokenUseCase.getToken(applicationKey)
        // A stored token is used at once on the calling thread. Only an empty one triggers a
        // refresh.
        if (!token.isNullOrEmpty()) {
            CookieManager.setCookie("access_token", token)
            CookieManager.flush()

            postUrlWithToken(token, url)
        } else {
            // The refresh runs on apiCoroutineScope, and the result switches back to Main because
            // cookies, the WebView and dialogs are touched afterwards.
            apiCoroutineScope.launch {
                val refreshedAccessToken = thirdPartyTokenUseCase.refreshToken(APP_NAME, true)
                withContext(Dispatchers.Main) {
                    if (!refreshedAccessToken.isNullOrEmpty()) {
                        CookieManager.setCookie("access_token", refreshedAccessToken)
                        CookieManager.flush()

                        postUrlWithToken(refreshedAccessToken, url)
                    } else {
                        // The failure dialog appears only while the view is attached and visible.
                        // Cancel goes home through finish, and retry calls this method again with
                        // the same url.
                        if (isAttachedView() && isVisible) {
                            ConfirmDialogBuilder()
                                .with(activity)
                                .title(R.string.notification)
                                .content(R.string.error_request_fail)
                                .cancel(R.string.cancel) { finish() }
                                .confirm(R.string.retry) { loadUrlWithToken(url) }
                                .build()
                                .show()
                        }
                    }
                }
            }
        }
    }

    companion object {
        val applicationKey: String = AppConfig.instance.applicationKey
        /**
         * APP_NAME always returns the same value as applicationKey.
         */
        val APP_NAME: String
            get() = applicationKey
    }
}
