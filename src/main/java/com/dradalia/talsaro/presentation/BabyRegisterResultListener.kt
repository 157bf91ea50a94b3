/*
 * Handles results returned to BabyRegisterActivity and picks its behaviour from the requestCode
 * this listener was built with. For request 0 it first closes the progress indicator. On result
 * code 501 it parses an ImageInfo from the "image" JSON extra, stores it on the activity and
 * starts an upload that reports to BabyRegisterUploadCallback. On result code 505 it shows any
 * non-empty "error" extra in a ConfirmDialog. For any other requestCode, a RESULT_OK builds an
 * ImageInfo from separate extras and loads it as the profile image.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import util.StringHelper

class BabyRegisterResultListener(val activity: BabyRegisterActivity, val requestCode: Int) :
        ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestCode) {
            0 -> {
                // Runs before the result code is checked, so the indicator closes for every result
                // of request 0, including a cancellation.
                activity.closeProgress()
                if (result.resultCode == 501) {
                    val data = result.data
                    val json = data?.getStringExtra("image")
                    val info = CommonClass.fromJSon(ImageInfo::class.java, json)
                    if (info?.file?.absolutePath != null && StringHelper.isNotNull(info.file.absolutePath)) {
                        if (info.file != null && StringHelper.isNotNull(info.file.absolutePath)) {
                            activity.pictureInfo = info
                            // The popup is queried before the upload starts. The upload's outcome
                            // goes to BabyRegisterUploadCallback and is not handled here.
                            activity.queryPopup(-1)
                            activity.kageUseCase.uploadImage(
                                    info,
                                    BabyRegisterUploadCallback(activity)
                            )
                        } else {
                            activity.pictureInfo = null
                            activity.loadProfileImage()
                            activity.refreshState()
                        }
                    } else {
                        // Reached when info, its file or its absolute path is null, or when
                        // StringHelper rejects the path.
                        activity.showAlertToast(StringResourceIds.failed_upload_image)
                    }
                } else if (result.resultCode == 505) {
                    val data = result.data
                    data?.getStringExtra("error")?.takeIf { StringHelper.isNotNull(it) }?.let {
                        ConfirmDialog.show(
                                activity,
                                it
                        )
                    }
                }
            }
            else -> if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val info = ImageInfo()
                    info.access_key = data.getStringExtra("accessKey")
                    info.original_file_name = data.getStringExtra("fileName")
                    // Width, height and file size extras that are missing are stored as -1.
                    info.width = data.getIntExtra("width", -1)
                    info.height = data.getIntExtra("height", -1)
                    info.file_size = data.getLongExtra("fileSize", -1L)
                    activity.pictureInfo = info
                    activity.loadProfileImage()
                }
            }
        }
    }
}
