/*
 * Maps an API failure onto the shared completion callback.
 */
package com.talsaro.data.repository

import com.talsaro.data.network.retrofit.ApiFailure

/** 실패 처리. */
internal class EnrollmentRepositoryImplGetEnrollmentListClosure8x2(
    private val completed: suspend (Boolean, String?) -> Boolean,
) : suspend (ApiFailure) -> Boolean {
    /**
     * Passes on the failure's error message and returns the callback's result.
     */
    override suspend fun invoke(failure: ApiFailure): Boolean =
        completed(false, failure.errorMessage)
}
