/*
 * Collects photo, video and total limits plus a result callback, then build() copies them onto a
 * new PhotoPickerDialog. Calling setPhotoPicker or setVideoPicker is what turns on the camera or
 * video option. Any count left at 0 or below is not copied, so the dialog keeps its own value for
 * it. As a data class, its equality and hash use only activity, not these settings.
 */
package com.dradalia.talsaro.widget

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity

data class AttachmentPickerBuilder(private val activity: AppCompatActivity?) {
    private var photoEnabled: Boolean = false
    private var videoEnabled: Boolean = false
    private var photoMaxCount = 0
    private var photoCountLimit = 0
    private var videoMaxCount = 0
    private var videoCountLimit = 0
    private var totalAttachmentLimit = 0
    private var resultCallback: ((ActivityResult) -> Unit)? = null

    fun setPhotoPicker(maxCount: Int, countLimit: Int): AttachmentPickerBuilder = apply {
        photoEnabled = true
        photoMaxCount = maxCount
        photoCountLimit = countLimit
    }

    fun setVideoPicker(maxCount: Int, countLimit: Int): AttachmentPickerBuilder = apply {
        videoEnabled = true
        videoMaxCount = maxCount
        videoCountLimit = countLimit
    }

    fun setTotalAttachmentLimit(total: Int): AttachmentPickerBuilder = apply {
        totalAttachmentLimit = total
    }

    fun setPhotoChooserResultCallback(callback: (ActivityResult) -> Unit): AttachmentPickerBuilder = apply {
        resultCallback = callback
    }

    fun build(): PhotoPickerDialog {
        val dialog = PhotoPickerDialog()
        dialog.activity = activity
        dialog.showTakePicture = photoEnabled
        // For example, setPhotoPicker(0, 10) turns on the camera option, leaves existingCount as
        // it is and sets offset to 10.
        if (photoMaxCount > 0) {
            dialog.existingCount = photoMaxCount
        }
        if (photoCountLimit > 0) {
            dialog.offset = photoCountLimit
        }
        dialog.showPickVideo = videoEnabled
        if (videoMaxCount > 0) {
            dialog.videoCount = videoMaxCount
        }
        if (videoCountLimit > 0) {
            dialog.extraCount = videoCountLimit
        }
        if (totalAttachmentLimit > 0) {
            dialog.maxCount = totalAttachmentLimit
        }
        // Without a callback, onConfirm keeps the dialog's own default.
        resultCallback?.let { callback ->
            dialog.onConfirm = callback
        }
        return dialog
    }

    /**
     * Prints only the activity, which is also the only value equality compares.
     */
    override fun toString(): String = "Builder(activity=$activity)"
}
