/*
 * Receives the outcome of a teacher profile image upload. Success stores the returned image, while
 * failure shows the error message and clears the image. Both paths refresh the profile image and
 * the OK button, and both close the progress indicator.
 */
package com.dradalia.talsaro.presentation

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class TeacherImageUploadCallback(val activity: TeacherRegisterActivity) : UploadCallback<ImageInfo, ImageInfo> {
    /**
     * Progress updates are ignored.
     */
    override fun onProgressUpdate(img: ImageInfo?, done: Boolean) {}

    override fun success(result: ImageInfo) {
        activity.profileImage = result
        activity.loadProfileImage()
        activity.updateOkButton()
        activity.closeProgress()
    }

    override fun fail(e: KageException) {
        activity.closeProgress()
        // The dialog shows the KageException message before the image state is reset.
        ConfirmDialogBuilder().with(activity)
            .content(e.message)
            .build()
            .show()
        activity.profileImage = null
        activity.loadProfileImage()
        activity.updateOkButton()
    }
}
