/*
 * Turns a failed survey-expire request into a thrown ApiException2 that wraps the result, so the
 * code invoking this block sees an exception.
 */
package com.dradalia.talsaro.notice

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

internal class SurveyExpireFailure(
    private val result: ApiResult<*>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result as ApiResult.Failure; throw ApiException2(result)
    }
}
