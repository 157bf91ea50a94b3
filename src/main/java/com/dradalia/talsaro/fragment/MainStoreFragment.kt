/*
 * Hosts two child screens, a store screen and a pod shop screen, inside one container and switches
 * between them by hiding the visible child and showing the target one. A top toolbar is shown only
 * when the current URL path is the store landing page, and the children get functions to check,
 * show and hide it. The current child's tag is kept in currentTag, saved with the instance state
 * and read back in onCreate, and onViewCreated uses it to pick the child to show. UI events from
 * the shared view model refresh the toolbar icon or route "podShop" and "store" URIs to the
 * matching tab and screen.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.presentation.KBrowserIntents
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import app.config.AppConfig
import app.databinding.StoreFragmentBinding
import app.url.ServiceUrls
import app.url.UrlBuilder
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.data.VersionManager
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.main.screen.MainDialogEvent
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.presentation.main.screen.OpenUriEvent
import com.dradalia.talsaro.util.SchemeUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade

@AndroidEntryPoint
class MainStoreFragment :
    HiltMainStoreFragmentBase() {
    /**
     * Built lazily on first access, so the same binding instance is kept for the fragment's whole
     * lifetime.
     */
    private val binding: StoreFragmentBinding by lazy { MainStoreFragmentAction(this, 3)() as StoreFragmentBinding }
    /**
     * Scoped to the host activity, so the activity and its other fragments share this view model.
     */
    val viewModel : MainViewModel by activityViewModels()

    /**
     * This default has no /main/landing.php path, so isStoreUrl is false and the toolbar stays
     * hidden unless a "link" argument replaces it in onViewCreated.
     */
    private var currentUrl = "http://main-home.example"
    /**
     * Read once when the fragment is constructed; it can be null because appConfig is reached with
     * a safe call.
     */
    val podShopPath = VersionManager.appConfig?.storePodShopPath
    /**
     * Tells showFragment which child to show and is saved under KEY_FRAGMENT, so the same child
     * comes back after recreation.
     */
    private var currentTag: String? = STORE_FRAGMENT_TAG
    @Inject
    lateinit var roleInfoRepository: UserRoleState
    @Inject
    lateinit var memberInfoRepository: UserSession
    @Inject
    lateinit var centerInfoRepository: CenterCache
    /**
     * Evaluated once and cached, so later changes to its source do not affect this fragment.
     */
    private val isMallEnabled: Boolean by lazy { MainStoreFragmentAction(this, 4)() as Boolean }

    companion object {
        private val TAG = MainStoreFragment::class.java.simpleName

        private const val KEY_FRAGMENT = "fragment"
        /**
         * Class simple names are used as fragment manager tags, so findFragmentByTag can find a
         * child that was added earlier.
         */
        internal val STORE_FRAGMENT_TAG = StoreFragment::class.java.simpleName
        internal val POD_SHOP_FRAGMENT_TAG = PodShopFragment::class.java.simpleName
    }

    /**
     * 스토어일 경우 지원하는 함수들
     */
    private fun isToolbarControlSupported(): Boolean = isStoreUrl(url = currentUrl)
    private fun isStoreUrl(url: String): Boolean {
        val parsedUri = Uri.parse(url)
        val logMessage = "${parsedUri.host}${parsedUri.path}"
        LazyLogFacade.v(TAG) { logMessage }

        return parsedUri.path == "/main/landing.php"
    }

    /** 상단 탭 존재 여부 */
    private fun isVisibleToolbar(): Boolean {
        return if (isStoreUrl(currentUrl)) {
            binding.mainTopToolbar.isVisible
        } else {
            LazyLogFacade.w(TAG) { "현재 화면은 스토어가 아닙니다." }
            false
        }
    }

    /** 상단 탭 표시 여부 설정 */
    private fun setVisibleToolbar(visible: Boolean) {
        if (isStoreUrl(currentUrl)) {
            binding.mainTopToolbar.isVisible = visible
        } else {
            LazyLogFacade.w(TAG) { "현재 화면은 스토어가 아닙니다. (visible: $visible)" }
        }
    }

    /** 상단 탭 표시 제어 함수 바인딩 */
    private fun bindToolbarController(function: (() -> Boolean, (Boolean) -> Unit, () -> Boolean) -> Unit) {
        function(
            ::isToolbarControlSupported, ::setVisibleToolbar,
            ::isVisibleToolbar)
    }

    fun showFragment(bundle: Bundle?, fragmentTag: String?) {
        // The tag is stored before the lookup, so a later onSaveInstanceState saves the requested
        // child even if this call returns early.
        this.currentTag = fragmentTag
        val tag = currentTag

        val targetPreviousFragment =
            childFragmentManager.findFragmentByTag(tag)

        // If the requested child already exists and is visible, nothing is hidden or committed.
        if (targetPreviousFragment != null) {
            if(targetPreviousFragment.isVisible) {
                return
            }
        }

        // 현재 표시 중인 화면은 STARTED 상태로 내리고 숨긴다.
        val previousFragment = childFragmentManager.fragments.find {
            it.isVisible
        }

        // The outgoing child is capped at STARTED as well as hidden, so only the shown child
        // reaches RESUMED.
        if (previousFragment != null) {
            childFragmentManager.beginTransaction()
                .setMaxLifecycle(previousFragment, Lifecycle.State.STARTED)
                .hide(previousFragment)
                .commit()
        }

        val targetNewFragment = childFragmentManager.beginTransaction()
        val targetFragment = targetPreviousFragment ?: run {

            // A null tag gives a StoreFragment without toolbar functions; any tag other than null
            // or the store tag, not only the pod shop tag, gives a PodShopFragment.
            val fragment: Fragment = when (this.currentTag) {
                null -> {
                    StoreFragment()
                }
                STORE_FRAGMENT_TAG -> {
                    StoreFragment().apply {
                        bindToolbarController(::setToolbarController)
                    }
                }
                else -> {
                    PodShopFragment().apply {
                        bindToolbarController(::setToolbarController)
                    }
                }
            }

            fragment.apply {

                // A given bundle gets the "link" entry written into it, and a null bundle is
                // replaced with a new one; for example, the pod shop link is ServiceUrls.storeWeb
                // followed by podShopPath.
                arguments = if (this@MainStoreFragment.currentTag == POD_SHOP_FRAGMENT_TAG) {
                    (bundle ?: Bundle()).apply {
                        putString("link", ServiceUrls.storeWeb + podShopPath)
                    }
                } else {
                    bundle
                }

                // The child is added under its tag so later calls reuse it, and the transaction is
                // put on the back stack.
                targetNewFragment
                    .add(R.id.fragment_container, this, tag)
                    .addToBackStack(null)
            }
        }

        // A reused child and a newly added child both end up RESUMED and shown by this single
        // commit.
        targetNewFragment.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED).show(targetFragment)
            .commit()
    }

    private fun updateLorsaLio() {
        // The icon is updated only while the toolbar is visible, which isStoreUrl decides in
        // onViewCreated.
        if (binding.mainTopToolbar.isVisible) {
            binding.mainTopToolbar.setLorsaLioDrawable(viewModel.getLorsaLioDrawable())
            binding.mainTopToolbar.setLorsaLioVisibility(viewModel.isLorsaLioVisibleToolbar())
            binding.mainTopToolbar.setLorsaLioOnClickListener { MainStoreFragmentAction(this, 2)() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored state without the key falls back to the store tag.
        if (savedInstanceState != null) {
            currentTag = savedInstanceState.getString(KEY_FRAGMENT, STORE_FRAGMENT_TAG)
        }

        repeatOnStarted {
            launch(block = MainStoreFragmentOnCreateClosure2x1(this@MainStoreFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Because the binding is lazy, the view inflated on first access is returned every time.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Any running toolbar animation is stopped before the badge animation starts again with
        // the long and short badge texts.
        if (isMallEnabled) {
            binding.mainTopToolbar.apply {
                stopAnimation()
                startBadgeAnimation(getString(R.string.pod_shop_badge_long), getString(R.string.pod_shop_badge_short))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate, before onViewCreated passes it to showFragment.
        outState.putString(KEY_FRAGMENT, currentTag)
        super.onSaveInstanceState(outState)
    }

    fun onUiEvent(event: StableConstants) {
        when (event) {
            is MainDialogEvent -> {
                updateLorsaLio()
            }
            is OpenUriEvent -> {
                // A null URI or a host other than "podShop" or "store" is ignored.
                event.uri?.let { uri ->
                    val host = uri.host
                    val queryParams = UrlBuilder.getQueryParams(uri)

                    when (host) {
                        "podShop" -> {
                            // Taps the toolbar's additional title view, then opens the URL only
                            // when a "url" query parameter is present.
                            binding.includedMainTopToolbar.toolbarTitleAdditionalTextView.performClick()

                            queryParams["url"]?.let { url ->
                                val urlWithQueryParams = UrlBuilder.addParamsToUrl(AppConfig.instance.appSchemaUri("kbrowser"), queryParams)
                                val intent = KBrowserIntents().makeIntentWithData(
                                    requireContext(),
                                    urlWithQueryParams
                                )
                                requireActivity().safeStartActivity(intent)
                            }
                        }
                        "store" -> {
                            // Taps the main title view, then handles the optional "params" and
                            // "link" parameters separately, so a URI can carry both.
                            binding.includedMainTopToolbar.toolbarTitleTextView.performClick()

                            // Only a store child that already exists is reloaded, and a missing
                            // one is skipped.
                            queryParams["params"]?.let { params ->
                                childFragmentManager
                                    .findFragmentByTag(STORE_FRAGMENT_TAG)?.let {
                                        (it as? StoreFragment)?.reloadWithSchemeParams(params)
                                    }
                            }

                            queryParams["link"]?.let { link ->
                                SchemeUtil.getIntentByTalsaroScheme(
                                    requireContext(), link.toUri(), null
                                )?.let {
                                    // Starts the activity only when SchemeUtil returns an intent
                                    // for the link.
                                    requireContext().safeStartActivity(it)
                                }
                            }


                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A "link" argument replaces the default URL, and this decides whether the toolbar and its
        // tabs are set up.
        if (arguments != null && requireArguments().containsKey("link")) {
            requireArguments().getString("link")?.let {
                currentUrl = it
            }
        }

        val isStoreUrl = isStoreUrl(currentUrl)

        binding.mainTopToolbar.apply {
            // Non-store URLs get GONE, so updateLorsaLio and the toolbar helpers treat the toolbar
            // as hidden.
            visibility = if (isStoreUrl) View.VISIBLE else View.GONE
            if (isStoreUrl) {
                // The mall tab text is set only when the mall is enabled, and the store tab
                // drawable is set only when it is not.
                val defaultTabText = if (isMallEnabled) getString(R.string.menu_mall) else null
                val defaultTabText2 = getString(R.string.menu_store)

                val defaultTabDrawable = if(isMallEnabled) {
                    null
                } else {
                    ViewUtils.getDrawable(R.drawable.vic_main_toolbar_tag_store_b2b)
                }
                val defaultTab2Text = null

                // The third argument is true when the store child is the current one.
                updateToolbarWithAdditionalTab(defaultTabText2, defaultTabDrawable,
                    currentTag == STORE_FRAGMENT_TAG,
                    defaultTabText, defaultTab2Text,
                    { MainStoreFragmentAction(this@MainStoreFragment, 0)() },
                    { MainStoreFragmentAction(this@MainStoreFragment, 1)() },
                )

                updateLorsaLio()
            }

        }

        // Shows the child named by the restored or default tag and passes this fragment's
        // arguments to it.
        showFragment(arguments,  currentTag)
    }
}
