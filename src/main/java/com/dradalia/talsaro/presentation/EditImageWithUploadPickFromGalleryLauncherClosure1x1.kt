/*
 * Handles the PhotoChooser result as a coroutine block launched in the activity's lifecycleScope.
 * It checks gallery permissions again, then reads the "image" extra as JSON into an ImageInfo. On
 * success it starts cropping from the image's fileOriginalUri. Without an image it shows an error,
 * unless the result code is 506. Denying permission closes the activity.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

internal class EditImageWithUploadPickFromGalleryLauncherClosure1x1(
    private val upload: EditImageWithUpload,
    private val activityResult: ActivityResult
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both the activity and the result are held from construction, so every launch handles exactly
     * one chooser result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PermissionUtil.requestPermission(
            upload,
            PermissionUtil.permissionsForGallery,
            upload.getString(StringResourceIds.require_permisison_upload_image),
            onGranted = {
                // Extract the data returned from the child Activity.
                val data: Intent? = activityResult.data
                val image = CommonClass.fromJSon(ImageInfo::class.java, data?.getStringExtra("image")) as ImageInfo?
                if (image != null) {
                    val uri = Uri.parse(image.fileOriginalUri)
                    upload.startCropActivity(uri)
                } else if (activityResult.resultCode != 506) {
                    upload.showToast(StringResourceIds.error_occurred)
                }
            },
            onDenied = {
                upload.finish()
            })
    }
}
