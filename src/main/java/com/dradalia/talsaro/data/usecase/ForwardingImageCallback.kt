package com.dradalia.talsaro.data.usecase

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import app.error.UploadCallback

/**
 * Forwards all calls to [delegate]; on success only the first image of the result is passed on.
 */
class ForwardingImageCallback(
    private val delegate: UploadCallback<ImageInfo, ImageInfo?>
) : UploadCallback<ArrayList<ImageInfo>, ImageInfo?> {

    override fun fail(e: KageException) {
        delegate.fail(e)
    }

    override fun onProgressUpdate(
        imageInfo: ImageInfo?,
        allUploadComplete: Boolean
    ) {
        delegate.onProgressUpdate(imageInfo, allUploadComplete)
    }

    override fun success(result: ArrayList<ImageInfo>) {
        // Throws IndexOutOfBoundsException on an empty result; extra images are discarded.
        delegate.success(result[0])
    }
}
