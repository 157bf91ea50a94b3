/*
 * Backs a change-password screen. It enables the confirm button, reports mismatch and validation
 * errors as events, and submits the change. A confirm click starts loading and builds a
 * PasswordModel from the three fields and the device id. It then verifies the current password
 * through the token use case and hands the model to the success callback. A 400 response with an
 * invalid_password code becomes a dialog whose confirm re-applies the default field styles. Most
 * UI changes end by firing CheckChangePassword, while confirmEnabled itself changes only in
 * checkChangePassword.
 */
package com.dradalia.talsaro.myinfo

import analytics.GoogleAnalyticsTracker
import android.text.SpannableStringBuilder
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.user.PasswordModel
import com.talsaro.data.model.user.ValidationPasswordModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.suspendOnError
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserApi
import com.talsaro.data.usecase.PasswordTokenUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ClosedAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import app.device.DeviceInfo
import app.json.JsonHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class MyInfoResetPasswordViewModel(
    internal val userRepository: UserApi,
    private val oAuthTokenUseCase: PasswordTokenUseCase,
    private val memberInfoRepository: UserSession
) : BaseViewModel() {

    /**
     * Starts false and is written only by checkChangePassword.
     */
    val confirmEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var type: Int = 0

    fun init() {
        updateToolbar(StringResourceIds.reset_password)
    }

    fun setPasswordDefaultOption() {
        fireEvent(ResetNewPasswordStyles.INSTANCE)
        updateUIConfirm()
    }

    fun checkChangePassword(currentOldPasswordField: Boolean, newPasswordField: Boolean, newPasswordConfirmField: Boolean) {
        // All three field flags must hold, so for example (true, true, false) disables confirm.
        confirmEnabled.value = currentOldPasswordField && newPasswordField && newPasswordConfirmField
    }

    fun checkPasswordConfirmValidate(newPassword: String, newPasswordConfirm: String) {
        // Two empty fields mean nothing has been typed yet, so no error event or confirm refresh
        // is fired.
        if (newPassword.isEmpty() && newPasswordConfirm.isEmpty())
            return

        // A null message clears the error. For example, "abc" against "abd" yields the mismatch
        // text, while "abc" against "abc" yields null.
        val errorMsg = if (newPassword != newPasswordConfirm) ViewUtils.getString(StringResourceIds.join_error_samepwd) else null
        fireEvent(NewPasswordConfirmErrorMessage(errorMsg))
        updateUIConfirm()
    }

    internal suspend fun apiCheckPassword(
        password: String,
        onSuccess: suspend () -> Unit,
        onFailure: suspend (errorMessage: String?) -> Boolean
    ) {
        oAuthTokenUseCase.checkPassword(password).suspendOnSuccess {
            // onSuccess runs only when the success body is non-null. An empty success body ends
            // loading without calling either callback.
            it.body?.let {
                onSuccess()
            } ?: loadingCompleted(false)
        }.suspendOnError {
            // Loading ends before onFailure runs, and onFailure receives the raw error body. Its
            // Boolean result is ignored here.
            loadingCompleted(false)
            onFailure(it.errorBodyString)
        }
    }

    internal fun apiUserPassword(passwordModel: PasswordModel) {
        // Unlike onClickConfirm, this does not start loading itself and runs the closure with this
        // view model and the model.
        apiCoroutineScope.launch(block = MyInfoResetPasswordViewModelApiUserPasswordClosure(this, passwordModel))
    }

    // Returns true when the failure was handled by showing the invalid-password dialog.
    internal fun onChangedFail(code: Int, errorBody: String?): Boolean {
        var handled = false
        // Any other code returns false without showing anything.
        if (code == 400) {
            var errorMessage = ""
            var errorCode: String? = null
            if (errorBody != null) {
                // If the body is malformed, errorCode stays null, so no UI is shown and false is
                // returned.
                try {
                    val json = JSONObject(errorBody)
                    errorCode = if (json.has("err_code")) json.getString("err_code") else null
                    if (json.has("err_msg")) {
                        errorMessage = json.getString("err_msg")
                    }
                } catch (e: JSONException) {
                }
            }
            if (errorCode != null) {
                // The match ignores case, so "INVALID_PASSWORD" also matches. errorMessage stays
                // empty when err_msg is absent.
                if (errorCode.lowercase(Locale.ROOT) == "invalid_password") {
                    showConfirmDialog(
                        StringResourceIds.notification,
                        errorMessage,
                        ConfirmAction { setPasswordDefaultOption() },
                        null,
                        null,
                        Cancelable(false, false)
                    )
                    handled = true
                } else {
                    // The generic error is shown, but handled stays false, so the caller still
                    // sees this failure as unhandled.
                    fireEvent(NewPasswordErrorMessage(ViewUtils.getString(StringResourceIds.error_occurred)))
                }
            }
        }
        return handled
    }

    internal fun showDialogPasswordForgot(
        positiveTextRes: Int,
        negativeTextRes: Int,
        message: SpannableStringBuilder,
        trackingLabel: String
    ) {
        try {
            // Closing the dialog by any route refreshes the confirm state through ClosedAction.
            // The view event is tracked only when showing the dialog did not throw.
            showConfirmDialog(
                StringResourceIds.notification,
                message.toString(),
                ConfirmAction(positiveTextRes) {
                    GoogleAnalyticsTracker.trackEvent("popup", "confirm", trackingLabel)
                    setPasswordDefaultOption()
                },
                CancelAction(negativeTextRes) {
                    GoogleAnalyticsTracker.trackEvent("popup", "cancel", trackingLabel)
                },
                ClosedAction { updateUIConfirm() },
                Cancelable(true, false)
            )
            GoogleAnalyticsTracker.trackEvent("popup", "view", trackingLabel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onClickConfirm(currentPassword: String, newPassword: String, newPasswordConfirm: String) {
        GoogleAnalyticsTracker.trackEvent("resetPW", "save", "resetPW|complete")
        // Loading is started before the launch. The shown code ends it in apiCheckPassword on an
        // error or on an empty success body.
        loadingStart(-1)
        apiCoroutineScope.launch {
            val passwordModel = PasswordModel()
            passwordModel.old_password = currentPassword
            passwordModel.new_password1 = newPassword
            passwordModel.new_password2 = newPasswordConfirm
            passwordModel.device_id = DeviceInfo.mDeviceId
            // The current password is checked on its own first. The model with all three passwords
            // goes only to the success closure.
            apiCheckPassword(
                passwordModel.old_password,
                MyInfoResetPasswordViewModelOnClickConfirmClosure1x1(this@MyInfoResetPasswordViewModel, passwordModel),
                MyInfoResetPasswordViewModelOnClickConfirmClosure1x2(this@MyInfoResetPasswordViewModel)
            )
        }
    }

    suspend fun checkPasswordValidation(str_old_pwd: String?, str_new_pwd: String?) {
        // Two nulls count as equal here as well, and this case makes no network call.
        if (str_old_pwd == str_new_pwd) {
            setValidationPassword(false, ViewUtils.getString(StringResourceIds.old_and_new_password_are_same))
            return
        }

        // A null new password is sent as an empty string.
        val model = ValidationPasswordModel(str_new_pwd.orEmpty())

        when (val response = userRepository.getValidatePassword(model)) {
            is ApiSuccess<*> -> setValidationPassword(true, null)
            is ApiFailure -> setValidationPassword(false, JsonHelper.getValue(response.errorBodyString, "err_msg", null))
        }
    }

    /**
     * The error is fired as given, so null clears the message, and a confirm refresh always
     * follows.
     */
    fun setValidationPassword(isFocused: Boolean, error: String?) {
        fireEvent(NewPasswordErrorMessage(error))
        updateUIConfirm()
    }

    fun updateUIConfirm() {
        fireEvent(CheckChangePassword.INSTANCE)
    }
}
