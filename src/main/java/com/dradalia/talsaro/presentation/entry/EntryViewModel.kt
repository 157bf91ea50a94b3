/*
 * Runs the entry (splash) flow: init stores the shared media URIs, backfills the stored login
 * count on IO, then either asks about Play Services or goes through the rooting check into token
 * login. apiLogin calls updateAllInfo only when a refresh token exists and maps each status code
 * in the callback to a UI event through fireEvent. loginErrorCount is shared across retries: zero
 * selects the first-failure event, later failures pick another one, and a 200 resets it.
 * sharedMediaUris is copied in by init and handed to every failure event so the next screen can
 * still receive it.
 */
package com.dradalia.talsaro.presentation.entry

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import analytics.AnalyticsApiLogger
import app.config.AppConfig
import app.url.ServiceUrls
import app.talsaro.facade.LoginDataStore
import app.talsaro.facade.SettingsRepository
import board.cache.AppPreference
import board.cache.DebugPreference
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.SlackHelper
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.EntrySendUseCase
import com.talsaro.data.usecase.MobileConfigUseCase
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase
import com.dradalia.talsaro.inapp.InAppPaymentModule
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.DateHelper
import util.ScreenUtils
import util.StringHelper

class EntryViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    internal val appPreference: AppPreference,
    private val debugPreference: DebugPreference,
    private val cdnGlobalUseCase: MobileConfigUseCase,
    private val loginUseCase: SettingsRepository,
    private val oAuthTokenRepository: TokenStorage,
    private val memberInfoRepository: UserSession,
    private val adPopupUseCase: AdPopupUseCase,
    private val sendbirdInitializeUseCase: SendBirdInitializeUseCase,
    private val loginDataUseCase: LoginDataStore,
    private val adConfigUseCase: AdConfigUseCase,
    private val teacherFontUseCase: TeacherFontUseCase,
    private val entrySendUseCase: EntrySendUseCase,
    private val appService: AppConfig,
    private val inAppPaymentModule: InAppPaymentModule,
    private val benefitAlarmUseCase: BenefitAlarmUseCase,

    ) : BaseViewModel() {

    /**
     * Failures since the last 200; incremented after sendSlackInfoMessage runs, so the Slack text
     * shows the count before the current failure.
     */
    private var loginErrorCount = 0
    /**
     * Kept as the same list instance; init replaces its contents instead of reassigning it.
     */
    internal val sharedMediaUris = arrayListOf<Uri>()

    fun init(sharedMediaUris: ArrayList<Uri>) {
        LazyLogFacade.w(TAG, ::developAdsHostMessage)

        // Runs only while the stored tag is negative; once a total login count from
        // loginDataUseCase is saved, later init calls skip the lookup.
        apiCoroutineScope.launch(Dispatchers.IO) {
            if (appPreference.getRateAppLoginCountTag() < 0) {
                val result = loginDataUseCase.getTotalLoginCount()
                appPreference.setRateAppLoginCountTag(result)
            }
        }

        // Clearing first means a second init call replaces the URIs rather than appending to the
        // old ones.
        this.sharedMediaUris.clear()
        this.sharedMediaUris.addAll(sharedMediaUris)

        // Without Play Services, login waits for the user's answer to CheckPlayServices.
        if (GmsManager.isPlayServicesAvailable(context)) {
            startLoginWithRootingCheck()
        } else {
            fireEvent(CheckPlayServices(null))
        }
    }

    /**
     * Compares calendar days, not elapsed time: a cancel saved at 23:50 and a check at 00:10 the
     * next day format to different dates, so this returns false.
     */
    val isUserCancelUpdatePlayServiceToday: Boolean
        get() {
            val now = System.currentTimeMillis()
            val checkPlayServiceTime: Long = appPreference.getCheckPlayServiceTime()
            val savedDate = DateHelper.format(Date(checkPlayServiceTime), "yyyy-MM-dd")
            val todayDate = DateHelper.format(Date(now), "yyyy-MM-dd")
            // The isNotNull check guards against a formatted date that came back null.
            return StringHelper.isNotNull(savedDate) && todayDate == savedDate
        }

    override fun enableRoleChangeFlag() {

    }

    /**
     * The pending-purchase check starts at once, and the completion action runs only after
     * delayMillis through delayOnLifecycle.
     */
    fun splashLoadingCompleted(delayMillis: Long) {
        inAppPaymentModule.checkNonConsumedPurchase()
        delayOnLifecycle(delayMillis) {
            SplashLoadingCompletedAction(this@EntryViewModel)()
        }
    }

    /**
     * isCancel marks a user dismissal of the Play Services prompt; saving the time makes
     * isUserCancelUpdatePlayServiceToday true for the rest of that day.
     */
    fun startLoginWithRootingCheck(isCancel: Boolean = false) {
        if (isCancel) {
            val now = System.currentTimeMillis()
            appPreference.setCheckPlayServiceTime(now)
        }
        // On a rooted device no login is attempted; only EntryIdleState is fired.
        if (ScreenUtils.isRooting) {
            fireEvent(EntryIdleState.INSTANCE)
        } else {
            startLoginWithToken()
        }
    }

    fun startLoginWithToken() {
        // Login runs in apiCoroutineScope, so its events arrive asynchronously after this call
        // returns.
        apiCoroutineScope.launch {
            apiLogin()
        }
    }

    private fun developAdsHostMessage(): String {
        return "adsApi: ${ServiceUrls.getAdsApi()}"
    }

    var analyticsApiLoggerPopupMain: AnalyticsApiLogger? = null

    private suspend fun apiGetPopup() {
        // onRequest is recorded only when getPopUpMain returns true, and nothing is recorded while
        // analyticsApiLoggerPopupMain is null.
        if (adPopupUseCase.getPopUpMain()) analyticsApiLoggerPopupMain?.onRequest()
    }

    private suspend fun apiGetAdConfig() {
        adConfigUseCase.getAdConfig()
    }

    private fun apiDownloadTeacherFont() {
        teacherFontUseCase.prepareFontDownload()
    }

    private suspend fun apiLogin() {
        // A refresh token is the sole precondition for calling the server; its absence is handled
        // by the else branch.
        if (StringHelper.isNotNull(oAuthTokenRepository.refreshToken)) {
            loginUseCase.updateAllInfo(true, false) { code ->
                LazyLogFacade.d(TAG) { "loginUseCase.updateAllInfo, code:$code" }
                // Status codes here are those passed to the updateAllInfo callback: 200 is
                // success, 998 and 996 have dedicated failure handling, and any other code goes to
                // else.
                when (code) {
                    200 -> {
                        val name = memberInfoRepository.myUserName
                        // Trial accounts skip saving the login name, SendBird setup, the entry
                        // upload and the re-login alarm, but still get the config, popup, ad
                        // config and font steps.
                        if (!memberInfoRepository.isTrial) { // 체험 계정 제외
                            if (StringHelper.isNotNull(name))
                                loginDataUseCase.updateLoginData(name, null, null)

                            sendbirdInitializeUseCase.initSendBirdCall()

                            sendbirdInitializeUseCase.getSendBirdToken(memberInfoRepository.myId) {}

                            // Entry 부분에 대한 데이터를 모두 전송한다.
                            entrySendUseCase.sendEntryList()

                            // 로그인 재활성화 알림.
                            benefitAlarmUseCase.checkReLoginActiveAlarmAndRegister(memberInfoRepository.userId)
                        }

                        // 쇼핑박스 살짝 보여주기.
                        appPreference.setHasToShowShoppingBoxScrollView(true)

                        // After the config fetch, EntryErrorState is fired before the popup and ad
                        // config requests, so those requests run after the event is sent.
                        cdnGlobalUseCase.fetchMobileServiceAppConfig()
                        fireEvent(EntryErrorState.INSTANCE)
                        apiGetPopup()
                        apiGetAdConfig()

                        // 폰트 다운로드 요청.
                        apiDownloadTeacherFont()
                        // Success clears earlier failures, so the next failure is treated as a
                        // first one again.
                        loginErrorCount = 0
                    }

                    // Example: the first 998 fires LoginFailureExpiredOAuth and sets the count to
                    // 1; another 998 before a success fires LoginFailureAutoLogin.
                    998 -> {
                        sendSlackInfoMessage(code)

                        if (loginErrorCount == 0) {
                            fireEvent(LoginFailureExpiredOAuth(sharedMediaUris))
                        } else {
                            fireEvent(LoginFailureAutoLogin(sharedMediaUris))
                        }
                        loginErrorCount++
                    }

                    // Unlike 998 and the else branch, this fires LoginFailure with isNetworkError
                    // true whatever the count is.
                    996 -> {
                        sendSlackInfoMessage(code)
                        fireEvent(
                            LoginFailure(
                                isNetworkError = true,
                                duration = DEFAULT_SPLASH_DURATION,
                                sharedMediaUris = sharedMediaUris
                            )
                        )
                        loginErrorCount++
                    }
                    else -> {
                        sendSlackInfoMessage(code)
                        // With no earlier failure this fires only EntryLoadingState; a repeat
                        // failure shows LoginFailure.
                        if (loginErrorCount == 0) {
                            fireEvent(EntryLoadingState.INSTANCE)
                        } else {
                            fireEvent(
                                LoginFailure(
                                    isNetworkError = false,
                                    duration = DEFAULT_SPLASH_DURATION,
                                    sharedMediaUris = sharedMediaUris
                                )
                            )
                        }

                        loginErrorCount++
                    }
                }
            }
        } else {
            // Without a refresh token the server is never called; this counts as a failure and
            // goes straight to LoginFailure.
            loginErrorCount++
            fireEvent(
                LoginFailure(
                    isNetworkError = false,
                    duration = DEFAULT_SPLASH_DURATION,
                    sharedMediaUris = sharedMediaUris
                )
            )
        }
    }

    /**
     * 로그아웃 케이스를 로그에 [TAG]와 함께 슬랙으로 보낸다.
     */
    private fun sendSlackInfoMessage(statusCode: Int) {
        // The message carries TAG, the status code and the current loginErrorCount under the
        // LOGOUT_OCCURRENCE_CASE key.
        SlackHelper.sendSlackMessage(
            CrashlyticsKey.LOGOUT_OCCURRENCE_CASE,
            "[${TAG}] updateAllInfo, [${statusCode}] - loginErrorCount : ${loginErrorCount}"
        )
    }

    companion object {
        /**
         * Milliseconds, passed as duration in every LoginFailure event this class fires.
         */
        const val DEFAULT_SPLASH_DURATION = 1500L
    }
}
