/*
 * Processes activity results for UserProfileActivity, casting the untyped result to ActivityResult
 * and letting caseIndex choose the handling. Case 0 parses a photo returned by PhotoChooser and
 * starts an upload whose outcome goes to UserProfileImageCallback. Case 1 builds image details
 * from intent extras and shows them as the profile picture. Any other index finishes on result
 * code 401 and logs every result it receives.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade
import util.StringHelper

class UserProfileActivityResultCallback(val activity: UserProfileActivity, val caseIndex: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        with(result as ActivityResult) {
            when (caseIndex) {
                0 -> with(UserProfileActivity.Companion) {
                    // Here PhotoChooser.RESULT_TAKE_PHOTO is the success code. The progress is closed once data is present,
                    // and a missing file or empty path shows the failed-upload toast.
                    if (resultCode == PhotoChooser.RESULT_TAKE_PHOTO) {
                        // If data is null, nothing further runs and the progress is not closed
                        // here.
                        data?.let { data ->
                            val imageInfo = CommonClass.fromJSon(ImageInfo::class.java, data.getStringExtra("image"))
                            activity.closeProgress()

                            if (imageInfo?.file != null && StringHelper.isNotNull(imageInfo.file.absolutePath)) {
                                val file = imageInfo.file
                                if (file != null && StringHelper.isNotNull(file.absolutePath)) {
                                    // queryPopup(-1) is called before the upload starts.
                                    activity.queryPopup(-1)
                                    activity.kageUseCase.uploadImage(imageInfo, UserProfileImageCallback(activity))
                                }
                            } else {
                                activity.showAlertToast(StringResourceIds.failed_upload_image)
                            }
                        }
                    }
                }
                1 -> with(UserProfileActivity.Companion) {
                    if (resultCode == Activity.RESULT_OK) {
                        // A fresh ImageInfo is always assigned; if data is null, it keeps its
                        // default field values.
                        val imageInfo = ImageInfo()
                        imageInfo.let { imageInfo ->
                            data?.let {
                                imageInfo.access_key = it.getStringExtra("accessKey")
                                imageInfo.original_file_name = it.getStringExtra("fileName")
                                // Missing extras fall back to -1 for width, height and fileSize,
                                // and to null for the two strings.
                                imageInfo.width = it.getIntExtra("width", -1)
                                imageInfo.height = it.getIntExtra("height", -1)
                                imageInfo.file_size = it.getLongExtra("fileSize", -1)
                            }
                        }
                        // The picture is assigned before loadProfileImage so the reload shows the
                        // new image.
                        activity.picture = imageInfo
                        activity.loadProfileImage()
                    }
                }
                else -> with(UserProfileActivity.Companion) {
                    if (resultCode == 401) {
                        // Passes the 401 code back to the caller before finishing.
                        activity.setResult(resultCode)
                        activity.finish()
                    }
                    // Logs every result in this branch, including the 401 case that just finished
                    // the activity.
                    LazyLogFacade.i(activity.TAG) { "onActivityResult: $result" }
                }
            }
        }
    }
}
