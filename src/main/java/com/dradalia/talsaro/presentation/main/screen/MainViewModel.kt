/*
 * Backs the main screen: it keeps the drawer's role lists, decides which startup dialogs, popups,
 * badges, toolbar titles and menus apply to the signed-in user's role, and turns user actions into
 * UI events through fireEvent, toasts and confirm dialogs. Network work runs on apiCoroutineScope,
 * mostly through separate closure classes that receive this view model. Dialog data requests are
 * tracked by requestStatusForShowDialog: initializeData and requestShowDialogData register keys,
 * and getChildListInCenter marks one done. initRoleList must run before the drawer methods that
 * read roleList and roleHeaderList. Logout paths go through clearFeaturesForLogout after a
 * successful logout.
 */
package com.dradalia.talsaro.presentation.main.screen

import ads.AdSdkInitializer
import ads.ZenviTecManager
import app.analytics.UserPropertyUpdater
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import com.talsaro.ad.kind.AdKind
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.FeatureFlags
import com.talsaro.data.VersionManager
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.DeviceRepository
import com.talsaro.data.repository.EmploymentRepository
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.InviteService
import com.talsaro.data.repository.PartnersItemList
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.LorsaLioUseCase
import com.talsaro.data.usecase.BenefitInduceUseCase
import com.talsaro.data.usecase.CenterModelUseCase
import com.talsaro.data.usecase.ChildBirthdayUseCase
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.MenuUseCase
import com.talsaro.data.usecase.ReadContentUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.UserPointUseCase
import com.talsaro.data.usecase.WorkTimeUseCase
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.custom.BenefitSwitchFunction
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.MainIconUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import com.dradalia.talsaro.task.RequestStatus
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel
import com.dradalia.talsaro.upload.UploadService
import app.device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import androidx.core.app.NotificationManagerCompat
import board.cache.AppPreference
import board.cache.UserPreference
import app.local.RemoteConfig
import app.talsaro.facade.LoginDataStore
import app.talsaro.facade.SessionManager
import app.talsaro.facade.SettingsRepository
import app.talsaro.facade.SideMenuProvider
import util.DateHelper
import app.ads.util.HashUtils
import util.ScreenUtils
import util.StringHelper
import app.webview.CookieManager
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * The constructor wires in repositories, use cases and managers. apiCoroutineScope, fireEvent,
 * showToast, showAlertToast and showConfirmDialog come from BaseViewModel, and every UI change
 * here goes through them instead of touching views.
 */
