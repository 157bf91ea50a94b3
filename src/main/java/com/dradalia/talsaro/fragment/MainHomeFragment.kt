/*
 * Builds and drives the home screen: a profile header, a skin and ad container, two menu grids, a
 * memories panel, a not-assigned panel, a main banner, a carousel (shopping box) banner and an
 * info strip. onCreateView inflates the binding and prunes stale preview-video preferences.
 * onViewCreated then attaches small callback objects to each child view, and those objects call
 * back into this fragment. refreshMainData runs only while resumed: it resets the banner flows and
 * observer flags, then recomputes which panels are visible from the current role, trial and
 * memorial state. handleMenuClick passes a menu tap through several gates before it launches the
 * matching screen.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.KBrowserIntents
import analytics.ParamAdEvent
import analytics.GoogleAnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.talsaro.common.ext.getVisiblePercentF
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.EmploymentListStore
import com.talsaro.data.repository.FavoriteProgramList
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.MemoryExportApi
import com.talsaro.data.repository.PartnersItemList
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.role.InstructorRole
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.AttendanceCache
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.extension.isVisibleToWindow
import com.dradalia.talsaro.presentation.album.ApiFailureHandler
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity
import com.dradalia.talsaro.calendar.CalendarListActivity
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.contract.SmartContractActivity
import com.dradalia.talsaro.domain.usecase.AlarmUseCase
import com.dradalia.talsaro.domain.usecase.ShoppingBoxUseCase
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.meal.MealListActivity
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.album.AlbumListActivity
import com.dradalia.talsaro.presentation.cnerp.CnErpActivity
import com.dradalia.talsaro.presentation.core.UiEvent
import com.dradalia.talsaro.presentation.education.EducationListActivity
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity
import com.dradalia.talsaro.presentation.kinolink.KinoLinkActivity
import com.dradalia.talsaro.presentation.main.screen.AlbumHeaderEvent
import com.dradalia.talsaro.presentation.main.screen.MainNoticeEvent
import com.dradalia.talsaro.presentation.main.screen.MainViewModel
import com.dradalia.talsaro.presentation.main.screen.RewardPointState
import com.dradalia.talsaro.presentation.main.screen.ShowBenefitInduceMessage
import com.dradalia.talsaro.presentation.main.screen.EnrollmentSorter
import com.dradalia.talsaro.presentation.main.screen.MainDialogEvent
import com.dradalia.talsaro.presentation.main.screen.MainBackEvent
import com.dradalia.talsaro.presentation.medication.MedicationListActivity
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.report.ReportListActivity
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivity
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity
import com.dradalia.talsaro.urgentnotice.UrgentNoticeActivity
import com.dradalia.talsaro.util.SchemeUtil
import app.local.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMainHomeBinding
import emoticon.EmoticonRepository
import util.DateHelper
import util.DisplayUtils
import util.StringHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import menu.MenuItem2
import board.cache.AppPreference
import board.cache.DebugPreference
import app.config.AppConfig
import app.url.UrlBuilder
import app.talsaro.facade.SettingsRepository
import app.talsaro.facade.UploadRepository

@AndroidEntryPoint
class MainHomeFragment : HiltMainHomeFragmentBase() {

    @Inject
    lateinit var appPreference: AppPreference

    @Inject
    lateinit var roleUseCase: RoleUseCase

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var childListRepository: ChildList

    @Inject
    lateinit var alarmUseCase: AlarmUseCase

    @Inject
    lateinit var loginUseCase: SettingsRepository

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var uploadDataUseCase: UploadDataUseCase

    @Inject
    lateinit var adShoppingBoxUseCase: ShoppingBoxUseCase

    @Inject
    lateinit var fenvaTroManager: FenvaTroManager

    @Inject
    lateinit var favoriteProgramRepository: FavoriteProgramList

    @Inject
    lateinit var oAuthTokenRepository: TokenStorage

    @Inject
    lateinit var memoryRepository: MemoryExportApi

    @Inject
    lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var rollbookManager: AttendanceCache

    @Inject
    lateinit var appService: AppConfig

    @Inject
    lateinit var globalSettingRepository: AppConfigRepository

    @Inject
    lateinit var debugPreference: DebugPreference

    @Inject
    lateinit var emoticonRepository: EmoticonRepository

    @Inject
    lateinit var employmentListRepository: EmploymentListStore

    @Inject
    lateinit var partnersRepository: PartnersItemList

    @Inject
    lateinit var uploadVideoOnKageUseCase: UploadRepository

    /**
     * Assigned in onCreateView. Any method that reads it earlier throws
     * UninitializedPropertyAccessException, which is why scrollToTop and notifyPartnerListChanged
     * check isAttachedView first.
     */
    lateinit var binding: FragmentMainHomeBinding

    /**
     * activityViewModels scopes the MainViewModel to the host activity, so this fragment shares
     * one instance with the activity and its other fragments.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * refreshMainData sets all three flows back to false each time it rebinds the screen while
     * resumed.
     */
    val mainBannerFlow = MutableStateFlow(false)
    val carouselFlow = MutableStateFlow(false)
    val hasShoppingBoxFlow = MutableStateFlow(false)

    /**
     * Kept after the first call, so showMainMenuTutorial shows the same dialog again rather than
     * building a new one each time.
     */
    var mainDialog: CustomAlertDialog? = null

    /**
     * Filled from scrollY in onPause, restored from the "scroll_position" saved-state key in
     * onViewCreated, and reset to 0 in onSaveInstanceState once the value has been written to the
     * bundle.
     */
    var scrollPosition: Int = 0

    override fun getScreenName(): String {
        return "홈"
    }

    /**
     * Built with a reference to this fragment when the fragment is constructed. handleMenuClick
     * sends its toasts, dialogs, activity starts, analytics events and progress closing through
     * it.
     */
    val menuCallbacks = MainHomeHostCallbacks(this)

    /**
     * Looks up the memory data for the current role number, or -1 when there is no role. A success
     * goes to MainHomeFragmentCallback with code 1 and a failure to ApiFailureHandler(0). Because
     * it is a suspend function, it must be called from a coroutine.
     */
    internal suspend fun apiGetMemory() {
        memoryRepository.getMemory(roleInfoRepository.myRole?.roleNo ?: -1L)
            .onSuccess(MainHomeFragmentCallback(this, 1))
            .onFailure(ApiFailureHandler(0))
    }

    /**
     * Called when the carousel banner has finished loading (true) or has failed (false). On
     * success the shopping box is shown and a layout listener is added to the carousel container.
     * On failure the scroll-inducing animation is hidden. Both paths then refresh the info strip,
     * hide the loading progress and preload the ending popup, so the popup is preloaded whatever
     * the carousel outcome is.
     */
    internal fun onCompletedCarouselBanner(isLoaded: Boolean) {
        binding.layoutShoppingBox.visibility = if (isLoaded) View.VISIBLE else View.GONE
        if (isLoaded) {
            binding.mainCarouselBannerContainer.addOnLayoutChangeListener(
                ShoppingBoxLayoutChangeListener(binding, isLoaded, this)
            )
        } else {
            binding.lottieShoppingBoxInducingScrollingView.visibility = View.GONE
        }
        updateViewMainInfoVisibility()
        binding.layoutProgressCarouselLoading.visibility = View.GONE
        mainViewModel.preloadEndingPopup()
    }

    /**
     * The bundle's "action" value picks the analytics call. A missing action turns into the text
     * "null" through toString, matches no branch, and nothing is reported. "ad_request" sends only
     * the slot name, while "click" and "view" also pass ad_kind, ad_display, ad_id and ad_rnd from
     * the bundle.
     */
    internal fun reportCarouselAnalyticsEvent(bundle: Bundle) {
        when (bundle.getString("action").toString()) {
            "ad_request" -> GoogleAnalyticsTracker.reportEventAdRequest("홈", ParamAdEvent("홈_쇼핑박스"))
            "click" -> GoogleAnalyticsTracker.reportEventAdClick(
                "홈",
                ParamAdEvent(
                    "홈_쇼핑박스",
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd"),
                )
            )
            "view" -> GoogleAnalyticsTracker.reportEventAdImp(
                "홈",
                ParamAdEvent(
                    "홈_쇼핑박스",
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd"),
                )
            )
        }
    }

    /**
     * Normalizes ad_display before reporting it. "motion", "image", "video" and the empty string
     * are kept as they are. "link", "mute" and "close" become "video". Any other value, null
     * included, becomes "unknown". So a bundle carrying "mute" is reported as "video".
     */
    internal fun reportMainBannerGaEvent(bundle: Bundle) {
        val action = bundle.getString("action").toString()
        // Video control actions are reported as "video"; anything unexpected as "unknown".
        val display = when (val adDisplay = bundle.getString("ad_display")) {
            "motion", "", "image", "video" -> adDisplay
            "link", "mute", "close" -> "video"
            else -> "unknown"
        }
        // The normalized value is written back because the ParamAdEvent calls below read
        // ad_display from the bundle again. This also changes the caller's bundle.
        bundle.putString("ad_display", display)
        when (action) {
            "ad_request" -> GoogleAnalyticsTracker.reportEventAdRequest("홈", ParamAdEvent("홈_메인배너"))
            "click" -> GoogleAnalyticsTracker.reportEventAdClick(
                "홈",
                ParamAdEvent(
                    "홈_메인배너",
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd"),
                )
            )
            "view" -> GoogleAnalyticsTracker.reportEventAdImp(
                "홈",
                ParamAdEvent(
                    "홈_메인배너",
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd"),
                )
            )
        }
    }

    override fun scrollToTop() {
        // Returns without scrolling when the view is not attached, because binding may not exist
        // yet.
        if (!isAttachedView()) return
        binding.scrollView.smoothScrollTo(0, 0)
    }

    fun isCarouselMostlyVisible(): Boolean {
        // Both conditions must hold: the container must be attached to a window and at least half
        // visible. At 49.9 percent this returns false, and at 50 it returns true.
        return isVisibleToWindow(binding.mainCarouselBannerContainer) && binding.mainCarouselBannerContainer.getVisiblePercentF() >= 50f
    }

    override fun notifyPartnerListChanged() {
        // The log call runs before the attachment check, so the call is recorded even when nothing
        // is refreshed.
        LazyLogFacade.d(TAG, MainHomeFragmentAction(this, 4))
        if (!isAttachedView()) return
        // Updates the partner list before asking for the skin, the same order refreshMainData
        // uses.
        binding.mainSkinContainer.apply {
            updatePartnerList()
            requestMainSkin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LazyLogFacade.v(TAG, LifecycleLogMessage(21))
        // Both closures are launched inside repeatOnStarted from onCreate, so they are registered
        // once per fragment instance and not again for each recreated view.
        repeatOnStarted {
            launch(block = MainHomeFragmentOnCreateClosure2x1(this@MainHomeFragment))
            launch(block = MainHomeFragmentOnCreateClosure2x2(this@MainHomeFragment))
        }
    }

    /** Resets the banners and rebinds the home screen for the current role while resumed. */
    override fun refreshMainData() {
        LazyLogFacade.d(TAG, MainHomeFragmentAction(this, 14))
        // Outside the RESUMED state the whole refresh is skipped, and this method does not retry
        // it later.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Puts the banner flows and both observer flags back to false before visibility is
            // recomputed, so the banner observers start again from a hidden state.
            mainBannerFlow.value = false
            carouselFlow.value = false
            hasShoppingBoxFlow.value = false
            // These are delegated properties, so each assignment goes through the observer
            // delegate's setter and not just a plain field write.
            observeMainBannerLifecycle = false
            observeMainCarouselLifecycle = false
            binding.mainBannerContainer.visibility = View.GONE
            binding.layoutShoppingBox.visibility = View.GONE
            binding.viewMainInfo.visibility = View.GONE
            binding.lottieShoppingBoxInducingScrollingView.visibility = View.GONE
            binding.mainSkinContainer.updatePartnerList()
            binding.mainSkinContainer.requestMainSkin()
            // The birthday check runs only for parents who are not in trial mode and whose account
            // is approved.
            if (roleInfoRepository.amIParent() && !memberInfoRepository.isTrial() && roleInfoRepository.isUserApproved()) {
                mainViewModel.checkChildrenBirthdayByProfileView()
            }
            // Binds the profile header to the selected child, the nickname, today's birthday flag
            // and the center's single-class attribute.
            binding.mainProfileView.onBindView(
                roleInfoRepository,
                memberInfoRepository,
                roleUseCase.getSelectedChild(),
                allInfoUseCase.userNickname4,
                mainViewModel.isTodayBirthdaySelectedChild(),
                centerInfoRepository.attributesCenter.useSingleClass,
            )

            // The three flags decide which panels appear. A parent with no group sees the memories
            // panel. A teacher with no group sees the not-assigned panel, unless in trial mode.
            // Both menu grids appear only when all three flags are false.
            val isParentMenu =
                roleInfoRepository.myRole?.amIParent() == true && roleInfoRepository.hasNotAnyGroup()
            val isTeacherMenu =
                roleInfoRepository.myRole?.amITeacher() == true && roleInfoRepository.hasNotAnyGroup()
            val isTeacherMenu2 =
                roleInfoRepository.myRole?.amITeacher() == true && roleInfoRepository.hasNotAnyGroup()
            val isTrial = memberInfoRepository.isTrial()

            binding.mainMemoriesView.visibility =
                if (isParentMenu) View.VISIBLE else View.GONE
            binding.mainNotAssignedView.visibility =
                if (isTrial.not() && isTeacherMenu) View.VISIBLE else View.GONE
            // For example, a teacher with no group sets isTeacherMenu to true, so this grid and
            // the extra menus are hidden.
            binding.mainMenusView.visibility =
                if (!isParentMenu && !isTeacherMenu && !isTeacherMenu2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.extraMenusView.visibility =
                if (!isParentMenu && !isTeacherMenu && !isTeacherMenu2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The memorial info request is launched on every resumed refresh, whatever the panel
            // visibility is.
            apiCoroutineScope.launch(block = MainHomeFragmentRequestMemorialInfoClosure(this))
            // Reads back the visibility that was just set, so icons are requested only for menu
            // grids that are shown.
            if (binding.mainMenusView.visibility == View.VISIBLE) {
                binding.mainMenusView.requestIcon()
            }
            if (binding.extraMenusView.visibility == View.VISIBLE) {
                binding.extraMenusView.requestIcon()
            }
            // The banner is hidden for trial users, for memorial accounts, and for instructors or
            // teachers who have no group. The parentheses limit the group check to the
            // instructor-or-teacher part.
            binding.mainBannerContainer.visibility = if (memberInfoRepository.isTrial() ||
                roleInfoRepository.isMemorial() ||
                (roleInfoRepository.myRole?.amIInstructor() == true || roleInfoRepository.myRole?.amITeacher() == true) && roleInfoRepository.hasNotAnyGroup()
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The banner observer is switched on only when the banner was made visible just above.
            observeMainBannerLifecycle = binding.mainBannerContainer.visibility == View.VISIBLE

            // When the shopping box is not allowed, the info strip visibility is set here.
            // onCompletedCarouselBanner also sets it when the carousel reports back.
            if (!adShoppingBoxUseCase.isAllowedShoppingBox()) {
                updateViewMainInfoVisibility()
            }
            // With the main menu grid hidden, the ending popup is preloaded here.
            // onCompletedCarouselBanner also preloads it.
            if (binding.mainMenusView.visibility != View.VISIBLE) {
                mainViewModel.preloadEndingPopup()
            }
        }
    }

    /**
     * Both flags start false and hold a reference to this fragment. Assigning them, as
     * refreshMainData does, runs the observer delegates.
     */
    private var observeMainBannerLifecycle by MainBannerVisibilityObserver(false, this)

    internal var observeMainCarouselLifecycle by CarouselBannerVisibilityObserver(false, this)

    /**
     * Processes a menu tap in three stages. First it blocks parents whose child is unconfirmed,
     * then it applies the remote-config block dialogs, and finally it dispatches to the target
     * screen. Any earlier stage can return before a screen is opened.
     */
    fun handleMenuClick(item: MenuItem2) {
        val menuType = item.menuType
        // The comparison with true also stops the tap when assertDoClick returns null.
        if (menuCallbacks.assertDoClick(menuType) != true) return

        // Parents whose child is not yet confirmed by the center cannot open these menus.
        when (item.menuType) {
            MenuType.NOTICE, MenuType.MEAL, MenuType.CALENDAR -> {
                if (roleInfoRepository.amIParent() && !roleInfoRepository.isSelectedBabyConfirmed()) {
                    // When the center name passes StringHelper.isNotNull, the toast names the
                    // center. Otherwise it falls back to the no-nursery message.
                    val centerName = centerInfoRepository.centerName
                    val validCenterName = if (StringHelper.isNotNull(centerName)) centerName else null
                    val message = validCenterName?.let { getString(R.string.waiting_to_accept_by_nursery, it) }
                        ?: getString(R.string.kid_has_no_nursery)
                    menuCallbacks.showToast(message, 3)
                    return
                }
            }
            else -> {}
        }

        // Remote config may block a menu with a notice dialog.
        val permissionByRole = roleUseCase.getPermissionByRole()
        // NOTICE checks only level 1. MEMO and ALBUM check level 1 and then level 2. The first
        // non-null dialog data is shown and stops the tap.
        when (item.menuType) {
            MenuType.NOTICE -> {
                val defconLevel1Data = remoteConfig.getDefconLevel1Data(permissionByRole)
                if (defconLevel1Data != null) {
                    menuCallbacks.showDialog(defconLevel1Data)
                    return
                }
            }
            MenuType.MEMO, MenuType.ALBUM -> {
                val defconLevel1Data = remoteConfig.getDefconLevel1Data(permissionByRole)
                if (defconLevel1Data != null) {
                    menuCallbacks.showDialog(defconLevel1Data)
                    return
                }
                val defconLevel2Data = remoteConfig.getDefconLevel2Data(permissionByRole)
                if (defconLevel2Data != null) {
                    menuCallbacks.showDialog(defconLevel2Data)
                    return
                }
            }
            else -> {}
        }

        when (item.menuType) {
            MenuType.NOTICE -> {
                GoogleAnalyticsTracker.logEvent("홈_공지사항", Bundle(), "click", "모션배너 타입 추가")
                // The launcher is null when mainActivity is null, and it is passed on as it is.
                val launcher = mainActivity?.boardListActivityLauncher
                menuCallbacks.startActivity(NoticeListActivity::class.java, launcher = launcher)
            }
            MenuType.MEAL -> {
                GoogleAnalyticsTracker.logEvent("홈_식단표", Bundle(), "click", "모션배너 타입 추가")
                menuCallbacks.startActivity(MealListActivity::class.java)
            }
            MenuType.CALENDAR -> {
                GoogleAnalyticsTracker.logEvent("홈_일정표", Bundle(), "click", "모션배너 타입 추가")
                menuCallbacks.startActivity(CalendarListActivity::class.java)
            }
            MenuType.MEMO -> {
                // The favorite program list is cleared before the report list opens. ACTIVITIES
                // clears it as well.
                favoriteProgramRepository.clear()
                GoogleAnalyticsTracker.logEvent("홈_알림장", Bundle(), "click", "모션배너 타입 추가")
                val intent = Intent().putExtra("isFromMainMenu", true)
                val launcher = mainActivity?.boardListActivityLauncher
                menuCallbacks.startActivity(ReportListActivity::class.java, intent, launcher)
            }
            MenuType.ALBUM -> {
                GoogleAnalyticsTracker.logEvent("홈_앨범", Bundle(), "click", "모션배너 타입 추가")
                val launcher = mainActivity?.boardListActivityLauncher
                menuCallbacks.startActivity(AlbumListActivity::class.java, launcher = launcher)
            }
            MenuType.INJECTION -> {
                GoogleAnalyticsTracker.logEvent("홈_투약의뢰서", Bundle(), "click", "모션배너 타입 추가")
                menuCallbacks.startActivity(MedicationListActivity::class.java)
            }
            MenuType.RETURN -> {
                GoogleAnalyticsTracker.logEvent("홈_귀가동의서", Bundle(), "click", "모션배너 타입 추가")
                menuCallbacks.startActivity(ReturnHomeListActivity::class.java)
            }
            MenuType.CONSENT_FORM -> {
                // Only parents, nursery staff and teachers open the consent form. For other roles
                // this branch does nothing, and the tap ends with closeProgress.
                if (roleInfoRepository.amIParent() || roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {
                    // The preference is written only the first time the menu is entered.
                    if (!appPreference.isConsentFormMenuEnter) {
                        appPreference.isConsentFormMenuEnter = true
                    }
                    val context = binding.root.context
                    val intent = KBrowserIntents().makeIntent(
                        context,
                        UrlBuilder.getConsentFormUrl(
                            AppConfig.instance.scheme,
                            roleInfoRepository.amIParent(),
                            roleInfoRepository.centerNo,
                        ),
                        applicationKey = AppConfig.instance.applicationKey,
                        useAuth = true,
                    )
                    menuCallbacks.startActivity(intent = intent)
                }
            }
            MenuType.ROLLBOOK -> {
                GoogleAnalyticsTracker.logEvent("홈_출석부", Bundle(), "click", "모션배너 타입 추가")
                // Simple attendance counts as off when the center, its option or the flag is
                // missing.
                val simpleAttendance = centerInfoRepository.get()?.option?.simpleAttendance ?: false
                // Nursery staff must have at least one class or they get an error toast. Other
                // roles clear both attendance maps before the attendance screen opens.
                if (roleInfoRepository.amINursery()) {
                    if (!classListRepository.isEmpty()) {
                        if (simpleAttendance) {
                            menuCallbacks.startActivity(SimpleAttendanceActivity::class.java)
                        } else {
                            menuCallbacks.startActivity(QrRollBookSelectClassActivity::class.java)
                        }
                    } else {
                        menuCallbacks.showToast(R.string.no_class_error_msg)
                    }
                } else {
                    rollbookManager.clearCheckAttendanceMap()
                    rollbookManager.clearAttendanceMemberMap()
                    if (simpleAttendance) {
                        menuCallbacks.startActivity(SimpleAttendanceActivity::class.java)
                    } else {
                        menuCallbacks.startActivity(QrRollBookMainActivity::class.java)
                    }
                }
            }
            MenuType.ADMIN -> {
                GoogleAnalyticsTracker.logEvent("홈_원설정", Bundle(), "click", "모션배너 타입 추가")
                val label = "adminSetting|mb_1:" + CurrentUserHolder.whoAmI()
                menuCallbacks.reportGaEvent("main", "click", label, 0L)
                // A teacher goes to AdminBabyActivity unless the center allows admin settings for
                // teachers. Every other role goes to AdminActivity.
                val activityClass = if (roleInfoRepository.amITeacher()
                    && !centerInfoRepository.attributesCenter.useAdminSettingForTeacher
                ) AdminBabyActivity::class.java else AdminActivity::class.java
                menuCallbacks.startActivity(activityClass)
            }
            MenuType.CONSORTIUM -> {
                // The view intent carries the menu's link and con_name, and it is sent only when
                // the link passes StringHelper.isNotNull.
                if (StringHelper.isNotNull(item.main_menu_icon_link)) {
                    menuCallbacks.reportGaEvent("mainMenu", "click", "consBoardList", 0L)
                    val intent = Intent("android.intent.action.VIEW").setData(Uri.parse(item.main_menu_icon_link))
                        .putExtra("con_name", item.con_name)
                    menuCallbacks.startActivity(intent = intent)
                }
            }
            MenuType.ACTIVITIES -> {
                GoogleAnalyticsTracker.logEvent("홈_교육프로그램", Bundle(), "click", "모션배너 타입 추가")
                favoriteProgramRepository.clear()
                // Users who are not instructors go straight to the program list. The early return
                // skips the closeProgress call at the end.
                if (!roleInfoRepository.amIInstructor()) {
                    menuCallbacks.reportGaEvent("ActivityList", "Click", CurrentUserHolder.whoAmI(), 0L)
                    menuCallbacks.startActivity(EducationListActivity::class.java)
                    return
                }
                // An instructor may continue only when approved and when the center option
                // activity is true. Approved instructors whose center lacks the option get the
                // register-center message. Unapproved ones get the not-allowed message.
                var activityAllowed = false
                if (roleInfoRepository.isUserApproved()) {
                    activityAllowed = centerInfoRepository.get()?.option?.activity ?: false
                }
                if (!activityAllowed) {
                    menuCallbacks.showToast(
                        if (roleInfoRepository.isUserApproved()) R.string.plz_register_center_info_for_instructor
                        else R.string.menu_not_allowed,
                        3
                    )
                    menuCallbacks.closeProgress()
                    return
                }
                // The activity model is sent as JSON under "jsonActivityModel". If the role has no
                // model, the branch returns before closeProgress.
                if (roleInfoRepository.myRole is InstructorRole) {
                    val role = roleInfoRepository.myRole as? InstructorRole
                    val activityModel = role?.activityModel ?: return
                    menuCallbacks.reportGaEvent("ActivityDetail", "Click", CurrentUserHolder.whoAmI(), 0L)
                    val intent = Intent().putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                    menuCallbacks.startActivity(EducationTopicListActivity::class.java, intent)
                }
            }
            MenuType.URGENTNOTICE -> {
                menuCallbacks.startActivity(UrgentNoticeActivity::class.java)
                menuCallbacks.reportGaEvent("emergency", "Click", CurrentUserHolder.whoAmI(), 0L)
            }
            MenuType.SCHOOLBUS -> {
                GoogleAnalyticsTracker.logEvent("홈_안심승하차", Bundle(), "click", "모션배너 타입 추가")
                // Trial users get a toast and do not reach the school bus page.
                if (memberInfoRepository.isTrial()) {
                    menuCallbacks.showToast(R.string.not_available_in_trial_mode, 2)
                    return
                }
                val intent = KBrowserIntents().makeIntent(
                    binding.root.context,
                    UrlBuilder.getSchoolBusUrl(
                        roleInfoRepository.amIParent(),
                        roleInfoRepository.centerNo.toString(),
                        roleInfoRepository.selectedChildNo.toString(),
                    ),
                    "sbus",
                    true,
                    AppConfig.instance.applicationKey,
                )
                // makeIntent may return null here, in which case nothing is started.
                if (intent != null) {
                    menuCallbacks.startActivity(intent = intent)
                }
            }
            MenuType.BODY_TEMPERATURE_RECORD -> {
                GoogleAnalyticsTracker.logEvent("홈_체온기록", Bundle(), "click", "모션배너 타입 추가")
                // Parents are reported under one category and all other roles under another, both
                // for reportGaEvent and for reportTiaraEvent.
                val category = if (roleInfoRepository.amIParent()) "temperatureParent" else "temperature"
                menuCallbacks.reportGaEvent(category, "click", "main", 0L)
                menuCallbacks.reportTiaraEvent(
                    "main",
                    if (roleInfoRepository.amIParent()) "temperatureParent" else "temperature",
                    "click",
                    "main"
                )
                // Nursery staff and teachers open the recording screen and parents open the detail
                // screen. For any other role only the events above are sent.
                if (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {
                    menuCallbacks.startActivity(BodyTemperatureRecordActivity::class.java)
                } else if (roleInfoRepository.amIParent()) {
                    menuCallbacks.startActivity(BodyTemperatureDetailRecordActivity::class.java)
                }
            }
            MenuType.EXTRA_CUSTOM -> {
                if (StringHelper.isNotNull(item.main_menu_icon_link)) {
                    val context = binding.root.context
                    // The menu link is turned into an intent by SchemeUtil, with null and false as
                    // its last two arguments.
                    val intentByTalsaroScheme = SchemeUtil.getIntentByTalsaroScheme(
                        context,
                        Uri.parse(item.main_menu_icon_link),
                        null,
                        false
                    )
                    menuCallbacks.startActivity(intent = intentByTalsaroScheme)
                }
            }
            MenuType.OPEN_BOARD -> {
                GoogleAnalyticsTracker.logEvent("홈_열린소통", Bundle(), "click", "모션배너 타입 추가")
                menuCallbacks.startActivity(OpenBoardListActivity::class.java)
                menuCallbacks.reportGaEvent("openboard", "click", "homeMain", 0L)
                menuCallbacks.reportTiaraEvent("main", "openboard", "click", "main")
            }
            MenuType.SMART_CONTRACT -> {
                GoogleAnalyticsTracker.logEvent("홈_스마트주문", Bundle(), "click", "모션배너 타입 추가")
                // The scheme path depends on the role: parents get the parent main page and all
                // other roles get the teacher main page.
                val intent = Intent().setData(
                    Uri.parse(
                        SchemeUtil.makeScheme(
                            "smartcontract",
                            if (roleInfoRepository.amIParent()) "parents/parent-main" else "teachers/teacher-main"
                        )
                    )
                )
                menuCallbacks.startActivity(SmartContractActivity::class.java, intent)
                menuCallbacks.reportGaEvent("smartcontract", "click", "homeMain", 0L)
                menuCallbacks.reportTiaraEvent("main", "smartcontract", "click", "main")
            }
            MenuType.CN_ERP -> {
                GoogleAnalyticsTracker.logEvent("홈_원비결제", Bundle(), "click", "모션배너 타입 추가")
                GoogleAnalyticsTracker.trackEvent(
                    "menu",
                    "click",
                    GoogleAnalyticsTracker.getGaCustomLabel("menu|erpPayment"),
                    true
                )
                // Trial users are sent to a fixed demo page in the in-app browser. Everyone else
                // opens the ERP screen through the "cnerp" scheme.
                if (memberInfoRepository.isTrial()) {
                    val intent = KBrowserIntents().makeIntent(
                        binding.root.context,
                        "https://www.billing-demo.example/bill/send-demo"
                    )
                    menuCallbacks.startActivity(KBrowserActivity::class.java, intent)
                } else {
                    val intent = Intent().setData(Uri.parse(SchemeUtil.makeScheme("cnerp")))
                    menuCallbacks.startActivity(CnErpActivity::class.java, intent)
                }
            }
            MenuType.KINOLINK -> {
                menuCallbacks.startActivity(KinoLinkActivity::class.java)
            }
            else -> {
                // Menu types with no branch are only logged.
                LazyLogFacade.i(TAG, MainHomeLogMessage(item, 1))
            }
        }
        // Reached by every branch that does not return early, so the progress shown for the tap is
        // closed here.
        menuCallbacks.closeProgress()
    }

    /**
     * The info strip is hidden for trial users and memorial accounts, and shown for everyone else.
     */
    fun updateViewMainInfoVisibility() {
        val isTrial = memberInfoRepository.isTrial()
        val isMemorial = roleInfoRepository.isMemorial()

        binding.viewMainInfo.visibility =
            if (isTrial || isMemorial) View.GONE else View.VISIBLE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only logs the new configuration before passing it to the superclass.
        LazyLogFacade.v(TAG, MainHomeLogMessage(newConfig, 2))
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        LazyLogFacade.v(TAG, LifecycleLogMessage(22))

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentMainHomeBinding.inflate(inflater, container, false)

        binding.scrollView.setOnScrollChangeListener(
            MainBaseScrollListener(
                binding,
                this,
                0,
            )
        )

        // Today's date is formatted as yyyy-MM-dd, and each stored value is compared to it as a
        // plain string.
        val newDate = DateHelper.getCurrentDateString("yyyy-MM-dd")

        // Drop preview-video entries that were not stored today.
        requireContext().getSharedPreferences("PREF_PREVIEW_VIDEO", Context.MODE_PRIVATE)?.apply {
            val editor = edit()
            // All entries are read first and removed through one editor applied at the end. An
            // entry whose date differs from today is deleted. Empty values are kept.
            all.keys.forEach {
                getString(it, "")?.let { prevDate ->
                    if (prevDate.isNotEmpty() && prevDate != newDate) {
                        editor.remove(it)
                    }
                }
            }
            editor.apply()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The scroll offset is saved on pause, and the pending skin request is cancelled so it
        // does not finish while the screen is paused.
        scrollPosition = binding.scrollView.scrollY
        LazyLogFacade.v(TAG, MainHomeFragmentAction(this, 3))
        binding.mainSkinContainer.cancelRequestJob()
    }

    override fun onResume() {
        super.onResume()
        LazyLogFacade.v(TAG, MainHomeFragmentAction(this, 12))

        // The splash-to-main time is measured only once. For example, a stored end time of 1000 ms
        // read at 3500 ms stores a duration of 2500. Resetting the end time to 0 stops later
        // resumes from overwriting that value.
        appPreference.entrySplashEndTime.let { startTime ->
            if (startTime > 0) {
                appPreference.entryMainDuration = System.currentTimeMillis() - startTime
                appPreference.entrySplashEndTime = 0
            }
        }

        GoogleAnalyticsTracker.trackEvent("adEvent", "onResume", "mainContents")
        // The reward point is requested again on each resume, and onUiEvent applies the result
        // when a RewardPointState event arrives.
        mainViewModel.requestRewardPoint()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved when the screen is finishing. The menus height is stored in dp so that
        // onViewCreated can convert it back with dp2px.
        if (!isFinishing()) {
            LazyLogFacade.d(TAG, MainHomeFragmentAction(this, 2))
            outState.putInt("scroll_position", binding.scrollView.scrollY)
            outState.putInt(
                "menus_height_dp",
                DisplayUtils.px2dp(binding.extraMenusView.viewHeight).toInt()
            )
            scrollPosition = 0
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LazyLogFacade.v(TAG, MainHomeFragmentAction(this, 6))

        // Each child view gets its click handlers as lambdas. These wrap MainHomeFragmentAction or
        // MainHomeFragmentCallback objects that carry a numeric code and call back into this
        // fragment.
        binding.mainProfileView.apply {
            appPreference = this@MainHomeFragment.appPreference
            onProfileClick = { MainHomeFragmentAction(this@MainHomeFragment, 7)() }
            onPointClick = { MainHomeFragmentAction(this@MainHomeFragment, 8)() }
            onBenefitInduceMessageClick = { MainHomeFragmentAction(this@MainHomeFragment, 9)() }
            getArea()
        }

        binding.mainSkinContainer.apply {
            onClickBirthday = { MainHomeFragmentAction(this@MainHomeFragment, 10)() }
            completed = { MainHomeFragmentCallback(this@MainHomeFragment, 5)(it) }
            initSkinViewContainer()
            initSkinImage()
            initAdViewContainer()
        }

        // The height is 0 when there is no saved state. It is given to the extra menus view as its
        // placeholder height through setDummyViewHeight.
        val extraMenuHeight = DisplayUtils.dp2px(
            savedInstanceState?.getInt("menus_height_dp") ?: 0
        )
        binding.mainMenusView.apply {
            onMenuItemClick = { MainHomeFragmentCallback(this@MainHomeFragment, 4)(it) }
            onEduInfoItemClick = MainHomeMenuAction(this@MainHomeFragment)
        }

        binding.extraMenusView.apply {
            gaEventListener = EventReportAction()
            analyticsApiLogger = MainHomeAdIconListener(this@MainHomeFragment)
            onMenuItemClick = { MainHomeFragmentCallback(this@MainHomeFragment, 2)(it) }
            onMenusLoaded = { MainHomeFragmentCallback(this@MainHomeFragment, 3)(it) }
            setDummyViewHeight(extraMenuHeight)
        }

        binding.mainMemoriesView.apply {
            onClickButton = { MainHomeFragmentCallback(this@MainHomeFragment, 0)(it) }
            onBindView()
        }

        val myRole = roleInfoRepository.myRole
        // Uses the same teacher-with-no-group condition that refreshMainData uses to show the
        // not-assigned panel.
        if (myRole != null && myRole.amITeacher() && roleInfoRepository.hasNotAnyGroup()) {
            binding.mainNotAssignedView.addRole = { MainHomeFragmentAction(this, 5)() }
        }

        binding.mainBannerContainer.apply {
            // Remote config supplies the banner impression wait time and the visible percentage it
            // needs. In debug mode a label shows both values.
            val impWaitMs = remoteConfig.remoteMainBannerImpWaitMs
            val impViewPercent = remoteConfig.remoteMainBannerImpViewPercent
            setImpCondition(impWaitMs, impViewPercent)
            debugMode = MyApp.mDebugMode && debugPreference.isAdOnDebugView()
            if (debugMode) {
                binding.lblRemoteConfigMainBannerImp.text =
                    "main_banner_imp:$impWaitMs\nmain_banner_scroll:$impViewPercent"
            }
            kAdListener = MainHomeAdStateListener(this@MainHomeFragment)
            gaEventListener = MainHomeBannerListener(this@MainHomeFragment)
            setBannerVideoInterface(MainHomeBannerScrollListener(this@MainHomeFragment))
            activityContext = requireActivity()
            // For app type 1, outside the "kr" and "jp" country codes, the banner skeleton is
            // cleared.
            if (AppConfig.instance.appType == 1
                && !allInfoUseCase.isEqualCountryCode("kr")
                && !allInfoUseCase.isEqualCountryCode("jp")
            ) {
                skeleton = null
            }
        }

        binding.mainCarouselBannerContainer.apply {
            debugMode = MyApp.mDebugMode && debugPreference.isAdOnDebugView()
            gaEventListener = MainHomeGaReporter(this@MainHomeFragment)
            kAdListener = MainHomeAdCallback(this@MainHomeFragment)
            activityContext = requireActivity()
        }

        binding.viewMainInfo.apply {
            infoClickListener = { id, title, url -> MainBaseFragmentCallback(this, this@MainHomeFragment, 0)(id, title, url) }
            // The info strip starts hidden, and updateViewMainInfoVisibility decides later whether
            // it is shown. The country code is compared to "KR" ignoring case.
            visibility = View.GONE
            onBindView(
                GlideHelper.with(requireActivity()),
                globalSettingRepository.infoButtons,
                "KR".equals(memberInfoRepository.myCountryCode, true),
                roleInfoRepository.amIParent(),
            )
        }

        // Restores the offset written by onSaveInstanceState, or 0 on first creation.
        scrollPosition = savedInstanceState?.getInt("scroll_position") ?: 0

        LazyLogFacade.d(TAG, MainHomeFragmentAction(this, 11))

        mainViewModel.checkPushToken()

        // Sets the toolbar title first, then updates the option menu unless the screen is
        // finishing. MainDialogEvent runs the same update.
        binding.mainTopToolbar.updateToolbar(mainViewModel.getHomeTopToolbarTitle(), null)
        if (!isFinishing()) {
            mainCoroutineScope.launch(block = MainHomeFragmentUpdateUIToolbarOptionMenuClosure(this))
        }
    }

    /**
     * Shows the main menu onboarding popup.
     */
    override fun showMainMenuTutorial() {
        // The tutorial flag is cleared before the dialog is shown. Once onboarding finishes,
        // action code 13 runs.
        mainViewModel.isShowTutorialDialog = false

        mainDialog?.show()
            ?: CustomAlertDialog(requireContext(), R.style.Theme_Dialog_Fullscreen_Transparent).let {
                mainDialog = it
                it.show()
            }
        binding.mainMenusView.startMenuOnBoarding { MainHomeFragmentAction(this, 13)() }
    }

    fun onUiEvent(event: StableConstants) {
        // Events that match no branch are ignored, because this when is a statement and not an
        // expression.
        when (event) {
            is MainBackEvent -> {
                binding.mainTopToolbar.updateToolbar(mainViewModel.getHomeTopToolbarTitle(), null)
            }
            is MainDialogEvent -> {
                if (!isFinishing()) {
                    mainCoroutineScope.launch(block = MainHomeFragmentUpdateUIToolbarOptionMenuClosure(this))
                }
            }
            is AlbumHeaderEvent -> {
                binding.mainProfileView.hidePointUI()
            }
            is RewardPointState -> {
                binding.mainProfileView.updatePoint(event.rewordPoint)
            }
            is ShowBenefitInduceMessage -> {
                GoogleAnalyticsTracker.reportEvent("홈", "홈_프로필_유도메시지", "view")
                binding.mainProfileView.showBenefitInduceView(event.benefitInduceMessageModel)
            }
            is MainNoticeEvent -> {
                binding.mainMenusView.initPage()
            }
            is EnrollmentSorter -> {
                binding.extraMenusView.updateDisplayAdIconOrder()
            }
        }
    }

    /**
     * Labels used as menu entries, kept in this fixed order.
     */
    internal val infoMenuList: Array<String> = arrayOf(
        "Device", "Server", "Member", "Nursery", "Class", "Teacher", "Baby", "Logo", "Consortium",
        "preupload_url", "youtube_upload", "upload_task",
    )

}
