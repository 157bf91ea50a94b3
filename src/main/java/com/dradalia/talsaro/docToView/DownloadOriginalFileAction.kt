/*
 * Downloads the document's original file once storage permission is handled, then reports a
 * document event whose label the caller supplies as gaContents.
 */
package com.dradalia.talsaro.docToView

import android.Manifest
import android.os.Build
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.util.PermissionUtil

internal suspend fun DocumentConvertViewActivity.downloadOriginalFile(gaContents: String) {
    PermissionUtil.requestPermission(
        this,
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf()
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        },
        rationaleMessage = getString(StringResourceIds.require_permisison_download),
        onGranted = { downloadFileAfterPermission(gaContents) }
    )
}

private fun DocumentConvertViewActivity.downloadFileAfterPermission(gaContents: String) {
    // Without fileInfo both the download and the event are skipped, unlike the current-image
    // action, which still reports.
    val file = fileInfo ?: return
    KDownloadManager.download(this, file, 0)
    reportDocumentEvent(gaContents)
}
