/*
 * Click coroutine body that asks for media-read permission suited to the OS version and, once
 * granted, opens the image editor for the profile picture.
 */
package com.dradalia.talsaro.presentation

import android.Manifest
import android.content.Intent
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

class InstructorRegisterActivityOnClickClosure1x2(
    private val activity: InstructorRegisterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PermissionUtil.requestPermission(
            activity,
            mutableListOf<String>().apply {
                // Android 13 (TIRAMISU) and later split storage reads into separate image and
                // video permissions; older versions use the single external-storage permission.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    add(Manifest.permission.READ_MEDIA_IMAGES)
                    add(Manifest.permission.READ_MEDIA_VIDEO)
                } else {
                    add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }.toTypedArray(),
            activity.getString(StringResourceIds.require_permisison_upload_image),
            onGranted = {
                activity.imageCropLauncher.launch(Intent(activity, EditImageWithUpload::class.java).apply {
                    // The extras give the editor its title and flag a profile edit; its result
                    // comes back through the activity's imageCropLauncher.
                    putExtra("title", activity.getString(StringResourceIds.edit_profile))
                    putExtra("profileEdit", true)
                })
            },
        )
    }
}
