/*
 * Adapts a Kage upload response to a two-argument callback: success passes the image info with a
 * null message, failure passes null with the exception's message, and progress updates are
 * ignored.
 */
package com.dradalia.talsaro.medication

import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.ImageInfo

class ImageUploadCallback(
    private val callback: (ImageInfo?, String?) -> Unit
) : iKageResponse<ImageInfo, ImageInfo> {
    override fun success(info: ImageInfo?) {
        // A null success payload is replaced by a default ImageInfo, so the success path never
        // reports a null image.
        callback(info ?: ImageInfo(), null)
    }

    override fun fail(e: KageException) = callback(null, e.message)
    override fun onProgressUpdate(progress: ImageInfo, isUpload: Boolean) = Unit
}
