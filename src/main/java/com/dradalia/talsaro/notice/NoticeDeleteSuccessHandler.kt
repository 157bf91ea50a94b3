/*
 * After a successful delete, closes the screen with result code 303 and an intent carrying the
 * notice id under "wr_id".
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class NoticeDeleteSuccessHandler (
    private val apiResult: ApiResult<*>,
    private val activity: NoticeNormalReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val intent = Intent()
        val medianNoticeModel = activity.loadMoreListener()
        // If loadMoreListener() returns null, the id put here is null.
        intent.putExtra("wr_id", medianNoticeModel?.id)
        activity.setResult(303, intent)
        activity.finish()
    }
}
