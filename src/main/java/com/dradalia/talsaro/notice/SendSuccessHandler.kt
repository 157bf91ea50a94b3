package com.dradalia.talsaro.notice

import api.ApiResult
import kotlinx.coroutines.CoroutineScope

class SendSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: NoticeScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result code 301 is set before finish so the caller receives it; the ApiResult<*> is
        // never read.
        activity.setResult(301)
        activity.finish()
    }
}
