/*
 * On a successful cancel, shows the canceled toast, sets result code 307 for the launching
 * activity and finishes this one.
 */
package com.dradalia.talsaro.report

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.fragment.showToast
import kotlinx.coroutines.CoroutineScope

/**
 * [ReportScheduledReadActivity.onConfirmCancel]
 */
class ConfirmCancelSuccess(
    private val apiResult: ApiResult<*>,
    private val activity: ReportScheduledReadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiSuccess = (apiResult as ApiResult.Success<*>)
        activity.showToast(R.string.scheduled_canceled)
        activity.setResult(307)
        activity.finish()
    }
}
