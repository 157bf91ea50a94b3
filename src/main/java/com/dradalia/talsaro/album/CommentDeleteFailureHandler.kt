/*
 * Handles a failed comment-delete call: logs it, closes progress, then throws the failure wrapped
 * in ApiException2 for the caller.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import logging.LogFacade

internal class CommentDeleteFailureHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) {
    fun invoke() {
        result as ApiResult.Failure
        // Only a ThrowableFailure has a message here, so other failure kinds log null.
        LogFacade.i(activity.TAG, "[fail] album_comment_delete Error=${(result as? ApiResult.Failure.ThrowableFailure)?.message}")
        activity.closeProgress()
        throw af.ApiException2(result as af.ApiResult.Failure)
    }
}
