/*
 * Closes progress after a failed comment-list call, then throws the failure wrapped in
 * ApiException2.
 */
package com.dradalia.talsaro.album

import api.ApiResult

internal class CommentListFailureHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) {
    fun invoke() {
        result as ApiResult.Failure
        activity.closeProgress()
        throw af.ApiException2(result as af.ApiResult.Failure)
    }
}
