/*
 * Starts downloads requested by web views: it works out a file name and hands the URL to
 * KDownloadManager under FileUtil.ROOT_TALSARO_NAME. The host is cast according to kind, and each
 * branch repeats the same name extraction. Only the context passed to the download differs: the
 * fragment's activity for kinds 0 and 1, the activity itself otherwise.
 */
package com.dradalia.talsaro.webview

import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.URLUtil
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.ui.main.lorsalio.NewsFragment
import com.dradalia.talsaro.util.FileUtil
import java.util.Locale
import logging.LazyLogFacade
import util.StringHelper

/**
 * Starts a file download requested by a web view. [kind] tells what [host] is:
 * 0 for [NewsFragment], 1 for [KWebFragment], anything else for [WebPageActivity].
 */
class WebDownloadListener(
    val host: Any,
    val kind: Int,
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        // The name comes from Content-Disposition when possible, else from the URL's last path
        // segment, else from URLUtil's guess.
        var filename: String?
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if host does not match kind.
                host as NewsFragment
                LazyLogFacade.debug(host.TAG) { "Downloading file from $url" }
                // Searching a lowercased copy lets "FileName=" match too; lastIndexOf picks the
                // final occurrence.
                var filePosition =
                    if (contentDisposition != null) contentDisposition.lowercase(Locale.getDefault()).lastIndexOf(
                        "filename="
                    ) else -1
                filename = null
                if (contentDisposition != null && filePosition >= 0) {
                    // For "attachment; filename=a.pdf; size=3" the position is 12, the substring
                    // is "a.pdf; size=3", and cutting at the last ";" leaves "a.pdf".
                    filename =
                        contentDisposition.substring("filename=".length + filePosition)
                    filePosition = filename.lastIndexOf(";")
                    // A ";" at index 0 is not cut, because the check needs a position above zero.
                    if (filePosition > 0) filename =
                        filename.substring(0, filePosition)
                }
                // StringHelper.isNull decides whether the header gave a usable name; guessFileName
                // runs only when the URL has no last path segment.
                if (StringHelper.isNull(filename)) filename = Uri.parse(url).lastPathSegment
                    ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
                // The !! assertions throw NullPointerException if url or the resolved name is
                // null.
                KDownloadManager.download(
                    host.requireActivity(),
                    url!!,
                    filename!!,
                    FileUtil.ROOT_TALSARO_NAME
                )
            }

            1 -> {
                // Same extraction as kind 0, with host treated as a KWebFragment.
                host as KWebFragment
                LazyLogFacade.debug(host.TAG){
                    "Downloading file from $url"
                }
                var filePosition =
                    if (contentDisposition != null) contentDisposition.lowercase(Locale.getDefault())
                        .lastIndexOf("filename=") else -1
                filename = null
                if (contentDisposition != null && filePosition >= 0) {
                    filename =
                        contentDisposition.substring(filePosition + "filename=".length)
                    filePosition = filename.lastIndexOf(";")
                    if (filePosition > 0) filename =
                        filename.substring(0, filePosition)
                }
                if (StringHelper.isNull(filename)) filename =
                    Uri.parse(url).lastPathSegment
                        ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
                KDownloadManager.download(
                    host.requireActivity(),
                    url!!,
                    filename!!,
                    FileUtil.ROOT_TALSARO_NAME
                )
            }

            else -> {
                // Every kind other than 0 or 1 lands here; host must be a WebPageActivity and is
                // passed directly as the download context.
                host as WebPageActivity
                LazyLogFacade.debug(host.TAG) { "Downloading file from $url" }
                var filePosition =
                    if (contentDisposition != null) contentDisposition.lowercase(Locale.getDefault())
                        .lastIndexOf("filename=") else -1
                filename = null
                if (contentDisposition != null && filePosition >= 0) {
                    filename =
                        contentDisposition.substring(filePosition + "filename=".length)
                    filePosition = filename.lastIndexOf(";")
                    if (filePosition > 0) filename =
                        filename.substring(0, filePosition)
                }
                if (StringHelper.isNull(filename)) filename =
                    Uri.parse(url).lastPathSegment
                        ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
                KDownloadManager.download(
                    host,
                    url!!,
                    filename!!,
                    FileUtil.ROOT_TALSARO_NAME
                )
            }
        }
    }
}
