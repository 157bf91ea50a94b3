/*
 * Hosts the store web page in a WebView inside the main activity and decides when to load it
 * again. loadUrl makes sure an access token exists, refreshing it in the background when needed,
 * and hands it to loadWithParams, which posts the token and user details to the page and stamps
 * lastLoadTime. onResume compares that stamp with a remote-config interval. For parent roles it
 * also reloads once a role-change event has been seen and the selected child differs from
 * cachedRole. Toolbar behavior goes to lambdas set through setToolbarController, or to the base
 * class when none are set.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.presentation.core.StableConstants
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import app.config.AppConfig
import app.databinding.FragmentMainMenuWebviewBinding
import board.cache.DebugPreference
import app.local.RemoteConfig
import app.url.UrlBuilder
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.ParentRole
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.TokenUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.UiEvent
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.presentation.main.screen.RoleChangedEvent
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.webview.KNJavaScriptInterface
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import analytics.GoogleAnalyticsTracker
import logging.LazyLogFacade
import app.webview.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.nio.charset.StandardCharsets
import javax.inject.Inject

class StoreFragment : HiltStoreFragmentBase() {
    /**
     * Inflated once per fragment instance and kept by the lazy delegate, so onCreateView returns
     * the same root each time the view is recreated.
     */
    val binding: FragmentMainMenuWebviewBinding by lazy { FragmentMainMenuWebviewBinding.inflate(layoutInflater) }

    private val viewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var debugPreference: DebugPreference

    @Inject
    lateinit var thirdPartyTokenUseCase: TokenUseCase

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * These three lambdas stay null until setToolbarController is called; while null, the toolbar
     * overrides below fall back to the base class.
     */
    private var visibleToolbarProvider: (() -> Boolean)? = null
    private var toolbarControlSupportedProvider: (() -> Boolean)? = null
    private var setVisibleToolbarCallback: ((Boolean) -> Unit)? = null

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    private var url = "https://app.example"
    /**
     * -1 means nothing has loaded and no view was destroyed yet, which enables the skeleton page.
     * 0 is set after onDestroyView or an error reload, so shouldRefresh passes without the
     * skeleton. Otherwise it holds the epoch millis of the last successful POST.
     */
    private var lastLoadTime = -1L

    override val swipeRefreshLayout: CustomSwipeRefreshLayout by lazy { binding.swipeRefresh }
    override val webView: WebView by lazy { binding.webView }
    override val progressBar: ProgressBar? by lazy { null }
    private val loadingProgressBar by lazy { binding.loadingSpinner }
    private val errorView by lazy { binding.includedLayoutWebviewErrorPage.layoutErrorPage }
    /**
     * Role seen at the last parent-side reload. Starting as null, its child id reads as null, so
     * any selected child counts as changed.
     */
    private var cachedRole: Role? = null
    fun initWebView() {
        configureWebView(
            binding.webView,
            KNJavaScriptInterface(this, null, binding.webView, binding.swipeRefresh, TAG)
        )
        setupBridge()
    }

    override fun onResume() {
        super.onResume()
        // Only parents can switch between children. For them a reload happens when the page is
        // stale, or when the role-change flag is set and the child id differs. Because && binds
        // tighter than ||, staleness alone is enough.
        if (roleInfoRepository.myRole?.amIParent() == true) {
            val needRefresh =
                (cachedRole as? ParentRole)?.child?.id != (roleInfoRepository.myRole as? ParentRole)?.child?.id
            LazyLogFacade.d(TAG) { "onResume() childChanged = $needRefresh, url = $url" }
            if (shouldRefresh() || needsRefresh && needRefresh) {
                loadUrl(url)
                needsRefresh = false
                // The flag and cachedRole are updated only when a reload happens, so a pending
                // change is kept for a later resume.
                cachedRole = roleInfoRepository.myRole
            }
        } else {
            // Other roles reload on staleness only.
            if (shouldRefresh()) {
                loadUrl(url)
            }
        }
    }

    // 역할 변경 이벤트를 받으면 다음 onResume에서 자녀가 바뀌었는지 보고 다시 불러온다.
    fun onUiEvent(event: StableConstants) {
        if (event is RoleChangedEvent) {
            needsRefresh = true
        }
    }

    override fun getScreenName(): String {
        return "스토어"
    }

    override fun isToolbarControlSupported(): Boolean {
        // A provider set through setToolbarController wins over the base answer.
        return toolbarControlSupportedProvider?.invoke() ?: super.isToolbarControlSupported()
    }

    override fun isVisibleToolbar(): Boolean {
        return visibleToolbarProvider?.invoke() ?: super.isVisibleToolbar()
    }

    override val errorPageView: View
        get() = errorView

    override suspend fun onMainBackPressed(): Flow<Boolean> {
        // Emits a single false for each back press.
        return flow {
            emit(false)
        }
    }

    override fun finish() {
        clearPage()
        LazyLogFacade.v(TAG) { "finish" }
        mainActivity?.moveFragment(MainActivity.PAGE_HOME)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collects the activity-scoped view model's UI events through repeatOnStarted, so role
        // changes are heard only in that state.
        repeatOnStarted {
            launch {
                viewModel.uiEvent.collect { onUiEvent(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting to 0 instead of -1 makes the next shouldRefresh true but keeps onViewCreated
        // from loading the skeleton again.
        lastLoadTime = 0
    }

    fun onClick(v: View) {
        isAttachedView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LazyLogFacade.v(TAG) { "onViewCreated" }

        // Pull to refresh reloads the current url, which is the "link" argument if one was given.
        binding.mainTopToolbar.visibility = View.GONE
        binding.loadingSpinner.visibility = View.GONE
        binding.swipeRefresh.setOnRefreshListener {
            loadUrl(url)
        }
        if (arguments != null && requireArguments().containsKey("link")) {
            requireArguments().getString("link")?.let {
                this.url = it
            }
        }

        initWebView()

        // The skeleton is shown only while lastLoadTime is still -1. The real page arrives later
        // through onResume, since shouldRefresh is true for -1.
        val loadSkeletonAheadOfTime = lastLoadTime < 0L
        if (loadSkeletonAheadOfTime) {
            LazyLogFacade.v(TAG) { "skeleton preloading enabled" }
            val skeletonUrl = "https://cdn.app.example/dn/app/new_store/resource/html/store_skeleton.html"
            binding.webView.loadUrl(skeletonUrl)
        }
    }

    private fun shouldRefresh(): Boolean {
        // The interval is in minutes, converted to milliseconds. Example: with 10 minutes and
        // lastLoadTime 1,000,000, 1,000,000 + 600,000 = 1,600,000, so the page is stale only once
        // currentTimeMillis passes 1,600,000.
        return (lastLoadTime + remoteConfig.getRemoteMainStoreRefreshTimeMinutes() * 60 * 1000 < System.currentTimeMillis()).also {
            LazyLogFacade.v(TAG) { "shouldRefresh() = $it, lastLoadTime = $lastLoadTime" }
        }
    }


    /**
     * 토큰이 있으면 URL의 쿼리 파라미터에 토큰과 사용자 정보를 더해 POST로 불러오고, 없으면 그대로 불러온다.
     */
    fun loadWithParams(token: String?, targetUrl: String?) {

        // Both a null and an empty URL end here with a toast and no load.
        if (targetUrl.isNullOrEmpty()) {
            ToastPopup.show(requireActivity(), "Invalid url", 3)
        } else {
            LazyLogFacade.d(TAG) { "loadWithParams: KEY_STORE_URL: $targetUrl" }
            if (token.isNullOrEmpty()) {
                binding.webView.loadUrl(targetUrl) // 토큰이 없으면 그대로 불러온다.
                return
            }
            try {
                // Existing query parameters are kept: they are copied into the map and posted in
                // the body, while the request goes to the URL given by getSimpleUrl.
                val targetUri = Uri.parse(targetUrl)

                val uriQueryParamMap =
                    UrlBuilder.getQueryParams(targetUri)
                val url = with(UrlBuilder) { targetUri.getSimpleUrl() }

                Unit.also { uriQueryParamMap["token"] = token }

                // 내 아이디 붙이기
                roleInfoRepository.myRole?.let {
                    uriQueryParamMap["user_id"] = it.id.toString()
                }

                // 유저 타입 붙이기
                uriQueryParamMap["user_type"] = CurrentUserHolder.whoAmI()

                // 로그인 아이디 붙이기
                uriQueryParamMap["username"] = memberInfoRepository.myUserName

                // 어린이집 번호 붙이기
                if (roleInfoRepository.centerNo > 0) uriQueryParamMap["center_id"] =
                    roleInfoRepository.centerNo.toString()

                val postParams = UrlBuilder.makeParamString(uriQueryParamMap)
                // If makeParamString returns null, nothing is posted and lastLoadTime stays as it
                // was.
                postParams?.let {
                    LazyLogFacade.d(TAG) {
                        "postUrl(${
                            uriQueryParamMap.keys
                        }):\n ${
                            url
                        }"
                    }

                    // lastLoadTime is stamped only here, after a POST. Plain GET loads without a
                    // token leave it unchanged, so shouldRefresh stays true after them.
                    binding.webView.postUrl(url, it.toByteArray(StandardCharsets.UTF_8))
                    (System.currentTimeMillis()).also { currentMills ->
                        LazyLogFacade.v(TAG) {
                            "currentMills: $currentMills, lastLoadTime: $lastLoadTime"
                        }; lastLoadTime = currentMills
                    }
                }
            } catch (e: Exception) {
                ToastPopup.show(requireActivity(), "Invalid url", 3)
            }
        }
    }

    fun loadUrl(targetUrl: String?) {
        CookieManager.setCookie("did", GmsManager.googleAdId)
        // A cached token is used directly. Without one, refreshToken runs on apiCoroutineScope,
        // and the result is handled on the main thread because it touches cookies and the WebView.
        val _token = thirdPartyTokenUseCase.getToken(applicationKey)
        if (_token != null) {
            CookieManager.setCookie("access_token", _token)
            // The cookie is flushed before the load so the page request can see access_token.
            CookieManager.flush()
            loadWithParams(_token, targetUrl)
        } else {
            apiCoroutineScope.launch {
                val token = thirdPartyTokenUseCase.refreshToken(applicationKey, true)
                withContext(Dispatchers.Main) {
                    token?.let {
                        CookieManager.setCookie("access_token", it)
                        CookieManager.flush()
                        loadWithParams(it, targetUrl)
                    } ?: run {
                        // Without a token, the dialog appears only if the view is attached and
                        // visible. Cancel leaves through finish() to the home page; retry calls
                        // loadUrl again and repeats the whole token path.
                        if (isAttachedView() && isVisible) {
                            ConfirmDialogBuilder()
                                .with(activity)
                                .title(R.string.notification)
                                .content(R.string.error_request_fail)
                                .cancel(R.string.cancel) { _ -> finish() }
                                .confirm(R.string.retry) { _ -> loadUrl(targetUrl) }
                                .build().show()
                        }
                    }
                }
            }
        }
    }

    override val progressView: ProgressBar
        get() = loadingProgressBar

    fun reloadWithSchemeParams(newParam: String) {
        // Builds the URL for this one load only; the stored url keeps its old value.
        loadUrl("$url?$newParam")
    }

    override fun isReloadOnErrorEnabled(): Boolean {
        // Clearing lastLoadTime makes the next onResume see a stale page, besides the immediate
        // reload here.
        this.lastLoadTime = 0
        loadUrl(url)

        return true
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            if (mainActivity != null) {
                // Logs a retry-view event only when the fragment becomes the visible menu while
                // the error page is showing.
                if (binding.includedLayoutWebviewErrorPage.layoutErrorPage.isShown) {
                    GoogleAnalyticsTracker.trackEvent(
                        "network",
                        "view",
                        GALabel + "|retry"
                    )
                }
            }
        }
    }

    /**
     * Passing these lambdas hands toolbar queries and changes to the caller until the fragment is
     * gone; no method here clears them.
     */
    fun setToolbarController(
        isToolbarControlSupported: () -> Boolean,
        setVisibleToolbar: (Boolean) -> Unit,
        isVisibleToolbar: () -> Boolean,
    ) {
        this.toolbarControlSupportedProvider = isToolbarControlSupported
        this.setVisibleToolbarCallback = setVisibleToolbar
        this.visibleToolbarProvider = isVisibleToolbar
    }

    override fun setVisibleToolbar(isVisible: Boolean) {
        // A registered callback replaces the base behavior completely.
        if (setVisibleToolbarCallback != null) {
            setVisibleToolbarCallback?.let { it(isVisible) }
        } else super.setVisibleToolbar(isVisible)
    }

    companion object {
        /**
         * Read once, when the companion object is first used.
         */
        val applicationKey = AppConfig.instance.applicationKey
    }
}
