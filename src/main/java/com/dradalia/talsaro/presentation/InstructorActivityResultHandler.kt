/*
 * Handles results returned to InstructorRegisterActivity, and mode picks one of two paths. Mode 0
 * reads an ImageInfo JSON from the "image" extra and starts an upload whose outcome goes to
 * ImageUploadCallback. Any other mode builds an ImageInfo from separate extras and shows it
 * straight away, with no upload.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.StringResourceIds
import util.StringHelper

class InstructorActivityResultHandler(
    val activity: InstructorRegisterActivity,
    val mode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                activity.closeProgress()
                // Only result code 501 is handled here, and any other code leaves the screen as it
                // is apart from the closed progress indicator.
                if (result.resultCode == 501) {
                    val imgInfoStr = result.data?.getStringExtra("image")
                    val imgInfo = CommonClass.fromJSon(ImageInfo::class.java, imgInfoStr)
                    if (imgInfo != null) {
                        val absPath = imgInfo.file?.absolutePath
                        // If the JSON does not parse or the file has no path, control falls
                        // through to the failure toast.
                        if (absPath != null && StringHelper.isNotNull(absPath)) {
                            val file = imgInfo.file
                            if (file != null && StringHelper.isNotNull(file.absolutePath)) {
                                // The popup opens before the upload starts, and the early return
                                // skips the toast.
                                activity.queryPopup(-1)
                                activity.kageUseCase.uploadImage(imgInfo, ImageUploadCallback(activity))
                                return
                            }
                            // Without an uploadable file, the profile image is cleared and the
                            // thumbnail and OK button are refreshed instead.
                            activity.profileImage = null
                            activity.loadThumbnail()
                            activity.updateOkButton()
                            return
                        }
                    }
                    activity.showAlertToast(StringResourceIds.failed_upload_image)
                }
            }
            else -> {
                // Results other than RESULT_OK are ignored.
                if (result.resultCode == RESULT_OK) {
                    // Missing extras become an empty string for the key and name and -1 for width
                    // and height. file_size becomes null only when the result carries no intent at
                    // all.
                    val imgInfo = ImageInfo().apply {
                        access_key = result.data?.getStringExtra("accessKey") ?: ""
                        original_file_name = result.data?.getStringExtra("fileName") ?: ""
                        setWidth(result.data?.getIntExtra("width", -1) ?: -1)
                        setHeight(result.data?.getIntExtra("height", -1) ?: -1)
                        file_size = result.data?.getLongExtra("fileSize", -1L)
                    }
                    activity.profileImage = imgInfo
                    activity.loadThumbnail()
                }
            }
        }
    }
}
