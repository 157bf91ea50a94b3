/*
 * Runs an account deletion screen that gathers a password, a chosen reason with optional free
 * text, and three confirmation checks. Each input callback updates private state and calls
 * checkAllCondition, which publishes the confirm button state both to enabledConfirmButton and as
 * a ConfirmButtonStateEvent. The confirm click first checks the password through AccountService
 * and, on success, emits ValidPasswordState with the password and detail text that withdraw takes.
 * withdraw calls deleteAccount and turns each result type into a toast, dialog, event or screen
 * finish. On a deleted or dormant result, clearAccount wipes session data, cookies and, for
 * non-trial users, notifications and alarms.
 */
package com.dradalia.talsaro.presentation.withdrawal

import android.content.Context
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import app.config.AppConfig
import app.talsaro.facade.AccountDormant
import app.talsaro.facade.AccountService
import app.talsaro.facade.AccountWithdrawn
import app.talsaro.facade.BlockedIp
import app.talsaro.facade.BlockedUser
import app.talsaro.facade.CaptchaRequired
import app.talsaro.facade.InvalidCredentials
import app.talsaro.facade.NetworkUnavailable
import app.talsaro.facade.ServerMaintenance
import app.talsaro.facade.SessionExpired
import app.talsaro.facade.SessionManager
import app.talsaro.facade.SystemError
import app.talsaro.facade.TwoFactorRequired
import app.talsaro.facade.UnknownError
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import androidx.core.app.NotificationManagerCompat
import util.ScreenUtils
import app.webview.CookieManager

