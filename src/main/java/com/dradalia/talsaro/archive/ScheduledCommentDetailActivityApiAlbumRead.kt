/*
 * Loads the album tied to the scheduled comment's post and passes it to updateAlbumUI, closing the
 * progress indicator whether the read succeeds or fails.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

internal suspend fun ScheduledCommentDetailActivity.loadAlbum() {
    // A comment without a post id is read with -1
    val response = scheduledCommentUseCase.readAlbum(mCommentModel.post_id ?: -1L)
    response.onSuccess { success ->
        closeProgress()
        // A success without a body closes progress but leaves the album UI untouched.
        success.body?.let { body ->
            updateAlbumUI(body as AlbumModel)
        }
    }.onFailure {
        closeProgress()
        // On failure the UI is still updated, with null in place of an album.
        updateAlbumUI(null)
        true
    }
}
