/*
 * Completes an upload from the image edit screen. On success it copies the server's key, size and
 * dimensions into the shared ImageInfo, returns them as extras with RESULT_OK and closes the
 * screen. On failure it shows the error as a toast and leaves the screen open.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo

class EditImageUploadCallback(val imageInfo: ImageInfo,
                              val editImageWithUpload: EditImageWithUpload
) : UploadCallback<ImageInfo, ImageInfo> {
    override fun onProgressUpdate(progress: ImageInfo, isRepeat: Boolean) {

    }

    override fun success(body: ImageInfo) {
        // The id is set to -1, and original_file_name keeps its local value because the server
        // body is not read for it.
        imageInfo.id = -1L
        imageInfo.access_key = body.access_key
        imageInfo.height = body.height
        imageInfo.width = body.width
        imageInfo.file_size = body.file_size
        val result = Intent()
        result.putExtra("accessKey", imageInfo.access_key)
        result.putExtra("width", imageInfo.width)
        result.putExtra("height", imageInfo.height)
        result.putExtra("fileSize", imageInfo.file_size.toLong())
        result.putExtra("fileName", imageInfo.original_file_name)
        editImageWithUpload.setResult(Activity.RESULT_OK, result)
        editImageWithUpload.finish()
    }

    override fun fail(e: KageException) {
        editImageWithUpload.showToast(e.message.toString())
        editImageWithUpload.closeProgress()
    }
}
