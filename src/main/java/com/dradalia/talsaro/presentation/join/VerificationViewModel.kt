/*
 * Drives the verification-code screen for both signup and contact changes. init reads the user
 * JSON and origin flags from the SavedStateHandle, picks the contact to verify, and exposes its
 * display form through verificationChannel. Typing four characters launches a verification
 * request, and onClickResendCode resets the screen flags before requesting a new code for the same
 * contact. The MutableStateFlows hold the screen state, and the launched closures receive this
 * view model, sharing userModel, contact and the resend timer job. init must run first, since
 * until then contact is empty and userModel is a blank UserModel.
 */
package com.dradalia.talsaro.presentation.join

import analytics.GoogleAnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.model.verification.Verification
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.VerificationApi
import com.dradalia.talsaro.presentation.core.BaseViewModel
import haptic.HapticService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.StringHelper

class VerificationViewModel(
    private val savedStateHandle: SavedStateHandle,
    val verificationRepository: VerificationApi,
    private val userRepository: UserApi,
    val hapticService: HapticService,
    val memberInfoRepository: UserSession,
) : BaseViewModel() {
    /**
     * Stays empty until init finds a non-empty contact, then shows a dashed phone number or the
     * email address as is.
     */
    val verificationChannel = MutableStateFlow("")
    val verificationCode = MutableStateFlow("")
    val errorText = MutableStateFlow("")
    val visibleErrorText = MutableStateFlow(false)
    val waitTime = MutableStateFlow(0)
    /**
     * visibleWaitTime and visibleResendCode are kept opposite: onClickResendCode shows the wait
     * and hides resend, and readyResendState restores the reverse.
     */
    val visibleWaitTime = MutableStateFlow(false)
    val visibleResendCode = MutableStateFlow(true)

    private var userModel = UserModel()
    var isJoinProcess = false
        private set
    var isReset = false
        private set
    private var korean = false
    val userModelString: String
        get() = userModel.toJson()
    var contact = ""
    var fromActivity = ""
        private set
    private var resendWaitTimerJob: Job? = null

    fun init() {
        val userModelJson = savedStateHandle.get<String>("mJoinItem")
        if (userModelJson != null) {
            // JSON that cannot be parsed falls back to a blank UserModel instead of leaving null.
            userModel = CommonClass.fromJSon(UserModel::class.java, userModelJson) ?: UserModel()
        }
        fromActivity = savedStateHandle.get<String>("fromActivity") ?: ""
        // Only the exact lowercase string "join" marks the signup flow, and a missing key gives an
        // empty string, which counts as not joining.
        isJoinProcess = "join" == fromActivity
        isReset = savedStateHandle.get<Boolean>("isReset") ?: false

        korean = "KR".equals(userModel.country_code, ignoreCase = true)
        if (isJoinProcess) {
            if (korean) {
                // The let returns the phone unchanged, so a null phone leaves contact empty.
                contact = userModel.phone.let{
                    it
                } ?: ""
                val dashPhone = StringHelper.addDashPhoneNumber(contact)
                if (dashPhone.isNotEmpty()) {
                    verificationChannel.value = dashPhone
                }
            } else {
                contact = userModel.email ?: ""
                if (contact.isNotEmpty()) {
                    verificationChannel.value = contact
                }
            }
        } else {
            val phone = userModel.phone
            // A non-null phone wins even if it is empty, and email is read only when phone is
            // null.
            contact = if (phone == null) {
                userModel.email ?: ""
            } else {
                phone
            }
            // Any "@" makes the contact an email, which is shown without dashes.
            if (contact.contains("@")) {
                verificationChannel.value = contact
            } else {
                val dashPhone = StringHelper.addDashPhoneNumber(contact)
                if (StringHelper.isNotNull(dashPhone)) {
                    verificationChannel.value = dashPhone
                }
            }
        }

        //Google Analytics 처리
        if (isJoinProcess) {
            GoogleAnalyticsTracker.trackEvent("join", "view", "verificationCode")
        } else {
            GoogleAnalyticsTracker.trackEvent("myInfo", "view", (if (contact.contains("@")) "emailChange" else "numberChange") + "|verificationCode")
        }
    }

    internal suspend fun apiUpdateUser(model: UserModel) {
        loadingStart(-1)
        userRepository.updateUser(model)
            .suspendOnSuccess(VerificationViewModelApiUpdateUserClosure2(this))
            .suspendOnFailure(VerificationViewModelApiUpdateUserClosure3(this))
    }

    // 가입 중인 한국 사용자이거나 이메일 주소가 아니면 전화번호로 인증합니다.
    internal fun getVerificationModel(phone: String?): Verification {
        val verification = Verification()
        if (isJoinProcess && korean || !isEmail(phone)) {
            verification.phone = phone
        } else {
            verification.email = phone
        }
        return verification
    }

    /**
     * A null value counts as not an email.
     */
    internal fun isEmail(value: String?): Boolean = value?.contains("@") ?: false

    internal fun readyResendState() {
        visibleWaitTime.value = false
        visibleResendCode.value = true
    }

    internal fun setVerificationCode(code: String?) {
        userModel.code = code
    }

    internal fun startResendWaitTimer() {
        // The job is kept so stopResendWaitTimer can cancel it, and each call replaces the stored
        // reference.
        resendWaitTimerJob = apiCoroutineScope.launch(block = VerificationViewModelStartResendWaitTimerClosure(this))
    }

    internal fun stopResendWaitTimer() {
        // Does nothing if the timer was never started.
        resendWaitTimerJob?.cancel()
    }

    /**
     * [verificationCodeTextChanged] 텍스트 변경을 통해 인증 코드의 자릿수를 확인하고,
     * 해당 자릿수가 입력된 경우에 한해 서버에 인증 요청을 수행합니다.
     */
    fun verificationCodeTextChanged() {
        // Only a length of exactly 4 triggers a request: "123" and "12345" do nothing, and each
        // return to four characters launches another request.
        if (verificationCode.value.length == 4) {
            apiCoroutineScope.launch(block = VerificationViewModelApiVerificationClosure(this, verificationCode.value))
        }
    }

    /**
     * [onClickResendCode]는 화면 상태를 초기화하고 해당 사용자의 인증 요청을 다시 서버에 전송합니다.
     */
    fun onClickResendCode() {
        visibleWaitTime.value = true
        visibleResendCode.value = false
        visibleErrorText.value  = false
        verificationCode.value = ""
        // Passes the contact chosen in init, so the new code goes to the same address or number.
        apiCoroutineScope.launch(block = VerificationViewModelRequestResentVerificationCodeClosure(this, contact, true))
    }
}
