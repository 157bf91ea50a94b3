/*
 * Drives the main screen's bottom navigation: it wires the nav graph's start tab, switches tab
 * fragments by hiding and showing cached instances inside the NavHostFragment's child manager, and
 * rebuilds menu items and badges from a server menu list. Each tab maps to one lazily created
 * fragment, and currentFragment records which one is visible so the next switch can hide it. Menu
 * changes arrive through updateMenuItems, which re-adds items, stores each menu's bundle as
 * fragment arguments and then draws badges. The benefit tab's Lottie icon and its badge share a
 * preference-backed list of dates, so the animation and the badge take turns by day count.
 */
package com.dradalia.talsaro.presentation.main

import android.view.LayoutInflater
import android.view.Menu
import com.dradalia.talsaro.presentation.main.NaviMenuHelper.getMenuLabel
import com.dradalia.talsaro.presentation.main.NaviMenuHelper.getNaviMenuResId
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import app.url.UrlBuilder
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.gson.GsonBuilder
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.model.menu.MenuBadge
import com.talsaro.data.model.menu.MenuModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.lorsalio.MainLorsaLioFragment
import com.dradalia.talsaro.datacall.MainDataCallFragment
import com.dradalia.talsaro.fragment.MainBenefitFragment
import com.dradalia.talsaro.fragment.MainErpFragment
import com.dradalia.talsaro.fragment.MainHomeFragment
import com.dradalia.talsaro.fragment.MainPhotoMallFragment
import com.dradalia.talsaro.fragment.MainStoreFragment
import com.dradalia.talsaro.fragment.PodShopFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import board.cache.AppPreference
import app.di.AppComponent
import dagger.hilt.EntryPoints
import util.DateHelper
import util.isNotNull

