/*
 * Handles a tap on the download button as a suspending function bound to one PhotoDetailActivity.
 * It picks the permissions by Android version and passes them to PermissionUtil with the download
 * permission message. Only when that call returns true does it log a screen event and start the
 * download through the activity's view model.
 */
package com.dradalia.talsaro.presentation.photo

import android.os.Build
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 권한확인
 * 실행권한 받았으면 실행
 */
internal class PhotoDetailActivityOnClickBtnDownloadClosure(
    private val activity: PhotoDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Storage write permission is only needed up to Android 10
        val permissions: Array<String> = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // On newer releases the array is empty, so PermissionUtil is called with no
            // permissions to request.
            arrayOf()
        } else {
            val permissions: MutableList<String> = ArrayList()
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.toTypedArray()
        }
        val ret: Boolean = PermissionUtil.requestPermission(
            activity,
            permissions,
            activity.getString(StringResourceIds.require_permisison_download)
        )
        // On false, nothing is logged and no download starts.
        if (ret) {
            activity.trackScreenEvent("photo", "download", null)
            activity.viewModel.onClickBtnDownload()
        }
    }
}
