/*
 * Requests the same API-dependent media read permissions through the activity-based PermissionUtil
 * overload, finishing the activity when denied.
 */
package com.dradalia.talsaro.presentation

import android.Manifest
import android.os.Build
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil

internal suspend fun GalleryDirectoryActivity.requestStoragePermission() {
    val requires = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
        ).toTypedArray()
    } else {
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray()
    }

    // The granted listener is an empty lambda, so a grant starts nothing from here; only the
    // denial path acts.
    PermissionUtil.requestPermission(
        activity = this,
        permissions = requires,
        rationaleMessage = getString(StringResourceIds.require_permisison_upload_image),
        mulitplePermissionsGrantedListener = { },
        onPermissionDeniedWithFinishRunnable = FinishOnPermissionDenied(this),
    )
}