class DeleteAccountViewModel(
    private val deleteAccountUseCase: AccountService,
    private val logoutUseCase: SessionManager,
    private val notificationManager: NotificationManagerCompat,
    private val knAlarmManager: AlarmScheduler,
    private val memberInfoRepository: UserSession,
    private val centerInfoRepository: CenterCache,
    val context: Context,
) : BaseViewModel() {
    /**
     * Index of the selected reason; index 3 is the one that shows the free-text field and requires
     * non-blank detail text.
     */
    private var reasonCode: Int? = null
    /**
     * Starts as the text passed with the chosen reason; it is replaced by typed text only while
     * reasonCode is 3, and is sent along in ValidPasswordState.
     */
    private var detailReason: CharSequence? = null
    val userId = MutableStateFlow("")
    val password = MutableStateFlow<String?>(null)

    val visibleEtcReason = MutableStateFlow(false)
    val etcReason = MutableStateFlow<String?>(null)

    val enabledConfirmButton = MutableStateFlow(false)

    /**
     * One entry per check point, filled in init, so onCheckPointCheckedChanged accepts only
     * indexes 0 to 2 and throws for any other.
     */
    private val checkStates = ArrayList<Boolean>()

    val description3Visible = MutableStateFlow(false)
    /**
     * Read once at construction, so a later change to the center cache is not reflected here.
     */
    val description4Visible = MutableStateFlow(centerInfoRepository.isKoreaCenter)
    val description5Visible = MutableStateFlow(AppConfig.instance.appType == 1 && centerInfoRepository.isKoreaCenter)

    init {
        repeat(3) {
            checkStates.add(false)
        }
    }

    fun onFindPasswordClick() {
        val userName = memberInfoRepository.getUserName()
        fireEvent(GoPasswordFinding(userName))
    }

    fun requireUserId() {
        userId.value = memberInfoRepository.getUserName()
    }

    fun clearReasonForDeleteAccount() {
        password.value = null
        reasonCode = null
        // Sets each entry to false instead of clearing the list, which keeps the three slots that
        // onCheckPointCheckedChanged indexes into.
        checkStates.forEachIndexed { index, _ ->
            checkStates[index] = false
        }
    }

    fun onPasswordTextChanged() {
        checkAllCondition()
    }

    fun onConfirmAllConditionClick() {
        val password = this.password.value
        // A null password sends no request, but an empty string still reaches validatePassword.
        if (password == null) return
        val passwordText = password.toString()
        // Runs on apiCoroutineScope, so the answers come back through collect after this method
        // has returned.
        apiCoroutineScope.launch {
            // A password grant, as the app's other token requests make ("read write" is the token
            // endpoint's default scope).
            deleteAccountUseCase.validatePassword(
                grantType = "password",
                password = passwordText,
                scope = "read write"
            ).collect { value ->
                // The token request answers SessionExpired once the password is right; the other
                // answers are shown as withdraw shows them.
                when (value) {
                    is SessionExpired -> fireEvent(ValidPasswordState(passwordText, detailReason?.toString()))
                    is TwoFactorRequired -> onGuestUser()
                    is InvalidCredentials -> fireEvent(PasswordErrorEvent(value.attempts, userId.value))
                    is BlockedUser -> fireEvent(Blocked(value.leftTime, userId.value))
                    is BlockedIp -> fireEvent(Blocked(value.leftTime, userId.value))
                    is ServerMaintenance -> onUnavailableNetwork()
                    is SystemError -> onSystemCheck(value.message)
                    is UnknownError -> onUnknown(value.code)
                    is NetworkUnavailable -> onUpdateRequest()
                    else -> {}
                }
            }
        }
    }


    fun checkAllCondition() {
        LazyLogFacade.d(TAG) { "checkAllCondition reasonCode=$reasonCode" }
        // Example: password "abc", reasonCode 3, blank detailReason gives false; the same with
        // reasonCode 1 and all three checks true gives true.
        enabledConfirmButton.value =
            password.value.run {
                if (this.isNullOrEmpty()) {
                    return@run false
                }
                // Copied to a local so the null check smart-casts; the property is a mutable var.
                val reasonCode = this@DeleteAccountViewModel.reasonCode
                if (reasonCode == null) {
                    return@run false
                }
                if (reasonCode == 3) {
                    if (detailReason.isNullOrBlank()) {
                        return@run false
                    }
                }
                // Every check point has to be confirmed
                checkStates.forEach { state ->
                    if (!state) return@run false
                }
                true
            }
        // Fires even when the value has not changed, so listeners get an event on every input.
        fireEvent(ConfirmButtonStateEvent(enabledConfirmButton.value))
    }

    fun refreshDescription3Visible() {
        // False only when the center is the Japan center and the locale is Japanese as well; any
        // other combination shows the description.
        description3Visible.value = !centerInfoRepository.isJapanCenter || !ScreenUtils.isLocaleJapan
    }

    fun onCheckPointCheckedChanged(index: Int, isChecked: Boolean) {
        checkStates[index] = isChecked
        // Tells the screen to drop text focus whenever a check box changes.
        fireEvent(EditTextHasFocused(false))
        checkAllCondition()
    }

    fun onReasonCheckedChanged(index: Int, text: String?) {
        reasonCode = index
        detailReason = text
        // Recomputed before the etc field state changes, using the new reasonCode and the text
        // just passed in.
        checkAllCondition()
        if (index == 3) {
            visibleEtcReason.value = true
        } else {
            visibleEtcReason.value = false
            // Leaving reason 3 clears etcReason, but detailReason keeps the text passed with the
            // new reason.
            etcReason.value = null
        }
        fireEvent(EditTextHasFocused(index == 3))
    }

    fun onGuideConfirmClick() {
        fireEvent(MoveToReasonInputEvent)
    }

    fun onDetailReasonTextChanged(text: CharSequence?) {
        // Typing counts only while reason 3 is selected; with another reason the typed text is
        // ignored.
        if (reasonCode != 3) return
        detailReason = text
        checkAllCondition()
    }

    fun onCancelClick() {
        finish()
    }

    fun withdraw(password: String, reason: String?) {
        // Each call launches its own coroutine on apiCoroutineScope, including the retry calls
        // below.
        apiCoroutineScope.launch {
            deleteAccountUseCase.deleteAccount(password, reason)
                .collect { value ->
                    LazyLogFacade.d(TAG) { "deleteAccount result received" }
                    when (value) {
                        is CaptchaRequired -> {
                            // Retry after a short pause
                            delay(500L)
                            // Calls withdraw again with the same password and reason, which
                            // launches a new coroutine; this repeats for as long as deleteAccount
                            // keeps answering CaptchaRequired.
                            withdraw(password, reason)
                        }

                        is TwoFactorRequired -> {
                            onGuestUser()
                        }

                        is SessionExpired -> {
                            // Local data is cleared before the toast and finish, so the screen
                            // closes with the session already wiped.
                            clearAccount()
                            showToast(R.string.account_has_been_deleted)
                            finish(201)
                        }

                        is InvalidCredentials -> {
                            fireEvent(PasswordErrorEvent(value.attempts, userId.value))
                        }

                        is AccountWithdrawn -> {
                            // Uses -1 as the left time, in place of the value the blocked results
                            // carry.
                            fireEvent(
                                Blocked(-1, userId.value)
                            )
                        }

                        // A blocked member or address gets the remaining block time.
                        is BlockedUser -> {
                            fireEvent(Blocked(value.leftTime, userId.value))
                        }

                        is BlockedIp -> {
                            fireEvent(Blocked(value.leftTime, userId.value))
                        }

                        is AccountDormant -> {
                            // Takes the same cleanup and finish as SessionExpired, with the
                            // already-deleted message instead.
                            clearAccount()
                            showToast(R.string.account_has_already_been_deleted)
                            finish(201)
                        }

                        is NetworkUnavailable -> {
                            onUpdateRequest()
                        }

                        is ServerMaintenance -> {
                            onUnavailableNetwork()
                        }

                        is SystemError -> {
                            onSystemCheck(value.message)
                        }

                        is UnknownError -> {
                            onUnknown(value.code)
                        }
                    }
                }
        }
    }

    private fun onGuestUser() {
        showToast(R.string.not_available_in_trial_mode)
    }

    private fun onUpdateRequest() {
        fireEvent(ReasonInputDoneEvent)
    }

    private fun onUnavailableNetwork() {
        showToast(R.string.msg_error_network)
    }

    private fun onSystemCheck(systemMsg: String?) {
        // A null system message becomes an empty dialog body, and the Close action finishes the
        // screen.
        showConfirmDialog(null, systemMsg ?: "", ConfirmAction(R.string.close) {
            finish()
        }, null, null, Cancelable(false, false))
    }

    private fun onUnknown(errorCode: Int?) {
        // The code in brackets falls back to 997 when the result has no code, so the toast always
        // shows a number.
        showToast(
            "${ViewUtils.getString(
                R.string.error_occurred
            )} [${errorCode ?: 997}]",
            length = 1
        )
    }

    companion object {}

    private fun clearAccount() {
        logoutUseCase.clearInfo()
        // Trial users keep their notifications and alarms; only the session info and cookies are
        // cleared for them.
        if (!memberInfoRepository.isTrial) {
            notificationManager.cancelAll()
            knAlarmManager.cancelAlarm()
        }
        // Cookie clearing reports back through a callback, so it may still be running when the
        // screen finishes; its result is only logged.
        CookieManager.clearCookies { result, _ ->
            LazyLogFacade.d(TAG) { "clearCookies result=$result" }
        }
    }


}
