/*
 * Handles image upload results for ReturnWriteActivity: a non-null result is stored against the
 * activity's upload target and the view refreshed; a failure shows the exception message in a
 * confirm dialog. A null result and progress updates change nothing.
 */
package com.dradalia.talsaro.returnhome

import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.DialogBuilder

class ImageUploadCallback(private val activity: ReturnWriteActivity) : iKageResponse<ImageInfo, ImageInfo> {

    override fun success(result: ImageInfo?) {
        if (result != null) {

            // uploadTarget is read when the result arrives, not when the upload began.
            activity.setUploadedImage(activity.uploadTarget, result)

            activity.refreshView()
        }
    }

    override fun fail(e: KageException) {
        DialogBuilder.ConfirmDialogBuilder().with(activity).content(e.message).build().show()
    }

    override fun onProgressUpdate(progress: ImageInfo?, firstFileUploaded: Boolean) {

    }
}
