/*
 * After a successful modify, shows the moved-to-draft toast and finishes with result 307, the same
 * code a successful cancel returns.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.fragment.showToast
import kotlinx.coroutines.CoroutineScope

class ModifySuccessContinuation(
    private val result: ApiResult<*>,
    private val activity: NoticeScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showToast(R.string.schedule_has_been_moved_to_draft)

        activity.setResult(307)
        activity.finish()
    }
}
