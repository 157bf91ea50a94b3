package com.dradalia.talsaro.presentation.main.menuiconview

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.view.get
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import dagger.hilt.EntryPoints
import app.databinding.MainMenusBindingBase
import board.cache.AppPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.repository.EmploymentListStore
import com.talsaro.data.repository.UserRoleState
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.data.usecase.MainIconUseCaseImpl
import com.dradalia.talsaro.domain.usecase.MainIconUseCase
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.main.adapter.PagedMenuAdapter
import com.dradalia.talsaro.presentation.main.menualign.MenuAlignIntents
import menu.MenuItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.JvmOverloads
import java.util.concurrent.atomic.AtomicReference
import ui.recycler.gesture.requestDisallowScroll
import ui.recycler.gesture.ScrollDisallowListener
import util.DisplayUtils

/**
 * A FrameLayout that shows the menu pages in a ViewPager2 with a page indicator. It loads menu
 * items through the use case, reorders them by the saved per-center order, and runs a one-time
 * on-boarding fake drag with a tooltip.
 */
class MainMenusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
{
    companion object
    {
        const val TAG = "MainMenusView"
        // Length in milliseconds of each fake-drag pass and of each tooltip show or hide
        // animation.
        const val ANIMATION_DURATION = 300L
        // Distance of one fake-drag pass in dp. It is converted with DisplayUtils.dp2px before
        // animating.
        const val FAKE_DRAG_WIDTH = 40

        // A CONSORTIUM item with two or more partners goes to onEduInfoItemClick, with null
        // entries dropped. A CONSORTIUM item with zero or one partner, and every other type, goes
        // to onMenuItemClick. If the chosen callback is null, the click is dropped.
        fun handleMenuItemClick(view: MainMenusView, mainMenuItem: MenuItem2)
        {
            if (mainMenuItem.menuType == MenuType.CONSORTIUM)
            {
                val eduInfoPartnerList = (view.mainIconUseCase as MainIconUseCaseImpl).getEduInfoPartnerList()
                if (eduInfoPartnerList.size > 1)
                {
                    view.onEduInfoItemClick?.invoke(mainMenuItem.menuType, ArrayList(eduInfoPartnerList.filterNotNull()))
                    return
                }
            }

            view.onMenuItemClick?.invoke(mainMenuItem)
        }
    }

