package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.error.UploadCallback

/**
 * The [UploadCallback] for the return-home write form's image upload. On
 * success the image is stored for the activity's current upload target and
 * the write request is sent.
 *
 * @property activity the [ReturnHomeWriteActivity] this handler acts upon.
 */
class ReturnHomeImageUploadHandler(
    private val activity: ReturnHomeWriteActivity
) : UploadCallback<ImageInfo, ImageInfo> {

    override fun onProgressUpdate(progressData: ImageInfo?, isFinish: Boolean) {}

    /**
     * On failure only the exception message is shown; the write request is not sent.
     */
    override fun fail(e: KageException) {
        ConfirmDialogBuilder()
            .with(activity)
            .content(e.message)
            .build().show()
    }

    override fun success(result: ImageInfo) {
        // The image is stored before apiReturnWrite runs, so the write request can include it;
        // uploadTarget is read at completion time, not when the upload started.
        activity.handleImageResult(activity.uploadTarget, result)
        activity.apiReturnWrite()
    }
}
