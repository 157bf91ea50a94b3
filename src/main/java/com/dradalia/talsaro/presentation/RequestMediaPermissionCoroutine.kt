/*
 * Requests media read permission for the gallery, choosing the permission set by API level and
 * wiring the outcome either to directory loading or to finishing the activity.
 */
package com.dradalia.talsaro.presentation

import android.Manifest
import android.os.Build
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil

internal suspend fun GalleryDirectoryActivity.requestMediaPermission() {
    // API 33 and above uses the split image and video permissions; older releases use
    // READ_EXTERNAL_STORAGE.
    val mediaPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        )
            .toTypedArray()
    } else {
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray()
    }

    PermissionUtil.requestPermission(
        context = this,
        permissions = mediaPermissions,
        rationaleMessage = getString(StringResourceIds.require_permisison_upload_image),
        onGranted = GetDirectoriesReference(this),
        onDenied = FinishOnResumePermissionDenied(this),
    )
}
