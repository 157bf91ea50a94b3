/*
 * Requests the media-read permissions that fit the device's Android version, then opens
 * EditImageWithUpload in profile-edit mode through the activity's multiPickLauncher once they are
 * granted.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.os.Build
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

internal class BabyRegisterActivityOnClickClosure1x1(
    private val activity: BabyRegisterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // From Android 13 (TIRAMISU) on, image and video reads are separate permissions, so both
        // are asked for; older versions use the single READ_EXTERNAL_STORAGE permission.
        val arrPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                )
            } else {
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        val message = activity.getString(R.string.require_permisison_upload_image)
        // The editor is launched only from onGranted, so without the permission it is never opened
        // from here.
        PermissionUtil.requestPermission(
            context = activity,
            permissions = arrPermissions,
            rationaleMessage = message,
            onGranted = {
                // Open the profile image editor once the permission is granted
                activity.multiPickLauncher.launch(
                    Intent(activity, EditImageWithUpload::class.java).apply {
                        putExtra("title", activity.getString(R.string.edit_profile))
                        putExtra("profileEdit", true)
                    },
                )
            },
        )
    }
}
