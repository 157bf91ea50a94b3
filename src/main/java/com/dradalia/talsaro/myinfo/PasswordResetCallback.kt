/*
 * Wraps the password-change result handlers as one untyped function and picks the handler by kind.
 * Kind 0 casts the argument to ApiSuccess, kind 1 casts it to ApiFailure, and any other kind fires
 * ClearNewPasswords.
 */
package com.dradalia.talsaro.myinfo

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess

class PasswordResetCallback(
    private val model: MyInfoResetPasswordViewModel,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> MyInfoResetPasswordViewModelApiUserPasswordClosure.handleSuccess(model, p1 as ApiSuccess<*>)
            // The function's value is Unit for kind 0 and handleFailure's Boolean for kind 1.
            1 -> MyInfoResetPasswordViewModelApiUserPasswordClosure.handleFailure(model, p1 as ApiFailure)
            else -> model.fireEvent(ClearNewPasswords.INSTANCE)  // p1: String
        }
}
