/*
 * Handles a failed album delete. A 404 shows a notice dialog that cannot be cancelled or closed by
 * touching outside it, and its confirm button runs DeleteConfirmedHandler, which finishes the
 * screen with 303. Every other code is thrown as ApiException2.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.popup.DialogBuilder

internal class DeleteFailureHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) {
    fun invoke() {
        result as ApiResult.Failure
        activity.closeProgress()
        when (result.code) {
            404 -> {
                DialogBuilder.Builder()
                    .with(activity)
                    .content(R.string.deleted_notice_item)
                    .confirm(R.string.confirm_ok)
                    .onConfirmed(DeleteConfirmedHandler(activity))
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
                // Returning here skips the throw, so a 404 counts as handled rather than as an
                // error.
                return
            }
        }
        throw af.ApiException2(result as af.ApiResult.Failure)
    }
}
