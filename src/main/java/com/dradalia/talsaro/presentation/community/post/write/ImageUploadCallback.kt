/*
 * Handles image upload results for the post-write view model, whose uploadJob, viewState and
 * photos it changes. Progress callbacks do nothing.
 */
package com.dradalia.talsaro.presentation.community.post.write

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.datacall.LazyProvider

class ImageUploadCallback constructor(private val viewModel: CommunityPostWriteViewModel) :
    UploadCallback<ArrayList<ImageInfo>, ImageInfo> {
    override fun success(result: ArrayList<ImageInfo>) {
        // The uploaded list is not read here; the view model's upload call returns the job stored
        // in uploadJob.
        viewModel.uploadJob = viewModel.uploadPost()
    }

    override fun fail(e: KageException) {
        viewModel.setEffect(
            LazyProvider(21)
        )
        (viewModel.viewState as PostWriteUiState).isUploading.value = false
        // The uploading flag is cleared before the photos are deleted.
        viewModel.deletePhotos()
    }

    override fun onProgressUpdate(info: ImageInfo?, isDone: Boolean) {

    }

}
