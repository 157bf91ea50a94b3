package com.dradalia.talsaro.report

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.fragment.showToast
import kotlinx.coroutines.CoroutineScope

/**
 * Handles a successful push request and shows a toast when the server answered 200.
 */
class SendPushSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast fails on anything but Success, so only success results may be passed in.
        val success = result as ApiResult.Success<*>

        activity.closeProgress()

        // Progress is already closed, so a non-200 success such as 204 ends silently with no
        // toast.
        if (success.code != 200) return

        showToast(activity, R.string.sent_push, 1)
    }
}
