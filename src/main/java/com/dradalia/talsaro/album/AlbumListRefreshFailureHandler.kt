/*
 * Ends a failed refresh request: stops the swipe-refresh spinner and progress, then throws
 * ApiFailureException carrying the failure.
 */
package com.dradalia.talsaro.album

import apiresult.ApiFailureException
import api.ApiResult
import kotlinx.coroutines.CoroutineScope

internal class AlbumListRefreshFailureHandler(
        private val result: ApiResult<*>,
        private val activity: AlbumListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a Failure result passes this cast.
        val result = result as ApiResult.Failure<*>
        activity.binding.SwipeRefresh.isRefreshing = false
        activity.closeProgress()
        throw ApiFailureException(result)
    }
}
