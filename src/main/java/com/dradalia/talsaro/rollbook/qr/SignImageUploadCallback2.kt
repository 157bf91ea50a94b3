/*
 * After a sign image uploads, this copies the returned access key, height, width and file size
 * onto the local ImageInfo and stores it as the view model's sign image.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import app.error.UploadCallback

class SignImageUploadCallback2(
    private val imageInfo: ImageInfo,
    private val viewModel: RollbookAttendanceAdjustViewModel
) : UploadCallback<ImageInfo, ImageInfo> {

    override fun success(result: ImageInfo) = with(viewModel){
        imageInfo.access_key = result.access_key
        imageInfo.height = result.height
        imageInfo.width = result.width
        imageInfo.file_size = result.file_size

        // The updated local instance, not the result, is stored, so its own fields are kept.
        signImageInfo= imageInfo
        Unit
    }

    // As the roll book's own sign upload (SignImageUploadCallback) does, the failure is shown.
    override fun fail(exception: KageException) = viewModel.showToast(exception.message!!)

    /**
     * Progress events are ignored; only the final result changes state.
     */
    override fun onProgressUpdate(imageInfo: ImageInfo?, isReceived: Boolean) = Unit
}
