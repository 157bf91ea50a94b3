/*
 * Upload callback for images that refreshes the layout's attached list by passing 1 to
 * updateVisibleAttachedList on both success and failure, so the list is redrawn either way.
 * Progress updates are ignored.
 */
package com.dradalia.talsaro.widget.comment

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo

class CommentWriteImageCallback(private val layout: CommentWriteLayout): UploadCallback<ArrayList<ImageInfo>, ImageInfo> {

    override fun success(result: ArrayList<ImageInfo>) {
        layout.updateVisibleAttachedList(1)
    }

    override fun onProgressUpdate(result: ImageInfo, upload: Boolean) {

    }

    override fun fail(e: KageException) {
        layout.updateVisibleAttachedList(1)
    }
}
