/*
 * Runs a full-screen, swipeable photo viewer that pages through photos with PhotoPagerAdapter,
 * reports views, swipes, downloads and exits to Google Analytics, and slides in popup ads on back
 * press and on a swipe past the last page. onCreate sets up the binding and pager, then in a
 * coroutine asks for storage permission only when downloads are enabled, and passes the result to
 * the view model's init. The view model then drives the screen through ui events collected in
 * uiEventCollect, which call the public methods here to set up ad containers, start downloads,
 * animate the toolbar or show banners. The activity records which pages have been shown, so a
 * 'viewed all' event fires once per activity.
 */
package com.dradalia.talsaro.presentation.photo

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import analytics.GoogleAnalyticsTracker
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.common.glide.GlideHelper
import session.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.ads.views.container.DefaultPopupContainer
import com.dradalia.talsaro.ads.views.view.PlayerAdView
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.presentation.education.LogMessageSupplier
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectValueSupplier
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.widget.PageSwipeListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPhotoDetailBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import board.cache.DebugPreference
import util.ScreenUtils
import util.StringHelper

/**
 * Hilt fills the lateinit use case and debug preference during the activity's onCreate, so they
 * can be read only after super.onCreate has run.
 */
@AndroidEntryPoint
class PhotoDetailActivity : PhotoDetailActivityBase<ActivityPhotoDetailBinding>(), PageSwipeListener {

    /**
     * Read from the GA_MENU_NAME extra. When StringHelper.isNotNull rejects it, trackScreenEvent
     * and the page events in onPageSelected send nothing.
     */
    private var menuName: String? = null
    /**
     * Only the first page selection is reported as a "view". Every later selection is reported as
     * a swipe.
     */
    private var isFirstPageSelection = true

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    /**
     * This is a public field. Its count supplies the total in the analytics labels.
     */
    @JvmField val pagerAdapter = PhotoPagerAdapter(this)
    /**
     * Stays null until the first selection with more than one photo. It is then sized from
     * photoCount at that moment.
     */
    private var shownStatusArray: Array<Boolean>? = null
    /**
     * Latch that makes the "viewed all" event fire once.
     */
    private var allPagesShown = false

    @Inject
    lateinit var debugPreference: DebugPreference

    /**
     * Comes from the SHOW_DOWNLOAD extra and defaults to true. It also decides whether the storage
     * permission is requested at all.
     */
    @JvmField var showDownloadButton: Boolean = true

