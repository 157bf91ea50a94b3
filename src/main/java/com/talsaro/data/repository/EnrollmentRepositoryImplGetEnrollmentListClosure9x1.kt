/*
 * Signals failure through the completion callback when the API response itself is null.
 */
package com.talsaro.data.repository

import kotlinx.coroutines.CoroutineScope

/** 널 응답 처리. */
internal class EnrollmentRepositoryImplGetEnrollmentListClosure9x1(
    private val completed: suspend (Boolean, String?) -> Boolean,
) : suspend (CoroutineScope) -> Boolean {
    /**
     * The scope is ignored, and the callback's result is returned.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        completed(false, "api response is null")
}
