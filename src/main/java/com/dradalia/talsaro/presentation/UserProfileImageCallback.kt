/*
 * Handles a profile picture upload on the user profile screen. On success it stores the returned
 * image and reloads it before closing the progress; on failure it closes the progress and shows
 * the error in a dialog.
 */
package com.dradalia.talsaro.presentation

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class UserProfileImageCallback(val activity: UserProfileActivity) : UploadCallback<ImageInfo, ImageInfo> {
    override fun onProgressUpdate(progress: ImageInfo, isRepeat: Boolean) {

    }

    override fun success(body: ImageInfo) {
        activity.picture = body
        activity.loadProfileImage()
        activity.closeProgress()
    }

    override fun fail(e: KageException) {
        activity.closeProgress()
        ConfirmDialog.show(activity, e.message)
    }
}
