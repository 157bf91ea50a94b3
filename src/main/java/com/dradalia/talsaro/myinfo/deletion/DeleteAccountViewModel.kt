/*
 * Drives the account deletion screen: user actions update the chosen reason, detail text, password
 * and three checkbox flags, and each change reposts whether submission is allowed through LiveData
 * events. Confirming pushes the password into a throttled Rx stream that validates it with the
 * authentication repository. A valid result shows a popup whose completion pushes the same
 * password into a second throttled stream that calls the delete use case. Both streams are
 * subscribed during construction and share one CompositeDisposable, and each repository result
 * becomes a toast, a popup with callbacks, an unknown-error code or a finish event.
 */
package com.dradalia.talsaro.myinfo.deletion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.classnote.android.release.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Emitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import logging.LogFacade
import session.UserSession
import ui.DialogParams

/**
 * ViewModel for account deletion flow.
 *
 * Handles:
 * - Reason selection and detail text input
 * - Password validation (Rx-based throttling)
 * - Account deletion requests
 * - UI state management via event channels
 */
class DeleteAccountViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val meRepository: MeRepository
) : ViewModel() {

    companion object {
        private val TAG = DeleteAccountViewModel::class.java.simpleName
    }

    // ==================== Events ====================

    sealed class ScreenEvent {
        object Finished : ScreenEvent()
    }

    /**
     * Events for the reason area: whether the detail field is shown, and the username to display
     * or to start password finding with.
     */
    sealed class ReasonEvent {
        data class DetailReason(val isVisible: Boolean) : ReasonEvent()
        data class UserId(val userId: String) : ReasonEvent()
        data class PasswordFinding(val userId: String) : ReasonEvent()
    }

    sealed class BottomButtonEvent {
        data class Conditions(val satisfied: Boolean) : BottomButtonEvent()
        object Confirm : BottomButtonEvent()
        object Dismiss : BottomButtonEvent()
    }

    sealed class PopupEvent {
        /**
         * Popup payloads carry their own button callbacks, so the view only invokes whichever
         * callback is non-null when the user closes the popup.
         */
        data class Blocked(val leftTime: Int, val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?) : PopupEvent()
        data class SystemCheck(val message: String?, val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?) : PopupEvent()
        data class UpdateRequest(val onCancelled: (() -> Unit)?) : PopupEvent()
        data class InvalidPassword(val attempts: Int, val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?) : PopupEvent()
        data class ValidPassword(val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?) : PopupEvent()
    }

    sealed class SoftKeyboardEvent {
        object Shown : SoftKeyboardEvent()
    }

    // ==================== State ====================

    private var passwordInput: CharSequence? = null
    /**
     * Reason 3 is the one case that requires a non-blank detail text and shows the detail field.
     */
    private var selectedReason: Int? = null
    private var detailReason: CharSequence? = null
    /**
     * One flag per confirmation checkbox, indexed by position; a position outside 0..2 throws
     * IndexOutOfBoundsException in onCheckPointCheckedChanged.
     */
    private val conditionChecks = mutableListOf(false, false, false)

    // Event publishers
    val screenEvent = MutableLiveData<ScreenEvent>()
    /**
     * All events are sent with postValue, which can be called from any thread and delivers on the
     * main thread; several posts to the same LiveData before delivery collapse into the last one.
     */
    val reasonForDeleteAccountEvent = MutableLiveData<ReasonEvent>()
    val bottomButtonEvent = MutableLiveData<BottomButtonEvent>()
    val popupEvent = MutableLiveData<PopupEvent>()
    val softKeyboardEvent = MutableLiveData<SoftKeyboardEvent>()
    val toastEvent = MutableLiveData<DialogParams>()
    val unknownErrorEvent = MutableLiveData<Int>()

    /**
     * The detail text is not reset here, and posting null tells observers the reason state was
     * cleared.
     */
    fun clearReasonForDeleteAccount() {
        selectedReason = null
        passwordInput = null
        conditionChecks.indices.forEach { conditionChecks[it] = false }
        reasonForDeleteAccountEvent.postValue(null)
    }

    // ==================== Validation ====================

    private lateinit var allConditionSatisfiedEmitter: Emitter<String>
    /**
     * Both emitters are assigned only when the matching Observable.create block runs, which
     * happens on the computation scheduler after subscription, so they must not be used before
     * that block has run.
     */
    private lateinit var passwordValidationEmitter: Emitter<String>

    // Throttled password validation observable (3-second throttle)
    private val passwordValidationObservable = Observable.create<String> { emitter -> allConditionSatisfiedEmitter = emitter }
        .throttleFirst(3000, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .switchMapSingle { password -> validatePassword(password) }

    // Account deletion observable (3-second throttle)
    private val deleteAccountObservable = Observable.create<String> { emitter -> passwordValidationEmitter = emitter }
        .throttleFirst(3000, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .switchMapSingle { password -> deleteAccountWithPassword(password) }

    // Subscribe to observables
    private val disposables = CompositeDisposable(
        passwordValidationObservable.subscribe(
            { result ->
                LogFacade.d(TAG, "onNext is called on passwordValidationObservable...")
                // Each handler catches its own exceptions, because an exception thrown from this
                // onNext would end the subscription and stop later taps from being processed.
                handlePasswordValidationResult(result)
            },
            { error ->
                LogFacade.d(TAG, "onError is called on passwordValidationObservable...\n" +
                        "message : ${error.message} ${error.localizedMessage}")
            }
        ),
        deleteAccountObservable.subscribe(
            { result ->
                LogFacade.d(TAG, "onNext is called on deleteAccountObservable...")
                handleDeleteAccountResult(result)
            },
            { error ->
                LogFacade.d(TAG, "onError is called on deleteAccountObservable...\n" +
                        "message : ${error.message} ${error.localizedMessage}")
            }
        )
    )

    /**
     * These observables must be declared above the disposables property: Kotlin runs property
     * initializers in order, and the subscriptions there would otherwise see uninitialized
     * streams.
     */
    fun dispose() {
        // An onError callback ends its stream for good, and after dispose both streams are gone,
        // so further onNext calls on the emitters reach no handler.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    // ==================== Password Validation ====================

    private fun deleteAccountWithPassword(password: String) =
        meRepository.DeleteAccountUseCase().execute(password, detailReason?.toString())

    private fun validatePassword(password: String) =
        authenticationRepository.PasswordValidation().execute(password = password)

    // ==================== Result Handlers ====================

    private fun handleDeleteAccountResult(result: MeRepository.DeleteAccountResult) {
        // Blocked results always show the popup with -1 as leftTime; both finish paths post a
        // toast before the Finished event.
        try {
            when (result) {
                is MeRepository.DeleteAccountResult.TrialModeResult -> {
                    showTrialModeToast()
                }
                is MeRepository.DeleteAccountResult.DeletedResult -> {
                    toastEvent.postValue(DialogParams.StringResource(R.string.account_has_been_deleted))
                    screenEvent.postValue(ScreenEvent.Finished)
                }
                is MeRepository.DeleteAccountResult.InvalidPasswordResult -> {
                    showInvalidPasswordPopup(result.attempts)
                }
                is MeRepository.DeleteAccountResult.BlockedResult -> {
                    showBlockedPopup(-1)
                }
                is MeRepository.DeleteAccountResult.AlreadyDeletedResult -> {
                    toastEvent.postValue(DialogParams.StringResource(R.string.account_has_already_been_deleted))
                    screenEvent.postValue(ScreenEvent.Finished)
                }
                is MeRepository.DeleteAccountResult.UpdateRequiredResult -> {
                    showUpdateRequestPopup()
                }
                is MeRepository.DeleteAccountResult.NetworkErrorResult -> {
                    showNetworkErrorToast()
                }
                is MeRepository.DeleteAccountResult.SystemErrorResult -> {
                    showSystemCheckPopup(result.message)
                }
                is MeRepository.DeleteAccountResult.UnknownErrorResult -> {
                    showUnknownError(result.code)
                }
            }
        } catch (e: Throwable) {
            LogFacade.i(TAG, "Throwable is occurred on doAfterDeleteAccount...\n" +
                    "message : ${e.message} ${e.localizedMessage}")
        }
    }

    private fun handlePasswordValidationResult(result: AuthenticationRepository.PasswordValidationResult) {
        try {
            when (result) {
                is AuthenticationRepository.PasswordValidationResult.TrialMode -> {
                    showTrialModeToast()
                }
                is AuthenticationRepository.PasswordValidationResult.ValidPasswordResult -> {
                    // The popup's confirm callback reads passwordInput when pressed, not the value
                    // that was validated, and sends nothing if the field is null by then.
                    popupEvent.postValue(PopupEvent.ValidPassword(
                        onCompleted = {
                            val emitter = passwordValidationEmitter
                            passwordInput?.toString()?.let { emitter.onNext(it) }
                        },
                        onCancelled = null
                    ))
                }
                is AuthenticationRepository.PasswordValidationResult.WrongPassword,
                is AuthenticationRepository.PasswordValidationResult.PasswordIncomplete,
                is AuthenticationRepository.PasswordValidationResult.ValidationFailed -> {
                    passwordValidationEmitter.onNext("")
                }
                is AuthenticationRepository.PasswordValidationResult.UpdateRequired -> {
                    showUpdateRequestPopup()
                }
                is AuthenticationRepository.PasswordValidationResult.NetworkError -> {
                    showNetworkErrorToast()
                }
                is AuthenticationRepository.PasswordValidationResult.SystemError -> {
                    showSystemCheckPopup(result.message)
                }
                is AuthenticationRepository.PasswordValidationResult.UnknownError -> {
                    showUnknownError(result.code)
                }
            }
        } catch (e: Throwable) {
            LogFacade.i(TAG, "Throwable is occurred on doAfterPasswordValidation...\n" +
                    "message : ${e.message} ${e.localizedMessage}")
        }
    }

    // ==================== UI Actions ====================

    private fun showTrialModeToast() {
        toastEvent.postValue(DialogParams.StringResource(R.string.not_available_in_trial_mode))
    }

    private fun showNetworkErrorToast() {
        toastEvent.postValue(DialogParams.StringResource(R.string.msg_error_network))
    }

    /**
     * Confirming a system-check popup finishes the screen.
     */
    private fun showSystemCheckPopup(errorMessage: String?) {
        popupEvent.postValue(PopupEvent.SystemCheck(
            message = errorMessage,
            onCompleted = { screenEvent.postValue(ScreenEvent.Finished) },
            onCancelled = null
        ))
    }

    private fun showUpdateRequestPopup() {
        popupEvent.postValue(PopupEvent.UpdateRequest(onCancelled = null))
    }

    private fun showUnknownError(errorCode: Int?) {
        // A null error code is reported as 997.
        unknownErrorEvent.postValue(errorCode ?: 997)
    }

    /**
     * Confirming either the invalid-password or the blocked popup starts password finding for the
     * current user.
     */
    private fun showInvalidPasswordPopup(leftTryCount: Int) {
        popupEvent.postValue(PopupEvent.InvalidPassword(
            attempts = leftTryCount,
            onCompleted = { onFindPasswordClick() },
            onCancelled = null
        ))
    }

    private fun showBlockedPopup(leftTime: Int) {
        popupEvent.postValue(PopupEvent.Blocked(
            leftTime = leftTime,
            onCompleted = { onFindPasswordClick() },
            onCancelled = null
        ))
    }

    // ==================== User Actions ====================

    fun onReasonCheckedChanged(reason: Int, detail: String?) {
        // The detail text given here is stored whatever reason is chosen, and the keyboard event
        // plus a fresh submit state are posted on every change.
        selectedReason = reason
        detailReason = detail
        softKeyboardEvent.postValue(SoftKeyboardEvent.Shown)
        bottomButtonEvent.postValue(BottomButtonEvent.Conditions(canSubmit()))
        reasonForDeleteAccountEvent.postValue(ReasonEvent.DetailReason(reason == 3))
    }

    fun onPasswordTextChanged(input: CharSequence?) {
        passwordInput = input
        bottomButtonEvent.postValue(BottomButtonEvent.Conditions(canSubmit()))
    }

    fun onCheckPointCheckedChanged(position: Int, checked: Boolean) {
        conditionChecks[position] = checked
        softKeyboardEvent.postValue(SoftKeyboardEvent.Shown)
        bottomButtonEvent.postValue(BottomButtonEvent.Conditions(canSubmit()))
    }

    fun onDetailReasonTextChanged(input: CharSequence?) {
        // Detail edits are ignored unless reason 3 is selected, so the text typed for another
        // reason never affects submission.
        if (selectedReason != 3) return
        detailReason = input
        bottomButtonEvent.postValue(BottomButtonEvent.Conditions(canSubmit()))
    }

    fun onGuideConfirmClick() {
        bottomButtonEvent.postValue(BottomButtonEvent.Confirm)
    }

    /**
     * Starts validation with the current password; a null password sends nothing, and repeated
     * taps within three seconds are dropped by the throttle.
     */
    fun onConfirmAllConditionClick() {
        val emitter = allConditionSatisfiedEmitter
        passwordInput?.toString()?.let { emitter.onNext(it) }
    }

    fun onCancelClick() {
        bottomButtonEvent.postValue(BottomButtonEvent.Dismiss)
    }

    fun onFindPasswordClick() {
        // Reads the username straight from the shared session rather than from this ViewModel's
        // state.
        val identifier = UserSession.mNewMemberInfo.username
        reasonForDeleteAccountEvent.postValue(ReasonEvent.PasswordFinding(identifier))
    }

    fun requireUserId() {
        val identifier = UserSession.mNewMemberInfo.username
        reasonForDeleteAccountEvent.postValue(ReasonEvent.UserId(identifier))
    }

    private fun canSubmit(): Boolean {
        // Submission needs a non-empty password, a chosen reason, non-blank detail text when the
        // reason is 3, and all three checks set, e.g. password "a", reason 3, detail "  " and all
        // checks true gives false because the detail is blank.
        if (passwordInput.isNullOrEmpty() || selectedReason == null) return false
        // The comparison with false is true when the detail is null or blank, so a missing detail
        // also blocks reason 3.
        if (selectedReason == 3 && detailReason?.isBlank() != false) return false
        return conditionChecks.all { it }
    }
}
