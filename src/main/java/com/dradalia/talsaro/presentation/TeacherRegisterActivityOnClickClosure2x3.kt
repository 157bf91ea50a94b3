/*
 * Asks for media-read permission and, once it is granted, opens the image editor for the teacher
 * profile. Android 13 (TIRAMISU) and later ask for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, while
 * older versions ask for READ_EXTERNAL_STORAGE. A string resource supplies the explanation text.
 */
package com.dradalia.talsaro.presentation

import android.Manifest
import android.content.Intent
import android.os.Build
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

internal class TeacherRegisterActivityOnClickClosure2x3(
    private val activity: TeacherRegisterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                ).toTypedArray()
            } else {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE).toTypedArray()
            }
        val content = activity.getString(R.string.require_permisison_upload_image)
        PermissionUtil.requestPermission(activity, permission, content, onGranted = { launchProfileEdit(activity) })
    }
}

private fun launchProfileEdit(activity: TeacherRegisterActivity) {
    val intent = Intent(activity, EditImageWithUpload::class.java)
    intent.putExtra("title", activity.getString(R.string.edit_profile))
    intent.putExtra("profileEdit", true)
    // Launching through imageCropLauncher sends the editor's result back to that launcher's
    // callback in the activity.
    activity.imageCropLauncher.launch(intent)
}
