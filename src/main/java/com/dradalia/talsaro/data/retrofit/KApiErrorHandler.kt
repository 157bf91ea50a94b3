/*
 * Turns API failures and repository result exceptions into feedback shown on the most recent live
 * activity. That feedback can be a toast, an error dialog, or, for session expiry or a forced
 * logout, a cleanup of session state followed by a move to login or an app restart. Each public
 * entry point fetches the latest activity, returns early if it is finishing or destroyed, and
 * launches on a scope from createCoroutineScope, so the UI work runs on Main with this class's
 * exception handler attached. Both process overloads funnel into showCommonErrorHandler, which
 * checks the network first and then dispatches on the numeric code.
 */
package com.dradalia.talsaro.data.retrofit

import analytics.GoogleAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.SlackHelper
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.OAuthTokenRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.LogoutUseCaseImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.domain.datasource.RemoteError
import com.talsaro.domain.datasource.RepositoryResultException
import com.dradalia.talsaro.TalsaroComponent
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.core.ErrorMessage
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.FailureResponseUIHandler
import app.webview.CookieManager
import app.di.AppComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import logging.LazyLogFacade
import androidx.core.app.NotificationManagerCompat
import app.talsaro.facade.SessionManager
import util.ActivityTracker
import util.NetworkChecker

/**
 * Several branches cast the injected interfaces to concrete types such as
 * MemberInfoRepositoryImpl, LogoutUseCaseImpl and MyRoleRepositoryImpl, so those branches require
 * exactly those implementations to be supplied.
 */
