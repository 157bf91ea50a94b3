/*
 * Handles a failed album read. It stops loading and progress, then tries to handle the error in
 * the screen. A 404 shows a not-found dialog that cannot be cancelled. A 403 with a positive
 * item-id extra shows the forbidden dialog. Any other code goes to handleErrorCode, whose boolean
 * says whether it handled the error. Anything left unhandled is thrown as ApiException2.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.ErrorDialogHelper

internal class ReadFailureHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) {
    fun invoke() {
        result as ApiResult.Failure
        activity.finishLoading()
        activity.closeProgress()
        val handleError = when (result.code) {
            404 -> {
                DialogBuilder.showNoCancelable(
                    activity,
                    R.string.non_existing_post,
                    ReadNotFoundHandler(activity)
                )
                true
            }

            else -> {
                // A missing extra defaults to 0, so a 403 without it falls through to
                // handleErrorCode.
                if (activity.intent.getLongExtra("_itemIdOnLorsaLio", 0) > 0 && result.code == 403) {
                    ErrorDialogHelper.showDialogError403(activity, ReadForbiddenHandler(activity))
                    true
                } else {
                    activity.handleErrorCode(result.code)
                }
            }
        }
        if (handleError) return
        throw af.ApiException2(result as af.ApiResult.Failure)
    }
}
