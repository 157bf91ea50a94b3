/*
 * On a successful load, passes the body as a NoticeModel to onNoticeLoaded; a null body is skipped
 * without error.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.dradalia.talsaro.network.model.notice.NoticeModel
import kotlinx.coroutines.CoroutineScope

class NoticeReadSuccessHandler (
    private val apiResult: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // This cast, and the body cast below, throw if a failure or a body of another type
        // arrives.
        val successApiResult = apiResult as ApiResult.Success<*>

        (successApiResult.body as NoticeModel?)
            ?.let { activity.onNoticeLoaded(it) }
    }
}
