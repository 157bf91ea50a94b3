package com.dradalia.talsaro.presentation.join

import androidx.lifecycle.SavedStateHandle
import app.json.JsonHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.model.user.ValidationPasswordModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.UserApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The join flow's account step: the user id is checked with the server as it is typed, the
 * password against the server's rules and the confirmation field; the next button shows once all
 * three pass. The account is created with the join data the earlier steps gathered ("mJoinItem"),
 * and the screen finishes with that data.
 */
class JoinIdPwdViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserApi,
) : BaseViewModel() {

    @JvmField
    var userModel = UserModel()

    val visibleChangeIdComment = MutableStateFlow(false)

    private var userId = ""
    private var password = ""
    private var isUserIdValid = false
    private var isPasswordValid = false
    private var isPasswordConfirmValid = false

    fun init() {
        savedStateHandle.get<String>("mJoinItem")?.let {
            userModel = CommonClass.fromJSon(UserModel::class.java, it) ?: UserModel()
        }
    }

    fun getUserModelString(): String = userModel.toJson()

    /** isError marks a failed check (not a rule the id broke); the id counts as invalid either way. */
    fun setValidationUserId(valid: Boolean, message: String?, isError: Boolean = false) {
        isUserIdValid = valid && !isError
        fireEvent(UserIdErrorMessage(if (isUserIdValid) null else message))
        updateUINext()
    }

    fun setValidationPassword(valid: Boolean, message: String?) {
        isPasswordValid = valid
        fireEvent(UserPasswordErrorMessage(if (valid) null else message))
        updateUINext()
    }

    suspend fun checkUserIdValidation(text: CharSequence) {
        val id = text.toString()
        userId = id
        if (id.isEmpty()) {
            isUserIdValid = false
            updateUINext()
            return
        }
        when (val response = userRepository.getExistUserId(id)) {
            is ApiSuccess<*> -> setValidationUserId(true, null)
            is ApiFailure -> setValidationUserId(false, JsonHelper.getValue(response.errorBodyString, "err_msg", null))
        }
    }

    suspend fun checkUserPwdValidation(text: CharSequence) {
        val pwd = text.toString()
        password = pwd
        if (pwd.isEmpty()) {
            isPasswordValid = false
            updateUINext()
            return
        }
        when (val response = userRepository.getValidatePassword(ValidationPasswordModel(pwd))) {
            is ApiSuccess<*> -> setValidationPassword(true, null)
            is ApiFailure -> setValidationPassword(false, JsonHelper.getValue(response.errorBodyString, "err_msg", null))
        }
    }

    fun validatePasswordConfirm(pwd: String, confirm: String) {
        if (confirm.isEmpty()) {
            isPasswordConfirmValid = false
            updateUINext()
            return
        }
        isPasswordConfirmValid = pwd == confirm
        val errorMsg = if (isPasswordConfirmValid) null else ViewUtils.getString(StringResourceIds.join_error_samepwd)
        fireEvent(UserPasswordConfirmErrorMessage(errorMsg))
        updateUINext()
    }

    /** The fragment answers with the fields' own validity through checkNextStep. */
    fun updateUINext() {
        fireEvent(JoinActionSingleton.INSTANCE)
    }

    fun checkNextStep(userIdValid: Boolean, passwordValid: Boolean, passwordConfirmValid: Boolean) {
        fireEvent(StartAnimateNextButton(userIdValid && passwordValid && passwordConfirmValid))
    }

    fun toggleChangeIdComment() {
        visibleChangeIdComment.value = !visibleChangeIdComment.value
    }

    /** The next button: the id and password last checked, once every check passed. */
    fun checkUserIdPwd() {
        if (isUserIdValid && isPasswordValid && isPasswordConfirmValid) {
            onClickBtnNext(userId, password)
        }
    }

    fun onClickBtnNext(id: String, pwd: String) {
        userModel.username = id
        userModel.password = pwd
        apiCoroutineScope.launch { apiCreateUser() }
    }

    internal suspend fun apiCreateUser() {
        loadingStart(-1)
        when (val response = userRepository.createUserAccount(userModel)) {
            is ApiSuccess<*> -> {
                loadingCompleted(true)
                fireEvent(FinishSuccess(userModel.toJson()))
            }
            is ApiFailure -> {
                loadingCompleted(false)
                JsonHelper.getValue(response.errorBodyString, "err_msg", null)?.let { showToast(it) }
                    ?: showErrorToast(StringResourceIds.error_occurred)
            }
        }
    }
}
