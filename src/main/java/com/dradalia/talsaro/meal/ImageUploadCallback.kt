/*
 * Handles the result of uploading meal images. On success it fires an UploadPost event carrying
 * the view model's current meal item. On failure it retries with only the images not yet sent, and
 * after the third failure it shows a toast and ends loading.
 */
package com.dradalia.talsaro.meal

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.R
import app.error.UploadCallback

class ImageUploadCallback(private val viewModel: MealWriteViewModel) :
    UploadCallback<ArrayList<ImageInfo>, ImageInfo> {

    private var retryCount: Int = 0

    override fun success(result: ArrayList<ImageInfo>) {
        val model = viewModel.mMealItem
        viewModel.fireEvent(UploadPost(model))
    }

    override fun onProgressUpdate(imageInfo: ImageInfo, isComplete: Boolean) {

    }

    override fun fail(failMessage: KageException) {
        val list = viewModel.getNotSentImageList()
        // Because of the pre-increment, the first two failures retry and the third gives up, so
        // there are three attempts in all. The count survives between attempts only because this
        // same instance is passed back as the callback.
        if (++retryCount < 3) {
            viewModel.uploadImageToKage(list, this)
        } else {
            viewModel.showToast(R.string.failed_upload_image)
            viewModel.loadingCompleted(false)
        }
    }
}
