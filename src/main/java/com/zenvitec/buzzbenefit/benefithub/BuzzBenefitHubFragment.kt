/*
 * Hosts the benefit hub as a stack of WebViews and serves as the JavaScript bridge that those
 * pages call. onCreate injects dependencies, reads the config and entry point from the arguments
 * and registers the back handler. onCreateView shows a full-screen error modal when the device is
 * offline or the families policy restricts the user; otherwise it opens the first page as a new
 * tab and sets up the bottom banner. Each page message goes through postMessage, which checks
 * where the message came from, runs the parsed action and posts the result back to the sending
 * page. Actions that open another activity suspend in launchActivityForResult until the shared
 * result launcher resumes them.
 */
package com.zenvitec.buzzbenefit.benefithub

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.feed.interstitial.ZenrovelInterstitialActivity
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.model.WebAction
import com.zenvitec.buzzad.benefit.feed.web.ActionPayloadParser
import com.zenvitec.buzzad.benefit.feed.web.ActionResult
import com.zenvitec.buzzad.benefit.feed.web.BuzzBenefitHubWebChromeClient
import com.zenvitec.buzzad.benefit.feed.web.BuzzBenefitHubWebViewClient
import com.zenvitec.buzzad.benefit.feed.web.NativeResponse
import com.zenvitec.buzzad.benefit.feed.web.PointHubUrlCreator
import com.zenvitec.buzzad.benefit.feed.web.WebViewError
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefithubFragmentBinding
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.utils.DeviceUtils
import com.zenvitec.buzzresource.BuzzBenefitColorTheme
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.config.RemoteConfigs
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.dagger.base.Injection
import com.zenvitec.booster.internal.library.logger.BuzzLog

import javax.inject.Inject

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Needs BuzzAdBenefit to be set up first: properties read the BuzzAdBenefitBase singleton, and
 * onCreate throws if the feed component provider is not registered.
 */
public class BuzzBenefitHubFragment : Fragment() {
    /**
     * Set in onCreate from the arguments, or a default-built config when they lack it; used to
     * build the first page URL.
     */
    private lateinit var benefitHubConfig: BuzzBenefitHubConfig

    /**
     * Set in onCreate, or UNKNOWN when the arguments lack it; it picks the banner placement and
     * goes into the first page URL.
     */
    private lateinit var entryPoint: EntryPoint

    /**
     * Filled by the feed component's inject call in onCreate, so it must not be read before that.
     */
    @Inject
    lateinit var optInPopUseCase: OptInPopUseCase

    /**
     * Non-null from onCreateView until onDestroyView sets it back to null; the !! accesses in
     * other members assume they run inside that window.
     */
    private var binding: ZenvitecFeedBenefithubFragmentBinding? = null
    /**
     * Single slot: each launch stores its continuation here, and the result callback resumes
     * whatever is stored and then clears it.
     */
    private var pendingContinuation: Continuation<ActivityResult>? = null
    private val errorCode = 60008
    private val appId = BuzzAdBenefitBase.getInstance().core.appId
    /**
     * Open tabs in the order they were opened. The last one is the visible tab, the one back
     * navigation acts on and the one whose messages the bridge answers. Each tab is also a child
     * of webViewContainer, and the two are added and removed together.
     */
    private val tabStack = ArrayList<WebView>()
    /**
     * Enabled from creation. It is switched off just before a press is handed on to the activity,
     * so the re-dispatched press reaches the next handler instead of coming back here.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Before onCreateView and after onDestroyView there are no views to navigate, so the
            // press is consumed and ignored.
            binding ?: return
            handleBackNavigation(isCloseTabBridge = false)
        }
    }
    /**
     * Closes the top tab whatever its history holds, or leaves the screen when it is the only tab;
     * it always reports success with an empty payload.
     */
    private fun closeTab(): ActionResult {
        handleBackNavigation(isCloseTabBridge = true)
        return ActionResult.Success("")
    }
    // BuzzBanner 초기화
    private suspend fun initializeBuzzBanner() {
        // Each entry-point type maps to one of two remote-config placement ids: the pop-related
        // types get the pop banner and every other type gets the feed banner. Because this when is
        // used as a value, it has to cover every EntryPoint.Type, so a new type will not compile
        // until it is placed here.
        val bottomBannerPlacementId = when (entryPoint.type) {
            EntryPoint.Type.SHOW_BENEFITHUB,
            EntryPoint.Type.FEED,
            EntryPoint.Type.NATIVE,
            EntryPoint.Type.NATIVE_TO_FEED_OVERLAY,
            EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY,
            EntryPoint.Type.INTERSTITIAL,
            EntryPoint.Type.CAROUSEL_SLIDE,
            EntryPoint.Type.CUSTOM_ENTRY_POINT,
            EntryPoint.Type.CUSTOM_FRAGMENT,
            EntryPoint.Type.DEEPLINK,
            EntryPoint.Type.MISSION_PACK,
            EntryPoint.Type.UNKNOWN -> {
                remoteConfigs.getFeedBottomBannerPlacementId()
            }
            EntryPoint.Type.POP,
            EntryPoint.Type.POP_SERVICE_NOTI,
            EntryPoint.Type.IN_APP_POP -> {
                remoteConfigs.getPopBottomBannerPlacementId()
            }
        }
        // An empty placement id leaves the banner wrapper without a config for this entry point.
        if (bottomBannerPlacementId.isNotEmpty()) {
            binding!!.buzzBannerViewWrapper.setBuzzBannerConfig(
                bottomBannerPlacementId,
                BuzzBannerWrapper.BannerSize.DYNAMIC,
            )
        }
    }

