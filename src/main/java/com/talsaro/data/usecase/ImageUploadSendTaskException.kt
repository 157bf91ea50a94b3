/*
 * Handles a thrown failure during an image upload by logging it through the image verifier with no
 * body and then recording a KageError with code 0 for the key.
 */
package com.talsaro.data.usecase

import app.error.KageError
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.network.retrofit.ExceptionFailure

/** Exception callback for sendTask: verifies image dimension and updates status. */
internal class ImageUploadSendTaskException(
    private val imageVerifier: KageImageVerifier,
    private val useCase: KageImageUploadUseCaseImpl,
    private val key: Int,
    private val uploadImage: ImageInfo
) : suspend (ExceptionFailure) -> Boolean {

    override suspend fun invoke(failure: ExceptionFailure): Boolean {
        // A null message falls back to fixed text, so both the log line and the error carry
        // readable text.
        val message = failure.errorMessage ?: "Unknown Error"
        imageVerifier.verifyDimension(null, "[image_upload] onFailure : $message")
        val error = KageError(0, message)
        useCase.updateStatus(key, uploadImage, error)
        return true
    }
}
