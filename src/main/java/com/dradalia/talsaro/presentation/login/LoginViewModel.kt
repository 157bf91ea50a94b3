/*
 * Drives the login screen. It keeps the id, password, save-password and enabled state as flows,
 * checks the input, and runs a two-step login. apiGetToken fetches an OAuth token, then apiLogin
 * runs, and its result code decides between post-login setup, logging out an unsupported user
 * type, or re-enabling the form. The running job is kept in schemeLoginJob so onProgressCanceled
 * can stop it. Results reach the view only as events sent through fireEvent. Side tasks cover
 * stored login ids, alarm setup, debug host status and an invite link read from
 * MyApp.mStoredIntent.
 */
package com.dradalia.talsaro.presentation.login

import analytics.AnalyticsApiLogger
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.talsaro.data.VersionManager
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.MobileConfigUseCase
import com.talsaro.data.usecase.EntrySendUseCase
import com.talsaro.data.usecase.PasswordTokenUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.webview.CookieManager
import app.domain.DomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import app.model.LoginData
import androidx.core.app.NotificationManagerCompat
import board.cache.AppPreference
import board.cache.DebugPreference
import board.cache.UserPreference
import app.config.AppConfig
import app.url.ServiceUrls
import app.talsaro.facade.DomainModelStore
import app.talsaro.facade.FamilyInviteHelper
import app.talsaro.facade.LoginDataStore
import app.talsaro.facade.SettingsRepository
import app.talsaro.facade.SessionManager
import util.StringHelper

