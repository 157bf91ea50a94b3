/*
 * On a successful send, finishes the scheduled-read activity with result code 301; the cast throws
 * ClassCastException for any non-Success result.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

internal class SendSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result as ApiResult.Success
        activity.setResult(301)
        activity.finish()
    }
}
