/*
 * Handles the end of a profile picture upload on the baby registration screen. On success it
 * updates the screen and the child model; on failure it clears the picture and shows the error.
 */
package com.dradalia.talsaro.presentation

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class BabyRegisterUploadCallback(private val activity: BabyRegisterActivity) : UploadCallback<ImageInfo, ImageInfo> {
    override fun onProgressUpdate(progress: ImageInfo, isRepeat: Boolean) {

    }

    override fun success(body: ImageInfo) {
        activity.loadProfileImage()
        activity.refreshState()
        activity.pictureInfo = body
        activity.childModel.picture = body
        activity.closeProgress()
    }

    override fun fail(e: KageException) {
        activity.closeProgress()
        ConfirmDialog.show(activity, e.message)
        // pictureInfo is cleared before the reload and refresh, which is the reverse of the order
        // used in success.
        activity.pictureInfo = null
        activity.loadProfileImage()
        activity.refreshState()
    }
}
