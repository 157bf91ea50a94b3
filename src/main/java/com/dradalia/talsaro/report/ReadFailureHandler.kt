/*
 * Handles a failed report load. It hides the progress, then tries four branches in order: a 403
 * dialog when the intent carries a positive "_itemIdOnLorsaLio", a logout dialog for a 403 when
 * the intent asks for one, an author-forbidden dialog for a 400 with errCode "another_author", and
 * otherwise the activity's handleApiError. Each branch yields whether the error was handled, and
 * an unhandled failure is rethrown as ApiException2.
 */
package com.dradalia.talsaro.report

import api.ApiException2
import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.ErrorDialogHelper
import kotlinx.coroutines.CoroutineScope

class ReadFailureHandler(private val result: ApiResult<*>,
                         private val activity: ReportNormalReadActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result as ApiResult.Failure

        activity.closeProgress()

        // A missing extra reads as 0, which always skips the first branch.
        val idOnLorsaLio = activity.intent.getLongExtra("_itemIdOnLorsaLio", 0)
        val showLogoutDlg = activity.intent.getBooleanExtra("isShowLogoutDialog", false)
        val isApiErrorHandled = when {
            // Order matters here: a 403 with both extras set gets only the 403 dialog and never
            // the logout dialog.
            idOnLorsaLio > 0 && result.code == 403 -> {
                ErrorDialogHelper.showDialogError403(activity,
                    ReadFinishAction(activity)
                )
                true
            }
            showLogoutDlg && result.code == 403 -> {
                activity.showLogoutDialog()
                true
            }
            result.code == 400 -> {
                // Only an ErrCodeFailure carries an errCode. Any other 400 becomes null here and
                // falls through to handleApiError.
                val failureWithCode = result as? ApiResult.Failure.ErrCodeFailure
                when (failureWithCode?.errCode) {
                    "another_author" -> {
                        DialogBuilder.Builder().with(activity)
                            .content(R.string.alert_error_message_author_forbidden)
                            .confirm(R.string.confirm, ReadDialogFinishListener(activity))
                            .onCancelled(ReadCancelFinishListener(activity))
                            .build().show()
                        true
                    }
                    else ->
                        activity.handleApiError(result.code)
                }
            }
            else ->
                activity.handleApiError(result.code)
        }

        if (!isApiErrorHandled) {
            throw ApiException2(result)
        }
    }
}
