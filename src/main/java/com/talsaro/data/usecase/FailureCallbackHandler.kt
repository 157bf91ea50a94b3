package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.HttpErrorResponse

/**
 * Wraps a failure callback into an ApiFailure lambda.
 * Kind 0 and the default kind pass (code, errorMessage) to the callback; kinds 1 to 3 pass (false, null).
 */
internal class FailureCallbackHandler(
    private val kind: Int,
    private val callback: ((Any?, Any?) -> Any?)?,
) : (ApiFailure) -> Any {
    /**
     * The invoke result is always false, except in the default kind, where it is whatever the
     * callback returns cast to Boolean, or false when there is no callback.
     */
    override fun invoke(failure: ApiFailure): Any = when (kind) {
        0 -> { callback?.invoke(failure.code, (failure as? HttpErrorResponse)?.errorMessage); false }
        // Kinds 1 to 3 require a non-null callback and throw otherwise; the failure's code and
        // message are dropped.
        1 -> false.also { callback!!.invoke(false, null) }
        2 -> false.also { callback!!.invoke(false, null) }
        3 -> false.also { callback!!.invoke(false, null) }
        else -> callback?.let { it.invoke(failure.code, (failure as? HttpErrorResponse)?.errorMessage) as Boolean } ?: false
    }
}
