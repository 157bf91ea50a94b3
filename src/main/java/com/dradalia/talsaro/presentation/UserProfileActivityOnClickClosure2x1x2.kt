/*
 * Coroutine body that requests media read permission for the profile screen. Once the permission
 * is granted, it opens EditImageWithUpload through the activity's cameraLauncher, which receives
 * the edited result.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.os.Build
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

internal class UserProfileActivityOnClickClosure2x1x2(
    private val activity: UserProfileActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On TIRAMISU and later, image and video read access are separate permissions, so both are
        // requested there; older versions request READ_EXTERNAL_STORAGE instead.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO,
            ).toTypedArray()
        } else {
            listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray()
        }
        PermissionUtil.requestPermission(
            activity,
            permissions,
            activity.getString(StringResourceIds.require_permisison_upload_image),
            onGranted = { launchProfileImagePicker(activity) }
        )
    }

    /**
     * Runs only from the onGranted callback, so the editor never opens without the permission.
     */
    private fun launchProfileImagePicker(activity: UserProfileActivity) {
        val cameraIntent = Intent(activity, EditImageWithUpload::class.java).apply {
            putExtra("title", activity.getString(StringResourceIds.edit_profile))
            putExtra("profileEdit", true)
        }
        activity.cameraLauncher.launch(cameraIntent)
    }
}
