/*
 * Downloads the image currently shown after the same version-dependent storage permission request
 * used for bulk downloads, then reports a downloadImg event.
 */
package com.dradalia.talsaro.docToView

import android.Manifest
import android.os.Build
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.util.PermissionUtil

internal suspend fun DocumentConvertViewActivity.downloadCurrentImageWithPermission() {
    // Android Q and later pass no permissions; earlier versions need WRITE_EXTERNAL_STORAGE before
    // onGranted runs.
    PermissionUtil.requestPermission(
        this,
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf()
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        },
        rationaleMessage = getString(StringResourceIds.require_permisison_download),
        onGranted = { downloadCurrentImage() }
    )
}

private fun DocumentConvertViewActivity.downloadCurrentImage() = downloadCurrentImageBody()

private fun DocumentConvertViewActivity.downloadCurrentImageBody() {
    // With no current image nothing downloads, but the event on the next line is still reported.
    currentImage?.let { KDownloadManager.download(this, it) }
    reportDocumentEvent("downloadImg")
}
