/*
 * Shows the meal list: onCreate sets up the RecyclerView with the injected adapter, a sticky
 * header, a divider, and paging and touch listeners, configures the top banner and then starts the
 * view model. The existing-meal popup and taps on the header's edit area both lead to
 * launchWriteScreen, which logs an analytics event and starts MealWriteActivity through
 * writeLauncher with a writeMode and an optional item. hideBanner and showBanner slide and fade
 * the banner by running animateBannerY and animateBannerAlpha together. Public flags such as
 * isLoading, next and the touch fields are shared with the helper listener classes.
 */
package com.dradalia.talsaro.meal

import analytics.GoogleAnalyticsTracker
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.prefs.DebugPreferences
import com.talsaro.ad.kind.AdKind
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.views.container.TopBannerContainer
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.meal.StickyHeaderDecoration
import com.dradalia.talsaro.presentation.popup.ListSelectPopup
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.ColorDividerDecoration
import app.config.AppConfig
import app.databinding.MealListBinding
import logging.LazyLogFacade
import app.meal.ui.MealListAdapter
import board.cache.DebugPreference
import util.DisplayUtils
import util.NavigationBarUtils
import util.StringHelper
import javax.inject.Inject

/**
 * The base class declares viewModel, bindingInflater, getTrackScreenName and uiEventCollect, which
 * this class overrides.
 */
class MealListActivity : MealListActivityBase() {

    /**
     * onCreate casts this to SessionInfoUseCaseImpl, so any other injected type throws
     * ClassCastException there.
     */
    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    /**
     * Cast to DebugPreferences when the banner's debug mode is set.
     */
    @Inject
    lateinit var debugPreference: DebugPreference

    @Inject
    lateinit var mealListAdapter: MealListAdapter

    /**
     * Cast to MyRoleRepositoryImpl in onCreate to read the nursery and teacher roles.
     */
    @Inject
    lateinit var roleInfoRepository: UserRoleState

    /**
     * Set in onCreate and read by dispatchTouchEvent for the header's click area, so it must be
     * assigned before any touch is handled.
     */
    lateinit var stickyHeaderDecoration: StickyHeaderDecoration

    override val viewModel by viewModels<MealListViewModel>()
    /**
     * Kept public as a Lazy. onCreate casts its value to WrapLinearLayoutManager.
     */
    val layoutManagerLazy = lazy(MealListLazyProvider(this, 2))
    /**
     * Cast to MealListPaginationListener when it is attached to the list.
     */
    private val scrollListener by lazy(MealListLazyProvider(this, 1))
    // The "route" extra of the launching intent, sent with the view event.
    private val route by lazy(MealListLazyProvider(this, 3))

    private val pageStep = 1

    var touchStartY = 0f
    // The last touch action MealListTouchListener saw.
    var lastTouchAction = -1
    /**
     * Holds 110 dp in pixels. hideBanner slides the banner to minus this value, moving it up by
     * one banner height.
     */
    var bannerHeight: Int = DisplayUtils.dp2px(110)
    private var visibleThreshold = 3

    /**
     * Stays false unless appType is 1 and the country code is "kr". While it is false, showBanner
     * does nothing.
     */
    var isKoreanCountry = false
    var isBusyFlag = false
    var isFirstResume = false
    var isAdLoaded = false

