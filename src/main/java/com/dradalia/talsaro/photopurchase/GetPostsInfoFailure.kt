/*
 * Throws ApiException2 built from the stored result when invoked; a result that is not a Failure
 * fails the cast instead.
 */
package com.dradalia.talsaro.photopurchase

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class GetPostsInfoFailure(private val result: ApiResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw ApiException2(result as ApiResult.Failure)
    }
}
