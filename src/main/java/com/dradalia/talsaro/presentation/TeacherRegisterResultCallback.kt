/*
 * Handles two activity results for teacher registration, chosen by type. Type 0 closes progress
 * and, only on result code 501, parses an ImageInfo from the "image" JSON extra. That image is
 * uploaded when its file path passes StringHelper.isNotNull, and otherwise a failure toast is
 * shown. Any other type, on RESULT_OK, builds an ImageInfo from the returned extras, stores it as
 * profileImage and reloads the preview.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.StringResourceIds
import util.StringHelper

/**
 * 프로필 이미지 선택 및 업로드 결과를 처리하는 리스너.
 */
class TeacherRegisterResultCallback(val activity: TeacherRegisterActivity, val type: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> with(TeacherRegisterActivity) {
                activity.closeProgress()

                // Any other result code is ignored, but progress has already closed.
                if (result.resultCode == 501) {
                    CommonClass.fromJSon(
                        ImageInfo::class.java,
                        result.data?.getStringExtra("image"),
                    )?.let {
                        if (it.file?.absolutePath != null && StringHelper.isNotNull(it.file?.absolutePath)) {
                            activity.uploadProfileImage(it)
                        } else {
                            activity.showAlertToast(StringResourceIds.failed_upload_image)
                        }
                    } ?: run {
                        activity.showAlertToast(StringResourceIds.failed_upload_image)
                    }
                }
            }

            else -> with(TeacherRegisterActivity) {
                if (result.resultCode == Activity.RESULT_OK) {
                    ImageInfo().apply {
                        this.access_key = result.data?.getStringExtra("accessKey")
                        this.original_file_name = result.data?.getStringExtra("fileName")
                        // No data intent or a missing extra leaves -1 for width and height.
                        this.width = result.data?.getIntExtra("width", -1) ?: -1
                        this.height = result.data?.getIntExtra("height", -1) ?: -1
                        // With no data intent at all, file_size stays null instead of -1.
                        this.file_size = result.data?.getLongExtra("fileSize", -1)
                    }.let {
                        activity.profileImage = it
                        activity.loadProfileImage()
                    }
                }
            }
        }
    }

}
