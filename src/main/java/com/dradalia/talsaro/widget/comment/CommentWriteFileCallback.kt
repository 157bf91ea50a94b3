/*
 * Upload callback for documents that refreshes the layout's attached list by passing 2 to
 * updateVisibleAttachedList on both success and failure. Progress updates are ignored.
 */
package com.dradalia.talsaro.widget.comment

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.FileInfo

class CommentWriteFileCallback(private val layout: CommentWriteLayout): UploadCallback<ArrayList<FileInfo>, FileInfo> {

    override fun success(result: ArrayList<FileInfo>) {
        layout.updateVisibleAttachedList(2)
    }

    override fun onProgressUpdate(result: FileInfo, upload: Boolean) {

    }

    override fun fail(e: KageException) {
        layout.updateVisibleAttachedList(2)
    }
}
