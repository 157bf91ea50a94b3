/*
 * Backs a screen that edits one profile field: name (type 1), email (type 2) or phone (type 3).
 * init must run first. It reads type and isReset from the SavedStateHandle, fills the flows from
 * stored member info, then validates. Each text change calls onTextChanged, which reruns
 * validateValues to set contentError and confirmEnabled. onClickConfirm builds a UserModel holding
 * only the edited field. It then launches either a direct user update or a verification-code
 * request.
 */
package com.dradalia.talsaro.myinfo

import android.text.InputType
import androidx.lifecycle.SavedStateHandle
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.model.verification.Verification
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.VerificationApi
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.StringHelper

class MyInfoChangeViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val userRepository: UserApi,
    internal val verificationRepository: VerificationApi,
    internal val memberInfoRepository: UserSession
) : BaseViewModel() {

    /**
     * Decides both the phone validation rule and whether a phone change goes through verification.
     */
    var isKorean = false
    var isReset = false
    /**
     * Stays 0 until init runs. Type 0 makes validateValues return false and onClickConfirm do
     * nothing.
     */
    var type = 0

    val hint: MutableStateFlow<String> = MutableStateFlow("")
    val changeContent: MutableStateFlow<String> = MutableStateFlow("")
    val contentInputType: MutableStateFlow<Int> = MutableStateFlow(InputType.TYPE_NULL)
    /**
     * Null means the current content passed validation.
     */
    val contentError: MutableStateFlow<String?> = MutableStateFlow(null)
    val confirmEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Builds the verification request: the e-mail for type 2, the phone number otherwise.
    internal fun getRequestParam(requestType: Int, model: UserModel): Verification {
        val verification = Verification()
        if (requestType == 2) {
            verification.email = model.email
        } else {
            verification.phone = model.phone
        }
        return verification
    }

    /**
     * The title is the resource string for titleStringId, a space, then the authentication string
     * when flag is true, else the change string.
     */
    fun updateToolbarTitle(titleStringId: Int, flag: Boolean) {
        val changeString =
            if (flag) ViewUtils.getString(StringResourceIds.authentication) else ViewUtils.getString(
                StringResourceIds.change
            )
        val title = ViewUtils.getString(titleStringId) + " " + changeString
        updateToolbar(title)
    }

    fun init() {
        // Missing keys fall back to type 0 and isReset false, which leaves every flow at its
        // initial value.
        type = savedStateHandle.get<Int>("type") ?: 0
        isReset = savedStateHandle.get<Boolean>("isReset") ?: false
        // Casts the session to MemberInfoRepositoryImpl and matches "KR" ignoring case. Any other
        // UserSession implementation throws here.
        isKorean = "KR".equals(
            (memberInfoRepository as MemberInfoRepositoryImpl).myCountryCode,
            ignoreCase = true
        )

        when (type) {
            1 -> {
                // The name title always uses the change suffix, whatever isReset is.
                updateToolbarTitle(StringResourceIds.name, false)
                changeContent.value = (memberInfoRepository as MemberInfoRepositoryImpl).myName
                // 97 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PERSON_NAME (96). Likewise,
                // 33 below is text plus email address, and 3 is TYPE_CLASS_PHONE.
                contentInputType.value = 97
                hint.value = ViewUtils.getString(StringResourceIds.name)
            }

            2 -> {
                updateToolbarTitle(StringResourceIds.email, isReset)
                changeContent.value = (memberInfoRepository as MemberInfoRepositoryImpl).myEmail
                contentInputType.value = 33
                hint.value = ViewUtils.getString(StringResourceIds.email)
            }

            3 -> {
                updateToolbarTitle(StringResourceIds.mobile_number, isReset)
                changeContent.value = (memberInfoRepository as MemberInfoRepositoryImpl).myPhoneNumber
                contentInputType.value = 3
                hint.value = ViewUtils.getString(StringResourceIds.mobile_number)
            }
        }

        // Validates the pre-filled value so confirmEnabled and contentError match the initial
        // content.
        onTextChanged()
    }

    fun onClickConfirm() {
        val userModel = when (type) {
            1 -> UserModel().apply {
                name = changeContent.value
            }

            2 -> UserModel().apply {
                email = changeContent.value
            }

            3 -> UserModel().apply {
                phone = changeContent.value
            }

            else -> null
        }

        userModel?.let { model ->
            when {
                type == 1 -> {
                    apiCoroutineScope.launch(block = MyInfoChangeViewModelApiUpdateUserClosure(this, model))
                }

                isKorean || type == 2 -> {
                    // The country code is attached only on the verification path.
                    model.country_code = (memberInfoRepository as MemberInfoRepositoryImpl).myCountryCode
                    apiCoroutineScope.launch(
                        block = MyInfoChangeViewModelRequestVerificationCodeClosure(this, type, model)
                    )
                }

                else -> {
                    apiCoroutineScope.launch(block = MyInfoChangeViewModelApiUpdateUserClosure(this, model))
                }
            }
        }
    }

    fun onTextChanged() {
        val validateValue = validateValues()
        // confirmEnabled mirrors the result of the latest validateValues call.
        confirmEnabled.value = validateValue
    }

    fun validateValues(): Boolean {
        // Any type outside 1–3 returns false and leaves contentError unchanged.
        when {
            type == 1 -> {
                // Trimming drops spaces and control characters, so "   " counts as empty.
                if (changeContent.value.trim { it <= ' ' }.isEmpty()) {
                    contentError.value = ViewUtils.getString(StringResourceIds.join_error_your_name)
                    return false
                }
                contentError.value = null
            }

            type == 2 -> {
                when {
                    // An empty email gets the join error, while a non-empty email that fails the
                    // pattern gets the wrong-address error.
                    changeContent.value.isEmpty() -> {
                        contentError.value = ViewUtils.getString(StringResourceIds.join_error_email)
                        return false
                    }

                    with(StringHelper) { changeContent.value.isValidateEmailPattern() }.not() -> {
                        contentError.value = ViewUtils.getString(StringResourceIds.wrong_email_address)
                        return false
                    }

                    else -> {
                        contentError.value = null
                    }
                }
            }

            type == 3 -> {
                // Korean numbers need a 010, 011, 016, 017, 018, 019, 050 or 070 prefix, then 3–4
                // digits, then 4 digits. For example, "01012345678" is 010 + 1234 + 5678 and
                // passes.
                val validateMobile = if (changeContent.value.isEmpty()) {
                    false
                } else if (isKorean) {
                    "^(01[016789]{1}|050|070)[0-9]{3,4}[0-9]{4}$".toRegex()
                        .matches(changeContent.value)
                } else {
                    // Only the length is checked, so any 10–15 characters pass, digits or not.
                    changeContent.value.length in 10..15
                }

                if (validateMobile.not()) {
                    contentError.value =
                        ViewUtils.getString(StringResourceIds.enter_your_phone_number)
                    return false
                } else {
                    contentError.value = null
                }
            }

            else -> return false
        }

        // Reached only after the matching branch has cleared contentError.
        return true
    }
}