    //아바이 전면 광고 열기
    private suspend fun openZenrovelInterstitialAd(orderedPlacementIdList: List<String>): ActionResult {
        // Fails before any activity is started.
        if (orderedPlacementIdList.isEmpty()) {
            return ActionResult.Failure("orderedPlacementIdList is empty.")
        }

        // The placement ids reach the interstitial activity in the given order, and the activity
        // reports back through its result intent.
        val intent = Intent(requireContext(), ZenrovelInterstitialActivity::class.java)
        intent.putStringArrayListExtra(
            "EXTRA_ORDERED_PLACEMENT_ID_LIST",
            ArrayList(orderedPlacementIdList),
        )
        // Suspends until the interstitial activity finishes.
        val activityResult = launchActivityForResult(intent)
        // Any result code other than OK fails before the extras are read.
        if (activityResult.resultCode != Activity.RESULT_OK) {
            return ActionResult.Failure("Failed to open Zenrovel interstitial ad.")
        }
        // A missing result intent or a missing extra both count as not completed.
        val isCompleted = activityResult.data?.getBooleanExtra("isCompleted", false) ?: false
        BuzzLog.d(TAG, "openZenrovelInterstitialAd isCompleted: $isCompleted")
        // Success payload such as {"isCompleted":true}. It is built before the check but returned
        // only when the ad was completed.
        val jsonObject = JSONObject().apply {
            put("isCompleted", isCompleted)
        }
        if (!isCompleted) {
            return ActionResult.Failure("Failed to open Zenrovel interstitial ad." )
        }
        return ActionResult.Success(jsonObject)
    }

