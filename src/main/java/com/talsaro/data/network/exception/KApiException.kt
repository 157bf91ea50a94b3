/*
 * Builds an exception from an ApiFailure, using its errorMessage as message; the cause is set only
 * for an ExceptionFailure, otherwise null.
 */
package com.talsaro.data.network.exception

import com.talsaro.data.network.retrofit.ExceptionFailure
import com.talsaro.data.network.retrofit.ApiFailure

open class KApiException(val failure: ApiFailure): Throwable(
    failure.errorMessage,
    (failure as? ExceptionFailure)?.exception
)
