/*
 * Handles the outcome of a profile image upload for InstructorRegisterActivity. On success it
 * stores the uploaded image, refreshes the thumbnail and OK button, and then closes progress. On
 * failure it closes progress, shows the error in a dialog and clears the image, so the thumbnail
 * and button reflect that no image is set. Progress updates are ignored.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import app.error.UploadCallback

class ImageUploadCallback(val activity: InstructorRegisterActivity) : UploadCallback<ImageInfo, ImageInfo> {
    override fun fail(e: KageException) {
        activity.closeProgress()
        ConfirmDialog.show(activity, e.message)
        activity.profileImage = null
        activity.loadThumbnail()
        activity.updateOkButton()
    }

    override fun onProgressUpdate(imageInfo: ImageInfo, isDone: Boolean) {
    }

    override fun success(imageInfo: ImageInfo) {
        activity.profileImage = imageInfo
        activity.loadThumbnail()
        activity.updateOkButton()
        activity.closeProgress()
    }
}
