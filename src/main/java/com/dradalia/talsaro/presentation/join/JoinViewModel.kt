/*
 * Backs the join form: the email, name and phone validators each store the entered value in a
 * mutable UserModel and fire JoinStateObject. The Boolean flags the screen passes to updateUINext
 * and onClickBtnNext are combined in validateValues. init must run first, since it restores the
 * model, dial code and invite data from SavedStateHandle and may preset a fixed email domain.
 * Email state lives in two flows plus emailDomainSet, which records whether a domain was chosen or
 * preset. Confirming the Next dialog launches the verification request on apiCoroutineScope, and
 * getVerificationType picks phone for KR and email otherwise.
 */
package com.dradalia.talsaro.presentation.join

import androidx.lifecycle.SavedStateHandle
import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.model.verification.Verification
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.VerificationApi
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmAction
import app.config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import util.StringHelper
import javax.inject.Inject

@HiltViewModel
class JoinViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val verificationRepository: VerificationApi,
    private val memberInfoRepository: UserSession,
    private val allInfoUseCase: ChildUseCase,
) : BaseViewModel() {

    val userEmail = MutableStateFlow("")
    val emailDomain = MutableStateFlow("")
    val visibleEmail = MutableStateFlow(true)
    val visibleNextButton = MutableStateFlow(false)
    /**
     * Mutable model that the validators write into; init may replace it with the saved copy, and
     * getUserModelString serializes it.
     */
    private var userModel = UserModel()
    /**
     * Empty when absent from saved state; it is prefixed to the phone in the KR confirmation
     * message and stripped in setPhoneNumber.
     */
    private var dialCode: String? = ""
    /**
     * Becomes true after selectEmailDomain, or in init when a preset domain exists; email
     * validation fails while it is false.
     */
    private var emailDomainSet = false

    // Korea verifies by phone number, other countries by email
    internal fun getVerificationType(): Verification {
        // A null country code compares unequal, so it falls through to email.
        val isKorea = userModel.country_code.equals("KR", ignoreCase = true)
        return Verification().apply {
            if (isKorea) {
                phone = userModel.phone ?: ""
            } else {
                email = userModel.email ?: ""
            }
        }
    }

    fun getEmailErrorMessageOnValidate(): String? {

        // Checks run in order and the first hit wins, so an empty local part is reported before a
        // missing domain.
        val errorMessage: String? = when {
            userEmail.value.isEmpty() -> {
                getString(R.string.join_error_email)
            }

            emailDomain.value.isEmpty() || !emailDomainSet -> {
                getString(R.string.join_error_email)
            }

            !with(StringHelper) { userEmail.value.plus(emailDomain.value).isValidateEmailPattern() } -> {
                getString(R.string.wrong_email_address)
            }

            else -> {
                null
            }
        }

        // The combined address is stored whether or not it passed.
        userModel.email = userEmail.value + emailDomain.value
        fireEvent(JoinStateObject.INSTANCE)

        return errorMessage
    }

    fun getNameErrorMessageOnValidation(userName: String): String? {
        // Whitespace-only names count as empty, but the untrimmed name is what gets stored.
        val errorMessage = when (userName.trim().length) {
            0 -> {
                getString(R.string.join_error_your_name)
            }

            else -> {
                null
            }
        }

        userModel.name = userName
        fireEvent(JoinStateObject.INSTANCE)
        return errorMessage
    }

    fun getPhoneErrorMessageOnValidation(phoneNumber: String): String? {
        val errorMessage = when {
            phoneNumber.trim().isEmpty() -> {
                getString(R.string.enter_your_phone_number)
            }

            userModel.country_code.isNullOrEmpty() -> {
                getString(R.string.join_error_country)
            }

            else -> {
                val matchPhoneNumber = if (phoneNumber.isEmpty()) {
                    false
                } else if (!userModel.country_code.isNullOrEmpty() && userModel.country_code!!.length > 0 && "KR".equals(
                        userModel.country_code,
                        ignoreCase = true
                    )
                ) {
                    // Prefix, then 3 or 4 digits, then 4 digits: 01012345678 splits as
                    // 010+1234+5678 and matches.
                    val phoneNumberPattern = "^(01[016789]{1}|050|070)[0-9]{3,4}[0-9]{4}$"
                    Regex(phoneNumberPattern).matches(phoneNumber)
                } else {
                    // Outside KR only the length is checked, 10 to 15 characters inclusive.
                    phoneNumber.length in 10..15
                }

                if (matchPhoneNumber) {
                    null
                } else {
                    getString(R.string.enter_your_phone_number)
                }
            }
        }

        userModel.phone = phoneNumber

        fireEvent(JoinStateObject.INSTANCE)
        return errorMessage
    }

    fun getUserModelString(): String {
        return userModel.toJson()
    }

    fun init() {
        // Saved JSON that fails to parse leaves a blank UserModel.
        savedStateHandle.get<String>("mJoinItem")?.also {
            userModel = CommonClass.fromJSon(UserModel::class.java, it) ?: UserModel()
        }

        // also returns the non-null value, so the elvis branch runs only when the key is absent.
        savedStateHandle.get<String>("dialCode")?.also {
            dialCode = it
        } ?: let {
            dialCode = ""
        }

        // App type 3 in Korea uses a fixed email account
        if (AppConfig.instance.appType == 3 && allInfoUseCase.isEqualCountryCode(COUNTRY_CODE_KR)) {
            visibleEmail.value = false
            userEmail.value = "contact"
            emailDomain.value = "@mail.example"
        }

        // Reset here and re-derived below, so at this point only a preset domain counts as set.
        emailDomainSet = false

        savedStateHandle.get<String>("inviteInfo")?.let {
            // An empty invite string is skipped.
            it.takeIf { it.isNotEmpty() }
        }?.also {
            CommonClass.fromJSon(InviteModel::class.java, it)?.also {
                val inviteUserPhone = it.phone
                // Dashes are stripped from the invite phone; the name comes from the session
                // repository, not from the invite.
                fireEvent(UserPhoneNumber(inviteUserPhone.replace("-", "")))

                val inviteUserName = memberInfoRepository.getMyName().toString()
                fireEvent(UserName(inviteUserName.trim()))
            }
        }

        if (emailDomain.value.isNotEmpty()) {
            emailDomainSet = true
        }

        fireEvent(JoinStateObject.INSTANCE)
    }

    fun onClickBtnNext(hasValidateEmail: Boolean, hasValidateName: Boolean, hasValidatePhoneNumber: Boolean) {
        if (!validateValues(hasValidateEmail, hasValidateName, hasValidatePhoneNumber)) {
            return
        }

        // Mirrors the KR test in getVerificationType: KR confirms the phone, shown as "+82
        // 01012345678", and other countries confirm the email.
        val confirmMessage = if ("KR".equals(userModel.country_code, ignoreCase = true)) {
            getString(
                R.string.plz_confirm_your_phone_number,
                "$dialCode ${userModel.phone}"
            )
        } else {
            getString(R.string.plz_confirm_your_email, userModel.email)
        }

        showConfirmDialog(
            titleResId = R.string.confirm,
            content = confirmMessage,
            confirm = ConfirmAction(
                // The verification code is requested first; its success opens the verification step.
                listener = { apiCoroutineScope.launch(block = JoinUserInfoViewModelRequestVerificationCodeClosure(this)) }
            )
        )
    }

    fun onClickEmailDomain() {

        // Preselect only a domain that was actually chosen or preset.
        val selectedEmailDomain = if (emailDomainSet) emailDomain.value else ""
        // A null or any other country code gets the US list.
        val emailDomainResourceId = when (userModel.country_code?.uppercase()) {
            "KR" -> R.array.email_kr_items
            "JP" -> R.array.email_jp_items
            else -> R.array.email_us_items
        }

        fireEvent(
            ShowEmailDomainListPopup(
                domainListRes = emailDomainResourceId,
                selectedDomain = selectedEmailDomain
            )
        )
    }

    fun selectEmailDomain(selectedEmailDomain: String?) {
        // 1. extract the domain after '@'
        val trimmedEmailDomain = selectedEmailDomain
            ?.substringAfter("@", "")
            ?.trim { it <= ' ' }
            .orEmpty()

        // 2. set email domain
        emailDomain.value = if (StringHelper.isNotNull(trimmedEmailDomain)) "@$trimmedEmailDomain" else trimmedEmailDomain
        // Marked set even when the extracted domain is empty, so the length check in
        // validateValues is what rejects it.
        emailDomainSet = true
    }

    fun setPhoneNumber(phoneNumber: String) {
        var validatedPhoneNumber = phoneNumber
        val dialCode = this.dialCode

        // Only the first matching branch runs: with dial code +82, +821012345678 becomes
        // 01012345678; with dial code +1, +15551234567 becomes 5551234567.
        when {
            dialCode.equals("+82") -> {
                // 국제전화번호 제거(국가코드는 하드코딩하고 0을 붙이도록 한다.
                validatedPhoneNumber = validatedPhoneNumber.replace("+82", "0")
            }

            validatedPhoneNumber.isEmpty() -> {
                validatedPhoneNumber = ""
            }

            dialCode != null && validatedPhoneNumber.contains(dialCode) -> {
                // 국가 코드+전화번호가 들어오더라도 국가 코드를 제외한 전화번호만 표시한다
                validatedPhoneNumber = validatedPhoneNumber.replace(dialCode, "")
            }

            validatedPhoneNumber.contains("+") -> {
                // + 기호 자체를 제거한다
                validatedPhoneNumber = validatedPhoneNumber.replace("+", "")
            }
        }

        fireEvent(UserPhoneNumber(validatedPhoneNumber))
    }

    fun updateUINext(hasValidateEmail: Boolean, hasValidateName: Boolean, hasValidatePhoneNumber: Boolean) {

        // The same flag drives both the button's visibility and its animation event.
        visibleNextButton.value = validateValues(
            hasValidateEmail,
            hasValidateName,
            hasValidatePhoneNumber
        )

        fireEvent(StartAnimateNextButton(visibleNextButton.value))
    }

    /**
     * 모든 항목이 유효하고 이메일 도메인이 3자보다 길면 true를 반환한다.
     */
    fun validateValues(
        hasValidateEmail: Boolean,
        hasValidateName: Boolean,
        hasValidatePhoneNumber: Boolean,
    ): Boolean {
        // The length includes the '@', so "@ab" fails and "@abc" passes; a preset domain also goes
        // through this check.
        return hasValidateEmail && hasValidateName && hasValidatePhoneNumber && (emailDomain.value.length > 3)
    }

    companion object {
        /**
         * Lowercase form passed to isEqualCountryCode; the other checks here compare "KR" ignoring
         * case.
         */
        private const val COUNTRY_CODE_KR = "kr"
    }
}