    // 외부브라우저 열기
    private fun openExternalBrowser(url: String): ActionResult {
        // Any exception from startActivity, such as no app handling the URI, becomes a Failure
        // sent to the page.
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
            ActionResult.Success("")
        } catch (e: Exception) {
            BuzzLog.e(TAG, "openExternalBrowser Failed: $e")
            ActionResult.Failure("Failed to open external browser: $e")
        }
    }

    /**
     * Returns once the tab is added and its load has started, not when the page finishes loading;
     * load errors arrive later through the web view client.
     */
    private suspend fun openNewTab(newTabUrl: String): ActionResult {
        // Malformed URLs are rejected with the INVALID_URL error code as text. The first-page
        // caller in onCreateView turns that text back into a number with toIntOrNull.
        if (!URLUtil.isValidUrl(newTabUrl)) {
            BuzzLog.e(TAG, "openNewTab Failed: Invalid URL $newTabUrl")
            return ActionResult.Failure(WebViewError.INVALID_URL.errorCode.toString())
        }

        // Views must be created and changed on the main thread, so the tab work runs there
        // whichever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            // Pauses the current tab and stacks a new web view on top of it.
            tabStack.lastOrNull()?.onPause()
            // Each tab runs the page's script and hands its messages to this fragment's bridge.
            val newTab = WebView(requireContext()).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // A load error in any tab removes and destroys every tab and empties the stack.
                // The error modal then covers the whole hub, and a later back press falls through
                // to the activity.
                webViewClient = BuzzBenefitHubWebViewClient { errorCode ->
                    tabStack.onEach { binding?.webViewContainer?.removeView(it); it.destroy() }.clear()
                    showFullScreenError(
                        title = getString(R.string.zenvitec_feed_error_modal_title_webview_error),
                        description = getString(R.string.zenvitec_feed_error_modal_description_webview_error),
                        code = errorCode,
                    )
                }
                webChromeClient = BuzzBenefitHubWebChromeClient()
                // The fragment itself is the bridge object, so pages in every tab can reach
                // postMessage.
                addJavascriptInterface(this@BuzzBenefitHubFragment, JAVASCRIPT_INTERFACE_NAME)
            }
            // Added last, so the new tab is drawn above the earlier ones.
            binding!!.webViewContainer.addView(newTab)
            tabStack.add(newTab)
            newTab.loadUrl(newTabUrl)
        }
        return ActionResult.Success("")
    }
    //POP 열기
    private suspend fun openPop(): ActionResult {
        // If the pop is already active, this reports success without launching anything.
        if (optInPopUseCase.isPopActivated()) {
            return ActionResult.Success("Pop is already activated.")
        }
        val context = requireContext()
        // A null intent means no opt-in activity is available.
        val activityIntent = optInPopUseCase.getOptInPopActivityIntent(context)
            ?: return ActionResult.Failure("Pop is not integrated.")

        // The result code is only logged; success depends on checking the pop state again after
        // the activity returns.
        val activityResult = launchActivityForResult(activityIntent)
        BuzzLog.d(TAG, "openPop activityResult: $activityResult")
        if (optInPopUseCase.isPopActivated()) {
            return ActionResult.Success("Pop is activated.")
        } else {
            return ActionResult.Failure("Failed to open pop.")
        }
    }

    private fun openAdIdPermissionSetting(): ActionResult {
        //Not implemented
        BuzzLog.e(TAG, "openAdIdPermissionSetting: Not implemented")
        return ActionResult.Failure("Not implemented")
    }

    private fun requestAdIdPermission(): ActionResult {
        //Not implemented
        BuzzLog.e(TAG, "requestAdIdPermission: Not implemented")
        return ActionResult.Failure("Not implemented")
    }

    private fun share(url: String): ActionResult {
        //Not implemented
        val context = requireContext()
        Toast.makeText(context, "Not implemented: share", Toast.LENGTH_SHORT).show()
        return ActionResult.Failure("Not implemented")
    }

    /**
     * The payload is read back from the view, e.g. "BuzzBanner.isVisible=false" after hiding the
     * banner.
     */
    private fun toggleBuzzBanner(isVisible: Boolean): ActionResult {
        binding!!.buzzBannerViewWrapper.visibility = if (isVisible) View.VISIBLE else View.GONE
        val results = "BuzzBanner.isVisible=" + (binding!!.buzzBannerViewWrapper.visibility == View.VISIBLE)
        return ActionResult.Success(results)
    }

    /**
     * Turns the callback-based result API into a suspend call: the continuation is parked in
     * pendingContinuation, and activityResultLauncher's callback resumes it.
     */
    private suspend fun launchActivityForResult(intent: Intent): ActivityResult {
        return suspendCoroutine { continuation ->
            pendingContinuation = continuation
            activityResultLauncher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer, that is, during construction, which meets the AndroidX
     * rule that launchers be registered before the fragment is created.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        pendingContinuation?.resume(result)
        // Cleared so that a later result with no waiting caller does nothing and no continuation
        // is resumed twice.
        pendingContinuation = null
    }

    /**
     * Lazy, so the singleton is first read when initializeBuzzBanner needs a placement id.
     */
    private val remoteConfigs: RemoteConfigs by lazy { BuzzAdBenefitBase.getInstance().remoteConfigs }
    companion object {
         private const val TAG: String = "BuzzBenefitHubFragment"
         /** The name the hub's pages call the bridge by (window.BuzzBenefitHub.postMessage). */
         const val JAVASCRIPT_INTERFACE_NAME: String = "BuzzBenefitHub"
         /**
          * Argument keys, which onCreate reads back with the same names.
          */
         const val EXTRA_BENEFITHUB_CONFIG: String = "extraBenefitHubConfig"
         const val EXTRA_ENTRY_POINT: String = "entryPoint"

        /**
         * @suppress
         */
        public fun newInstance(
            benefitHubConfig: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build(),
        ): BuzzBenefitHubFragment? {
            // A fragment created without an entry point is tagged CUSTOM_FRAGMENT.
            return newInstance(
                benefitHubConfig = benefitHubConfig,
                entryPoint = EntryPoint(EntryPoint.Type.CUSTOM_FRAGMENT),
            )
        }

        /**
         * @suppress
         */
        public fun newInstance(
            benefitHubConfig: BuzzBenefitHubConfig,
            entryPoint: EntryPoint,
        ): BuzzBenefitHubFragment? {
            // Returns null instead of throwing if building the fragment or its arguments fails.
            return try {
                BuzzBenefitHubFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(EXTRA_BENEFITHUB_CONFIG, benefitHubConfig)
                        putParcelable(EXTRA_ENTRY_POINT, entryPoint)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Failed to create BuzzBenefitHubFragment", e)
                null
            }
        }
    }

    /**
     * Covers the hub with the modal. Its button finishes the host activity, so the error screen
     * has no path back into the hub.
     */
    private fun showFullScreenError(
        title: String,
        description: String,
        code: Int?,
    ) {
        binding!!.fullScreenErrorModalTitle.text = title
        // A code adds a second line, e.g. code 12 gives the description followed by "\nCode: 12";
        // a null code leaves the description as it is.
        val descriptionText = if (code != null) "$description\nCode: $code" else description
        binding!!.fullScreenErrorModalDescription.text = descriptionText
        binding!!.fullScreenErrorModalButton.setOnClickListener { activity?.finish() }
        binding!!.fullScreenErrorModalLayout.visibility = View.VISIBLE
    }

    /**
     * Colors come from the themed context, so they follow the current light or dark mode. It runs
     * in onViewCreated and again on each configuration change.
     */
    private fun applyThemeColors() {
        val themedContext = BuzzBenefitColorTheme.getThemedContext(requireContext())

        // 1. StatusBar/Background Colors
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView).apply {
            // Light mode asks for dark status-bar icons so they stay readable on a light
            // background.
            isAppearanceLightStatusBars = BuzzBenefitColorTheme.isLightMode(requireContext())
        }
        requireActivity().window.setStatusBarColor(
            ContextCompat.getColor(themedContext, R.color.zenvitec_color_theme_background)
        )
        binding!!.root.setBackgroundColor(
            ContextCompat.getColor(themedContext, R.color.zenvitec_color_theme_background)
        )

        // 2. Full Error Modal Colors
        binding!!.fullScreenErrorModalLayout.setBackgroundColor(
            ContextCompat.getColor(themedContext, R.color.zenvitec_dimmer_default)
        )
        val layoutDrawable = ContextCompat.getDrawable(
            themedContext,
            R.drawable.zenvitec_v6_modal_background
        )
        // A null drawable leaves the current background in place.
        if (layoutDrawable != null) {
            binding!!.fullScreenErrorModalLayoutContent.background = layoutDrawable
        }
        binding!!.fullScreenErrorModalTitle.setTextColor(
            ContextCompat.getColor(themedContext, R.color.zenvitec_color_theme_base_content)
        )
        binding!!.fullScreenErrorModalDescription.setTextColor(
            ContextCompat.getColor(themedContext, R.color.zenvitec_color_theme_base_content_700)
        )
        val buttonDrawable = BuzzBenefitColorTheme.getButtonBackground(themedContext)
        binding!!.fullScreenErrorModalButton.background = buttonDrawable
        val buttonTextColor = ContextCompat.getColorStateList(
            themedContext,
            R.color.zenvitec_components_button_type_emphasis_content
        )
        if (buttonTextColor != null) {
            // Only the default color of the state list is applied, so the pressed and disabled
            // states do not change the text color.
            binding!!.fullScreenErrorModalButton.setTextColor(buttonTextColor.defaultColor)
        }
    }

    /**
     * Order of fallbacks: history inside the top tab, then closing tabs, then leaving the screen.
     * With two tabs where the top one is on its third page, back goes to the previous page. At
     * history index 0 the top tab is removed and the one below it resumes. With one tab left at
     * index 0, the press goes to the activity.
     */
    private fun handleBackNavigation(isCloseTabBridge: Boolean) {
        val lastTab = tabStack.lastOrNull()
        val historyList = lastTab?.copyBackForwardList()
        val currentIndex = historyList?.currentIndex
        // With no tab left, for example after a load error has cleared the stack, the press goes
        // to the activity.
        if (lastTab == null || historyList == null || currentIndex == null) {
            BuzzLog.w(TAG, "Invalid state: lastTab and historyList should not be null")
            // Disabled first so the re-dispatched press skips this callback; it stays disabled
            // afterwards.
            backPressedCallback.isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }
        // The close-tab bridge skips the history and closes the tab outright.
        if (isCloseTabBridge || currentIndex == 0) {
            // Feed 뷰를 종료하는 경우
            if (tabStack.size == 1) {
                backPressedCallback.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                return
            }
            // 새탭에서 종료하는 경우
            tabStack.remove(lastTab)
            binding!!.webViewContainer.removeView(lastTab)
            // The tab below was paused when the removed tab was opened on top of it.
            tabStack.lastOrNull()?.onResume()
        } else {
            lastTab.goBack()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies colors so a light/dark switch while the screen is shown takes effect. This
        // callback only fires when the activity handles the configuration change itself.
        applyThemeColors()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws when the SDK has not been initialized, so the fragment cannot run without it.
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // Fills optInPopUseCase, so it must come before anything that uses it.
        feedComponentProvider.feedComponent.inject(this)

        benefitHubConfig = arguments?.let {
            // API 33 adds the typed getParcelable; older versions use the untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_BENEFITHUB_CONFIG, BuzzBenefitHubConfig::class.java)
            } else {
                it.getParcelable<BuzzBenefitHubConfig>(EXTRA_BENEFITHUB_CONFIG)
            }
        } ?: BuzzBenefitHubConfig.Builder().build()

        entryPoint = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(EXTRA_ENTRY_POINT, EntryPoint::class.java)
            } else {
                it.getParcelable<EntryPoint>(EXTRA_ENTRY_POINT)
            }
        } ?: EntryPoint(EntryPoint.Type.UNKNOWN)

        BuzzLog.d(
            TAG,
            "onCreate intent extras\n" +
                "\tbenefitHubConfig: $benefitHubConfig\n" +
                "\t\troutePath: ${benefitHubConfig.routePath}\n" +
                "\t\tqueryParams: ${benefitHubConfig.queryParams}\n" +
                "\tentryPoint: $entryPoint\n"
        )

        // Bound to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ZenvitecFeedBenefithubFragmentBinding.inflate(inflater, container, false)

        val context = requireContext()
        // Checks run in order, network first and then the families policy. Either failure shows
        // the modal and returns the root without opening any tab.
        if (DeviceUtils.isNetworkConnected(context).not()) {
            showFullScreenError(
                title = getString(R.string.zenvitec_feed_error_modal_title_network_error),
                description = getString(R.string.zenvitec_feed_error_modal_description_network_error),
                code = null,
            )
            return binding!!.root
        }

        val config = BuzzAdBenefitBase.getInstance().config
        val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile
        val isRestrictedByFamiliesPolicyUseCase = IsRestrictedByFamiliesPolicyUseCase(
            config,
            userProfile,
        )
        // Without families policy mode, only a known birth year of a child restricts access.
        val isFamilyPolicyEnabled = if (isRestrictedByFamiliesPolicyUseCase.isFamiliesPolicyModeEnabled()) {
            isRestrictedByFamiliesPolicyUseCase.invoke()
        } else {
            userProfile.birthYear != 0 && isRestrictedByFamiliesPolicyUseCase.isChild(userProfile.birthYear)
        }
        // True here means the user is restricted.
        if (isFamilyPolicyEnabled) {
            showFullScreenError(
                title = getString(R.string.zenvitec_feed_error_modal_title_age_policy),
                description = getString(R.string.zenvitec_feed_error_modal_description_age_policy),
                code = null,
            )
            return binding!!.root
        }

        // Bound to the view lifecycle, so this is cancelled if the view is destroyed before the
        // first page is set up.
        viewLifecycleOwner.lifecycleScope.launch {
            // The first URL carries the config, the entry point and the current pop state.
            val newTabUrl = PointHubUrlCreator.createFirstPageUrl(
                requireContext(),
                benefitHubConfig,
                entryPoint,
                optInPopUseCase.getPopState(),
            )
            val result = openNewTab(newTabUrl)
            // Only an invalid URL can fail here, and its error text holds the numeric code, which
            // toIntOrNull turns into the Code line.
            if (result is ActionResult.Failure) {
                val title = getString(R.string.zenvitec_feed_error_modal_title_webview_error)
                val description = getString(R.string.zenvitec_feed_error_modal_description_webview_error)
                showFullScreenError(
                    title = title,
                    description = description,
                    code = result.error?.toIntOrNull(),
                )
            } else {
                // The container is made visible only after the first tab has been added.
                binding!!.webViewContainer.visibility = View.VISIBLE
            }
            // The banner is set up whether or not the first tab opened.
            initializeBuzzBanner()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // The banner is destroyed before the view goes away, and the binding is then dropped so no
        // views are held after the view is gone.
        binding!!.buzzBannerViewWrapper.onDestroy()
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Forwards the fragment's pause to the banner.
        binding!!.buzzBannerViewWrapper.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume to the banner.
        binding!!.buzzBannerViewWrapper.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeColors()
    }

    @JavascriptInterface
    public fun postMessage(message: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the bridge action that the page's message names ({"name", "requestId", "data"}),
            // then answers the page that sent it with the request's id and the action's result.
            val sender = tabStack.lastOrNull()
            // Only a page of the hub's own server (its scheme, host and port) may run the bridge's actions.
            val hubUrl = Uri.parse(ServerUrlSettings[ServerDomain.POINTHUB_API].url)
            // A missing tab or URL gives an empty Uri with no scheme, which does not match a hub
            // URL that has one.
            val senderUrl = Uri.parse(sender?.url.orEmpty())
            // Messages from any other origin, or sent when no tab is open, are dropped without a
            // reply.
            if (senderUrl.scheme != hubUrl.scheme || senderUrl.authority != hubUrl.authority) return@launch
            // Any parse exception becomes Unknown, which still gets a Failure reply.
            val action = runCatching { ActionPayloadParser.parse(message) }.getOrDefault(WebAction.Unknown)
            // This when is used as a value, so it must cover every WebAction, and a new action has
            // to be routed here before it compiles.
            val result = when (action) {
                is WebAction.CloseTab -> closeTab()
                is WebAction.OpenNewTab -> openNewTab(action.url)
                is WebAction.OpenExternalBrowser -> openExternalBrowser(action.url)
                is WebAction.OpenZenrovelInterstitialAd -> openZenrovelInterstitialAd(action.orderedPlacementIdList)
                is WebAction.OpenPop -> openPop()
                is WebAction.OpenAdIdPermissionSetting -> openAdIdPermissionSetting()
                is WebAction.RequestAdIdPermission -> requestAdIdPermission()
                is WebAction.Share -> share(action.url)
                is WebAction.ToggleBuzzBanner -> toggleBuzzBanner(action.showBuzzBanner)
                WebAction.Unknown -> ActionResult.Failure("Unknown action: $message")
            }
            // Exactly one of data and error is set in the reply.
            val response = when (result) {
                is ActionResult.Success -> NativeResponse(action.requestId, result.data, null)
                is ActionResult.Failure -> NativeResponse(action.requestId, null, result.error)
            }
            // The reply goes only to the tab that sent the message, even if the action opened a
            // new tab on top of it. The '*' target origin posts it to that page whatever its
            // origin.
            sender?.evaluateJavascript("window.postMessage(${response.toJsonObject()}, '*')", null)
        }
    }
}