    override fun getTrackScreenName(): String {
        // Falls back to an empty string when the extra is absent. The value is also the prefix of
        // reportEvent action names.
        return intent.getStringExtra("GA_SCREEN_NAME") ?: ""
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPhotoDetailBinding
        get() = ActivityPhotoDetailBinding::inflate
    override val viewModel: PhotoDetailViewModel by viewModels()
    private val glideHelper by lazy { GlideHelper(this@PhotoDetailActivity) }
    /**
     * Computed on first access and then cached for the activity's lifetime.
     */
    internal val useOriginalImage: Boolean by lazy { MediaSelectValueSupplier(2)() as Boolean }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val screenName = getTrackScreenName()
        // The layout-fullscreen flag below lets content draw behind the status bar. The status_bar
        // spacer view is then sized to the bar's height so content is not covered.
        setStatusBarColor(ColorResourceIds.white)

        with(window.decorView) {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        val vStatus = findViewById<View>(ViewIds.status_bar)
        val statusBarHeight = ScreenUtils.statusBarHeight
        // When no positive height is known, the spacer keeps the height from its layout.
        if (statusBarHeight > 0) {
            val layoutParams = vStatus.layoutParams
            layoutParams.height = statusBarHeight
            vStatus.layoutParams = layoutParams
        }

        menuName = intent.getStringExtra("GA_MENU_NAME")

        showDownloadButton = intent.getBooleanExtra(SHOW_DOWNLOAD, true)

        with(binding) {
            viewModel = this@PhotoDetailActivity.viewModel
            pager1.adapter = pagerAdapter
            // Registering this activity as the PageSwipeListener routes selections to
            // onPageSelected and end overscroll to onSwipeOutAtEnd.
            pager1.setOnPageSelectedListener(this@PhotoDetailActivity)
            // Each clickable view gets a PhotoClickListener holding this activity and its own int
            // code.
            btnBack.setOnClickListener(PhotoClickListener(this@PhotoDetailActivity, 1))
            // GONE also removes the button from layout, not only from sight.
            btnDownload.visibility = if (showDownloadButton) View.VISIBLE else View.GONE
            btnDownload.setOnClickListener(PhotoClickListener(this@PhotoDetailActivity, 0))
            imgEvent.setOnClickListener(PhotoClickListener(this@PhotoDetailActivity, 2))
        }


        // The permission request suspends on lifecycleScope. If the activity is destroyed first,
        // the coroutine is cancelled and viewModel.init is never called.
        lifecycleScope.launch {
            // Prompts only when the use case allows photo and video downloads and the button is
            // shown. Otherwise it yields false without asking.
            val permissionGranted = if (allInfoUseCase.isDownloadPhotoVideo() && showDownloadButton) {
                PermissionUtil.requestPermission(
                    this@PhotoDetailActivity,
                    PermissionUtil.getTalsaroRequiredPermissions(this@PhotoDetailActivity),
                    getString(StringResourceIds.require_permission_store)
                )
            } else
                false
            // init runs only after the permission answer is known, so the view model starts with
            // the final grant state.
            viewModel.init(permissionGranted, screenName)
        }
    }

    override fun finishAnimation() {
        // Nothing is changed once the activity is already finishing.
        if (isFinishing) return

        // 뒤로가기 팝업이 떠 있으면 팝업 닫힘 애니메이션으로 종료
        if (binding.backFlowPopupContainer.visibility == View.VISIBLE) {
            // No enter animation is used, and the popup-close exit animation is applied. Returning
            // here skips the base class transition.
            overridePendingTransition(0, AnimResourceIds.close_bottom_entire_ad_popup)
            return
        }

        super.finishAnimation()
    }

    override fun onDestroy() {
        // currentItem is zero-based. For example, leaving on the third of five photos gives the
        // label "3|5".
        val position = binding.pager1.currentItem + 1
        val label = "${position}|${pagerAdapter.count}"
        GoogleAnalyticsTracker.trackEvent(
            "photoDetail $label",
            "exit",
            "$menuName|${UserSession.whoAmI()}"
        )

        // The view model is notified before super.onDestroy, while the binding read above is still
        // usable.
        viewModel.onActivityDestroy()
        super.onDestroy()
    }

    override fun onPageSelected(position: Int) {
        // Exposes the zero-based position to the layout's data binding.
        with(binding) { this.position = position }
        val page = position + 1
        // Analytics pages below are one-based, so the selected index is shifted by one.
        LazyLogFacade.d(TAG, LogMessageSupplier(position, 5))

        viewModel.onPageSelected(page)
        viewModel.updateSwipeCount()

        // With four photos, the first selection sends "photoDetail 1|4"/view. Reaching page 4
        // later sends "photoDetail 4|4"/swipeDone, and any other selection sends
        // "photoDetails"/swipe. A single photo never yields swipeDone.
        if (StringHelper.isNotNull(menuName)) {
            val label = "${page}|${pagerAdapter.count}"
            if (isFirstPageSelection) {
                trackScreenEvent("photoDetail $label", "view", null)
                isFirstPageSelection = false
            } else {
                if (pagerAdapter.count > 1 && page == pagerAdapter.count) {
                    trackScreenEvent("photoDetail $label", "swipeDone", null)
                } else {
                    trackScreenEvent("photoDetails", "swipe", null)
                }
            }
        }

        // shownStatusArray 초기화
        viewModel.photoCount.value.takeIf { it > 1 }?.let { totalPages ->
            if (shownStatusArray == null) {
                // Each slot records whether that zero-based position has been selected at least
                // once.
                shownStatusArray = Array(totalPages) { false }
            }

            // 현재 페이지 상태 업데이트
            shownStatusArray?.set(position, true)

            // 모든 페이지가 true인지 확인
            if (!allPagesShown && shownStatusArray?.all { it } == true) {
                // With three photos, selecting positions 0, 2 and 1 in any order fills the array.
                // The event then fires once, and the latch blocks repeats.
                allPagesShown = true
                val trackScreenName = getTrackScreenName()
                GoogleAnalyticsTracker.reportEvent(trackScreenName, "${trackScreenName}_여러장보기완료", "view")
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The view model is told about every resume, including the first one after onCreate.
        viewModel.onActivityResume()
    }


    /**
     * The GA event is sent on every end overscroll with more than one photo. The ad is shown only
     * when one is attached, its date is valid, the container has children and is hidden, and the
     * ad is a PlayerAdView.
     */
    override fun onSwipeOutAtEnd() {
        // 다중 사진 화면 내에서 마지막 스와이프

        if (viewModel.photoCount.value > 1) {
            val trackScreenName = getTrackScreenName()
            GoogleAnalyticsTracker.reportEvent(trackScreenName, "${trackScreenName}_추가스와이프", "view")

            val wrapper = binding.lastSwipePopupContainer
            val adView = wrapper.adView ?: return

            if (!adView.isValidDate) return
            if (wrapper.childCount == 0 || wrapper.isVisible) return

            val playerAd = adView as? PlayerAdView ?: return

            // The ad is started before the slide so it is already playing when it comes into view.
            playerAd.show()

            // 잠깐 화면 가리기
            binding.layoutScreen.isInvisible = true
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            // 오른쪽 밖에서 시작
            wrapper.x = binding.root.width.toFloat()
            wrapper.isVisible = true

            // 왼쪽으로 슬라이드
            binding.lastSwipePopupContainer.animatePopup(
                duration = 100,
                x1 = 0,
                onAnimationEnd = AdTranslateAnimatorEndListener(playerAd)
            )
        }
    }

    /**
     * This reverses the last-swipe slide-in. The screen is shown again, and the container slides
     * right to the root width. PhotoAnimatorEndListener then handles the end of the animation.
     */
    fun hideLastSwipePopup() {
        if (isFinishing) return

        // 잠깐 화면 보이게
        with(binding) {
            if (lastSwipePopupContainer.visibility == View.VISIBLE) {
                layoutScreen.isVisible = true
                lastSwipePopupContainer.animatePopup(100, root.width, onAnimationEnd = PhotoAnimatorEndListener(this@PhotoDetailActivity))
            }
        }
    }


    /**
     * Detaching the views and nulling adView makes onBackPressed treat the back-flow ad as absent
     * from now on.
     */
    fun clearBackFlowPopup() {
        if (isFinishing) return

        with(binding) {
            backFlowPopupContainer.removeAllViews()
            backFlowPopupContainer.adView = null
            backFlowPopupContainer.visibility = View.GONE
        }
    }

    /**
     * Same as clearBackFlowPopup, but for the last-swipe container. After this, onSwipeOutAtEnd
     * returns early because there is no ad.
     */
    fun clearLastSwipePopup() {
        if (isFinishing) return

        with(binding) {
            lastSwipePopupContainer.removeAllViews()
            lastSwipePopupContainer.adView = null
            lastSwipePopupContainer.visibility = View.GONE
        }
    }


    /**
     * Back is handled in priority order: first close an open popup layout, then hide a visible
     * last-swipe ad, then try to show the back-flow ad. The activity only actually goes back when
     * there is no ad, the ad is already visible, its date is no longer valid, or it is not a
     * player ad view.
     */
    override fun onBackPressed() {
        with(binding) {
            if (layoutPopups.isShown) {
                this@PhotoDetailActivity.viewModel.hidePopup()
            } else if (lastSwipePopupContainer.isVisible) {
                hideLastSwipePopup()
            } else {
                val adView = backFlowPopupContainer.adView
                // An ad that is already visible falls through to a normal back press rather than
                // being shown again.
                if (adView != null && !backFlowPopupContainer.isVisible) {
                    if (adView.isValidDate) {
                        // The adView is read again from the container before the type check.
                        val withAd = backFlowPopupContainer.adView
                        if (withAd is PlayerAdView) {
                            withAd.show()
                            // 잠깐 화면 가리기
                            layoutScreen.isInvisible = true
                            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

                            // 맨 아래에서 시작
                            backFlowPopupContainer.y = root.height.toFloat()
                            backFlowPopupContainer.isVisible = true
                            // 위로 슬라이드
                            backFlowPopupContainer.animatePopup(
                                duration = 250,
                                y1 = 0,
                                onAnimationEnd = AdTranslateAnimatorEndListener(withAd)
                            )
                        } else {
                            // The ad is not a PlayerAdView, so a normal back press is done.
                            super.onBackPressed()
                        }
                    } else {
                        // The ad date is no longer valid, so the activity goes back without
                        // showing it.
                        super.onBackPressed()
                    }
                } else {
                    // There is no ad, or it is already visible, so the activity goes back.
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * 팝업 열기 (애니메이션과 함께)
     *
     * @param x1 Target horizontal offset (옵션, null이면 현재 위치 유지)
     * @param y1 Target vertical offset (옵션, null이면 현재 위치 유지)
     * @param duration Animation duration (milliseconds)
     */
    fun DefaultPopupContainer.animatePopup(
        duration: Long,
        x1: Int? = null,
        y1: Int? = null,
        onAnimationEnd: Animator.AnimatorListener,
    ) {
        // 애니메이션을 적용하고 비활성화를 리스너로 처리
        animate()
            .translationX(x1?.toFloat() ?: x)
            .translationY(y1?.toFloat() ?: y)
            .setDuration(duration)
            .setListener(onAnimationEnd)
    }

    /**
     * A count of 1 reports "한장보기", 3 reports "여러장보기", and 0 or a negative count reports nothing.
     */
    fun analyticsReportViewOption(count: Int) {
        count.takeIf { it > 0 }?.let {
            val option = if (it == 1) "한장보기" else "여러장보기"
            val trackScreenName = getTrackScreenName()
            GoogleAnalyticsTracker.reportEvent(trackScreenName, "${trackScreenName}_$option", "view")
        }
    }

    fun downloadFile(url: String, fileName: String, index: Int) {
        // The caller's index is passed through. downloadFiles passes -1 for the batch case.
        KDownloadManager.download(this, url, fileName, FileUtil.ROOT_TALSARO_NAME, index)
    }

    fun downloadFiles(urls: List<String>, fileNames: List<String>, totalSize: Double) {
        // The event is tracked before the Wi-Fi check, so it counts even if the user dismisses the
        // alert.
        trackScreenEvent("photo", "download", "all")
        // When the helper says the alert applies, the batch download starts only from the dialog's
        // confirm callback. It passes totalSize so the dialog can show it.
        if (WifiAlertHelper.isShowingWifiAlertDialog(this)) {
            WifiAlertHelper.show(
                this,
                getString(StringResourceIds.wifi_alert_upload_photo),
                totalSize,
                StringResourceIds.download
            ) {
                KDownloadManager.download(
                    this,
                    urls.toTypedArray(),
                    fileNames.toTypedArray(),
                    FileUtil.ROOT_TALSARO_NAME,
                    -1
                )
            }
        } else {
            KDownloadManager.download(
                this,
                urls.toTypedArray(),
                fileNames.toTypedArray(),
                FileUtil.ROOT_TALSARO_NAME,
                -1
            )
        }
    }

    fun initBackFlowPopup() {
        // Only multi-photo viewers get a back-flow ad. With one photo, adView stays unset and
        // onBackPressed goes straight back.
        if (viewModel.photoCount.value > 1) {
            val backFlowPopupContainer = binding.backFlowPopupContainer
            // Both popup containers use the same impression condition.
            backFlowPopupContainer.setImpCondition(0L, 1)
            backFlowPopupContainer.addLifeCycleInContainer(lifecycleOwner()?.lifecycle)
            // Ad debug views appear only when the app's debug mode and the debug preference are
            // both on.
            backFlowPopupContainer.debugMode = MyApp.mDebugMode && debugPreference.isAdOnDebugView()
            backFlowPopupContainer.kAdListener = PhotoAdListener(this)
            // The back-flow container reports through its own listener and GA reporter, separate
            // from the last-swipe ones.
            backFlowPopupContainer.gaEventListener = PhotoGaEventReporter(this)
            // The layout params are read before topPadding is set and assigned back afterwards, which
            // requests a new layout with the padded container.
            val params = backFlowPopupContainer.layoutParams as FrameLayout.LayoutParams
            // topPadding takes the status bar height so ad content clears the bar drawn over it.
            backFlowPopupContainer.topPadding = viewModel.statusBarHeight
            backFlowPopupContainer.layoutParams = params
        }
    }

    fun initLastSwipePopup() {
        if (viewModel.photoCount.value > 1) {
            val lastSwipePopupContainer = binding.lastSwipePopupContainer
            lastSwipePopupContainer.setImpCondition(0L, 1)
            lastSwipePopupContainer.addLifeCycleInContainer(lifecycleOwner()?.lifecycle)
            lastSwipePopupContainer.debugMode = MyApp.mDebugMode && debugPreference.isAdOnDebugView()
            // This container uses the fallback ad listener and the end-banner GA reporter.
            lastSwipePopupContainer.kAdListener = PhotoAdFallbackListener(this)
            lastSwipePopupContainer.gaEventListener = PhotoEndBannerGaReporter(this)
            // Same layout-params reassignment as the back-flow container, so the padding takes
            // effect.
            val params = lastSwipePopupContainer.layoutParams as FrameLayout.LayoutParams
            lastSwipePopupContainer.topPadding = viewModel.statusBarHeight
            lastSwipePopupContainer.layoutParams = params
        }
    }

    fun initPhotoDetailBanner() {
        // Unlike the popups, the bottom banner is set up whatever the photo count and without an
        // impression condition.
        val bannerContainer = binding.bannerContainer
        bannerContainer.addLifeCycleInContainer(lifecycleOwner()?.lifecycle)
        bannerContainer.debugMode = MyApp.mDebugMode && debugPreference.isAdOnDebugView()
        // Ad callbacks for the banner are ignored. Only GA events are reported.
        bannerContainer.kAdListener = PhotoNoOpAdListener()
        bannerContainer.gaEventListener = PhotoBottomBannerGaReporter(this)
    }

    fun onClickBtnExpand(originalUrl: String) {
        // Opens the original-size viewer, passing the URL under the ORIGINAL_URL key.
        val intent = Intent(this, PhotoOriginalActivity::class.java)
        intent.putExtra("ORIGINAL_URL", originalUrl)
        startActivity(intent)
    }

    // 화면에 표시되지 않은 팝업 광고 정리
    fun releaseNotDisplayedPopupAds() {
        val binding = binding
        // Only hidden containers are cleared, so a popup on screen keeps its ad until it is
        // dismissed.
        if (!binding.backFlowPopupContainer.isVisible) {
            clearBackFlowPopup()
        }
        if (!binding.lastSwipePopupContainer.isVisible) {
            clearLastSwipePopup()
        }
    }

    fun setToolbarAndSaveButtonVisible(visible: Boolean) {
        LazyLogFacade.v(TAG) { "setToolbarAndSaveButtonVisible(), visible:$visible" }
        val binding = binding
        // While layoutScreen is hidden behind an ad popup, the toolbar, download button and
        // fullscreen flag are left untouched.
        if (!binding.layoutScreen.isInvisible) {
            // Any running toolbar animation is cancelled so the new slide starts from a clean
            // state.
            binding.layoutToolbar.clearAnimation()
            val toolbarAnimation = AnimationUtils.loadAnimation(
                binding.layoutToolbar.context,
                if (visible) AnimResourceIds.toolbar_slide_in else AnimResourceIds.toolbar_slide_out
            )
            binding.layoutToolbar.startAnimation(toolbarAnimation)
            val buttonAnimation = AnimationUtils.loadAnimation(
                this,
                if (visible) AnimResourceIds.button_slide_in else AnimResourceIds.button_slide_out
            )
            binding.btnDownload.startAnimation(buttonAnimation)
            // A visible toolbar comes with the status bar. A hidden toolbar switches the window to
            // fullscreen.
            if (visible) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    fun showEventBanner() {
        // The banner image is loaded through the helper's safeGlide wrapper. The popup then fades
        // in, and a banner "view" event is sent on every call.
        glideHelper.safeGlide(PhotoDetailBannerLoader(this))
        val layoutEventPopup = binding.layoutEventPopup
        layoutEventPopup.startAnimation(AnimationUtils.loadAnimation(layoutEventPopup.context, AnimResourceIds.fade_in))
        trackBannerEvent("view")
    }

    fun showMenuBottomLayout() {
        val layoutMenuBox = binding.layoutMenuBox
        layoutMenuBox.startAnimation(AnimationUtils.loadAnimation(layoutMenuBox.context, AnimResourceIds.slide_in_from_bottom))
    }

    fun trackScreenEvent(category: String, action: String, label: String?) {
        if (StringHelper.isNotNull(menuName)) {
            // For example, with menu "home" and label "all", the label is "home|all|mb_1:" plus
            // the user id. Without a label, it is "home|" plus the user id.
            val eventLabel = if (StringHelper.isNotNull(label)) {
                "$menuName|$label|mb_1:${UserSession.whoAmI()}"
            } else {
                "$menuName|${UserSession.whoAmI()}"
            }
            GoogleAnalyticsTracker.trackEvent(category, action, eventLabel)
        }
    }

    fun trackBannerEvent(action: String) {
        // Sent even without a menu name. A null menuName is rendered as "nullDetail" by the string
        // template.
        GoogleAnalyticsTracker.trackEvent("banner", action, "${menuName}Detail")
    }

    /**
     * ui 이벤트 콜렉션
     */
    override suspend fun uiEventCollect() {
        // collect suspends for as long as the flow emits. Each event is handed to
        // PhotoDetailEventCollector with this activity.
        viewModel.uiEvent.collect(PhotoDetailEventCollector(this))
    }

    enum class PopupType {
        DOWNLOADS,
        SHARE
    }

    companion object {
        const val BLOCK_AD = "blockAd"
        /**
         * Intent extra read in onCreate. When it is missing, the download button is shown.
         */
        const val SHOW_DOWNLOAD = "SHOW_DOWNLOAD"
        const val HAS_ORIGINAL_PHOTO = "HAS_ORIGINAL_PHOTO"
    }
}
