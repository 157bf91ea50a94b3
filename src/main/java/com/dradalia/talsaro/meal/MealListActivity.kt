package com.dradalia.talsaro.meal

import analytics.GoogleAnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.prefs.DebugPreferences as DebugPreferenceImpl
import com.talsaro.ad.kind.AdKind
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.repository.UserRoleState as MyRoleRepository
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.ChildUseCase as AllInfoUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ads.views.container.TopBannerContainer
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.popup.ListSelectPopup
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.ColorDividerDecoration
import app.config.AppConfig
import app.databinding.MealListBinding
import logging.LazyLogFacade
import app.meal.ui.MealListAdapter
import com.dradalia.talsaro.widget.recyclerview.StickyHeaderDecoration
import board.cache.DebugPreference
import util.DisplayUtils
import util.NavigationBarUtils
import util.StringHelper as SpannableUtils
import javax.inject.Inject

class MealListActivity : MealListActivityBase() {

    @Inject
    lateinit var allInfoUseCase: AllInfoUseCase

    @Inject
    lateinit var debugPreference: DebugPreference

    @Inject
    lateinit var mealListAdapter: MealListAdapter

    @Inject
    lateinit var roleInfoRepository: MyRoleRepository

    lateinit var stickyHeaderDecoration: StickyHeaderDecoration

    override val viewModel by viewModels<MealListViewModel>()
    private val scrollListener by lazy {
        MealPaginationListener { viewModel.loadMore() }
    }
    private val _layoutManager by lazy {
        WrapLinearLayoutManager(this)
    }

    var isEditingFlag = false
    private val pageStep = 1

    private val trackingDetail: String by lazy {
        if ((roleInfoRepository as MyRoleRepositoryImpl).amITeacher()) {
            DimensionKeys.DimensionValues.LoginType.OP
        } else {
            DimensionKeys.DimensionValues.LoginType.USER
        }
    }

    var touchStartY = 0f
    private var bannerHeight: Int = DisplayUtils.dp2px(110)
    private var visibleThreshold = 3

    var isKoreanCountry = false
    var isBusyFlag = false
    internal var needsBannerRefresh = false
    var isVisibleFlag = false

