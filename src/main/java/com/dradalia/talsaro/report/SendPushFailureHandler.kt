package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import dialog.CommonDialog
import kotlinx.coroutines.CoroutineScope
import session.UserSession

/**
 * Handles a failed push request: re-enables the read status view and, for a teacher
 * getting 403, shows a forbidden dialog; otherwise rethrows the failure.
 */
class SendPushFailureHandler(
    private val result: ApiResult<*>,
    private val activity: ReportNormalReadActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if this handler is given a non-failure result, so
        // callers must route only Failure here.
        val failure = result as ApiResult.Failure

        // The read status view is restored before any branch, so it is re-enabled even when the
        // failure is rethrown.
        activity.readStatusView?.isEnabled = true
        activity.readStatusView?.setTextColor(activity.getCompatColor(R.color.gray_7))
        activity.closeProgress()

        if (UserSession.amITeacher()) {
            if (failure.code == 403) {
                CommonDialog.Builder()
                    .with(activity)
                    .title(R.string.album_read_notice_title_parent_comment)
                    .content(R.string.error_network_forbidden_error)
                    .build()
                    .show()
                // Returning here swallows the 403 for teachers; every other case, including
                // parents getting 403, falls through to the throw.
                return
            }
        }

        throw ApiException2(failure)
    }
}