class LoginViewModel(
    private val appContext: Context,
    private val pref: AppPreference,
    private val userPref: UserPreference,
    debugPref: DebugPreference,
    val memberInfoRepository: UserSession,
    private val loginUseCase: SettingsRepository,
    private val logoutUseCase: SessionManager,
    private val oAuthTokenUseCase: PasswordTokenUseCase,
    val oAuthTokenRepository: TokenStorage,
    private val cdnGlobalUseCase: MobileConfigUseCase,
    private val domainUseCase: DomainModelStore,
    private val adPopupUseCase: AdPopupUseCase,
    private val sendbirdInitializeUseCase: SendBirdInitializeUseCase,
    val loginDataStore: LoginDataStore,
    private val fenvaTroManager: FenvaTroManager,
    private val familyInviteUseCase: FamilyInviteHelper,
    private val adConfigUseCase: AdConfigUseCase,
    private val teacherFontUseCase: TeacherFontUseCase,
    private val entrySendUseCase: EntrySendUseCase,
    private val roleUseCase: RoleUseCase,
    private val appService: AppConfig,
    private val notificationManager: NotificationManagerCompat,
    private val knAlarmManager: AlarmScheduler,
    private val benefitAlarmUseCase: BenefitAlarmUseCase,
    private val centerInfoRepository: CenterCache,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState,
) : BaseViewModel() {

    // View
    private val _id = MutableStateFlow("")
    /**
     * The public id is the same MutableStateFlow object as _id, so callers can write to it as well
     * as read it.
     */
    val id = _id

    /**
     * Read and trimmed only in clickLogin; nothing here clears it after a login.
     */
    val pwd = MutableStateFlow("")

    /**
     * Starts true, is flipped by clickSavePwd, and is forced back to true by updateUI.
     */
    private val _savePwd = MutableStateFlow(true)
    val savePwd = _savePwd

    /**
     * Set false by clickLogin and setJoinUser just before a login is launched.
     */
    private val _viewEnabled = MutableStateFlow(true)
    val viewEnabled = _viewEnabled

    /**
     * Assigned from outside; apiGetPopup calls onRequest on it only when it is non-null and a main
     * popup was found.
     */
    var analyticsApiLoggerPopupMain: AnalyticsApiLogger? = null

    // 도메인 그룹 정보 (람다에서 사용)
    private var domainGroupMap: Map<*, *>? = null

    override fun enableRoleChangeFlag() {}

    override fun exceptionHandler(exception: Throwable) {
        super.exceptionHandler(exception)
    }

    val sharedMediaUris = MutableStateFlow(ArrayList<Uri>())

    /**
     * Holds only the latest job from startLogin, startLoginWithToken or removeUsername. Each
     * launch overwrites the reference without cancelling the earlier job, so onProgressCanceled
     * reaches only the most recent one.
     */
    private var schemeLoginJob : Job? = null

    /** 진행 중인 로그인 작업 취소 처리 */
    override fun onProgressCanceled() {
        LazyLogFacade.d(TAG) { "::onProgressCanceled" }
        schemeLoginJob?.let { job ->
            LazyLogFacade.d(TAG) { "schemeLoginJob[$job]" }
            // Only a job that is still running is cancelled, and only then is the form re-enabled;
            // a null or finished job leaves viewEnabled unchanged.
            if (job.isActive && !job.isCompleted) {
                LazyLogFacade.d(TAG) { "::onProgressCanceled - ACTIVE: ${job.isActive} COMPLETE: ${job.isCompleted}" }
                job.cancel()
                _viewEnabled.value = true
            }
        }
    }

    /**
     * Clears the session and center caches; goJoin calls it before navigating to sign-up.
     */
    fun clearGlobalData() {
        memberInfoRepository.clear()
        centerInfoRepository.clear()
    }

    /**
     * Clears child data, cookies and stored tokens; apiLogout runs it as the logout callback, and
     * setJoinUser repeats the same three steps inline.
     */
    fun clearUserInfo() {
        allInfoUseCase.clear()
        CookieManager.clearCookies { _, _ -> }
        oAuthTokenRepository.clear()
    }

    /**
     * Counts long presses on the login button. Every other button handler resets it to 0, so the
     * three presses must come with no other click between them.
     */
    private var longClickCount = 0

    /** 로그인 */
    fun clickLogin() {
        longClickCount = 0  // 롱클릭카운터 리셋
        // Both values are trimmed before the checks and before they are sent, so leading or
        // trailing spaces never reach the token request.
        var id = _id.value.trim()
        val password = pwd.value.trim()

        // With a missing id, the message depends on the password: both empty gives
        // enter_id_or_password, otherwise enter_id, and either way ShowErrorEvent fires. A missing
        // password alone fires ShowSchemeLoginEvent instead.
        if (StringHelper.isNull(id)) {
            if (StringHelper.isNull(password)) {
                showAlertToast(id = R.string.enter_id_or_password)
            } else {
                showAlertToast(id = R.string.enter_id)
            }
            fireEvent(ShowErrorEvent.INSTANCE)
            return
        }

        if (StringHelper.isNull(password)) {
            showAlertToast(id = R.string.enter_password)
            fireEvent(ShowSchemeLoginEvent.INSTANCE)
            return
        }

        // The view is re-enabled on the early return and the failure in apiGetToken, on a
        // cancelled progress, and on non-200 or disallowed-user results in apiLogin. The success
        // branch leaves it disabled.
        _viewEnabled.value = false
        startLogin(id, password)
    }

    /** 비밀번호 기억하기 클릭 */
    fun clickSavePwd() {
        val newIsPwdAllaSavePwdUi = !_savePwd.value
        _savePwd.value = newIsPwdAllaSavePwdUi
    }

    /** 공유된 미디어가 있으면 이벤트 전달 */
    fun checkExistSharedMedia(list: ArrayList<*>?) {
        if (list != null && list.size > 0) {
            fireEvent(HideKeyboardEvent.INSTANCE)
        }
    }

    /** OAuth 토큰 요청 */
    suspend fun apiGetToken(id : String?, password : String?) {
        // Trial mode is decided from the id, and a trial id may log in without a password.
        var isTrial = appService.isTrialMode(id)

        // Example: a trial id with a null password passes this check. A non-trial id with an empty
        // password returns here, re-enables the form and never starts loading.
        if(
            StringHelper.isNull(id) ||
            (!isTrial && StringHelper.isNull(password))
        ) {
            _viewEnabled.value = true
            return // 아이디, 패스워드 미입력
        }

        // Loading starts only after validation passes, so failed input never shows progress.
        loadingStart(100)

        val response =  oAuthTokenUseCase.getToken(id, password, isTrial)

        // On token success the closure stores the login row and then runs apiLogin inside the same
        // launched job with retry false. Cancelling schemeLoginJob therefore reaches the login step
        // as well.
        response.suspendOnSuccess(LoginViewModelApiGetTokenClosure2(isTrial, this, id!!)).onFailure {
            // 실패
            _viewEnabled.value = true
            // The failure path ends loading with false, so it is always paired with the
            // loadingStart above.
            loadingCompleted(false)
            fireEvent(ShowErrorEvent.INSTANCE)
        }
    }

    /** 로그인 시작 */
    suspend fun apiLogin(retry: Boolean, whichApi : Int) {
        // whichApi is passed straight to loadingStart; this method gives it no meaning of its own.
        loadingStart(whichApi)
        // The callback branches on resultCode. 200 is success. 996 keeps the stored login row,
        // re-enables the form and ends loading, and it also shows the token dialog only when retry
        // is true. Any other code, for example 401, also deletes the session user's stored login
        // row and refreshes the history button.
        loginUseCase.updateAllInfo(retry, true) { resultCode ->
            if (resultCode == 200) {
                // 지원하지 않는 사용 계정 로그아웃
                if (!isAllowedUserType()) {
                    // logout launches its own coroutine, so the host-list event and the re-enable
                    // happen without waiting for the logout to finish.
                    logout()
                    fireEvent(ShowHostListEvent.INSTANCE)
                    _viewEnabled.value = true
                    return@updateAllInfo
                }

                // These two steps run before loadingCompleted(true), so the config fetch is inside
                // the loading phase.
                pref.setHasToShowShoppingBoxScrollView(true)
                cdnGlobalUseCase.fetchMobileServiceAppConfig()

                loadingCompleted(true)
                // Trial accounts skip SendBird, the entry list, alarm channels and benefit alarms;
                // the popup, ad config and font steps below run for every allowed user.
                if(!memberInfoRepository.isTrial()) {
                    sendbirdInitializeUseCase.initSendBirdCall()
                    sendbirdInitializeUseCase.getSendBirdToken(memberInfoRepository.getMyId()) {}
                    entrySendUseCase.sendEntryList()
                    createAlarmChannel()

                    val userId = memberInfoRepository.getUserId()
                    benefitAlarmUseCase.registerActiveAllAlarmsByUserID(userId)
                }

                // The two suspend calls run one after the other, then the font download starts,
                // and ShowLoadingEvent fires last.
                apiGetPopup()
                apiGetAdConfig()
                apiDownloadTeacherFont()

                fireEvent(ShowLoadingEvent.INSTANCE)
                return@updateAllInfo
            }

            if (resultCode != 996) {
                // The row to delete is keyed by the session's user id, not by the id typed on
                // screen.
                val loginUserId = memberInfoRepository.getUserId()
                loginDataStore.deleteLoginData(loginUserId)
                updateLoginHistoryButton()
            }

            _viewEnabled.value = true

            loadingCompleted(false)

            if (retry && resultCode == 996) {
                fireEvent(ShowLoginTokenDialogEvent.INSTANCE)
            }
        }
    }

    private fun apiDownloadTeacherFont() {
        teacherFontUseCase.prepareFontDownload()
    }

    private suspend fun apiGetAdConfig() {
        adConfigUseCase.getAdConfig()
    }

    /** 프레스콜 팝업 데이터 요청 */
    private suspend fun apiGetPopup()  {
        if (adPopupUseCase.getPopUpMain()) {
            analyticsApiLoggerPopupMain?.onRequest()
        }
    }

    /** 알림 채널(출석, 리마인더) 생성 */
    private fun createAlarmChannel() {
        if (!memberInfoRepository.isTrial()) {
            val isAlarmOn = userPref.isAlarmOn()
            if (isAlarmOn) {
                knAlarmManager.createAttendanceAlarm()
            }
            // True for any country value other than exactly "jp", including null.
            val isNotJapan = "jp" != centerInfoRepository.getMyNurseryCountry()
            // The attendance alarm depends only on the alarm setting. The reminder needs all of:
            // parent role, the reminder setting, and at least one approved role.
            if (roleInfoRepository.amIParent() && userPref.isReminderOn(isNotJapan) && roleUseCase.getApprovedRoleCount() > 0) {
                knAlarmManager.createReminderAlarm()
            }
        }
    }

    /**
     * getIdList returns all stored login rows, which updateUI uses. getSaveTokenIdList returns
     * only ids with saved tokens, which the history icon and the dialog use.
     */
    private suspend fun getIdList() = loginDataStore.getLoginDataList()

    private suspend fun getSaveTokenIdList() = loginDataStore.getSaveTokenIdList()

    private fun logout() {
        apiCoroutineScope.launch {
            apiLogout()
        }
    }

    /** 저장된 토큰이 있으면 로그인 기록 버튼 표시 */
    private suspend fun updateLoginHistoryButton() {
        // The icon shows exactly when at least one id has a saved token.
        _isShowRightIcon.value = loginDataStore.getSaveTokenIdList().isNotEmpty()
    }

    /**
     * Api -> Logout
     */
    suspend fun apiLogout() {
        logoutUseCase.logout {
            clearUserInfo()
        }
    }

    /**
     * Starts true, so the history icon shows until updateLoginHistoryButton first runs.
     */
    private val _isShowRightIcon = MutableStateFlow(true)
    val isShowRightIcon = _isShowRightIcon

    /** OAuth 토큰 요청 */
    fun startLogin(userName : String, password : String?) {
        schemeLoginJob = apiCoroutineScope.launch {
            apiGetToken(userName, password)
        }
    }

    fun setUsername(userId: String) {
        fireEvent(SetUsername(userId))
    }

    /** 로그인 수행 */
    fun startLoginWithToken(retry: Boolean, whichApi : Int) {
        schemeLoginJob = apiCoroutineScope.launch{
            apiLogin(retry, whichApi)
        }
    }

    fun setJoinUser(userModel: UserModel?){
        // A null model or an empty username does nothing. Otherwise the screen id is filled, the
        // form is disabled and user data is cleared, then a login starts with the model's
        // password.
        if((userModel != null) && !StringHelper.isNull(userModel.username)){
            _id.value = userModel.username
            _viewEnabled.value = false
            allInfoUseCase.clear()
            CookieManager.clearCookies { _, _ -> }
            oAuthTokenRepository.clear()
            startLogin(userModel.username, userModel.password)
        }
    }

    fun isAllowedUserType(): Boolean {
        // The match is exact and case-sensitive. Any other value from CurrentUserHolder.whoAmI() makes
        // apiLogin log the user out and show the host list.
        val allowedUserTypes = arrayOf("unknown", "admin", "teacher", "instructor", "parent")
        val userType = CurrentUserHolder.whoAmI()

        for (type in allowedUserTypes) {
            if (type == userType) {
                return true
            }
        }
        return false
    }

    // 분류 Button ------------------------ -----------------------------------------
    /** 길게 누를 시(3회이상) 최종 버전의 다운로드 실행 */
    fun longClickLogin(): Boolean {
        // Example: the first and second presses only count. On the third press with
        // latestVersionCode above 0, Download fires and the count resets. If the code is 0, the
        // count stays at 3 or more, so each further press tries again.
        longClickCount++
        if (longClickCount >= 3) {
            val latestVersionCode = VersionManager.latestVersionCode
            if (latestVersionCode > 0L) {
                // For example, latestVersionCode 1234 gives "Talsaro_3.0_build_1234_google.apk".
                val newPackageName = "Talsaro_3.0_build_" + latestVersionCode + "_google.apk"
                val url = "https://downloads.example/app/download/$newPackageName"
                fireEvent(Download(url, newPackageName))
                longClickCount = 0
            }
        }
        return true
    }

    /** 로그인 화면 로고 클릭 처리 */
    fun clickLogo() {
        fireEvent(LoginEmptyState.INSTANCE)
    }

    // 분류 Button : 비밀번호 찾기 ------------------------ -----------------------------------------
    fun findForgotPassword() {
        longClickCount = 0
        // Both account URLs are the service web base for the app scheme plus a fixed path;
        // findForgotId differs only in the path and the event it sends.
        val scheme = appService.scheme
        val serviceUrl = ServiceUrls.getServiceWeb(scheme)
        val accountUrl = "$serviceUrl/account/find-password"
        fireEvent(GoFindPassword(accountUrl))
    }

    // 분류 Button : 아이디 찾기 ------------------------ -----------------------------------------
    fun findForgotId() {
        longClickCount = 0
        val scheme = appService.scheme
        val serviceUrl = ServiceUrls.getServiceWeb(scheme)
        val accountUrl = "$serviceUrl/account/find-username"
        fireEvent(GoFindId(accountUrl))
    }

    // 분류 Button : /join 회원가입 화면 이동 ------------------------ -----------------------------------------
    fun goJoin() {
        longClickCount = 0 // 화면 이동 전 long click Count 초기화
        clearGlobalData() // 캐시삭제 -
        fireEvent(NavigateToJoinEvent.INSTANCE)
    }

    // 분류 Button : /tutorial ------------------------ -----------------------------------------
    fun goTutorial() {
        longClickCount = 0
        fireEvent(ShowPasswordResetEvent.INSTANCE)
    }

    fun debugModeOn(): Boolean {
        return false
    }

    fun debugModeOff() {
    }

    fun setDevelopDomainInfo(data: Map<String, DomainModel>, requestCode: Int) {
    }

    fun setDevelopAdsHost(data: Map.Entry<String, String>, requestCode: Int) {
    }

    fun showAvailableHostList() {
    }

    fun showAvailableAdsHostList() {
    }

    /** 활성화된 혜택 알림 전체 삭제 */
    fun deleteActiveAllAlarms() {
        // Runs on the IO dispatcher; the caller does not wait for the deletion.
        apiCoroutineScope.launch(Dispatchers.IO) {
            benefitAlarmUseCase.deleteActiveAllAlarms()
        }
    }

    /**
     * ID 정보 가져오기
     */
    fun updateUI() {
        // The first stored row fills the id, and a null id becomes "". An empty list leaves the
        // current id alone, but savePwd is reset to true in every case.
        apiCoroutineScope.launch {
            val idInfo = getIdList()

            // 하나 이상일 때 가장 먼저 등록된 값을 보여줄 아이디로 등록
            if (idInfo.size > 0) {
                _id.value = idInfo[0].id ?: ""
            }
            _savePwd.value = true
            updateLoginHistoryButton()
        }
    }

    /**
     * Returns false on every path. It acts only when the stored intent has data with host
     * "invitelogin". That host clears the stored intent even when eun is missing or empty; any
     * other host leaves it stored.
     */
    fun processSchemeLogin(): Boolean {
        val intent = MyApp.mStoredIntent ?: return false

        val intentData = intent.data ?: return false
        LazyLogFacade.v(TAG) { "schemes::URI[$intentData]" }

        when (intentData.host) {
            "invitelogin" -> {
                intentData.getQueryParameter("eun")?.takeIf(String::isNotEmpty)?.let {
                    fireEvent(SetUsername(familyInviteUseCase.decodeEun(it)))
                }

                MyApp.mStoredIntent = null
            }
        }
        return false
    }

    fun shutdownFenvaTro() {
        fenvaTroManager.shutdown()
    }

    fun onResume() {
        // On resume only the debug status event is refreshed.
        updateDebugUIStatus()
    }

    fun updateDebugUIStatus() {
        // Sends the current API host, the ads host and their real/debug flags together in one
        // event.
        fireEvent(
            UpdateDebugUIStatus(
                hostAddr = ServiceUrls.getServiceApi(),
                isRealServer = ServiceUrls.isRealServiceApi(),
                isDebugMode = MyApp.mDebugMode,
                adsHostAddr = ServiceUrls.getAdsApi(),
                hasDevelopAdsHost = !ServiceUrls.isRealAdsApi(),
            ),
        )
    }

    /** 로딩 처리 안됨..*/
    fun updateLoginToken(id: String?, aToken: String, rToken: String) {
        // This job is not stored in schemeLoginJob, so onProgressCanceled cannot cancel it.
        apiCoroutineScope.launch(block = LoginViewModelUpdateLoginTokenClosure(id, this, aToken, rToken))
    }

    /**
     * 저장된 아이디 삭제 후 남은 목록이 있으면 대화 상자 열기
     */
    fun removeUsername(userName : String, aToken : String) {
        // The row is deleted on IO first, then the saved-token list is read again. The dialog
        // opens again only if that list is still non-empty. The job is stored, so a cancelled
        // progress stops it.
        schemeLoginJob = apiCoroutineScope.launch {
            withContext(Dispatchers.IO) {
                loginDataStore.deleteLoginData(userName)
            }

            val idInfo = getSaveTokenIdList()

            if (idInfo.isNotEmpty()) showRecentlyIdListDialog()
        }
    }

    fun showRecentlyIdListDialog() {
        // Runs in viewModelScope rather than apiCoroutineScope and reads the list again itself. A
        // direct call can therefore send an empty list in the event.
        viewModelScope.launch {
            val idInfo = getSaveTokenIdList()
            fireEvent(ShowRecentlyIdListDialog(idInfo))
        }
    }
}
