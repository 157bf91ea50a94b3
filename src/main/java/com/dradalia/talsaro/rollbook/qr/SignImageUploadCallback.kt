/*
 * Bridges an image upload to RollBookDetailViewModel. A successful upload passes its ImageInfo on
 * to apiAllSign, a failure shows a toast and ends loading, and progress updates are ignored.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import app.error.UploadCallback

class SignImageUploadCallback(private val viewModel: RollBookDetailViewModel): UploadCallback<ImageInfo, ImageInfo> {
    override fun success(result: ImageInfo) {
        viewModel.apiAllSign(result)
    }

    override fun fail(e: KageException) {
        // Falls back to the exception text if it has no message.
        viewModel.showToast(e.message ?: e.toString())
        viewModel.loadingCompleted(false)
    }

    override fun onProgressUpdate(progress: ImageInfo?, failed: Boolean) {
    }
}