class KApiErrorHandler(
    internal val context: Context,
    private val notificationManager: NotificationManagerCompat,
    private val logoutUseCase: SessionManager,
    private val memberInfoRepository: UserSession,
    private val knAlarmManager: AlarmScheduler,
    private val fenvaTroManager: FenvaTroManager,
    private val centerInfoRepository: CenterCache,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState
) {
    companion object

    var onException: (() -> Unit)? = null
    var onExceptionElse: ((Throwable) -> Unit)? = null
    /**
     * Receives the CoroutineExceptionHandler key and this instance, and is the handler element
     * that createCoroutineScope adds to every scope; handler exposes the same object.
     */
    private val exceptionHandler = KApiExceptionHandler(CoroutineExceptionHandler, this)

    val handler: CoroutineExceptionHandler
        get() = this.exceptionHandler

    /**
     * 액티비티 생명주기의 CoroutineContext(없으면 Main)에 예외 핸들러를 붙인 스코프를 만든다.
     */
    fun createCoroutineScope(activity: Activity): CoroutineScope {
        // The lifecycleScope context carries that scope's Job, so coroutines launched here are
        // cancelled with the activity's lifecycle; without an owner only Dispatchers.Main is used,
        // and no lifecycle Job is attached.
        val lifecycleOwner = activity.lifecycleOwner()
        val context =
            lifecycleOwner?.lifecycleScope?.coroutineContext ?: Dispatchers.Main
        // Later elements replace earlier ones with the same key, so the trailing Dispatchers.Main
        // overrides whatever dispatcher the lifecycle context held, and launch dispatches onto
        // Main.
        return CoroutineScope(context + exceptionHandler + Dispatchers.Main)
    }

    /**
     * 디버그 모드에서 에러 내용을 보여준다.
     */
    private fun showSpecialDebugToastError(
        activity: Activity,
        errorCode: Int,
        errorMessage: String?,
        isHttpError: Boolean
    ) {
        // Only debug builds show anything here: HTTP errors get a debug dialog with the code and
        // message, while other errors get a toast, except 996, for which the caller already shows
        // a network toast.
        if (MyApp.mDebugMode) {
            if (isHttpError) {
                ErrorDialog.showDialogDebug(activity, errorCode, errorMessage)
            } else if (errorCode != 996) {
                ToastPopup.showError(context, ErrorMessage(0, null, errorMessage, -1, 3))
            }
        }
    }

    private fun showCommonErrorHandler(
        activity: Activity,
        errorCode: Int,
        errorMessage: String?,
        isHttpError: Boolean
    ) {
        // With no network, every code gets only a short toast and a log line; for example, a 998
        // received offline shows no session-expired dialog.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            Toast.makeText(
                context,
                context.getString(StringResourceIds.msg_error_network),
                Toast.LENGTH_SHORT
            ).show()

            LazyLogFacade.w("apiHandler") { "$errorMessage" }
            return
        }

        // 체험판 상태이면 서비스 사용 불가 메세지 출력해줌.
        if ((memberInfoRepository as MemberInfoRepositoryImpl).isTrial() && errorCode == 999) {
            // A 999 only gets the trial message for trial users; a non-trial 999 matches no later
            // branch and ends in the generic fallback, which shows the default dialog.
            ToastPopup.show(context, StringResourceIds.not_available_in_trial_mode)
        } else if (errorCode == 998) {
            // Reports the expiry to Slack, recording whether the current screen is the login
            // screen.
            SlackHelper.sendSlackMessage(
                CrashlyticsKey.LOGOUT_OCCURRENCE_CASE,
                "KApiErrorHandler isLogin화면 : " + (activity is LoginActivity) + ", [" + errorCode + "]"
            )
            // The message differs on the login screen; the confirm action clears the stored info
            // and cookies, then navigates to login unless the user is already there.
            ErrorDialog.showErrorDialog(
                activity,
                (if (activity is LoginActivity) ViewUtils.getString(StringResourceIds.expired_session_cant_simple_login_retry_login) else ViewUtils.getString(
                    StringResourceIds.expired_session_retry_login
                )),
                ViewUtils.getString(StringResourceIds.confirm),
                {
                    GoogleAnalyticsTracker.trackEvent("popup", "click", "loginError")
                    (logoutUseCase as LogoutUseCaseImpl).clearInfo()
                    CookieManager.clearCookies { _, _ -> }
                    // Trial users keep their notifications and alarms; only non-trial sessions
                    // cancel them on expiry.
                    if (!(memberInfoRepository as MemberInfoRepositoryImpl).isTrial()) {
                        notificationManager.cancelAll()
                        knAlarmManager.cancelAlarm()
                    }
                    fenvaTroManager.shutdown()
                    if (activity !is LoginActivity) {
                        val intent = Intent(activity, LoginActivity::class.java)
                        activity.finish()
                        activity.startActivity(intent)
                    }
                }
            )
            // Tracked when the dialog is shown, independently of the click event recorded inside
            // the confirm action.
            GoogleAnalyticsTracker.trackEvent("popup", "view", "loginError")
        } else if (errorCode == 994 || errorCode == 995) {
            // 994, 995는 따로 처리하지 않음.
        } else if (errorCode == 403) {
            // 서버에서 403 에러가 내려올 경우 로그아웃 시킨다. 강제로 쫓아낸다.
            ErrorDialog.showDialogError403(activity) {
                (allInfoUseCase as SessionInfoUseCaseImpl).clear()
                ((EntryPoints.get(
                    activity.applicationContext,
                    AppComponent::class.java
                ) as TalsaroComponent).oAuthTokenRepository as OAuthTokenRepositoryImpl).clear()
                // The session info and OAuth token are cleared before the restart, so the
                // relaunched app has no stored session; the entry point must be a TalsaroComponent
                // for the cast to succeed.
                ActivityUtil.restartTalsaroApplication(activity)
            }
        } else if (errorCode == 406) {
            // 406, 480, 481 and 482 all close the current activity on confirm, while 409 shows its
            // dialog without any follow-up action.
            ErrorDialog.showDialogError406(activity) { activity.finish() }
        } else if (errorCode == 409) {
            ErrorDialog.showDialogError409(activity)
        } else if (errorCode == 480) {
            ErrorDialog.showDialogError480(activity) { activity.finish() }
        } else if (errorCode == 481) {
            ErrorDialog.showDialogError481(activity) { activity.finish() }
        } else if (errorCode == 482) {
            // The 482 dialog gets three flags: whether the center's country is "jp", whether the
            // user is a parent, and whether the user is a nursery role or an unknown member.
            ErrorDialog.showDialogError482(
                activity,
                "jp" == (centerInfoRepository as CenterInfoRepositoryImpl).myNurseryCountry,
                (roleInfoRepository as MyRoleRepositoryImpl).amIParent(),
                roleInfoRepository.amINursery() || (memberInfoRepository as MemberInfoRepositoryImpl).amIUnKnown()
            ) { activity.finish() }
        } else if (errorCode == 500) {
            ErrorDialog.showDialogError500(activity, errorCode)
        } else {
            // Every code that reaches this branch passes through the debug helper first, so in a
            // debug build an HTTP 503 shows both the debug dialog and the 503 dialog.
            showSpecialDebugToastError(activity, errorCode, errorMessage, isHttpError)

            // 서버 점검인 상태 => 전체 프로세스를 죽여야 함. !
            if (errorCode == 503) {
                if (isHttpError) {
                    ErrorDialog.showDialogError503(
                        activity,
                        errorMessage.orEmpty()
                    ) {
                        // On confirm, alarms, notifications and the task's activities are torn
                        // down only when the task affinity differs from the package name plus
                        // ".kinolink"; otherwise the dialog simply closes.
                        if (activity.applicationInfo.taskAffinity != context
                                .packageName + ".kinolink"
                        ) {
                            knAlarmManager.cancelAlarm()
                            notificationManager.cancelAll()
                            activity.finishAffinity()
                        }
                    }
                } else {
                    // A 503 that is not an HTTP error gets only an error toast and no teardown.
                    ToastPopup.showError(context, ErrorMessage(0, null, errorMessage, -1, 3))
                }
            } else if (errorCode == 996) {
                // Passes the resource id directly, so makeText resolves the string itself; unlike
                // the offline toast above, this one is long.
                Toast.makeText(
                    activity, StringResourceIds.msg_error_network, Toast.LENGTH_LONG
                ).show()
            } else {
                // For unmatched codes, trial users see nothing outside the debug toast.
                if (!(memberInfoRepository as MemberInfoRepositoryImpl).isTrial()) {
                    ErrorDialog.showDialogErrorDefault(activity, errorCode)
                }
            }
        }
    }

    fun process(response: ApiFailure) {
        // All public entry points share this guard, which drops the error when no activity is
        // alive to host a dialog.
        val activity = ActivityTracker.getLatestActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        val coroutineScope = createCoroutineScope(activity)
        coroutineScope.launch {
            // Only HttpErrorResponse carries the raw request, so for other failures the method and
            // URL are logged as null.
            val request = (response as? HttpErrorResponse)?.raw?.request
            LazyLogFacade.d("KApiErrorHandler") {
                "errorCode:" + response.code + " - [" + request?.method + "] " + request?.url
            }
            // isHttpError is true only for HttpErrorResponse, which selects the debug dialog over
            // the toast and the 503 dialog over the toast.
            showCommonErrorHandler(activity, response.code, response.errorMessage, response is HttpErrorResponse)
        }
    }

    /**
     * Takes a string code and goes to FailureResponseUIHandler instead of the shared numeric
     * dispatch, so the network check and the code branches above do not apply.
     */
    fun showCenterErrorDialog(errCode: String) {
        val activity = ActivityTracker.getLatestActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        val coroutineScope = createCoroutineScope(activity)
        coroutineScope.launch {
            val failureResponseUIHandler = FailureResponseUIHandler(activity)
            failureResponseUIHandler.showCenterErrorDialog(errCode)
        }
    }

    fun process(resultException: RepositoryResultException) {
        val activity = ActivityTracker.getLatestActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        val coroutineScope = createCoroutineScope(activity)
        coroutineScope.launch {
            val code = resultException.code
            val errorMessage = resultException.errorMessage
            // A code of -1 is dropped silently, before it is logged or any UI is shown.
            if (code == -1) return@launch

            LazyLogFacade.w("KApiErrorHandler") {
                "errorCode:" + code + " - " + errorMessage
            }
            // Here the HTTP flag comes from whether the result key is a RemoteError, not from the
            // exception type.
            showCommonErrorHandler(
                activity,
                code,
                errorMessage,
                resultException.resultKey is RemoteError
            )
        }
    }
}
