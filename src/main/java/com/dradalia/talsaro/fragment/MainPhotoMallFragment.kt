/*
 * Builds the photo mall tab from the pod menu model held by the settings repository and shows a
 * list of banners, products, reviews and help entries, each with its own visibility rule.
 * onCreateView inflates the binding. onViewCreated then reads the model once and fills each
 * section in turn, hiding a section when its data is missing or not marked visible. Every tap is
 * handed to openPod, which turns a pod link into an intent and starts it, with one fallback URL
 * for browser destinations. onCreate starts event collection, and onUiEvent refreshes the toolbar
 * title or alarm icon; both rely on the binding that onCreateView sets.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.presentation.core.StableConstants
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel
import com.dradalia.talsaro.widget.recyclerview.TopSpacingItemDecoration
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.data.model.clients.PodMenuModel
import com.talsaro.data.model.clients.PodModel
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.SettingRepositoryImpl
import analytics.GoogleAnalyticsTracker
import app.databinding.FragmentPhotomallBinding
import com.dradalia.talsaro.adapter.PodBannerAdapter
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import logging.LazyLogFacade
import com.dradalia.talsaro.presentation.core.UiEvent
import com.dradalia.talsaro.presentation.main.screen.MainBackEvent
import com.dradalia.talsaro.presentation.main.screen.MainDialogEvent
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import util.DateHelper
import util.isNotNull
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.DrawableResourceIds
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainPhotoMallFragment : HiltMainPhotoMallFragmentBase() {
    /**
     * ## 개요
     *  * 포토몰 viewModel
     */
    internal val viewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var globalSettingRepository: AppConfigRepository

    @Inject
    lateinit var fenvaTroManager: FenvaTroManager

    /**
     * Set in onCreateView; updateLorsaLio and onUiEvent throw UninitializedPropertyAccessException
     * if they run before the view is inflated.
     */
    private lateinit var binding: FragmentPhotomallBinding

    /**
     * Captured once in onViewCreated; the adapters read their item lists from this same snapshot.
     */
    private lateinit var mPodMenuModel: PodMenuModel

    /**
     * A Glide request manager tied to the host activity, set in onViewCreated before any section
     * loads an image.
     */
    private lateinit var glide: RequestManager

    /**
     * 포드 데이터에 따라 페이지 이동
     */
    fun openPod(model: PodModel, destination: Destination = DefaultDestination) {
        // isActive must be exactly true, so a null flag counts as inactive; a null link also falls
        // through to the inactive branch.
        if (model.isActive == true && model.link.isNotNull()) {
            try {
                // When the helper returns null, the ?.let skips startActivity and the tap does
                // nothing, with no log and no message.
                SchemeUtil.getIntentByTalsaroScheme(
                    requireContext(),
                    Uri.parse(model.link),
                    null,
                    false
                )?.let { startActivity(it) }
            } catch (e: ActivityNotFoundException) {
                // Only a BrowsersDestination carries a fallback URL; with DefaultDestination the
                // failure is just logged.
                if (destination is BrowsersDestination) {
                    // 기본 링크로 다시 시도
                    val uri = destination.defaultLinkUrl?.takeIf { it.isNotEmpty() }
                    if (uri != null) {
                        // The retry sits outside the outer try, so it is made at most once per call.
                        try {
                            SchemeUtil.getIntentByTalsaroScheme(requireContext(), Uri.parse(uri), null, false)
                                ?.let { startActivity(it) }
                        } catch (retryError: ActivityNotFoundException) {
                            LazyLogFacade.w(TAG, retryError) { "${retryError.message}" }
                        }
                    }
                }
                LazyLogFacade.w(TAG, e) { "${e.message}" }
            } catch (e: Exception) {
                // Any other exception, such as a malformed link, is logged only; the user gets no
                // feedback.
                LazyLogFacade.w(TAG, e) { "해당 포드 연결에 실패하였습니다. ${e.message}" }
            }
        } else {
            // With no inactive message the tap is silently ignored.
            model.inActiveMessage?.let { PopupToastHelper.show(requireActivity(), it) }
        }
    }

    override fun getScreenName(): String = "포토몰"

    fun onBackPressed() {
        isAttachedView()
    }

    /**
     * Reads the drawable and visibility from the shared viewModel on each call, so calling it
     * again refreshes the icon to the current state.
     */
    fun updateLorsaLio() {
        binding.mainTopToolbar.setLorsaLioDrawable(viewModel.getLorsaLioDrawable())
        binding.mainTopToolbar.setLorsaLioOnClickListener {
            // The alarm center opens on its alarm tab.
            viewModel.moveLorsaLioActivity(LorsaLioNewViewModel.TabType.TAB_LORSALIO)
        }
        binding.mainTopToolbar.setLorsaLioVisibility(viewModel.isLorsaLioVisibleToolbar())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isAttachedView returns false, no event coroutine is started for this instance.
        if (!isAttachedView()) return

        // 이벤트 관련 처리
        repeatOnStarted {
            // The block is launched as a child of the repeatOnStarted coroutine scope.
            launch(block = MainPhotoMallFragmentOnCreateClosure1x1(this@MainPhotoMallFragment))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without a parent, so a new binding replaces the old one each time the view is
        // recreated.
        binding = FragmentPhotomallBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Only these two event types change the UI; any other event is ignored.
     */
    fun onUiEvent(event: StableConstants) {
        when (event) {
            is MainBackEvent -> {
                // Resets the toolbar to the mall menu title, with null as the second argument.
                binding.mainTopToolbar.updateToolbar(getString(StringResourceIds.menu_mall), null)
            }
            is MainDialogEvent -> {
                updateLorsaLio()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the POD click event on every view creation, including recreation after returning to
        // the tab.
        GoogleAnalyticsTracker.trackEvent("POD", "click", "")
        glide = requireActivity().run { Glide.with(this) }
        // The whole screen is built from photomall_items_renewal; when it is null, every section
        // below is skipped and keeps its layout default, except the review title, which is hidden.
        mPodMenuModel = (globalSettingRepository as SettingRepositoryImpl).tabContentsPod

        /**
         * Pod 상단 배너
         */
        mPodMenuModel.photomall_items_renewal?.podTopBanner?.run {
            // The banner shows only when isVisible is exactly true and the list is non-empty. If
            // podTopBanner itself is null, the outer ?.run is skipped and the banner keeps its
            // layout visibility.
            items?.takeIf { this.isVisible == true && it.isNotEmpty() }?.let { topBannerItems ->
                val currentDate = System.currentTimeMillis()
                // The window is inclusive at both ends: with start 10:00 and end 12:00, an item is
                // kept at 12:00:00 and dropped at 12:00:01. Items missing either time are dropped,
                // and an end time that fails to parse becomes 0 and drops the item. If every item
                // is filtered out, the banner stays visible with an empty adapter.
                val filteredItems = topBannerItems.filter { item ->
                    if (item.start_time.isNotNull() && item.end_time.isNotNull()) {
                        val startTime = DateHelper.parse(item.start_time, "yyyy-MM-dd'T'HH:mm:ss")?.time ?: 0L
                        val endTime = DateHelper.parse(item.end_time, "yyyy-MM-dd'T'HH:mm:ss")?.time ?: 0L
                        currentDate <= endTime && startTime <= currentDate
                    } else {
                        false
                    }
                }
                binding.infiniteRotationViewTop.apply {
                    setAdapter(
                        PodBannerAdapter(
                            requireActivity(), filteredItems as java.util.ArrayList<PodModel>,
                            Glide.with(requireActivity()),
                            "podTopBanner",
                            "포토몰_포토몰탭_상단배너",
                            Pair(375, 300)
                        )
                    )
                    // Rotates every 5000 ms (5 seconds).
                    autoScrollInterval = 5000L
                    selectedIndexListener = { _ -> }
                    // Both view analytics events fire once, when the banner is set up, not on each
                    // rotation.
                    GoogleAnalyticsTracker.trackEvent("podTopBanner", "view", "")
                    GoogleAnalyticsTracker.logEvent("포토몰_포토몰탭_상단배너", Bundle(), "view", "POD 3분기 안정화")
                }
            } ?: run {
                binding.infiniteRotationViewTop.visibility = View.GONE
            }
        }

        /**
         * Pod 추천상품 2개
         */
        mPodMenuModel.photomall_items_renewal?.run {
            // Requires exactly two items, each with a device image and a link; with one or three
            // items the whole block is hidden. This size check is what makes the [0] and [1]
            // indexes in the click handlers safe.
            recommendedProducts?.items?.takeIf { recommendedProducts?.isVisible == true && it.size == 2 && it.all { item -> item.bg?.bgToMatchesDevice.isNotNull() && item.link.isNotNull() } }?.run {
                with(binding) {
                    layoutRecommendedProduct.visibility = View.VISIBLE
                    tvRecommendedProduct.visibility =
                        if (recommendedProductTitle?.isVisible == true) View.VISIBLE else View.GONE
                    // Titles are HTML rendered in legacy mode, which spaces block elements apart.
                    tvRecommendedProduct.text = recommendedProductTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                }
                val recommendedProductItems = this
                // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, and
                // dontTransform stops scaling to fit the view.
                glide.asBitmap()
                    .load(recommendedProductItems.getOrNull(0)?.bg?.bgToMatchesDevice)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform())
                    .into(binding.imgRecommendedProduct1)
                binding.imgRecommendedProduct1.setOnClickListener {
                    // 추천상품 Pod 1
                    openPod(recommendedProductItems[0], DefaultDestination)
                }
                glide.asBitmap()
                    .load(recommendedProductItems.getOrNull(1)?.bg?.bgToMatchesDevice)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform())
                    .into(binding.imgRecommendedProduct2)
                binding.imgRecommendedProduct2.setOnClickListener {
                    // 추천상품 Pod 2
                    openPod(recommendedProductItems[1], DefaultDestination)
                }
            } ?: run {
                // Runs when the take-if check fails or the item list is null.
                binding.layoutRecommendedProduct.visibility = View.GONE
            }
        }

        /**
         * 포드 타이틀
         */
        mPodMenuModel.photomall_items_renewal?.run {
            with(binding) {
                // The text is set even when the title is hidden, so toggling visibility later
                // would show the current title.
                tvKnbTitle.visibility = if (productTitle?.isVisible == true) View.VISIBLE else View.GONE
                tvKnbTitle.text = productTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }
            /**
             * 포드 영역
             */
            with(binding.rvPod) {
                // Elvis binds tighter than &&, so this reads as (items non-empty, or false when
                // null) and isVisible is true. The adapter below is still attached when the list
                // is hidden.
                visibility = if (product?.items?.isNotEmpty() ?: false && product?.isVisible == true) View.VISIBLE else View.GONE
                layoutManager = WrapLinearLayoutManager(requireActivity())
                hasFixedSize()
                addItemDecoration(TopSpacingItemDecoration())
                itemAnimator = DefaultItemAnimator()
                // Receives the same product items list that the visibility check above looked at.
                adapter = PodMenuAdapter(this@MainPhotoMallFragment, mPodMenuModel.photomall_items_renewal?.product?.items).apply {
                    // The adapter's glide is assigned after construction, before the RecyclerView
                    // binds any rows.
                    glide = Glide.with(requireActivity())
                }
            }
        }
        /**
         * GRID 타이틀
         */
        mPodMenuModel.photomall_items_renewal?.run {
            with(binding) {
                tvGridTitle.visibility = if (gridTitle?.isVisible == true) View.VISIBLE else View.GONE
                tvGridTitle.text = gridTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }
            /**
             * grid 배너
             */
            with(binding.imgGrid) {
                // The grid image gets no click listener here, and its image is loaded even when
                // the view is hidden.
                visibility = if (grid?.isVisible == true) View.VISIBLE else View.GONE
            }
            glide.asBitmap()
                .load(grid?.bg?.bgToMatchesDevice)
                .apply(
                    RequestOptions()
                        .placeholder(DrawableResourceIds.photomall_button_none)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform()
                )
                .into(binding.imgGrid)
        }
        /**
         * 추억달력
         */
        mPodMenuModel.photomall_items_renewal?.run {
            // Requires isVisible to be exactly true, a device image and a link; failing any one
            // hides the whole calendar block.
            val isPhotoCalendarVisible = (photoCalendar?.isVisible == true && photoCalendar?.bg?.bgToMatchesDevice.isNotNull()
                    && photoCalendar?.link.isNotNull())
            if (isPhotoCalendarVisible) {
                binding.layoutPhotoCalendar.visibility = View.VISIBLE
                binding.tvPhotoCalendar.visibility =
                    if (photoCalendarTitle?.isVisible == true) View.VISIBLE else View.GONE
                binding.tvPhotoCalendar.text =
                    photoCalendarTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

                glide.asBitmap()
                    .load(photoCalendar?.bg?.bgToMatchesDevice)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform())
                    .into(binding.imgPhotoCalendar)
                // The click handler captures this model, read once while the view is being built.
                val photoCalendarItem = photoCalendar
                binding.imgPhotoCalendar.setOnClickListener {
                    photoCalendarItem?.let { openPod(it, DefaultDestination) }
                }
            } else {
                binding.layoutPhotoCalendar.visibility = View.GONE
            }
        }
        /**
         * 포토후기 타이틀
         */
        mPodMenuModel.photomall_items_renewal?.run {
            with(binding) {
                flReviewTitle.visibility = if (reviewTitle?.isVisible == true) View.VISIBLE else View.GONE
                tvReviewTitle.text = reviewTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                tvAllShowReview.setOnClickListener {
                    // 포토후기 더보기 버튼
                    review?.let { openPod(it, BrowsersDestination(getString(StringResourceIds.photo_review_seeall_url))) }
                }
            }
            with(binding.rvReview) {
                // Same rule as the pod list: visible only with a non-empty list and isVisible
                // true.
                visibility = if (review?.items?.isNotEmpty() ?: false && review?.isVisible == true) View.VISIBLE else View.GONE
                layoutManager = WrapLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                hasFixedSize()
                itemAnimator = DefaultItemAnimator()
                adapter = PodPhotoAdapter(this@MainPhotoMallFragment, mPodMenuModel.photomall_items_renewal?.review?.items, Glide.with(requireActivity()))
            }
        } ?: run {
            // The run block above always ends with a non-null Unit, so this branch runs only when
            // photomall_items_renewal is null.
            binding.flReviewTitle.visibility = View.GONE
        }
        /**
         * 기획전 타이틀
         */
        mPodMenuModel.photomall_items_renewal?.run {
            with(binding) {
                tvPromotionTitle.visibility =
                    if (promotionTitle?.isVisible == true) View.VISIBLE else View.GONE
                tvPromotionTitle.text = promotionTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                rvPromotionBanner.apply {
                    // Visible only with a non-empty promotion list and isVisible true; unlike the
                    // other lists, no fixed item animator is set.
                    visibility = if (promotion?.items?.isNotEmpty() ?: false && promotion?.isVisible == true) View.VISIBLE else View.GONE
                    layoutManager = WrapLinearLayoutManager(requireActivity())
                    adapter = PhotoMallAdapter(this@MainPhotoMallFragment, mPodMenuModel.photomall_items_renewal?.promotion?.items, Glide.with(requireActivity()))
                    addItemDecoration(TopSpacingItemDecoration())
                    hasFixedSize()
                }
            }
        }
        /**
         * operationBanner
         */
        mPodMenuModel.photomall_items_renewal?.operationBanner?.run {
            // Uses the same show rule and inclusive time filter as the top banner. No rotation
            // interval, analytics event or size pair is set here.
            items?.takeIf { this.isVisible == true && it.isNotEmpty() }?.let { operationBannerItems ->
                val currentTime = System.currentTimeMillis()
                val filteredItems = operationBannerItems.filter { item ->
                    if (item.start_time.isNotNull() && item.end_time.isNotNull()) {
                        val startTime = DateHelper.parse(item.start_time, "yyyy-MM-dd'T'HH:mm:ss")?.time ?: 0L
                        val endTime = DateHelper.parse(item.end_time, "yyyy-MM-dd'T'HH:mm:ss")?.time ?: 0L
                        currentTime <= endTime && startTime <= currentTime
                    } else {
                        false
                    }
                }
                binding.infiniteRotationViewOperation.apply {
                    setAdapter(
                        PodBannerAdapter(
                            requireActivity(),
                            filteredItems as java.util.ArrayList<PodModel>,
                            Glide.with(requireActivity()),
                            "podOperationBanner",
                            "포토몰_포토몰탭_운영배너",
                        )
                    )
                }
            } ?: run {
                // Hidden when the banner is not visible or its list is null or empty.
                binding.infiniteRotationViewOperation.visibility = View.GONE
            }
        }


        /**
         * help
         */
        mPodMenuModel.photomall_items_renewal?.run {
            with(binding) {
                tvHelpTitle.visibility =
                    if (helpTitle?.isVisible == true) View.VISIBLE else View.GONE
                tvHelpTitle.text = helpTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                // The guide image below is loaded even when this view is hidden.
                imgGuideBanner.visibility =
                    if (guide?.isVisible == true) View.VISIBLE else View.GONE
            }
            glide.asBitmap()
                .load(guide?.bg?.bgToMatchesDevice)
                .apply(
                    RequestOptions()
                        .placeholder(DrawableResourceIds.photomall_button_none)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform()
                )
                .into(binding.imgGuideBanner)
            binding.imgGuideBanner.setOnClickListener {
                // Both the guide banner and the talk banner fall back to the photo help URL.
                guide?.let { openPod(it, BrowsersDestination(getString(StringResourceIds.photo_help_url))) }
            }

            // Uses the money help URL as its fallback, unlike the other help banners.
            binding.imgPhoneBanner.visibility = if (this.phone?.isVisible == true) View.VISIBLE else View.GONE
            glide.asBitmap()
                .load(phone?.bg?.bgToMatchesDevice)
                .apply(
                    RequestOptions()
                        .placeholder(DrawableResourceIds.photomall_button_none)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform()
                )
                .into(binding.imgPhoneBanner)
            binding.imgPhoneBanner.setOnClickListener {
                phone?.let { openPod(it, BrowsersDestination(getString(StringResourceIds.photo_money_help_url))) }
            }

            // fenvaTro takes priority over talk. When fenvaTro exists but is not marked visible,
            // the banner is hidden even if talk is visible.
            if (this.fenvaTro != null) {
                binding.imgTalkBanner.visibility =
                    if (fenvaTro?.isVisible == true) View.VISIBLE else View.GONE
                // Loaded without asBitmap and with no disk cache option, unlike the other images,
                // so Glide's default drawable loading and caching apply.
                glide
                    .load(fenvaTro?.bg?.bgToMatchesDevice)
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResourceIds.photomall_button_none)
                            .dontTransform()
                    )
                    .into(binding.imgTalkBanner)

                binding.imgTalkBanner.setOnClickListener {
                    fenvaTro?.let { openPod(it, BrowsersDestination(getString(StringResourceIds.photo_help_url))) }
                }
            } else {
                binding.imgTalkBanner.visibility =
                    if (talk?.isVisible == true) View.VISIBLE else View.GONE
                glide
                    .load(talk?.bg?.bgToMatchesDevice)
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResourceIds.photomall_button_none)
                            .dontTransform()
                    )
                    .into(binding.imgTalkBanner)
                binding.imgTalkBanner.setOnClickListener {
                    talk?.let { openPod(it, BrowsersDestination(getString(StringResourceIds.photo_help_url))) }
                }
            }

            // Customer center hours are shown only when that entry is marked visible.
            binding.tvContact.visibility =
                if (customerCenterTime?.isVisible == true) View.VISIBLE else View.GONE
            binding.tvContact.text =
                customerCenterTime?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        }

        // Scrolling checks how much of the top banner shows, which pauses or resumes its rotation.
        binding.nestedScrollView.setOnScrollChangeListener(MainBaseScrollListener(binding, this, 1))

        // Sets the initial title; onUiEvent restores the same title on a back event.
        binding.mainTopToolbar.updateToolbar(getString(StringResourceIds.menu_mall), null)

        // 포토몰 알림센터 업데이트
        updateLorsaLio()
    }
}
