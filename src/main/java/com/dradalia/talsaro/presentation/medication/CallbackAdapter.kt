/*
 * Turns an upload callback into one lambda that is called only when the upload ends: success
 * passes (image, null) and failure passes (null, exception message).
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import app.error.UploadCallback

class CallbackAdapter(private val callback: (ImageInfo?, String?) -> Unit) : UploadCallback<ImageInfo, ImageInfo> {
    override fun onProgressUpdate(info: ImageInfo, isCompleted: Boolean) = Unit
    override fun fail(e: KageException) {
        callback(null, e.message)
    }

    override fun success(result: ImageInfo) {
        callback(result, null)
    }
}