@Suppress("MaxLineLength")
class MainBottomNavigationViewController(
    private val navHostFragment: NavHostFragment,
    private val bottomNavigationView: MainBottomNavigationView,
    private val mainBottomNavigationListener: NavigationItemSelectionListener,
    startDestinationMenuLabel: String
) {

    /**
     * simpleClassName and TAG hold the same value; TAG is the one used for logging in this class.
     */
    companion object {
        private val simpleClassName = MainBottomNavigationViewController::class.java.simpleName
        val TAG: String = MainBottomNavigationViewController::class.java.simpleName
        /**
         * Number of distinct days the benefit Lottie icon may be recorded and shown before the
         * text badge takes over.
         */
        const val SHOW_BENEFIT_LOTTIE_COUNT = 3
        @Suppress("MatchingDeclarationName")
        const val TAG_BADGE = "customBadge"
        /**
         * Prefix for the fragment tag added in showFragment, giving tags of the form tab_id_
         * followed by the menu resource id.
         */
        const val TAB_ID = "tab_id_"

        /**
         * Returns false when badge is null or the key check fails; otherwise both start_time and
         * end_time are parsed as GMT calendars with the same pattern and the DateHelper.isBetween
         * result is returned.
         */
        fun isBadgeInPeriod(
            menuKey: String,
            badge: MenuBadge?
        ): Boolean = badge?.takeIf { menuKey.isNotNull() }?.run {
            DateHelper.isBetween(
                DateHelper.getCalendarGMT(start_time, "yyyy-MM-dd'T'HH:mm:ss"),
                DateHelper.getCalendarGMT(end_time, "yyyy-MM-dd'T'HH:mm:ss"),
                "yyyy-MM-dd'T'HH:mm:ss"
            )
        } ?: false
    }

    /**
     * One cached instance per tab; the same instance is reused on every selection, and
     * onSelectedMenu treats any other instance of these types as stray.
     */
    private val homeFragment = lazy { MainHomeFragment() }
    private val storeFragment = lazy { MainStoreFragment() }
    private val mallFragment = lazy { MainPhotoMallFragment() }
    private val erpFragment = lazy { MainErpFragment() }
    private val lorsaLioFragment = lazy { MainLorsaLioFragment() }
    private val dataCallFragment = lazy { MainDataCallFragment() }
    private val benefitFragment = lazy { MainBenefitFragment() }
    private val podShopFragment = lazy { PodShopFragment() }
    /**
     * Replaced in init by the nav host's first child fragment and afterwards by each fragment
     * passed to showFragment.
     */
    internal var currentFragment = Fragment()
    /**
     * Resolved through the Hilt entry point on first use, after the view has a context, and then
     * reused.
     */
    private val showTabPrefs = lazy<AppPreference> {
        EntryPoints.get(bottomNavigationView.context.applicationContext, AppComponent::class.java).getAppPreference()
    }
    /**
     * Set while handling the "pod" menu; when true, the mall tab shows PodShopFragment instead of
     * MainPhotoMallFragment.
     */
    private var usePodShop = false
    /**
     * Stays false until the first selection, which lets onSelectedMenu tell the initial selection
     * apart from later ones.
     */
    private var isMenuSelecting = false

    init {
        val navController = navHostFragment.navController
        // Inflates the graph and picks the start destination from the label; a label that resolves
        // to 0 falls back to the home menu id.
        navController.graph = navController.navInflater.inflate(R.navigation.main_nav_graph).apply {
            setStartDestination(
                getNaviMenuResId(startDestinationMenuLabel).takeIf { it != 0 }
                    ?: R.id.navi_menu_home
            )
        }
        // Flushes the graph's start-fragment transaction so the child fragment list is populated
        // before it is read.
        navHostFragment.childFragmentManager.executePendingTransactions()
        navHostFragment.childFragmentManager.fragments.getOrNull(0)?.let {
            currentFragment = it
        }
        // Registered last so no selection callback runs before currentFragment is set.
        bottomNavigationView.setOnItemSelectedListener(::onSelectedMenu)
    }

    /**
     * Reads the stored JSON list of dates on which the benefit Lottie was recorded, using a
     * serialized empty list as the default; any read or parse failure yields an empty list.
     */
    fun getShowBenefitLottieDateList(): ArrayList<String> {
        var list: ArrayList<String>
        try {
            val default = showTabPrefs.value.getShowTabBenefitLottie(
                GsonBuilder().create().toJson(
                    ArrayList<String>(),
                    MainBottomNavigationViewControllerGetShowBenefitLottieDateListPrefDateListJsonClosure().type
                )
            )

            list = GsonBuilder().create().fromJson(
                default, MainBottomNavigationViewControllerGetShowBenefitLottieDateListClosure().type
            )
        } catch (e: Exception) {
            list = ArrayList()
        }
        return list
    }

    /**
     * Setting selectedItemId goes through the item-selected listener, so each changeFragment call
     * ends up in onSelectedMenu.
     */
    fun changeFragmentBenefit() {
        bottomNavigationView.selectedItemId = R.id.navi_menu_benefit
    }

    fun changeFragmentEdocs() {
        bottomNavigationView.selectedItemId = R.id.navi_menu_edocs
    }

    fun changeFragmentHome() {
        bottomNavigationView.selectedItemId = R.id.navi_menu_home
    }

    fun changeFragmentKinolink() {
        bottomNavigationView.selectedItemId = R.id.navi_menu_kinolink
    }

    fun changeFragmentMall() {
        bottomNavigationView.selectedItemId = R.id.navi_menu_mall
    }

    fun changeFragmentNews() {
        bottomNavigationView.selectedItemId = R.id.navi_menu_news
    }

    fun changeFragmentStore() {
        bottomNavigationView.selectedItemId = R.id.navi_menu_store
    }

    /**
     * Maps the selected menu id to its cached fragment, honouring usePodShop for the mall tab; ids
     * without a tab return null. Reading it creates the fragment if it was never created.
     */
    fun getCurrentFragment(): Fragment? = bottomNavigationView.selectedItemId.let {
        when (it) {
            R.id.navi_menu_home -> homeFragment.value
            R.id.navi_menu_store -> storeFragment.value
            R.id.navi_menu_mall -> if (usePodShop) podShopFragment.value else mallFragment.value
            R.id.navi_menu_edocs -> erpFragment.value
            R.id.navi_menu_news -> lorsaLioFragment.value
            R.id.navi_menu_kinolink -> dataCallFragment.value
            R.id.navi_menu_benefit -> benefitFragment.value
            else -> null
        }
    }

    fun getCurrentLabel(id: Int = bottomNavigationView.selectedItemId) = getMenuLabel(id)

    fun getMenuSize() = bottomNavigationView.menu.size()

    /**
     * Returns null when the label resolves to 0 or when no current menu item has that id.
     */
    fun getNaviMenuItem(menuLabel: String): MenuItem? {
        getNaviMenuResId(menuLabel).takeIf { it != 0 }?.let { resId ->
            bottomNavigationView.menu.run {
                for (i in 0 until size()) {
                    val item = getItem(i)
                    if (item.itemId == resId) {
                        return item
                    }
                }
            }
        }
        return null
    }

    fun hasMenu(menuId: Int): Boolean = bottomNavigationView.menu.findItem(menuId) != null

    fun isCurrentHome() = bottomNavigationView.selectedItemId == R.id.navi_menu_home

    fun isCurrentNews() = bottomNavigationView.selectedItemId == R.id.navi_menu_news

    fun isNotCurrentHome() = !isCurrentHome()

    fun isNotCurrentNews() = !isCurrentNews()

    /**
     * Adds the item with Menu.NONE group and order, so items appear in insertion order. A Lottie
     * icon is only considered when an animation asset is given and the id is the benefit tab.
     */
    fun addMenuItem(id: Int, @StringRes titleRes: Int, @DrawableRes iconRes: Int, animation: String?) {
        bottomNavigationView.menu.add(Menu.NONE, id, Menu.NONE, titleRes)
            .setIcon(iconRes)
            .apply {
                if (animation != null && itemId == R.id.navi_menu_benefit) {
                    // Records today in the date list while the list holds at most three dates.
                    // Example: with dates from two earlier days, today is added and three are
                    // saved; with three, a fourth is saved and recording stops on later days.
                    if (getShowBenefitLottieDateList().size <= SHOW_BENEFIT_LOTTIE_COUNT) {
                        getShowBenefitLottieDateList()
                            .apply {
                                val todayDate = SimpleDateFormat(
                                    ViewUtils.getString(R.string.dateformat_iso_8601_yyyyMMdd),
                                    Locale.getDefault()
                                ).format(Calendar.getInstance().time)
                                // Duplicate dates are skipped, so several calls on one day count
                                // once.
                                if (!contains(todayDate)) {
                                    add(todayDate)
                                }
                            }.let {
                                showTabPrefs.value.setShowTabBenefitLottie(
                                    GsonBuilder().create().toJson(
                                        it,
                                        MainBottomNavigationViewControllerUpdateShowCountBenefitLottieDateStringClosure().type
                                    )
                                )
                            }
                    }
                    // The list is re-read after saving, so the day that pushes it to four shows
                    // the static icon. With the count at 3, the animation appears on the first
                    // three distinct days only.
                    if (getShowBenefitLottieDateList().size <= SHOW_BENEFIT_LOTTIE_COUNT) {
                        // The composition is loaded synchronously from assets, and the navigation
                        // view is set as drawable callback so the animation frames redraw the
                        // item.
                        icon = LottieDrawable().apply {
                            val result = LottieCompositionFactory.fromAssetSync(
                                bottomNavigationView.context.applicationContext,
                                animation
                            )
                            callback = bottomNavigationView
                            setComposition(result.value)
                            repeatCount = LottieDrawable.INFINITE
                        }
                        (icon as? LottieDrawable)?.playAnimation()
                    }
                }
            }
    }

    /**
     * Clears the tapped item's badge, removes stray tab fragments, shows the chosen tab's
     * fragment, resets a Lottie icon and then notifies the listener. Returns false for a reselect
     * after the first selection and for unknown ids.
     */
    fun onSelectedMenu(item: MenuItem): Boolean {
        removeBadgeView(item.itemId)
        val skipNotifyDataChange = !isMenuSelecting // 최초 메뉴 선택시 true
        // After the first selection, tapping the already selected item does nothing; the first
        // call always proceeds, even for the current item.
        if (item.itemId == bottomNavigationView.selectedItemId && isMenuSelecting) return false
        isMenuSelecting = true

        // Fragments of a tab type that are not the cached instance, such as ones the manager
        // restored on its own, are collected here and then removed, so only cached instances
        // remain visible.
        val removeFragments: ArrayList<Fragment> = ArrayList()
        navHostFragment.childFragmentManager.fragments.forEach {
            LazyLogFacade.d(TAG) { "Fragments = $it" }
            when (it) {
                is MainHomeFragment -> if (it != homeFragment.value) removeFragments += it
                is MainStoreFragment -> if (it != storeFragment.value) removeFragments += it
                is MainPhotoMallFragment -> if (it != mallFragment.value) removeFragments += it
                is MainErpFragment -> if (it != erpFragment.value) removeFragments += it
                is MainLorsaLioFragment -> if (it != lorsaLioFragment.value) removeFragments += it
                is MainDataCallFragment -> if (it != dataCallFragment.value) removeFragments += it
                is MainBenefitFragment -> if (it != benefitFragment.value) removeFragments += it
                is PodShopFragment -> if (it != podShopFragment.value) removeFragments += it
            }
        }
        // Each stray fragment is logged, reported with its class and tag, and removed in its own
        // asynchronous commit.
        removeFragments.forEach {
            LazyLogFacade.d(TAG) { "Remove Fragments = $it" }
            LazyLogFacade.report(
                CrashlyticsKey.BOTTOMNAVIGATION,
                "Remove Undefined Fragment",
                "${it::class.java}",
                "${it.tag}"
            )
            navHostFragment.childFragmentManager.beginTransaction().remove(it).commit()
        }

        // Ids that are not handled return false without notifying the listener, though
        // isMenuSelecting is already true at this point.
        when (item.itemId) {
            R.id.navi_menu_home ->
                homeFragment.value.run {
                    showFragment(R.id.navi_menu_home, this)
                }
            R.id.navi_menu_store ->
                storeFragment.value.run {
                    showFragment(R.id.navi_menu_store, this)
                }
            R.id.navi_menu_mall ->
                if (usePodShop)
                    podShopFragment.value.run { showFragment(R.id.navi_menu_mall, this) }
                else
                    mallFragment.value.run { showFragment(R.id.navi_menu_mall, this) }
            R.id.navi_menu_edocs ->
                erpFragment.value.run {
                    showFragment(R.id.navi_menu_edocs, this)
                }
            R.id.navi_menu_news ->
                lorsaLioFragment.value.run {
                    showFragment(R.id.navi_menu_news, this)
                }
            R.id.navi_menu_kinolink ->
                dataCallFragment.value.run {
                    showFragment(R.id.navi_menu_kinolink, this)
                }
            R.id.navi_menu_benefit -> benefitFragment.value.run {
                showFragment(R.id.navi_menu_benefit, this)
            }
            else -> return false
        }

        (item.icon as? LottieDrawable)?.let {
            it.progress = 0.0f
            it.cancelAnimation()
        }
        // The benefit tab's animated icon is swapped for its static selector, so the animation
        // does not come back after the first visit in this menu.
        if (item.icon is LottieDrawable && item.itemId == R.id.navi_menu_benefit) {
            item.icon = ViewUtils.getDrawable(R.drawable.selector_icon_main_navi_benefit)
        }

        // The listener runs in a posted main-thread coroutine, after this handler has returned
        // true and the selection is applied.
        CoroutineScope(Dispatchers.Main).launch {
            mainBottomNavigationListener.onNavigationItemSelected(item, skipNotifyDataChange)
        }

        return true
    }

    /**
     * Searches the menu's item views for the one bound to id and removes its badge child, if any;
     * it returns quietly when the menu view is not a BottomNavigationMenuView.
     */
    fun removeBadgeView(id: Int) {
        val menuView = bottomNavigationView.menuView as? BottomNavigationMenuView ?: return
        val children = menuView.childCount
        for (i in 0 until children) {
            val child = menuView.getChildAt(i) as? BottomNavigationItemView ?: continue
            if (child.itemData?.itemId != id) continue
            child.findViewWithTag<View>(TAG_BADGE)?.let {
                child.removeView(it)
            }
        }
    }

    /**
     * Switches the visible tab inside the nav host child manager. An added fragment is shown and
     * allowed to resume; a new one is added with the tab tag. Either way the previous fragment is
     * hidden and capped at STARTED.
     */
    fun showFragment(id: Int, fragment: Fragment) {
        LazyLogFacade.d(TAG) { "${fragment::class.java} isAdded = ${fragment.isAdded}" }
        if (fragment.isAdded) {
            navHostFragment.childFragmentManager.run {
                beginTransaction()
                    // 이전 Fragment 에서 Resume 한것을 Start 점프
                    .setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
                    .hide(currentFragment)
                    // Show Fragment 는 Resume
                    .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                    .show(fragment)
                    .commitNow()
            }
        } else {
            // The new fragment is added without a lifecycle cap, so it follows the host's state.
            navHostFragment.childFragmentManager.run {
                beginTransaction()
                    // 이전 Fragment 에서 Resume 한것을 Start 점프
                    .setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
                    .hide(currentFragment)
                    .add(R.id.nav_host_fragment, fragment, "$TAB_ID$id")
                    .commitNow()
            }
        }
        // Runs any remaining queued transactions, including the stray removals committed
        // asynchronously in onSelectedMenu.
        navHostFragment.childFragmentManager.executePendingTransactions()
        // Marks the matching menu item as checked, which matters when showFragment is called
        // directly rather than through a selection.
        bottomNavigationView.menu.run {
            for (i in 0 until size()) {
                getItem(i).run {
                    if (itemId == id) {
                        isChecked = true
                    }
                }
            }
        }
        // Stored last, so the next switch hides the fragment shown here.
        currentFragment = fragment
    }

    @Suppress("ComplexCondition")
    fun updateMenuItems(menuList: ArrayList<MenuModel>, isFirstVisibleAnimate: Boolean) {
        val menuIds = ArrayList<Int>()
        bottomNavigationView.apply {
            // clear menu
            menu.forEach {
                // Ids are collected first and removed afterwards, so the menu is not changed while
                // it is being iterated.
                if (it.itemId != R.id.navi_menu_home) {
                    menuIds. add(it.itemId)
                }
                removeBadgeView(it.itemId)
            }
            menuIds.forEach { menu.removeItem(it) }

            // add menu
            menuList.forEach {
                it.menu?.let { menu ->
                    when (menu) {
                        "kinolink" -> {
                            LazyLogFacade.d(TAG) { "menuModel[kinolink] onLoadFeed" }
                            addMenuItem(
                                id = R.id.navi_menu_kinolink,
                                titleRes = R.string.data_call,
                                iconRes = R.drawable.selector_icon_main_navi_kinolink,
                                null
                            )
                        }
                        "benefit" -> {
                            LazyLogFacade.d(TAG) { "menuModel[benefit] onLoadFeed" }
                            benefitFragment.value.arguments = it.toBundle()
                            addMenuItem(
                                id = R.id.navi_menu_benefit,
                                titleRes = R.string.menu_benefit,
                                iconRes = R.drawable.selector_icon_main_navi_benefit,
                                animation = "anim_tab_benefit.json"
                            )
                        }
                        "erp" -> {
                            LazyLogFacade.d(TAG) { "menuModel[erp] onLoadFeed" }
                            erpFragment.value.arguments = it.toBundle()
                            addMenuItem(
                                id = R.id.navi_menu_edocs,
                                titleRes = R.string.menu_erp_plus,
                                iconRes = R.drawable.selector_icon_main_navi_edocs,
                                animation = null
                            )
                        }
                        "pod" -> {
                            LazyLogFacade.d(TAG) { "menuModel[pod] onLoadFeed" }
                            // The pod link decides which fragment backs the mall tab; the bundle
                            // goes only to that fragment.
                            usePodShop = with(UrlBuilder) { it.link.isHttpProtocol() }
                            (if (usePodShop) podShopFragment.value else mallFragment.value).arguments = it.toBundle()
                            addMenuItem(
                                id = R.id.navi_menu_mall,
                                titleRes = R.string.menu_mall,
                                iconRes = R.drawable.selector_icon_main_navi_mall,
                                animation = null
                            )
                        }
                        "home" -> {
                            LazyLogFacade.d(TAG) { "menuModel[home] onLoadFeed" }
                            homeFragment.value.arguments = it.toBundle()
                        }
                        "store" -> {
                            LazyLogFacade.d(TAG) { "menuModel[store] onLoadFeed" }
                            storeFragment.value.arguments = it.toBundle()
                            addMenuItem(
                                id = R.id.navi_menu_store,
                                titleRes = R.string.menu_store,
                                iconRes = R.drawable.selector_icon_main_navi_store,
                                animation = null
                            )
                        }
                        "notification" -> {
                            LazyLogFacade.d(TAG) { "menuModel[notification] onLoadFeed" }
                            lorsaLioFragment.value.arguments = it.toBundle()
                            addMenuItem(
                                id = R.id.navi_menu_news,
                                titleRes = R.string.my_news,
                                iconRes = R.drawable.selector_icon_main_navi_news,
                                animation = null
                            )
                        }
                    }
                }

                // Runs for every entry, including those with a null or unknown menu key.
                updateBadge(it, isFirstVisibleAnimate)
            }
        }
    }

    @Suppress("ComplexCondition", "ComplexMethod")
    fun updateBadge(menuModel: MenuModel, isFirstVisibleAnimate: Boolean) {
        val text = if (menuModel.menu == "notification") "N" else menuModel.badge?.textByLanguage
        // notification 은 전달받은 값을, 그 외 메뉴는 뱃지 노출 기간을 따른다
        val isAnimate = when (menuModel.menu) {
            "notification" -> isFirstVisibleAnimate
            "benefit" -> isBadgeInPeriod(menuModel.menu, menuModel.badge) &&
                getShowBenefitLottieDateList().size > SHOW_BENEFIT_LOTTIE_COUNT
            else -> isBadgeInPeriod(menuModel.menu, menuModel.badge)
        }

        // Nothing is drawn without a text or when the conditions above are false; an existing
        // badge is left as it is in that case.
        if (isAnimate && text != null && text.isNotNull()) {
            val menuView = bottomNavigationView.menuView as? BottomNavigationMenuView ?: return
            // Posted so the search runs after the menu view has created item views for items just
            // added by updateMenuItems.
            menuView.post {
                val children = menuView.childCount
                for (i in 0 until children) {
                    val menuItemView = menuView.getChildAt(i) as? BottomNavigationItemView ?: continue
                    if (menuItemView.itemData?.itemId == getNaviMenuResId(menuModel.menu)) {
                        // Any previous badge is removed first, so repeated updates leave one badge
                        // per item.
                        menuItemView.findViewWithTag<View?>(TAG_BADGE)?.let { itemView ->
                            menuItemView.removeView(itemView)
                        }

                        // The badge is inflated against the item view without attaching, tagged,
                        // filled with the text and then added as the item's last child.
                        LayoutInflater.from(bottomNavigationView.context)
                            .inflate(R.layout.item_menu_main_lorsalio_badge, menuItemView, false)
                            .run {
                                tag = TAG_BADGE
                                findViewById<TextView>(R.id.tv_badge_text).text = text
                                menuItemView.addView(this)
                            }
                    }
                }
            }
        }
    }

    /**
     * Forwards to updateBadge only when menuModel is not null; a null model leaves the badges
     * unchanged.
     */
    fun updateBadgeLorsaLio(
        menuModel: MenuModel?,
        isFirstVisibleAnimate: Boolean
    ) {
        menuModel.takeIf { it != null }.also { menuModel?.let { updateBadge(it, isFirstVisibleAnimate) } }
    }
}