    /**
     * Returns false in every branch so the RecyclerView still receives and scrolls with each
     * gesture.
     */
    private val recyclerTouchListener = View.OnTouchListener { _, motionEvent ->
        val deltaY: Float
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = motionEvent.y
                // Cleared on every new touch so one downward drag can trigger showBanner once;
                // animateBannerY clears it again when its animation ends or is cancelled.
                isEditingFlag = false // 초기화: 상하 스크로 연속 감지를 위한...
            }
            // 종료시
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {

            }
            MotionEvent.ACTION_MOVE -> {

                // touchStartY is reset to the current y after each move, so deltaY is the step
                // since the previous event: positive when the finger moves up, negative when it
                // moves down.
                deltaY = touchStartY - motionEvent.y
                val recyclerView = binding.recyclerview
                val canScrollDown = recyclerView.canScrollVertically(-1)
                // A downward drag while the list is not at its top slides the banner in.
                // isEditingFlag stops repeated MOVE events of the same drag from restarting the
                // animation.
                if (canScrollDown && deltaY < 0) {
                    if (isEditingFlag) {
                        return@OnTouchListener false
                    }
                    isEditingFlag = true
                    touchStartY = 0f
                    showBanner()
                }
                // Steps above 5000px are ignored, so the margin is not updated for that event.
                if (deltaY > 5000) {
                    return@OnTouchListener false
                }

                // Upward steps shrink the empty-state bottom margin and downward steps grow it.
                // For example, a margin of 100px with deltaY 30 gives 70px. The result is kept
                // within 0..200dp.
                var newBottomMargin =
                    (binding.tvGuideNoArticle.layoutParams as MarginLayoutParams).bottomMargin - deltaY
                if (newBottomMargin < 0) {
                    newBottomMargin = 0f
                }
                if (newBottomMargin > dp2px(200)) {
                    newBottomMargin = dp2px(200).toFloat()
                }

                // 하단 여백을 동적으로 설정합니다.
                val layoutParams =
                    binding.tvGuideNoArticle.layoutParams as MarginLayoutParams
                layoutParams.bottomMargin = newBottomMargin.toInt()
                binding.tvGuideNoArticle.layoutParams = layoutParams
                touchStartY = motionEvent.y
            }
        }
        false
    }

    private val writeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }
        val data = it.data ?: return@registerForActivityResult
        // The list is reloaded only when the write screen returns RESULT_OK and sets
        // "booleanResult" to true.
        if (data.getBooleanExtra("booleanResult", false)) {
            viewModel.loadAll()
        }
    }

    override val bindingInflater: (LayoutInflater) -> MealListBinding
        get() = MealListBinding::inflate

    /**
     * With an existing model the user chooses between modifying it (mode 1) and writing for
     * another date (mode 2, no model). Index 2, cancel, does nothing. With no model the write
     * screen opens directly in mode 0.
     */
    private fun isShowExistdialog(model: MealModel?) {
        if (model != null) {
            val writeAnotherDate = getString(StringResourceIds.meal_popup_write_another_date)
            val context = binding.root.context
            val message = getString(StringResourceIds.meal_popup_message)
            val modifyToday = SpannableString(getString(StringResourceIds.meal_popup_modify_today))
            // 다른 날짜 작성 항목을 강조색으로 표시
            val highlighted = SpannableUtils.makeSpannableString(
                binding.root.context,
                writeAnotherDate,
                ResourceIds2.color_highlight,
                -1,
                writeAnotherDate
            ) ?: SpannableString(writeAnotherDate)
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

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only editors get this handling, and only on ACTION_UP. The tap is checked against the
        // sticky header's edit area before normal dispatch.
        if (mealListAdapter.isShowEdit && ev != null && ev.action == MotionEvent.ACTION_UP) {
            val clickRect = stickyHeaderDecoration.clickRect
            val clickView = binding.root.findViewWithTag<View>("clickRect")
            val clickViewTop = clickView?.top ?: 0
            // 상태바와 툴바 높이만큼 헤더 클릭 영역을 보정
            val offsetY = NavigationBarUtils.getStatusBarHeight(binding.root.context) + clickViewTop +
                binding.includedToolbar.root.measuredHeight
            // Top is clamped to offsetY so that a header partly scrolled off the list cannot
            // extend the hit area up over the toolbar.
            val top = maxOf(clickRect.top + offsetY, offsetY)
            val bottom = clickRect.bottom + offsetY
            if (clickRect.left < ev.x && ev.x < clickRect.right && top < ev.y && ev.y < bottom) {
                // The sticky header belongs to the first visible child, so that child's adapter
                // position picks the meal to edit in mode 3.
                val position = binding.recyclerview.getChildAdapterPosition(binding.recyclerview.getChildAt(0))
                launchWriteScreen(mealListAdapter.getItemPosition(position), 3)
                // Returning true consumes the ACTION_UP, so the views under the header never
                // receive it.
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getTrackScreenName(): String {
        return "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GoogleAnalyticsTracker.logEvent(
            "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d",
            action = "view",
            category = "\uc2dd\ub2e8\ud45c \uace0\ub3c4\ud654",
            label = trackingDetail
        )
        // The view event is logged before this check, so it is still sent when the activity is
        // already finishing. Returning here skips all binding setup.
        if (isFinishing) {
            return
        }
        GA_MENU_NAME = "mealList"

        binding.viewModel = viewModel
        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.meal)
        binding.tvGuideNoArticle.apply {
            text = AcademyTextUtil.changeTextChildToMember(text)
        }

        stickyHeaderDecoration = StickyHeaderDecoration(0) { position ->
            mealListAdapter.getItemPosition(position)
        }

        // needsBannerRefresh is set only when appType is 1 and the country is not "kr". onResume
        // consumes it once.
        if (AppConfig.instance.appType == 1) {
            isKoreanCountry = (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("kr")
            needsBannerRefresh = !isKoreanCountry
        }
        binding.recyclerview.run {
            // The edit control is shown only to the roles that amINursery or amITeacher report.
            mealListAdapter.isShowEdit = (roleInfoRepository as MyRoleRepositoryImpl).amINursery() || (roleInfoRepository as MyRoleRepositoryImpl).amITeacher()
            mealListAdapter.onEditClick = View.OnClickListener { v ->
                val adapterPosition = v.tag
                // Views carry their adapter position as an Int tag. Any other tag is ignored.
                if (adapterPosition is Int) {
                    launchWriteScreen(mealListAdapter.getItemPosition(adapterPosition), MealConstant.WriteMode.MODIFY)
                }
            }
            mealListAdapter.onImageClick = View.OnClickListener { v ->
                val adapterPosition = v.tag
                if (adapterPosition is Int) {
                    val mealFoodDateItem = mealListAdapter.getItem(adapterPosition)

                    val mealModel = mealFoodDateItem.mealDTO
                    if (mealModel == null) {
                        GoogleAnalyticsTracker.logEvent(
                            "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d",
                            action = CommonConstant.Tracker.Level.CLICK,
                            category = DimensionKeys.DimensionValues.MEAL_SUPER_DETAIL_GALLERY_VIEW_NULL
                        )
                    } else {
                        run {
                            // An empty gallery is logged separately, but the detail screen still
                            // opens and receives an empty list.
                            if (mealModel.gallery!!.gallery.isEmpty()) {
                                GoogleAnalyticsTracker.logEvent(
                                    "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d",
                                    action = CommonConstant.Tracker.Level.CLICK,
                                    category = DimensionKeys.DimensionValues.MEAL_SUPER_DETAIL_GALLERY_VIEW_IS_EMPTY
                                )
                            }
                            GoogleAnalyticsTracker.logEvent(
                                "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d",
                                action = CommonConstant.Tracker.Level.CLICK,
                                category = DimensionKeys.DimensionValues.MEAL_SUPER_DETAIL
                            )
                            val imageList = mealModel.gallery!!.gallery
                            startActivity(Intent(
                                this@MealListActivity,
                                MealDetailGalleryActivity::class.java
                            ).apply {
                                putExtra("title", mealFoodDateItem.title)
                                putExtra("text", mealModel.meal)
                                putParcelableArrayListExtra(
                                    MealConstant.EXTRA_IMAGE_LIST,
                                    ArrayList(imageList)
                                )
                            })
                        }
                    }
                }
            }

            adapter = mealListAdapter

            layoutManager = _layoutManager
            addOnScrollListener(scrollListener)
            addItemDecoration(stickyHeaderDecoration)
            addItemDecoration(
                ColorDividerDecoration(
                    dp2px(1).toFloat(),
                    color = getColor(ResourceIds2.n20)
                )
            )
            setOnTouchListener(recyclerTouchListener)
        }

        binding.bannerContainer.apply {
            addLifeCycleInContainer(this@MealListActivity.lifecycleOwner()?.lifecycle)
            debugMode = MyApp.mDebugMode && (debugPreference as DebugPreferenceImpl).isAdOnDebugView
            // This repeats the appType and "kr" check from above, so the skeleton matches
            // isKoreanCountry.
            if (AppConfig.instance.appType == 1 && (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(
                    "kr"
                )
            ) {
                skeleton = AdKind.KAKAO_BIZBOARD
            }
            kAdListener = object : com.kakao.adfit.ads.AdListener {
                override fun onAdLoaded() {
                    isVisibleFlag = true
                }

                override fun onAdFailed(errorCode: Int) {
                    isVisibleFlag = false
                }
            }
            gaEventListener = object : AdEventListener {
                override fun onAdImpressionListener() {
                    GoogleAnalyticsTracker.logEvent(
                        TAG,
                        action = CommonConstant.Tracker.Level.VIEW,
                        category = if (binding.bannerContainer.y < 0) {
                            DimensionKeys.DimensionValues.MEAL_BANNER_AMOEBA_FLOATING_VIEW
                        } else {
                            DimensionKeys.DimensionValues.MEAL_BANNER_AMOEBA_VIEW
                        }
                    )
                }

                override fun onAdClickListener() {
                    GoogleAnalyticsTracker.logEvent(
                        TAG,
                        action = CommonConstant.Tracker.Level.CLICK,
                        category = if (binding.bannerContainer.y < 0) {
                            DimensionKeys.DimensionValues.MEAL_BANNER_AMOEBA_FLOATING_CLICK
                        } else {
                            DimensionKeys.DimensionValues.MEAL_BANNER_AMOEBA_CLICK
                        }
                    )
                }
            }
        }
        viewModel.init()
    }

    override fun onResume() {
        LazyLogFacade.d(TAG) { "onResume" }
        // This is computed before super.onResume. The banner refreshes when it is visible, or once
        // after onCreate for non-"kr" sessions.
        binding.bannerContainer.updateOnResume = binding.bannerContainer.visibility == View.VISIBLE || needsBannerRefresh
        needsBannerRefresh = false
        super.onResume()
    }

    /**
     * 배너의 투명도를 애니메이션하는 함수
     * @param banner 애니메이션할 배너 View
     * @param startAlpha 시작 알파값
     * @param endAlpha 끝 알파값
     */
    fun animateBannerAlpha(banner: TopBannerContainer, startAlpha: Float, endAlpha: Float) {
        // Runs for 100ms, half the length of the 200ms slide in animateBannerY, so the fade
        // finishes before the slide does.
        val alphaAnim = ValueAnimator.ofFloat(startAlpha, endAlpha).setDuration(100)
        alphaAnim.addUpdateListener { valueAnimator ->
            val movingValue = valueAnimator.animatedValue as Float
            banner.alpha = movingValue
        }
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(alphaAnim)
        animatorSet.start()
    }

    fun hideBanner() {
        if (isFinishing) {
            return
        }
        // Both animations start from the current y and alpha, so reversing midway continues from
        // the current position instead of jumping.
        val currentPos = binding.bannerContainer.y

        // 배너 사라지는 애니메이션
        animateBannerY(binding.bannerContainer, currentPos, -bannerHeight.toFloat(), false)
        animateBannerAlpha(binding.bannerContainer, binding.bannerContainer.alpha, 0f)
    }

    fun showBanner() {
        // Only sessions marked as "kr" in onCreate ever slide the banner back in.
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

    fun launchWriteScreen(
        item: MealModel?,
        writeMode: Int
    ) {
        // Modes 0 and 2 are tracked as writing. Every other mode, including 1, 3 and
        // MealConstant.WriteMode.MODIFY, is tracked as modifying.
        val trackName = when (writeMode) {
            0, 2 -> "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d_\uc791\uc131\ud558\uae30"
            else -> "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d_\uc218\uc815"
        }
        GoogleAnalyticsTracker.logEvent(
            trackName,
            action = "click",
            category = "\uc2dd\ub2e8\ud45c \uace0\ub3c4\ud654"
        )

        val intent = Intent(this, MealWriteActivity::class.java)
        // "item" is sent as JSON only when a model exists, so new-entry modes arrive without it.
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
        val slideAnim = ValueAnimator.ofFloat(startY, endY).setDuration(200)
        slideAnim.addUpdateListener { valueAnimator ->
            val movingValue = valueAnimator.animatedValue as Float
            banner.y = movingValue
            val layoutParams = binding.tvGuideNoArticle.layoutParams as MarginLayoutParams
            // The empty-state margin follows the banner: banner.height - y + 60dp, clamped to
            // 0..200dp. For example, a 110dp banner at y=0 gives 170dp, and at y=-110dp gives
            // 60dp.
            layoutParams.bottomMargin =
                (banner.height - banner.y.toInt() + dp2px(60)).coerceIn(0, dp2px(200))
            binding.tvGuideNoArticle.layoutParams = layoutParams
        }
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Hiding ends with the banner set to GONE. Showing leaves it visible, because
                // showBanner already made it VISIBLE.
                if (!show) {
                    banner.isVisible = false
                }
                // Clearing the flag on both end and cancel allows the next downward drag to show
                // the banner again.
                isEditingFlag = false
            }

            override fun onAnimationCancel(animation: Animator) {
                if (!show) {
                    banner.isVisible = false
                }
                isEditingFlag = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.play(slideAnim)
        animatorSet.start()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { state ->
            when (state) {
                is MealListViewState.DeleteDone -> {
                    showToast(StringResourceIds.str_writedone)
                    dismissProgress()
                }

                is MealListViewState.LoadEnd -> {
                    dismissProgress()
                }

                is MealListViewState.LoadFailed -> {
                    dismissProgress()
                    showToast(StringResourceIds.str_error_network)
                }

                is MealListViewState.LoadStarted -> {
                    showProgress()
                }

                is MealListViewState.LoadStateChanged -> {
                    mealListAdapter.setLoadState(state.loadState)
                }

                is MealListViewState.LoadSucceed -> {
                    // mealList is replaced rather than appended, so each LoadSucceed delivers the
                    // full list.
                    viewModel.mealList.clear()
                    viewModel.mealList.addAll(state.mealModels)
                    mealListAdapter.submitData(viewModel.mealList)
                    // One view event is sent per meal, labelled with its photo count, or 0 when
                    // there is no gallery.
                    viewModel.mealList.map { mealModel ->
                        GoogleAnalyticsTracker.logEvent(
                            "\uc2dd\ub2e8\ud45c_\ubaa9\ub85d",
                            action = CommonConstant.Tracker.Level.VIEW,
                            category = DimensionKeys.DimensionValues.MEAL_SUPER_ALBUM,
                            label = (mealModel.gallery?.photoCount ?: 0).toString()
                        )
                    }

                    if (viewModel.mealList.isEmpty()) {
                        binding.tvGuideNoArticle.visibility = View.VISIBLE
                        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.meal)
                    } else {
                        binding.tvGuideNoArticle.visibility = View.GONE
                        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.meal)
                    }
                }

                is MealListViewState.NotYetFinishModify -> {
                    dismissProgress()
                    showToast(StringResourceIds.str_not_yet_modify)
                }

                is MealListViewState.DetectedEventLog -> {}
            }
        }
    }

    companion object {
        const val REQUEST_MODIFY_ARTICLE = 0
        const val REQUEST_CREATE_ARTICLE = 1
    }
}