    /**
     * These dependencies are resolved lazily through Hilt entry points on the application context,
     * so the lookup happens on first use rather than at inflation.
     */
    private val mainIconUseCase: MainIconUseCase by lazy { EntryPoints.get(context.applicationContext, app.di2.AppComponent::class.java).mainIconUseCase }
    private val apiErrorHandler by lazy { EntryPoints.get(context.applicationContext, app.di2.AppComponent::class.java).kApiErrorHandler }
    private val appPreference by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getAppPreference() }
    private val employmentListRepository by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getEmploymentListRepository() }
    private val roleInfoRepository by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getRoleInfoRepository() }
    /**
     * This is null when the context has no lifecycle owner. In that case repeatAnimation and
     * requestIcon launch nothing.
     */
    private val lifecycleScope: LifecycleCoroutineScope? = context.lifecycleOwner()?.lifecycleScope

    var onMenuItemClick: ((MenuItem2) -> Unit)? = null
    var onEduInfoItemClick: ((menuType: MenuType, eduInfoPartnerList: ArrayList<MenuItem2>) -> Unit)? = null

    @JvmField
    val binding = MainMenusBindingBase.inflate(LayoutInflater.from(context), this, true)

    internal var tutorialEndListener: () -> Unit = {}

    /** Forward passes left in the on-boarding drag; each reverse pass ends in one more. */
    internal var remainingSteps = 2

    /**
     * After delayMillis on the main dispatcher, this animates an int linearly over
     * ANIMATION_DURATION. A forward pass runs from 0 to the drag width in pixels, and a reverse
     * pass runs back to 0. The two listeners receive the direction and this view.
     */
    internal fun repeatAnimation(delayMillis: Long, isReverse: Boolean = false)
    {
        lifecycleScope?.launch(Dispatchers.Main + apiErrorHandler.handler) {
            delay(delayMillis)

            val (start, stop) = when
            {
                isReverse -> DisplayUtils.dp2px(FAKE_DRAG_WIDTH) to 0
                else -> 0 to DisplayUtils.dp2px(FAKE_DRAG_WIDTH)
            }
            val animator: ValueAnimator = ValueAnimator.ofInt(start, stop)
            var prevScrolledX: Int = start
            val interpolator = LinearInterpolator()

            // The start value is held in a reference so the listener can carry the previous position
            // from one update to the next.
            animator.addUpdateListener(MainMenusScrollListener(isReverse, AtomicReference<Int?>(prevScrolledX), this@MainMenusView))

            animator.addListener(MainMenusAnimatorListener(this@MainMenusView, isReverse))

            animator.interpolator = interpolator
            animator.duration = ANIMATION_DURATION
            animator.start()
        }

    }

    /**
     * When showing, the tooltip animates from 0 to its measured width, and when hiding it animates
     * the other way. An unmeasured view has a measured width of 0, so both ends are 0.
     */
    internal fun animateTooltipVisibility(isVisible: Boolean)
    {
        binding.tooltipTutorial.root.let { view ->
            val (start, end) = when
            {
                isVisible -> 0 to view.measuredWidth
                else -> view.measuredWidth to 0
            }
            // Both sizes are captured once and handed to the update listener, so every frame uses
            // the same measurements.
            val width = view.measuredWidth
            val height = view.measuredHeight

            val animator: ValueAnimator = ValueAnimator.ofInt(start, end).setDuration(ANIMATION_DURATION)

            animator.addUpdateListener(TooltipUpdateListener(view, height, width))

            AnimatorSet()
                .apply { interpolator = LinearInterpolator() }
                .apply { addListener(VisibilityAnimatorListener(view, isVisible)) }
                .apply { play(animator) }
                .start()
        }

    }

    /**
     * Assignments take effect only while the current value is 0. Any other value stays fixed. For
     * example, from 0 an assignment of 1 is stored, but from 1 or 2 nothing changes.
     */
    private var onBoardingState = 2
        /**
         * 0: None
         * 1: on Boarding
         * 2: end of the on boarding*/
        set(value)
        {
            if (field == 0)
            {
                field = value
            }
        }

    /**
     * A single instance is shared so that the same callback registered in initViewPager is the one
     * unregistered on detach.
     */
    private val pageChangeCallback by lazy { MainMenuPageChangeCallback(this) }
    /**
     * Page item clicks are routed through handleMenuItemClick so the consortium partner check
     * applies to them.
     */
    private val viewPagerAdapter by lazy { PagedMenuAdapter { handleMenuItemClick(this, it) } }


    fun initPage()
    {
        // Jumps to the first page without smooth scrolling, only while the view is visible.
        if (visibility == VISIBLE)
        {
            binding.vpMenus.setCurrentItem(0, false)
        }
    }

    /**
     * Because && binds tighter than ||, this reads as nursery OR (teacher AND non-empty employment
     * list). A nursery role alone returns true. A teacher with an empty list returns false.
     */
    fun isEnabledFacilityAdmin(): Boolean = roleInfoRepository.amINursery() || roleInfoRepository.amITeacher() && employmentListRepository.isEmpty().not()

    override fun onAttachedToWindow()
    {
        super.onAttachedToWindow()

        // Exposes this view to the binding as its controller before the adapter is attached.
        binding.controller = this
        binding.vpMenus.adapter = viewPagerAdapter
    }

    override fun onDetachedFromWindow()
    {
        super.onDetachedFromWindow()

        binding.vpMenus.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    @Keep
    fun onEditClick()
    {
        context.startActivity(MenuAlignIntents.newIntent(context))
    }

    @Keep
    fun onSettingClick()
    {
        // Builds a synthetic ADMIN item and sends it straight to onMenuItemClick, which skips the
        // partner check in handleMenuItemClick.
        val item = MenuItem2()
        item.menuType = MenuType.ADMIN
        item.label = AcademyTextUtil.getAcademyText(StringResourceIds.admin_title)

        onMenuItemClick?.invoke(item)
    }

    fun requestIcon()
    {
        // The flow is collected on Dispatchers.Default, and every emission switches to Main to
        // rebuild the pages. onCompletion also runs after a failure or cancellation, so a layout
        // pass is always requested once collection ends.
        lifecycleScope?.launch(Dispatchers.Default + apiErrorHandler.handler) {
            val mainIconUseCaseImpl = mainIconUseCase as MainIconUseCaseImpl
            mainIconUseCaseImpl.getMenus()
                .onCompletion {
                    withContext(Dispatchers.Main) {
                        binding.root.requestLayout()
                    }
                }
                .collect { menu ->
                    withContext(Dispatchers.Main) {
                        initViewPager(menu)
                    }
                }
        }
    }

    /**
     * Worked example: menu keys [1, 2, 3] with saved order [3, 1, 9] give [3, 1, 2]. Key 9 has no
     * item and is skipped, and 2 is appended afterwards. With no saved preference, or no entry for
     * this center number, the API order is returned unchanged.
     */
    private fun alignMenuList(menu: List<MenuItem2>): MutableList<MenuItem2>
    {
        val list = menu.toMutableList()

        return appPreference.getEditedMenuOrderList()?.let { editedMenuOrderList ->

            val editedMenuKeyListMap = Gson().fromJson<HashMap<Long, ArrayList<Int>>>(
                editedMenuOrderList,
                object : TypeToken<HashMap<Long, ArrayList<Int>>>() {}.type
            )

            val myCenterNo = roleInfoRepository.getCenterNo()
            editedMenuKeyListMap[myCenterNo]?.let { mainMenuList ->
                val sortedMenuList = arrayListOf<MenuItem2>()

                //orderedMenuItemKeyList -> (사용자가 보는) ui에 노출될 순서.
                mainMenuList.forEach { orderKey ->

                    list.find { it.menuType.key == orderKey }?.also { found ->
                        sortedMenuList.add(found)
                        // Removing the found item means a repeated order key cannot add the same
                        // item twice. It also leaves only the unordered items in list.
                        list.remove(found)
                    }
                }
                //orderMenuItemKeyList에 아무것도 없다면(신규 센터) 원래 api에서 내려온 아이템 order 순서대로

                //list에 남아 있는 것들은 orderMenuItemKeyList에 없는 것들
                if (list.isNotEmpty())
                {
                    sortedMenuList.addAll(list)
                }

                sortedMenuList
            }
        } ?: list
    }

    /**
     * Each emission replaces the adapter items and registers the page callback again.
     */
    private fun initViewPager(menu: List<MenuItem2>)
    {
        viewPagerAdapter.setMainMenuItems(alignMenuList(menu))

        binding.apply {
            // vpMenus[0] is the RecyclerView that ViewPager2 uses internally as its first child.
            vpMenus.registerOnPageChangeCallback(pageChangeCallback)
            (vpMenus[0] as RecyclerView).requestDisallowScroll(
                ScrollDisallowListener.HORIZONTAL,
                40
            )

            indicator.apply {
                // The indicator appears only with two or more pages. Otherwise INVISIBLE keeps its
                // space in the layout so the view's height does not shift.
                if (viewPagerAdapter.realItemCount > 1)
                {
                    binding.indicator.setPageMaxCount(viewPagerAdapter.realItemCount)
                    visibility = VISIBLE
                }
                else
                {
                    visibility = INVISIBLE
                }


                requestLayout()
            }

        }
    }

    fun startMenuOnBoarding(tutorialEndListener: () -> Unit)
    {
        // The on-boarding runs only when all three conditions hold: the state is not 0, there are
        // at least two pages to drag between, and the preference flag is still false.
        if (onBoardingState != 0 && viewPagerAdapter.realItemCount >= 2 && appPreference.hasToShowMainMenuTutorialAnimation().not())
        {
            // The flag is set before the animation starts, so every later call takes the else
            // branch.
            appPreference.setHasToShowMainMenuTutorialAnimation(true)
            this.tutorialEndListener = tutorialEndListener
            animateTooltipVisibility(true)
            // ViewPager2 accepts fake drag offsets only after beginFakeDrag, so the drag is begun
            // before the first pass is launched 100 ms later.
            binding.vpMenus.beginFakeDrag()
            repeatAnimation(100)
        }
        else tutorialEndListener()
    }
}
