/*
 * Wraps an upload callback for a single image, forwarding success, progress and failure to it
 * unchanged. Only success also tells the use case that sending is available.
 */
package com.dradalia.talsaro.data.usecase

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import logging.LazyLogFacade

class KageImageUploadListener(
    private val listener: UploadCallback<ImageInfo, ImageInfo>,
    private val uploadUseCase: KageUploadImmediateUseCase
) : UploadCallback<ImageInfo, ImageInfo> {
    override fun success(result: ImageInfo) {
        LazyLogFacade.d("KageUploadImmediateManager") { "success(result)\n$result" }
        listener.success(result)

        // Runs after the wrapped listener has handled the result; it is not reached on failure.
        uploadUseCase.emitAvailableSend()
    }

    override fun onProgressUpdate(info: ImageInfo, progress: Boolean) {
        listener.onProgressUpdate(info, progress)
    }

    override fun fail(e: KageException) {
        listener.fail(e)
    }

}
