/*
 * Handles the outcome of an image upload for CommunityModifyViewModel. Success starts uploadPost
 * and keeps its job. Failure posts ModifyFailure, clears isUploading and calls
 * deletePhotos(false).
 */
package com.dradalia.talsaro.presentation.community.post.modify

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo

internal class UploadImagesCallback(
    private val viewModel: CommunityModifyViewModel
) : UploadCallback<ArrayList<ImageInfo>, ImageInfo> {

    override fun fail(e: KageException) {
        viewModel.setEffect { ModifyFailure }
        viewModel.viewState.isUploading.value = false

        viewModel.deletePhotos(false)
    }

    override fun onProgressUpdate(progress: ImageInfo?, isDownload: Boolean) {

    }

    override fun success(result: ArrayList<ImageInfo>) {
        // The returned job replaces whatever uploadPostJob held before.
        viewModel.uploadPostJob = viewModel.uploadPost()
    }
}
