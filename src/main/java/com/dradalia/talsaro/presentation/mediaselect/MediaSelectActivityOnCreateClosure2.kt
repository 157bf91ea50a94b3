/*
 * Asks for media-read access before the media picker starts. On Android 13 and later it requests
 * image and video access, and on older versions it requests external storage access. If access is
 * granted, it registers the activity's back-press callback, resets the view model, reloads the
 * media items and shows a tip popup. If access is denied, the activity finishes.
 */
package com.dradalia.talsaro.presentation.mediaselect

import android.os.Build
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil

internal class MediaSelectActivityOnCreateClosure2(
    private val activity: MediaSelectActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Android 13 and later use the granular media permissions
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
            ).toTypedArray()
        } else {
            listOf("android.permission.READ_EXTERNAL_STORAGE").toTypedArray()
        }
        // The media and selection lists are cleared before loadMediaItems runs, so each load
        // starts from empty lists.
        val onAllGranted: () -> Unit = {
            activity.onBackPressedDispatcher.addCallback(
                owner = activity,
                onBackPressedCallback = activity.mediaSelectCallback,
            )
            activity.viewModel.init()
            activity.viewModel.clearMediaItemList()
            activity.viewModel.clearSelectedMediaItemList()
            activity.viewModel.loadMediaItems()
            activity.showTipPopup()
        }
        // Denial calls finish, so the picker never stays open without media access.
        PermissionUtil.requestPermission(
            context = activity,
            permissions = permissions,
            rationaleMessage = activity.getString(StringResourceIds.require_permisison_upload_image),
            onGranted = onAllGranted,
            onDenied = activity::finish,
        )
    }
}