    // Paging state that MealListPaginationListener reads and MealListStateCollector keeps.
    @JvmField
    var isLoading = false
    @JvmField
    var next = 1
    var isListEmpty = false
    var isRefreshRequested = false

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires.
     * Results from the write screen go to MealListActivityResultListener.
     */
    private val writeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MealListActivityResultListener(this)
    )

    override val bindingInflater: (LayoutInflater) -> MealListBinding
        get() = MealListBinding::inflate

    /**
     * With a model, opens a popup: position 0 edits that model in mode 1, position 1 starts a new
     * entry for another date in mode 2, and position 2 (cancel) matches no branch, so nothing is
     * launched. With null, goes straight to writing in mode 0 with no item.
     */
    fun isShowExistdialog(model: MealModel?) {
        if (model != null) {
            val writeAnotherDate = getString(StringResourceIds.meal_popup_write_another_date)
            val context = binding.root.context
            val message = getString(StringResourceIds.meal_popup_message)
            val modifyToday = SpannableString(getString(StringResourceIds.meal_popup_modify_today))
            // 다른 날짜 작성 항목을 강조색으로 표시
            val highlighted = StringHelper.makeSpannableString(
                binding.root.context,
                writeAnotherDate,
                ResourceIds2.color_highlight,
                -1,
                writeAnotherDate
            ) ?: SpannableString(writeAnotherDate)
            // The order here must match the positions handled in the popup callback below.
            val items = listOf(
                modifyToday,
                highlighted,
                SpannableString(getString(StringResourceIds.cancel))
            )
            ListSelectPopup(context, DrawableResourceIds.vic_meal_calendar, message, items) { position ->
                when (position) {
                    0 -> launchWriteScreen(model, 1)
                    1 -> launchWriteScreen(null, 2)
                }
            }.show()
        } else {
            launchWriteScreen(null, 0)
        }
    }

    /**
     * Intercepts ACTION_UP before child views see it, but only while editing is enabled. A release
     * inside the header's edit area opens the write screen and is consumed by returning true.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (mealListAdapter.isShowEdit && ev != null && ev.action == MotionEvent.ACTION_UP) {
            val clickRect = stickyHeaderDecoration.clickRect
            val clickView = binding.root.findViewWithTag<View>("clickRect")
            val clickViewTop = clickView?.top ?: 0
            // 상태바와 툴바 높이만큼 헤더 클릭 영역을 보정
            val offsetY = NavigationBarUtils.getStatusBarHeight(binding.root.context) + clickViewTop +
                binding.includedToolbar.root.measuredHeight
            // The max keeps the area from reaching above the list. With offset 80 and a rect top
            // of -10, top becomes max(70, 80) = 80.
            val top = maxOf(clickRect.top + offsetY, offsetY)
            val bottom = clickRect.bottom + offsetY
            if (clickRect.left < ev.x && ev.x < clickRect.right && top < ev.y && ev.y < bottom) {
                // The sticky header belongs to the first attached child, so its adapter position
                // picks the item that is edited in mode 3.
                val position = binding.recyclerview.getChildAdapterPosition(binding.recyclerview.getChildAt(0))
                launchWriteScreen(mealListAdapter.getItemPosition(position), 3)
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns the same name as the view event logged in onCreate.
     */
    override fun getTrackScreenName(): String {
        return "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged before the isFinishing check, so the view event is sent even when the activity is
        // finishing.
        GoogleAnalyticsTracker.logEvent(
            "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d",
            action = "view",
            projectName = "\uc2dd\ub2e8\ud45c \uace0\ub3c4\ud654",
            route = route as String?
        )
        if (isFinishing) {
            return
        }
        GA_MENU_NAME = "mealList"

        binding.viewModel = viewModel
        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.meal)
        binding.tvGuideNoArticle.apply {
            text = AcademyTextUtil.changeTextChildToMember(text)
        }

        stickyHeaderDecoration = StickyHeaderDecoration(0, MealHeaderProvider(this))

        // isFirstResume is set only when appType is 1 and the country is not "kr". onResume
        // consumes it once.
        if (AppConfig.instance.appType == 1) {
            // The result is kept for showBanner. onCreate checks the same condition again when it
            // picks the banner skeleton.
            isKoreanCountry = (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("kr")
            isFirstResume = !isKoreanCountry
        }
        binding.recyclerview.run {
            // Only nursery or teacher roles can edit. dispatchTouchEvent handles header taps only
            // while this flag is true.
            mealListAdapter.isShowEdit = (roleInfoRepository as MyRoleRepositoryImpl).amINursery() || (roleInfoRepository as MyRoleRepositoryImpl).amITeacher()
            // The header's edit opens the write screen in mode 3; a photo opens the photo detail.
            mealListAdapter.onEditClick = MealListClickListener(this@MealListActivity, 0)
            mealListAdapter.onImageClick = MealPhotoDetailLauncher(this@MealListActivity)

            adapter = mealListAdapter

            // The Lazy is forced here, so the layout manager is created on first use.
            layoutManager = layoutManagerLazy.value as WrapLinearLayoutManager
            addOnScrollListener(scrollListener as MealListPaginationListener)
            addItemDecoration(stickyHeaderDecoration)
            addItemDecoration(
                ColorDividerDecoration(
                    dp2px(1).toFloat(),
                    color = getColor(ResourceIds2.n20)
                )
            )
            setOnTouchListener(MealListTouchListener(this@MealListActivity))
        }

        binding.bannerContainer.apply {
            addLifeCycleInContainer(this@MealListActivity.lifecycleOwner()?.lifecycle)
            // Needs both the app-wide debug mode and the preference to be on.
            debugMode = MyApp.mDebugMode && (debugPreference as DebugPreferences).isAdOnDebugView
            if (AppConfig.instance.appType == 1 && (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(
                    "kr"
                )
            ) {
                // Uses the same appType 1 and "kr" condition that sets isKoreanCountry.
                skeleton = AdKind.KAKAO_BIZBOARD
            }
            kAdListener = MealAdListener(this@MealListActivity, this)
            gaEventListener = MealGaEventReporter(this@MealListActivity)
        }
        // Called after the adapter and listeners are attached, so the first data and events reach
        // a fully wired list.
        viewModel.init()
    }

    override fun onResume() {
        // The message comes from a provider, so the logger decides when to build it.
        LazyLogFacade.d(TAG, MealListLazyProvider(this, 0))
        // A hidden banner is refreshed only on the first resume after onCreate, and only when
        // isFirstResume was set there. Clearing the flag limits that to one resume.
        binding.bannerContainer.updateOnResume = binding.bannerContainer.visibility == View.VISIBLE || isFirstResume
        isFirstResume = false
        super.onResume()
    }

    /**
     * 배너의 투명도를 애니메이션하는 함수
     * @param banner 애니메이션할 배너 View
     * @param startAlpha 시작 알파값
     * @param endAlpha 끝 알파값
     */
    fun animateBannerAlpha(banner: TopBannerContainer, startAlpha: Float, endAlpha: Float) {
        // The fade takes 100 ms, half as long as the 200 ms slide, so the banner is fully faded
        // before it stops moving.
        val alphaAnim = ValueAnimator.ofFloat(startAlpha, endAlpha).setDuration(100)
        alphaAnim.addUpdateListener(BannerAnimationListener(this, banner, 0))
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(alphaAnim)
        animatorSet.start()
    }

    /**
     * Slides the banner up by bannerHeight and fades it to alpha 0, starting from its current
     * position and alpha. Does nothing while the activity is finishing.
     */
    fun hideBanner() {
        if (isFinishing) {
            return
        }
        val currentPos = binding.bannerContainer.y

        // 배너 사라지는 애니메이션
        animateBannerY(binding.bannerContainer, currentPos, -bannerHeight.toFloat(), false)
        animateBannerAlpha(binding.bannerContainer, binding.bannerContainer.alpha, 0f)
    }

    /**
     * Makes the banner VISIBLE first so the slide back to y = 0 and the fade to alpha 1 can be
     * seen.
     */
    fun showBanner() {
        if (isKoreanCountry) {
            if (isFinishing) {
                return
            }
            binding.bannerContainer.visibility = View.VISIBLE
            val currentPos = binding.bannerContainer.y

            // 배너 등장 애니메이션
            animateBannerY(binding.bannerContainer, currentPos, 0f, true)
            animateBannerAlpha(binding.bannerContainer, binding.bannerContainer.alpha, 1f)
        }
    }

    /**
     * Builds the Intent for MealWriteActivity. The "item" extra holds the model's JSON and is
     * added only when the item is not null. The "writeMode" extra is always added.
     */
    fun launchWriteScreen(
        item: MealModel?,
        writeMode: Int
    ) {
        // Modes 0 and 2 are tracked as writing. Every other mode, including 1 and 3, is tracked as
        // modifying.
        val trackName = when (writeMode) {
            0, 2 -> "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d_\uc791\uc131\ud558\uae30"
            else -> "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d_\uc218\uc815"
        }
        GoogleAnalyticsTracker.logEvent(
            trackName,
            action = "click",
            projectName = "\uc2dd\ub2e8\ud45c \uace0\ub3c4\ud654"
        )

        val intent = Intent(this, MealWriteActivity::class.java)
        item?.let {
            intent.putExtra("item", item.toJson())
        }
        intent.putExtra("writeMode", writeMode)
        writeLauncher.launch(intent)
    }

    /**
     * 배너를 올리거나 내리는 애니메이션
     * @param banner 애니메이션할 배너 View
     * @param startY 애니메이션 시작 Y 좌표
     * @param endY 애니메이션 끝 Y 좌표
     * @param show 배너를 보여줄 때 true, 숨길 때 false
     */
    fun animateBannerY(banner: TopBannerContainer, startY: Float, endY: Float, show: Boolean) {
        // Both banner methods start from the banner's current y, so a slide started during another
        // one carries on from where the banner is.
        val slideAnim = ValueAnimator.ofFloat(startY, endY).setDuration(200)
        // The banner's height follows its offset, so the list takes the space it leaves.
        slideAnim.addUpdateListener(BannerAnimationListener(this, banner, 1))
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        // Hiding ends with the banner GONE; showing leaves it visible, as showBanner made it.
        animatorSet.addListener(VisibilityAnimatorListener(this, banner, show))
        animatorSet.play(slideAnim)
        animatorSet.start()
    }

    override suspend fun uiEventCollect() {
        // collect suspends until the flow completes or the collecting coroutine is cancelled. Each
        // event goes to MealListStateCollector.
        viewModel.uiEvent.collect(MealListStateCollector(this))
    }

    companion object {
        const val REQUEST_MODIFY_ARTICLE = 0
        const val REQUEST_CREATE_ARTICLE = 1
    }
}
