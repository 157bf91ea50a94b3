/*
 * Wraps a callback so that one class can serve several API result hooks. Failure kinds cast the
 * argument to ApiFailure or HttpErrorResponse and return a Boolean. Success kinds cast it to
 * ApiSuccess and return Unit. An argument of the wrong type makes invoke throw.
 */
package com.talsaro.data.usecase

import app.checkupdate.CheckUpdateErrorTypeLookup
import com.talsaro.data.enums.CheckUpdateErrorType
import com.talsaro.data.model.ad.v2.benefit.BenefitUserStatusModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.HttpErrorResponse

// Shared handler for API result callbacks; [kind] selects which result shape is handled.
class ResultCallbackHandler(
    private val callback: ((Any?) -> Any?)?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The failure code is passed on if a callback exists, and false is returned either
                // way.
                callback?.invoke((p1 as ApiFailure).code)
                return false
            }
            1 -> {
                val success = p1 as ApiSuccess<*>
                callback!!.invoke(success.body)
                return Unit
            }
            2 -> {
                // Only invalid device, expired version and invalid type errors reach the callback,
                // with the error message, and return true. Any other type returns false without
                // calling it.
                val errorPolicy = CheckUpdateErrorTypeLookup.getType((p1 as ApiFailure).errCode)
                return if (errorPolicy == CheckUpdateErrorType.ERROR_INVALID_DEVICE ||
                    errorPolicy == CheckUpdateErrorType.ERROR_EXPIRE_VERSION ||
                    errorPolicy == CheckUpdateErrorType.ERROR_INVALID_TYPE
                ) {
                    callback!!.invoke(p1.errMsg)
                    true
                } else false
            }
            3 -> {
                val success = p1 as ApiSuccess<*>
                val body = success.body as BenefitUserStatusModel?
                if (body != null) {
                    callback!!.invoke(body)
                }
                return Unit
            }
            4 -> {
                p1 as HttpErrorResponse
                // The callback's result must be a Boolean or the cast throws. With no callback the
                // result is false.
                return if (callback != null) {
                    callback.invoke("target temperature delete all request is failed by an unknown reason...") as Boolean
                } else false
            }
            5 -> {
                val success = p1 as ApiSuccess<*>
                val body = success.body as List<*>?
                if (body != null) {
                    callback?.invoke(body)
                }
                return Unit
            }
            6 -> {
                p1 as HttpErrorResponse
                return if (callback != null) {
                    callback.invoke("target temperature list request is failed by an unknown reason...") as Boolean
                } else false
            }
            else -> {
                p1 as ApiFailure
                callback!!.invoke(false)
                return true
            }
        }
    }
}
