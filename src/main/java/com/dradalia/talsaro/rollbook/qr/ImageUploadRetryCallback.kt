/*
 * Drives an image upload with retries: on success it ends loading and creates the roll book from
 * freshly built data, and on failure it uploads again with this same callback until attempts run
 * out.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.StringResourceIds
import app.error.UploadCallback

class ImageUploadRetryCallback(
    private val viewModel: RollBookDetailViewModel,
    private val images: ArrayList<ImageInfo>
) : UploadCallback<ArrayList<ImageInfo>, ImageInfo> {

    private var retryCount = 0

    override fun success(images: ArrayList<ImageInfo>) {
        viewModel.loadingCompleted(success = true)
        viewModel.onCreateRollbook(viewModel.buildRollbookData(false), viewModel.originalDataList)
    }

    override fun fail(exception: KageException) {
        retryCount++
        // Retry the upload up to three attempts in total
        if (retryCount < 3) {
            // Passing this instance keeps retryCount across attempts: failures one and two retry,
            // and the third shows the toast and posts uploadEvent.
            viewModel.uploadImageToKage(images, this)
        } else {
            val resource = StringResourceIds.failed_upload_image

            viewModel.showToast(resource)
            viewModel.loadingCompleted(success = false)
            viewModel.postEvent(viewModel.uploadEvent)
        }
    }

    override fun onProgressUpdate(imageInfo: ImageInfo?, isReceived: Boolean) = Unit
}
