/*
 * Upload callback for the profile picture. A failure shows the exception message in a dialog,
 * progress is ignored, and success stores the image on the activity.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import app.error.UploadCallback

class PictureUploadCallback(private val activity: UserProfileActivity) :
    UploadCallback<ImageInfo, ImageInfo> {

    override fun fail(e: KageException) {

        ConfirmDialog.show(activity, e.message)
    }

    override fun onProgressUpdate(info: ImageInfo?, isDone: Boolean) {}

    override fun success(result: ImageInfo) {

        // The picture is assigned first, before the profile update request is made.
        activity.picture = result
        activity.requestProfileUpdate()
    }
}
