/*
 * Handles a successful album read. It binds the returned AlbumModel, resets and updates the views,
 * then requests the comment list. Progress and loading are closed on both the null-body path and
 * the normal path.
 */
package com.dradalia.talsaro.album

import api.ApiResult
import com.dradalia.talsaro.network.model.album.AlbumModel
import logging.LogFacade

internal class ReadSuccessHandler(
    private val result: ApiResult<*>,
    private val activity: AlbumNormalReadActivity
) {
    fun invoke() {
        result as ApiResult.Success
        // A null body closes progress and loading, then returns here.
        val albumModel = result.body as AlbumModel? ?: run {
            activity.closeProgress()
            activity.finishLoading()
            return
        }
        LogFacade.i(activity.TAG, "[Success] album_read Success=${albumModel.authorName}")
        activity.bindAlbum(albumModel)

        val isDirectComment = if (activity.intent.getBooleanExtra("isDirectComment", false)) {
            // Removing the extra means the direct-comment flag is passed as true only once, even
            // if this intent is read again.
            activity.intent.removeExtra("isDirectComment")
            true
        } else {
            false
        }
        activity.closeProgress()
        activity.resetContentView()
        activity.updateUI()
        activity.apiCommentList(isDirectComment)
        activity.finishLoading()
    }
}
