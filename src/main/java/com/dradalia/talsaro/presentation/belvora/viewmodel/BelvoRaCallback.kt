/*
 * Forwards image-processing results to BelvoRaViewModel: error messages become a toast, with a
 * null message shown as an empty string; processed image batches go to createUploadImages; single
 * images are ignored.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import imageprocessor.ImageProcessCallback
import media.SelectedImages
import processedimage.ProcessedImage

class BelvoRaCallback(private val viewModel: BelvoRaViewModel) : ImageProcessCallback {

    override fun onError(message: String?) {
        viewModel.showToast(message ?: "")
    }

    override fun onProcessedImage(processedImage: ProcessedImage?) {
        // do nothing.
    }

    override fun onProcessedImages(processedImages: SelectedImages?) {
        processedImages?.let { viewModel.createUploadImages(it) }
    }
}