class MainViewModel(
    val savedStateHandle: SavedStateHandle,
    val logoutUseCase: SessionManager,
    val loginUseCase: SettingsRepository,
    val loginDataUseCase: LoginDataStore,
    val oAuthTokenRepository: TokenStorage,
    val memberInfoRepository: UserSession,
    val adPopupUseCase: AdPopupUseCase,
    val workTimeUseCase: WorkTimeUseCase,
    val getCenterModelUseCase: CenterModelUseCase,
    val enrollmentRepository: EnrollmentRepository,
    val employmentRepository: EmploymentRepository,
    val inviteRepository: InviteService,
    val sendBirdInitializeUseCase: SendBirdInitializeUseCase,
    val deviceRepository: DeviceRepository,
    val userRepository: UserApi,
    val childRepository: ChildService,
    val readPostUseCase: ReadContentUseCase,
    val lorsaLioUseCase: LorsaLioUseCase,
    val pointMenuUseCase: UserPointUseCase,
    val profileBenefitInduceUseCase: BenefitInduceUseCase,
    val mainIconUseCase: MainIconUseCase,
    val userPreference: UserPreference,
    val eventChildrenBirthdayUseCase: ChildBirthdayUseCase,
    val appPreference: AppPreference,
    val appService: AppConfig,
    val sideMenuUseCase: SideMenuProvider,
    val notificationManager: NotificationManagerCompat,
    val knAlarmManager: AlarmScheduler,
    val fenvaTroManager : FenvaTroManager,
    val partnersRepository: PartnersItemList,
    val roleUseCase: RoleUseCase,
    val globalSettingRepository: AppConfigRepository,
    val childListRepository: ChildList,
    val centerInfoRepository: CenterCache,
    val allInfoUseCase: ChildUseCase,
    val roleInfoRepository: UserRoleState,
    remoteConfig: RemoteConfig,
    val mainTabExperimentUseCase: MenuUseCase,
    val context: Context,
    val aDropManager: AdSdkInitializer,
) : BaseViewModel() {

    // Birthdays for the current month. The dialog check treats null the same as an empty list.
    var thisMonthBirthdayList: ArrayList<ChildModel>? = null
    // Set once the month's birthday dialog has been shown, so isShowThisMonthBirthdayListDialog
    // stops returning true.
    var isShownThisMonthBirthdayListDialog: Boolean = false

    // Enrollment behind the graduation story-book popup. requestShowDialogData resets it to null
    // before fetching, and the popup is only fired while it is non-null.
    var graduationEnrollmentModel: EnrollmentModel? = null
    // Holds the last result of updateShowTutorialDialog.
    var isShowTutorialDialog: Boolean = false
    var hasUserClickBenefitInduceView = false

    // Tab label kept across calls. Nothing in this class reads it.
    var savedTabLabel: String? = null

    // Drawer Role list
    val roleList = ArrayList<Role>()
    // Drawer Role header list
    val roleHeaderList = ArrayList<Role>()

    // Tracks the startup dialog data requests by integer key. Keys are registered with
    // addObservationKey, marked with setDone, and the completion callback is set in
    // requestShowDialogData.
    val requestStatusForShowDialog = RequestStatus()

    /**
     * 초기화
     */
    fun initializeData() {
        // Key 1200 is registered before any other request starts, so it is already observed by the
        // time requestShowDialogData adds keys 600 or 603.
        requestStatusForShowDialog.addObservationKey(1200)

        // Partner 체크
        if (partnersRepository.isEmpty()) {
            // The partner list is only fetched when nothing is cached yet, so repeated
            // initialization does not refetch it.
            apiPartners()
        }

        // 출퇴근 정보 가져옴
        if (roleInfoRepository.amIParent()) {
            // Only parents load the work-time list. For every other role the use case is cleared,
            // so entries loaded under a previous parent role are dropped.
            apiCoroutineScope.launch(block = MainViewModelGetWorkTimeListClosure(this))
        } else {
            workTimeUseCase.clear()
        }

        // ADROP 토큰 초기화
        aDropManager.setAppToken()
    }

    /**
     * Role 헤더 리스트 및 Role 리스트 초기화
     */
    fun initRoleList() {
        // Clearing before addAll makes each list an exact copy of roleUseCase's current lists.
        // Changes made later in roleUseCase are not visible here until this runs again.
        roleHeaderList.clear()
        roleHeaderList.addAll(roleUseCase.roleHeaderList)

        roleList.clear()
        roleList.addAll(roleUseCase.roleList)
    }

    /**
     * 자식 등록하기
     */
    fun addChild() {
        // The limit applies only to parents. For example, a parent with babyCount 10 gets the
        // toast and no event, while 9 still proceeds. Other roles always proceed.
        if (roleInfoRepository.amIParent() && allInfoUseCase.babyCount >= 10) {
            showAlertToast(R.string.kids_count_max_10)
            return
        }
        fireEvent(SearchAdminEvent.INSTANCE)
    }

    // Looks the role up by roleNo in the drawer header list. A null role does nothing.
    fun addRole(role: Role?) {
        role?.let {
            var addedRole: Role? = null
            // forEach does not stop at the first match, so with duplicate roleNo values the last
            // matching header wins.
            roleHeaderList.forEach { role2: Role ->
                if (it.roleNo == role2.roleNo) {
                    addedRole = role2
                }
            }
            // A match fires RoleState with the header entry, not with the passed role. No match
            // shows the no-nursery toast instead.
            addedRole?.let {
                fireEvent(
                    RoleState(
                        it
                    )
                )
            } ?: showToast(R.string.kid_has_no_nursery, 3)
        }
    }

    fun openAddRole(role: Role) {
        fireEvent(OpenAddRole(role))
    }

    fun apiGetAllInfo() {
        apiCoroutineScope.launch(block = MainViewModelApiGetAllInfoClosure(this))
    }

    fun apiUpdateUser() {
        apiCoroutineScope.launch(block = MainViewModelApiUpdateUserClosure(this))
    }

    fun apiUserChangePasswordNext() {
        apiCoroutineScope.launch(block = MainViewModelApiUserChangePasswordNextClosure(this))
    }

    fun apiUserEventAgreeSubscription() {
        apiCoroutineScope.launch(block = MainViewModelApiUserEventAgreeSubscriptionClosure(this))
    }

    /**
     * 로그아웃 시 알림, 쿠키, 채널톡, 광고팝업, SendBird 등 정리
     */
    internal fun clearFeaturesForLogout() {
        // Trial sessions skip cancelling notifications and alarms. Cookies, the chat manager, ad
        // popups and SendBird are cleared for every session.
        if (!this.memberInfoRepository.isTrial()) {
            this.notificationManager.cancelAll()
            this.knAlarmManager.cancelAlarm()
        }
        // The callback only logs the result message. Logout does not wait for the cookie clearing
        // to finish.
        CookieManager.clearCookies { _, message ->
            LazyLogFacade.d(TAG) {
                "onReceiveValue : $message"
            }
        }

        fenvaTroManager.shutdown()

        this.adPopupUseCase.clearMain()
        this.adPopupUseCase.clearEnding()
        this.sendBirdInitializeUseCase.deAuthSendBird()

        ZenviTecManager.benefitLogOut()
    }

    /**
     * 생일자 목록 중 센터 원아 목록 조회
     */
    internal suspend fun getChildListInCenter(
        childModels: ArrayList<ChildModel>,
        centerNo: Long,
        params: HashMap<String, String>
    ) {
        // Fetches the center's children for the given query. suspendOnSuccess waits for the
        // success closure before continuing, and a failure is only logged with its code.
        childRepository.getChildListInCenter(centerNo, params)
            .suspendOnSuccess(
                MainViewModelApiBirthdayListGetChildListInCenterClosure2(this, childModels, centerNo, params)
            )
            .onFailure { failure -> LazyLogFacade.w(TAG) { "getChildListInCenter failed, code:${failure.code}" } }
        // Runs after both success and failure, so key 603 registered in requestShowDialogData is
        // always marked done once this call returns.
        requestStatusForShowDialog.setDone(603)
    }

    internal suspend fun updateAllInfo() {
        loginUseCase.getAllInfo(true, true, false, completed = MainViewModelUpdateAllInfoClosure2(this))
    }

    /**
     * 계정교체
     */
    suspend fun changeNewAccount(bundle: Bundle) {
        // Logout and feature cleanup run on the IO dispatcher. logout(true) returning false leaves
        // the session as it is and shows the error dialog, with the bundle passed to both
        // outcomes.
        withContext(Dispatchers.IO) {
            val ret = logoutUseCase.logout(true)
            if (ret) {
                // Feature 초기화
                clearFeaturesForLogout()

                fireEvent(MoveLoginActivity(null, bundle))
            } else {
                fireEvent(LogoutErrorDialogArgs(bundle))
            }
        }
    }

    /**
     * 생일자 event check
     */
    fun checkChildrenBirthday() {
        // Uses the view model's copy of the headers from the last initRoleList. The profile
        // variant below reads roleUseCase's list directly instead.
        eventChildrenBirthdayUseCase.checkChildrenBirthday(roleHeaderList)
    }

    /**
     * Birthday 체크 (프로필)
     */
    fun checkChildrenBirthdayByProfileView() {
        eventChildrenBirthdayUseCase.checkChildrenBirthday(roleUseCase.roleHeaderList)
    }

    fun checkPushToken() {
        // Trial sessions never register or check a push token.
        if (memberInfoRepository.isTrial()) {
            return
        }
        apiCoroutineScope.launch(block = MainViewModelCheckPushTokenClosure(this))
    }

    /**
     * 캐시 클리어
     */
    fun clearCacheDirectory(cacheDirectory: File) {
        // The job is started first and then handed to the runBlocking block. runBlocking blocks
        // the calling thread until that block returns.
        val clearJob = apiCoroutineScope.launch(
            block = MainViewModelClearCacheDirectoryClearJobClosure(cacheDirectory)
        )
        runBlocking(block = MainViewModelClearCacheDirectoryClosure(clearJob))
    }

    /**
     * 선택 Role 변경 후 현재 Role 반환
     */
    fun changeRole(role: Role): Role {
        // Records whether the selection actually changed. The nickname key is cleared and the IO
        // closure is launched even when the same role is chosen again.
        var hasChangedRole = roleUseCase.setSelectRole(role)
        memberInfoRepository.clearUserNicknameKey()
        apiCoroutineScope.launch(Dispatchers.IO, block = MainViewModelChangeRoleClosure(this))
        // RoleChangedEvent fires only for a real change. The returned role is read right away from
        // roleInfoRepository, without waiting for the launched closure.
        if (hasChangedRole) {
            roleChangedEvent()
        }
        return roleInfoRepository.getRole()
    }

    fun deleteRole(role: Role?) {
        role?.let { it ->
            val my = roleInfoRepository.getMyRole()
            // If the role is not the current one (or there is no current role), the drawer action
            // switches to it instead of deleting it, and the notice event follows.
            if (my == null || it.assignNo != my.assignNo) {
                changeRole(it)
                fireEvent(MainNoticeEvent.INSTANCE)
                return
            }

            // 승인 대기 상태만 삭제 가능
            if (it.isUserApproved == Role.STATUS_APPROVED.APPROVED_WAITING) {
                fireEvent(ShowDeleteRoleDialog(it))
            }
        }
    }

    /**
     * 앱 종료
     */
    fun doExit() {
        // Resets the process-wide recommended-version flag together with the cached user info, the
        // token and both ad popup caches, so a later start begins without them.
        VersionManager.checkedRecommendedVersion = false
        this.allInfoUseCase.clear()
        this.oAuthTokenRepository.clear()
        this.adPopupUseCase.clearMain()
        this.adPopupUseCase.clearEnding()
    }

    /**
     * 저장된 다른 계정이 있는지 여부
     */
    suspend fun hasSimpleLoggedInAccounts(): Boolean {
        // Saved token ids decide the answer. No entries gives false, exactly one gives true only
        // when its id is non-empty and differs from the signed-in user's id, and two or more
        // always give true.
        val list = this.loginDataUseCase.getSaveTokenIdList()
        if (list.isEmpty()) {
            return false
        }
        return when (list.size) {
            1 -> {
                val id = list[0].id
                // For example, a single saved id equal to getUserId() is just the current account,
                // so it gives false.
                StringHelper.isNotNull(id) && memberInfoRepository.getUserId() != id }
            else -> true
        }
    }

    /**
     * 원아 졸업 이벤트 - 동화책 카드 제작 가능 여부
     */
    fun shouldShowGraduationStoryBook(): Boolean {
        // Cheap global checks come first: the feature flag, whether the popup was already entered,
        // and the "kr" country code. Each returns false early.
        if (FeatureFlags.POPUP_STORYBOOK_GRADUATION.not()) return false
        if (appPreference.hasEnterGraduationPopup()) return false
        if (allInfoUseCase.isEqualCountryCode("kr").not()) return false

        // The role checks run only when a current role exists, and no current role gives false.
        // The rest requires a non-trial parent, the setting-model check and a visible "pod" tab,
        // and then a non-empty graduation child list decides the result.
        roleInfoRepository.getMyRole()?.let {
            if (roleInfoRepository.amIParent().not()) return false
            if (memberInfoRepository.isTrial()) return false
            if (!this.globalSettingRepository.isOnMenuBySettingModel(
                    0,
                    ViewUtils.getString(R.string.coming_soon)
                )
            ) {
                return false
            }
            if (!globalSettingRepository.isVisibleTabMenu("pod")) return false
            val graduationChildList = allInfoUseCase.graduationChildList
            return graduationChildList.isNotEmpty()
        } ?: return false
    }

    /**
     * 선택된 아이가 오늘 생일인지 여부
     */
    fun isTodayBirthdaySelectedChild() : Boolean {
        // The selected child must have an id. A null id throws from the !! operator before the
        // birthday lookup.
        return eventChildrenBirthdayUseCase.isTodayBirthday(roleUseCase.selectedChild.id!!.toLong())
    }

    /**
     * 원아 졸업 팝업 호출
     */
    fun showDialogGraduationStoryBook() {
        fireEvent(ShowDialogGraduationStoryBook(graduationEnrollmentModel))
    }

    // Both conditions are needed: shouldShowGraduationStoryBook must pass and
    // graduationEnrollmentModel must already be set. The method returns true only when the dialog
    // event was fired.
    fun showDialogGraduationStoryBookIfNecessary(): Boolean {
        if (shouldShowGraduationStoryBook()) {
            if (graduationEnrollmentModel != null) {
                showDialogGraduationStoryBook()
                return true
            }
        }
        return false
    }

    /**
     * lorsalio 이동
     */
    fun moveLorsaLioActivity(tabType: LorsaLioNewViewModel.TabType) {
        fireEvent(MoveLorsaLioActivity(tabType))
    }

    fun getHomeTopToolbarTitle(): String {
        val myRole = roleInfoRepository.getRole()
        // A role counts as missing when roleType is -2 or the approval status is
        // APPROVED_NOTFOUND.
        val noRole = myRole.roleType == -2 || myRole.isUserApproved == Role.STATUS_APPROVED.APPROVED_NOTFOUND

        // A parent without a role gets the memories title. Otherwise the center name is used if it
        // is non-empty, and the home label is the fallback.
        return if (myRole.amIParent() && noRole) {
            ViewUtils.getString(R.string.view_memories)
        } else {
            if (StringHelper.isNotNull(centerInfoRepository.getCenterName())) {
                centerInfoRepository.getCenterName()
            } else {
                ViewUtils.getString(R.string.menu_home)
            }
        }
    }

    fun getToolbarTitleBadge(): Drawable? {
        // The B2B tag is only shown under a Korean locale for users targeted as B2B. Otherwise
        // there is no badge.
        return if (ScreenUtils.isLocaleKorean && allInfoUseCase.isUserTargetB2B()) {
            ViewUtils.getDrawable(R.drawable.vic_main_toolbar_tag_store_b2b)
        } else {
            null
        }
    }

    fun getLorsaLioDrawable(): Drawable? {
        // The dotted bell appears while isNeedUpdateBadgeNews holds. Otherwise a plain bell tinted
        // n700 is used.
        return if (isNeedUpdateBadgeNews()) {
            ViewUtils.getDrawable(R.drawable.vic_bell_with_dot)
        } else {
            ViewUtils.getDrawableWithTint(R.drawable.vic_bell_28dp, R.color.n700)
        }
    }

    fun getLorsaLioList() {
        apiCoroutineScope.launch {
            // The update event fires only when the use case reports true for the unfiltered
            // request (empty params).
            if (lorsaLioUseCase.getLorsaLioList(HashMap<String, String>())) {
                fireEvent(UpdateLorsaLioEvent.INSTANCE)
            }
        }
    }

    fun processSchemeLogin(uri: Uri?): Boolean {
        LazyLogFacade.v(TAG) { "[processSchemeLogin]ENTER scheme = $uri" }
        return false
    }

    fun openDrawer() {
        fireEvent(OpenDrawerEvent.INSTANCE)
    }

    // True when the first stored preference value is strictly larger than the second. For example,
    // 5 and 3 show the badge dot, while 5 and 5 do not.
    fun isNeedUpdateBadgeNews() =
        userPreference.lorsaLioLastest1 > userPreference.lorsaLioLastest2


    /**
     * 메인 진입 시 노출할 다이얼로그 데이터 요청
     */
    fun requestShowDialogData() {
        // Without a current role nothing is requested, the callback is not set and the birthday
        // check below is skipped.
        roleInfoRepository.getMyRole() ?: return

        // The completion callback is set before any key is added or marked done by this method.
        requestStatusForShowDialog.setCompleteCallback(MainActivityResultHandler(this, 9))

        // Trial users only mark key 1 done and return, so neither the role-specific requests nor
        // checkChildrenBirthday run for them.
        if (memberInfoRepository.isTrial()) {
            requestStatusForShowDialog.setDone(1)
            return
        }

        if (roleInfoRepository.amIParent()) {
            // 부모
            if (shouldShowGraduationStoryBook()) {
                // Key 600 is registered only when the graduation popup qualifies, right before its
                // enrollment request is launched.
                requestStatusForShowDialog.addObservationKey(600)

                // Cleared before the request, so showDialogGraduationStoryBookIfNecessary returns
                // false while it stays null.
                graduationEnrollmentModel = null

                val graduationChildList = allInfoUseCase.graduationChildList
                val params: HashMap<String, String> =
                    HashMap<String, String>().apply {
                        put("page_size", "500")
                        put("is_approved", "False") // 승인요청 상태일 때만
                    }

                apiCoroutineScope.launch(
                    block = MainViewModelApiGetGraduationEnrollmentClosure(this, params, graduationChildList)
                )
            }
        } else if (roleInfoRepository.amITeacher() || roleInfoRepository.amINursery()) {
            // 선생님
            if (roleInfoRepository.getCenterNo() != -1L) {
                roleInfoRepository.getMyRole()?.let { role ->
                    val isUserApproved = role.isUserApproved == Role.STATUS_APPROVED.APPROVED_TRUE
                    if (isUserApproved) {
                        val lastTime: String = userPreference.shownBirthdayPopup
                        // 오늘 보여준 적이 없으면 팝업 호출
                        if (if (StringHelper.isNotNull(lastTime)) !DateHelper.isToday(lastTime, "yyyy-MM-dd") else true) {
                            // Key 603 is registered here and marked done at the end of
                            // getChildListInCenter.
                            requestStatusForShowDialog.addObservationKey(603)

                            val childModels: ArrayList<ChildModel> = ArrayList()

                            val params: HashMap<String, String> = HashMap<String, String>().apply {
                                put("page", "1")
                                put("page_size", "500")
                                // The birthday filter is today's date in the resource's month-day
                                // format, so every child born on this day of any year matches.
                                put(
                                    "birthday",
                                    DateHelper.getCurrentDateString(
                                        ViewUtils.getString(R.string.dateformat_MM_dd)
                                    )
                                )
                                // Teachers are limited to their own class. Nursery roles query the
                                // whole center.
                                if (roleInfoRepository.amITeacher()) {
                                    put("cls", roleInfoRepository.getMyClassNo().toString())
                                }
                            }

                            apiCoroutineScope.launch(
                                block = MainViewModelApiBirthdayListClosure(this@MainViewModel, params, childModels)
                            )
                        }
                    }
                }
            }
        } else {
            roleInfoRepository.amIInstructor()
        }
        // Runs for every non-trial user with a current role, after any request has been launched,
        // using the view model's header copy.
        checkChildrenBirthday()
    }

    fun openMyInformation() {
        fireEvent(MyInformationEvent.INSTANCE)
    }

    fun openAppSetting() {
        fireEvent(HomeEvent.INSTANCE)
    }

    fun logout() {
        apiCoroutineScope.launch {
            // Logout runs inside the coroutine, and its result is passed to the closure, which
            // receives this view model.
            logoutUseCase.logout(MainViewModelLogoutClosure1x1(this@MainViewModel))
        }
    }

    fun logoutTutorial() {
        apiCoroutineScope.launch(block = MainViewModelLogoutTutorialClosure(this))
    }

    suspend fun logoutWithUsername(username: String?) {
        // On failure nothing is fired, unlike changeNewAccount, which shows an error dialog. On
        // success the login screen gets the username and no bundle.
        withContext(Dispatchers.IO) {
            if (logoutUseCase.logout(false)) {
                clearFeaturesForLogout()
                fireEvent(MoveLoginActivity(username, null))
            }
        }
    }

    fun getTabMenuGaLabel(menu : String) :String {
        return mainTabExperimentUseCase.getGaLabel(menu)
    }

    /**
     * partner 정보를 가져옴
     */
    fun apiPartners() {
        apiCoroutineScope.launch {
            loginUseCase.getPartnerList(MainViewModelApiPartnersClosure1x1(this@MainViewModel))
        }
    }

    /**
     * Drawer에서 Role 선택 시 Role 전환 처리
     */
    fun roleItemClick(selectRole: Role, groupPosition: Int, childPosition: Int) {
        // Only childPosition is range-checked against roleList. An out-of-range index returns
        // before the role is changed.
        if (childPosition < 0 || childPosition >= roleList.size) return
        val role = changeRole(selectRole)
        // Approval is read from the role returned by changeRole, which reflects the repository
        // after the selection.
        val isUserApproved = role.isUserApproved

        fireEvent(PairState(Pair(groupPosition, childPosition)))

        // The work-time list is reloaded only for approved parents, matching initializeData's
        // parent-only rule.
        if (isUserApproved == Role.STATUS_APPROVED.APPROVED_TRUE && role.amIParent()) {
            apiCoroutineScope.launch(block = MainViewModelGetWorkTimeListClosure(this))
        }
        fireEvent(NotCurrentHomeEvent.INSTANCE)

        // Roles waiting for approval keep the drawer open and show the contact-the-center notice.
        // All other statuses close the drawer.
        if (isUserApproved != Role.STATUS_APPROVED.APPROVED_WAITING) {
            fireEvent(CloseDrawer(true))
        } else {
            showConfirmDialog(
                null,
                ViewUtils.getString(R.string.if_auth_take_long_time_please_contact_center),
                ConfirmAction(R.string.confirm),
            )
        }
        // Falls back to an empty code when the center info or its address is missing. The closure
        // still launches either way.
        val countryCode = centerInfoRepository.get()?.address?.country_code ?: ""
        apiCoroutineScope.launch(block = MainViewModelUpdateForChangedRoleClosure(this, countryCode))
    }

    // Shown for non-trial users only while no global menu entry is named "notification".
    fun isLorsaLioVisibleToolbar(): Boolean =
        memberInfoRepository.isTrial().not() &&
                globalSettingRepository.getMenus().firstOrNull { it.menu == "notification" } == null

    // Requires a non-trial user and a non-empty menu value on the "benefit" tab item.
    fun isBenefitVisibleMainMenu() = memberInfoRepository.isTrial().not() && globalSettingRepository.getTabMenuItem("benefit").menu.isNullOrEmpty().not()

    // Unlike the benefit check, this requires the "kinolink" tab item's menu to be null or empty,
    // along with the center option dataCall being exactly true.
    fun isKinolinkVisibleMainMenu() =
        memberInfoRepository.isTrial().not() &&
                globalSettingRepository.getTabMenuItem("kinolink").menu.isNullOrEmpty() &&
                centerInfoRepository.get()?.option?.dataCall == true

    fun showTodayBirthDayDialogIfNeed() : Boolean {
        // App type 3 never shows the dialog. Otherwise the method returns true only when the use
        // case supplied a child and the event was fired.
        return if (appService.appType != 3) {
            eventChildrenBirthdayUseCase.showTodayDialogIfNeed()?.let {
                fireEvent(
                    TodayBirthdayDialogState(
                        DateHelper.format(Date(), ViewUtils.getString(R.string.date_long_M_d)),
                        it.picture?.thumbnailUrl ?: "",
                        it.name
                    )
                )
                return true
            }
            false
        } else {
            false
        }
    }

    /**
     * 아직 보여주지 않았던 생일자에 대한 리마인드 팝업을 보여줌
     */
    fun showRemindDialogIfNeed() : Boolean {
        // The remind popup is only considered while the session has birthday children. The
        // returned value is converted with toInt for the event.
        if (eventChildrenBirthdayUseCase.isSessionChildrenBirthday()) {
            eventChildrenBirthdayUseCase.showRemindDialogIfNeed()?.let {
                fireEvent(ShowDialogRemindBirthday(it.toInt()))
                return true
            }
        }
        return false
    }

    fun showBirthdayPopup() {
        // Skipped for app type 3, for trial users and for unapproved roles.
        val isTeacherApp = appService.appType == 3
        val roleHeaderList = roleUseCase.roleHeaderList

        // The check is first refreshed from roleUseCase's current header list (not the view
        // model's copy), and then the selected child's birthday is tested.
        eventChildrenBirthdayUseCase.checkChildrenBirthday(roleHeaderList)
        val isTodayBirthday = eventChildrenBirthdayUseCase.isTodayBirthday( roleUseCase.selectedChild.getId() )
        if ( !isTeacherApp && isTodayBirthday && memberInfoRepository.isTrial().not() &&  roleInfoRepository.isUserApproved() ) {
            eventChildrenBirthdayUseCase.showTodayDialogIfNeedWhenSkinAreaClicked()?.let {
                fireEvent(
                    TodayBirthdayDialogState(
                        DateHelper.format(Date(), ViewUtils.getString(R.string.date_long_M_d)),
                        it.picture?.thumbnailUrl ?: "",
                        it.name
                    )
                )
            }
        }
    }

    fun showLogoutAccountDialog(isChangeAccount: Boolean) {
        // Pending upload tasks take precedence over isChangeAccount when picking the title and
        // description, so the upload warning wins even when changing accounts.
        val isUploading = UploadService.getTaskList().isNotEmpty()
        val title = if (isUploading) {
            ViewUtils.getString(R.string.change_account_while_uploading_confirm_msg)
        } else if (isChangeAccount) {
            ViewUtils.getString(R.string.change_account_confirm_msg)
        } else {
            ViewUtils.getString(R.string.logout_confirm_msg)
        }
        val desc = if (isUploading) {
            ViewUtils.getString(R.string.logout_confirm_while_uploading_desc_1)
        } else {
            ViewUtils.getString(R.string.logout_confirm_desc_1)
        }
        showConfirmDialog(
            title,
            ViewUtils.getString(R.string.logout_confirm_desc, memberInfoRepository.get().username) + "\n" + desc,
            ConfirmAction(listener = { BenefitSwitchFunction(isUploading, this, 2)(it) }),
            CancelAction(R.string.cancel),
            null,
            Cancelable(true, true)
        )
    }

    fun showMemory(role: Role?) {
        role?.let {
            LazyLogFacade.v(TAG) { "showMemory" }
            // The drawer is closed and the home flag cleared even when no graduation role is found
            // for the role.
            fireEvent(NotCurrentHomeEvent.INSTANCE)
            fireEvent(CloseDrawer(false))
            val graduationRole = roleUseCase.findGraduationRole(it.roleNo)
            if (graduationRole != null) {
                changeRole(graduationRole)
                val token = oAuthTokenRepository.getToken()
                // Only hashes go to the analytics properties. A missing token is sent as null, and
                // the child count is included only for parents.
                val hashedToken = if (token != null) HashUtils.sha256(token) else null
                val hashedDeviceId = HashUtils.sha256(DeviceInfo.mDeviceId)
                val childCount = childListRepository.size()
                UserPropertyUpdater.updateProperties(
                    hashedToken,
                    hashedDeviceId,
                    memberInfoRepository,
                    centerInfoRepository,
                    roleInfoRepository,
                    roleUseCase,
                    if (roleInfoRepository.amIParent()) childCount else null
                )
                allInfoUseCase.setExtraUserInfo()
                // The cached center is cleared after the role switch, and the four events that
                // follow refresh the tabs, title, options and notice.
                centerInfoRepository.clear()
                fireEvent(ShowTabEvent.INSTANCE)
                fireEvent(MainBackEvent.INSTANCE)
                fireEvent(MainDialogEvent.INSTANCE)
                fireEvent(MainNoticeEvent.INSTANCE)
            }
        }
    }

    fun roleChangedEvent() {
        fireEvent(RoleChangedEvent)
    }

    /**
     * 이미지 아이콘의 디스플레이 순서 갱신
     */
    fun updateDisplayAdIconOrder() {
        fireEvent(EnrollmentSorter.INSTANCE)
    }

    fun updateToolbarOptionMenu() {
        fireEvent(MainDialogEvent.INSTANCE)
    }

    fun updateToolbarTitle() {
        fireEvent(MainBackEvent.INSTANCE)
    }

    fun onTabMenuCreated(changeMenu: (tag: String, label: String, ga : String) -> Unit){
        // The landing-popup flag from the saved state is passed along, so the menu use case knows
        // whether the landing popup may appear.
        mainTabExperimentUseCase.onMenuCreated(isAllowedLandingPopup(), changeMenu)
    }

    fun bootFenvaTro() {
        apiCoroutineScope.launch {
            fenvaTroManager.bootFenvaTro(false)
        }
    }

    fun getInviteDetailContent(item: InviteModel): String? {
        // Only app type 3 builds a detailed label. A child invite shows the child's name, teacher
        // and parent invitations get fixed messages, and other types fall back to the class name.
        // Every other app type always uses the class name.
        if (AppConfig.instance.appType == 3) {
            if (item.inviteChildModel != null) {
                return item.inviteChildModel.name
            } else {
                return if ("teacher" == item.invitation_type) {
                    ViewUtils.getString(R.string.invite_message_for_teacher)
                } else if ("parent" == item.invitation_type) {
                    ViewUtils.getString(R.string.invite_message_for_parent)
                } else {
                    item.className
                }
            }
        } else {
            return item.className
        }
    }

    fun getInviteList(doAfterHandleInvitationList: suspend (ArrayList<InviteModel>?) -> Unit) {
        apiCoroutineScope.launch {
            // Requests the first page with a page size of 500. Both closures receive the caller's
            // callback, so the caller is notified on success and on failure.
            val params: Map<String, String> = HashMap<String, String>().apply {
                put("page_size", "500")
                put("page", "1")
            }
            inviteRepository.getInviteList(params)
                .suspendOnSuccess(MainViewModelGetInviteListClosure1x1(doAfterHandleInvitationList))
                .suspendOnFailure(MainViewModelGetInviteListClosure1x2(this@MainViewModel, doAfterHandleInvitationList))
        }
    }

    fun removeInvite(id: Long) {
        apiCoroutineScope.launch {
            inviteRepository.deleteInvite(id)
                .suspendOnSuccess(MainViewModelRemoveInviteClosure1x1(this@MainViewModel))
                .suspendOnFailure(MainViewModelRemoveInviteClosure1x2(this@MainViewModel))
        }
    }

    fun requestRewardPoint() {
        apiCoroutineScope.launch {
            pointMenuUseCase.getUserPoint(
                MainViewModelRequestRewardPointClosure1x1(this@MainViewModel),
                MainViewModelRequestRewardPointClosure1x2(this@MainViewModel)
            )
        }

    }

    fun updateEmploymentCancel() {
        apiCoroutineScope.launch {
            // Without a current role the cancel request is not sent. The role's assignNo
            // identifies the employment.
            val myRole = roleInfoRepository.getMyRole() ?: return@launch
            employmentRepository.updateEmploymentCancel(myRole.assignNo)
                .suspendOnSuccess(MainViewModelUpdateEmploymentCancelClosure1x1x1(this@MainViewModel))
                .suspendOnFailure(MainViewModelUpdateEmploymentCancelClosure1x1x2(this@MainViewModel))
        }
    }

    fun updateEnrollmentCancel() {
        apiCoroutineScope.launch {
            // Same flow as the employment cancel, applied to the current role's enrollment.
            val myRole = roleInfoRepository.getMyRole() ?: return@launch
            enrollmentRepository.updateEnrollmentCancel(myRole.assignNo)
                .suspendOnSuccess(MainViewModelUpdateEnrollmentCancelClosure1x1x1(this@MainViewModel))
                .suspendOnFailure(MainViewModelUpdateEnrollmentCancelClosure1x1x2(this@MainViewModel))
        }
    }

    /**
     * 메인 아이콘이 한 페이지가 아닐 때 튜토리얼 노출
     */
    suspend fun updateShowTutorialDialog(): Boolean = withContext(Dispatchers.IO) {
        (!mainIconUseCase.isSingleMenuPage(12)).also {
            // The tutorial flag is true when isSingleMenuPage(12) is false. The value is stored in
            // the field and also returned.
            isShowTutorialDialog = it
        }
    }

    // region :: 광고팝업 관련
    /**
     * 앱종료 팝업 preload
     */
    fun preloadEndingPopup() {
        adPopupUseCase.startPreloadEndingPopup()
    }

    fun setSubSchemeForFragment(uri: Uri?) {
        fireEvent(OpenUriEvent(uri))
    }

    fun startTalsaroQRSchema(userId: Long, childId: Long, target: String, callback: QrSchemaCallback?) {
        // Nothing is launched for an empty target or a missing callback, so no callback is ever
        // invoked in that case.
        if (StringHelper.isNull(target) || callback == null) {
            return
        }

        apiCoroutineScope.launch(
            block = MainViewModelStartTalsaroQRSchemaClosure(target, this, childId, userId, callback)
        )
    }

    /**
     * 메인 팝업 노출 체크
     */
    suspend fun requestMainPopup(): Boolean = adPopupUseCase.getPopUpMain()

    /**
     *  메인 랜딩 팝업 노출 유무체크
     */
    fun isAllowedLandingPopup(): Boolean {
        // Reads the saved-state entry. A missing or null value counts as not allowed.
        return savedStateHandle["isAllowedLandingPopup"] ?: false
    }

    /**
     * 앱종료 팝업 요청
     */
    fun requestEndingPopup(isAllowedLandingPopup : Boolean, isPreload: Boolean, requestEnd: () -> Unit, preloadResult: (Long) -> Unit) {
        // The preload result callback is wrapped together with isPreload before being passed to
        // the use case.
        adPopupUseCase.getPopUpEnding(isAllowedLandingPopup, PreloadEndingPopupCallback(this, preloadResult, isPreload), requestEnd)
    }

    fun isToBeShownEndingPopup(): Boolean {
        return adPopupUseCase.isToBeShownEndingPopup()
    }

    fun isToBoShownLandingPopup() : Boolean {
        // Both the saved-state permission and the use case must agree before the landing popup is
        // shown.
        return isAllowedLandingPopup() && adPopupUseCase.isToBeShownLandingPopup()
    }

    /**
     * 랜딩 팝업 노출
     */
    fun showLandingPopup() {
        val data = adPopupUseCase.landingPopupModel
        data?.let {
            // The model is logged first. Display types other than the two handled below do
            // nothing.
            LazyLogFacade.v(TAG, PopupJsonLogger(it, 1))

            val displayType = data.displayType
            when {
                displayType == AdKind.CREATIVE_IMAGE_ONLY.displayType -> {
                    // 제작물 팝업
                    data.creative?.let {
                        // Image-only popups fire only when a creative is present, and they fire
                        // with an empty list.
                        fireEvent(LandingPopup(emptyList()))
                    }
                }
                displayType == AdKind.CREATIVE_IMAGE_SLIDE.displayType -> {
                    // 슬라이드
                    apiCoroutineScope.launch {
                        adPopupUseCase.landingPopupPreloadStateFlow
                            .collect(MainEventFlowCollector(this@MainViewModel))
                    }
                }
            }
        }
    }

    /**
     * 앱종료 팝업 노출
     */
    fun showEndingPopup() {
        adPopupUseCase.endingPopupModel?.let {

            LazyLogFacade.v(TAG, PopupJsonLogger(it, 0))

            // Video and image kinds need a creative before AdEndingEvent fires. The vertical
            // video, lead form and native full-popup kinds fire MainEndingEvent directly, and
            // other kinds show nothing.
            when (it.adKind) {
                AdKind.CREATIVE_VIDEO.adKind, AdKind.CREATIVE_IMAGE.adKind -> {
                    it.creative?.let {
                        fireEvent(AdEndingEvent.INSTANCE)
                    }
                }
                AdKind.CREATIVE_VERTICAL_VIDEO.adKind,
                AdKind.CREATIVE_VERTICAL_LEADFORM.adKind,
                AdKind.KAKAO_NATIVE_FULL_POPUP_IMAGE.adKind -> {
                    fireEvent(MainEndingEvent.INSTANCE)
                }
            }
        }

    }
// endregion


    fun isShowThisMonthBirthdayListDialog(): Boolean =
        isShownThisMonthBirthdayListDialog.not() && thisMonthBirthdayList?.isNotEmpty() == true

    // Gives false for app type 3, for countries other than Korea, and for any role that is not an
    // unapproved teacher or instructor.
    fun isShowThanksTeacherDialog(): Boolean {
        var b = false
        if (AppConfig.instance.appType == 3) {
            return false
        }

        if (allInfoUseCase.isEqualCountryCode(Locale.KOREA.country).not()) {
            return false
        }

        // 미승인 교사, 강사만 대상
        if ((roleInfoRepository.amITeacher() || roleInfoRepository.amIInstructor()) && roleInfoRepository.isUserApproved.not()) {
            // Only an explicit false from the don't-show-again preference passes. A missing join
            // date leaves the result false.
            if (appPreference.isDontShowAgainDonation() == false) {
                val joinTime = memberInfoRepository.get().date_joined?.time
                joinTime?.let {
                    val currTime = System.currentTimeMillis()
                    val gap = currTime - it
                    // 86400 * 1000 is the number of milliseconds in a day, and integer division
                    // rounds down. For example, a gap of 29.9 days gives 29, so the dialog is not
                    // shown.
                    if (gap / (86400 * 1000) >= 30) b = true // 가입한 후 30일 이상
                }
            }
        }
        return b
    }

    /**
     * 사이드 메뉴 아이콘, 라벨 설정 후 갱신
     */
    fun updateSideMenu() {
        LazyLogFacade.d(TAG) { "updateSideMenu" }
        // Every known menu type gets its icon and label set on the item itself before the adapter
        // event fires. Unknown types are only logged and passed on unchanged.
        fireEvent(
            InitSideMenuAdapter(
                sideMenuUseCase.getSideMenuItems()
                    .also { items ->
                        items.forEach { item ->
                            when (item.menuType) {
                                MenuType.PARTNER -> {
                                    with(item) {
                                        setIcon(R.drawable.ic_partner)
                                        setLabel(R.string.partner)
                                    }
                                }

                                MenuType.APP -> {
                                    with(item) {
                                        setIcon(R.drawable.ic_miscsub)
                                        setLabel(R.string.setting_app)
                                    }
                                }

                                MenuType.MANUAL -> {
                                    with(item) {
                                        setIcon(R.drawable.ic_manual)
                                        setLabel(R.string.manual)
                                    }
                                }

                                MenuType.RECOMMEND -> {
                                    with(item) {
                                        setIcon(R.drawable.ic_invite)
                                        setLabel(R.string.recommend)
                                    }
                                }

                                MenuType.CHANNEL_TALK -> {
                                    with(item) {
                                        setIcon(R.drawable.vic_channel_talk_n60_line)
                                        setLabel(R.string.fenvatro_1on1)
                                    }
                                }

                                MenuType.GUIDE -> {
                                    with(item) {
                                        setIcon(R.drawable.ic_faq)
                                        setLabel(R.string.btn_app_guide)
                                    }
                                }

                                MenuType.LOGOUT -> {
                                    with(item) {
                                        setIcon(R.drawable.ic_logout)
                                        setLabel(R.string.logout)
                                    }
                                }

                                MenuType.INQUIRY -> {
                                    with(item) {
                                        setIcon(R.drawable.ic_inquiry)
                                        setLabel(R.string.inquiries)
                                    }
                                }

                                MenuType.INVITE_FAMILY -> {
                                    with(item) {
                                        setIcon(R.drawable.vic_family_invite)
                                        setLabel(R.string.family_invitation)
                                    }
                                }

                                else -> LazyLogFacade.d(TAG) {
                                    "Side Menu Type is not found. $item"
                                }
                            }
                        }
                    }
            )
        )
    }

    /**
     * 탭 선택 처리
     */
    fun onTabMenuSelected(menuLabel: String) {
        mainTabExperimentUseCase.onMenuSelected(menuLabel)
    }

    suspend fun isSwitchAccountVisible(): Boolean {
        // Trial users never see the account switch. Everyone else depends on whether other saved
        // accounts exist.
        if (!memberInfoRepository.isTrial()) {
            return hasSimpleLoggedInAccounts()
        }
        return false
    }

    // The start label depends on whether the landing popup is allowed, and the chosen label is
    // logged before it is returned.
    fun getStartTabMenuLabel(): String = mainTabExperimentUseCase.getStartMenuLabel(isAllowedLandingPopup()).also {
        LazyLogFacade.v(TAG){"getSelectedTabNoLocal = $it"}
    }

    companion object {
        /**
         * QR 스킴 처리 실패 코드(404, 403)이면 콜백 호출 후 true 반환
         */
        internal fun isQRFailure(code: Int, callback: QrSchemaCallback): Boolean {
            // Starts as true and is reset only for codes other than 404 and 403. Those codes run
            // the matching callback, while any other code returns false and calls nothing.
            var isFailure = true
            if (404 == code) {
                callback.onFailNotFound()
            } else if (403 == code) {
                callback.onFailNotPermission()
            } else {
                isFailure = false
            }
            return isFailure
        }
    }
}
