/*
 * Shows one meal in a list with a sticky header, lets the user open its photos or open the write
 * screen, and slides and fades a top ad banner. onCreate sets up the adapter callbacks, the header
 * decoration, the banner container and its listeners, and only then calls viewModel.init(). UI
 * events from the view model go to a MealReadEventCollector that holds this activity. To show or
 * hide the banner, slideBanner and fadeBanner run together from the container's current y and
 * alpha. isBannerEnabled gates showBanner, and onResume reads needsBannerUpdate once and then
 * clears it.
 */
package com.dradalia.talsaro.presentation.meal

import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import app.meal.ui.MealListAdapter
import analytics.GoogleAnalyticsTracker
import app.config.AppConfig
import app.databinding.BannerAdfitBizboardBinding
import app.prefs.DebugPreferences
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.views.container.TopBannerContainer
import com.dradalia.talsaro.meal.MealWriteActivity
import com.dradalia.talsaro.meal.MealWriteViewModel
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ListSelectPopup
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import javax.inject.Inject
import board.cache.DebugPreference
import util.DisplayUtils
import util.StringHelper
import app.databinding.MealReadBindingBase
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class MealReadActivity : MealReadBaseActivity() {
    // The write screen's results 301 to 304 reload the meal.
    private val writeResultLauncher =
        registerForActivityResult(StartActivityForResult(), MealActivityCallback(this, 0)::invoke)

    var spanCount = 3
    /**
     * This is 110 dp in pixels, and hideBanner slides the container to minus this value; at a
     * density of 2 it is 220 px, so the banner ends at y = -220.
     */
    var bannerHeightPx: Int = DisplayUtils.dp2px(110)

    /**
     * Lazy, so it is first built in onCreate when the activity is ready; the recycler view uses
     * this same instance.
     */
    val layoutManager by lazy {
        WrapLinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false,
        )
    }
    override val viewModel: MealReadViewModel by viewModels()
    /**
     * Null when the launching intent has no "route" extra; the value is only passed to the
     * analytics event.
     */
    private val menuSource by lazy { intent.getStringExtra("route") }
    /**
     * Set as the recycler view's touch listener in onCreate.
     */
    private val touchListener = MealScrollTouchListener(this@MealReadActivity)

    @Inject lateinit var allInfoUseCase: ChildUseCase
    @Inject lateinit var debugPreference: DebugPreference

    var touchStartY = 0f
    /**
     * Set to true in onCreate only for app type 1 outside "kr"; onResume uses it once and then
     * resets it.
     */
    var needsBannerUpdate = false
    /**
     * Stays false for every other app type, so showBanner then does nothing.
     */
    var isBannerEnabled = false
    // Read and set by MealReadEventCollector: the last update had no meal, and a refresh waits to
    // reload the ad.
    @JvmField
    var isAdReloadPending = false
    @JvmField
    var isMealEmpty = false
    @Inject lateinit var mealListAdapter: MealListAdapter
    lateinit var stickyHeaderDecoration: StickyHeaderDecoration

    override fun getTrackScreenName(): String = "식단표_상세보기"
    override val bindingInflater: (LayoutInflater) -> MealReadBindingBase
        get() = MealReadBindingBase::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GoogleAnalyticsTracker.logEvent("식단표_목록", action = "view", projectName = "식단표 고도화", route = menuSource)

        // The view event above is logged even when the activity is already finishing.
        if (isFinishing) return

        GA_MENU_NAME = "mealList"

        updateUIToolbar(binding.includedToolbar.toolbar, R.string.meal)
        binding.viewModel = viewModel
        stickyHeaderDecoration =
            StickyHeaderDecoration(
                contentHeaderTopMargin = 0,
                dataProvider = MealStickyHeaderProvider(this),
            )

        if (AppConfig.instance.appType == 1) {
            // The cast requires the injected ChildUseCase to be a SessionInfoUseCaseImpl, or it
            // throws ClassCastException.
            isBannerEnabled = (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("kr")
            needsBannerUpdate = !isBannerEnabled
        }

        binding.recyclerview.run {
            mealListAdapter.run {
                isShowEdit = false
                onImageClick = MealPhotoOpener(this@MealReadActivity)
                onEditClick = MealActivityCallback(this@MealReadActivity, 1)
            }

            adapter = mealListAdapter
            layoutManager = this@MealReadActivity.layoutManager
            addItemDecoration(stickyHeaderDecoration)

            setOnTouchListener(touchListener)
        }

        // 배너 설정
        if (AppConfig.instance.appType == 1 && (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("kr")) {
            // Uses the same condition that sets isBannerEnabled, so only enabled sessions get the
            // bizboard view.
            binding.bannerContainer.addView(BannerAdfitBizboardBinding.inflate(layoutInflater).apply {
                adfitBizBoardView.setBackgroundResource(R.color.white)
            }.root)
        }

        binding.bannerContainer.run {
            // lifecycleOwner() may return null, and then a null lifecycle is passed on.
            addLifeCycleInContainer(this@MealReadActivity.lifecycleOwner()?.lifecycle)

            // True only when the app is in debug mode and the debug preference also allows ads.
            debugMode = MyApp.mDebugMode && (debugPreference as DebugPreferences).isAdOnDebugView()
            kAdListener = MealAdListener(this@MealReadActivity, this)
            gaEventListener = MealGaEventReporter(this@MealReadActivity)
        }

        // Called last, so the adapter and banner listeners are in place before the view model
        // starts sending events.
        viewModel.init()
    }

    override fun onResume() {
        // The banner updates on resume if it is visible or if onCreate flagged an update; after
        // the flag is cleared, later resumes depend only on visibility.
        binding.bannerContainer.updateOnResume = binding.bannerContainer.visibility == View.VISIBLE || needsBannerUpdate
        needsBannerUpdate = false

        super.onResume()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(MealReadEventCollector(this))
    }

    fun write(item: MealModel?, mode: Int) {
        // The event name depends on whether an item is passed in (edit) or not (new entry).
        GoogleAnalyticsTracker.logEvent(if (item == null) "식단표_목록_작성하기" else "식단표_목록_수정", action = "click", projectName = "식단표 고도화")

        Intent(this, MealWriteActivity::class.java).apply {
            // The meal goes into the intent as JSON only when there is one; the write mode is
            // always passed.
            item?.run { putExtra("item", this.toJson()) }
            putExtra("writeMode", mode)
        }.run { writeResultLauncher.launch(this) }
    }

    fun goPhotoDetailActivity(photos: ArrayList<ImageInfo>) {
        // The photo viewer opens at index 0 of the given list.
        val intent = PhotoDetailIntentBuilder().newIntent(this, photos, 0, null, GA_MENU_NAME, "식단표_사진상세보기")
        intent.putExtra("route", "식단표")
        startActivity(intent)
    }

    // 이미 작성된 식단이 있으면 오늘 수정 / 다른 날짜 작성 중 선택하는 팝업을 띄운다
    fun isShowExistdialog(model: MealModel?) {
        // With a meal there are three choices: position 0 edits it with MEAL_MODIFY_TODAY,
        // position 1 starts a new entry in mode 0, and position 2 (cancel) matches no branch and
        // does nothing. With no meal, a new entry starts at once.
        if (model != null) {
            val anotherDate = getString(R.string.meal_popup_write_another_date)
            val context = binding.root.context
            val message = getString(R.string.meal_popup_message)
            val modifyToday = SpannableString(getString(R.string.meal_popup_modify_today))
            // If makeSpannableString returns null, the text is shown without the highlight.
            val highlighted = StringHelper.makeSpannableString(binding.root.context, anotherDate, R.color.color_highlight, -1, anotherDate)
                ?: SpannableString(anotherDate)
            val items = listOf(modifyToday, highlighted, SpannableString(getString(R.string.cancel)))
            ListSelectPopup(context, R.drawable.vic_meal_calendar, message, items) { position ->
                when (position) {
                    0 -> write(model, MealWriteViewModel.MEAL_MODIFY_TODAY)
                    1 -> write(null, 0)
                }
            }.show()
        } else {
            write(null, 0)
        }
    }

    fun updateData(uiState: MealViewState) {
        // The list always has one element, and it is null when the state has no meal;
        // notifyDataSetChanged then rebinds every row.
        mealListAdapter.submitList(mutableListOf(uiState.mealModel))
        mealListAdapter.notifyDataSetChanged()
        // The list scrolls back to the top only when there is a meal to show.
        if (uiState.mealModel != null) {
            (binding.recyclerview.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }
    }

    fun fadeBanner(container: TopBannerContainer, from: Float, to: Float) {
        // The fade takes 100 ms, half the length of the slide, so alpha finishes before the
        // movement does.
        val animator = ValueAnimator.ofFloat(from, to).setDuration(BANNER_FADE_DURATION)
        animator.addUpdateListener(BannerAnimatorListener(this, container, 1))
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(animator)
            start()
        }
    }

    fun hideBanner() {
        // isBannerEnabled is not checked here. Starting from the current y and alpha lets a hide
        // begin partway through a show without a jump.
        if (isFinishing) return

        slideBanner(binding.bannerContainer, binding.bannerContainer.y, -bannerHeightPx.toFloat(), false)
        fadeBanner(binding.bannerContainer, binding.bannerContainer.alpha, 0f)
    }

    fun showBanner() {
        if (isBannerEnabled && !isFinishing) {
            // The banner is made visible before the animations run; otherwise the slide and fade
            // could not be seen.
            binding.bannerContainer.visibility = View.VISIBLE
            slideBanner(binding.bannerContainer, binding.bannerContainer.y, 0f, true)
            fadeBanner(binding.bannerContainer, binding.bannerContainer.alpha, 1f)
        }
    }

    fun slideBanner(container: TopBannerContainer, from: Float, to: Float, show: Boolean) {
        val animator = ValueAnimator.ofFloat(from, to).setDuration(BANNER_ANIM_DURATION)
        // The banner's height follows its offset beyond bannerHeightPx.
        animator.addUpdateListener(BannerAnimatorListener(this, container, 0))
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            // The listener gets the show flag, so one listener class handles the end of both the
            // show and the hide animations.
            addListener(FadeAnimatorListener(this@MealReadActivity, container, show))
            play(animator)
            start()
        }
    }

    companion object {
        /**
         * Slide length in milliseconds; BANNER_FADE_DURATION below sets the fade length.
         */
        const val BANNER_ANIM_DURATION = 200L
        const val BANNER_FADE_DURATION = 100L
    }
}
