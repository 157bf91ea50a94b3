/*
 * Handles an HTTP error for an image upload by building a KageError from the status code and
 * message, logging it through the image verifier, then updating the status.
 */
package com.talsaro.data.usecase

import app.error.KageError
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.network.retrofit.HttpErrorResponse

/** HTTP error callback for sendTask: verifies dimension and updates status. */
internal class ImageUploadSendTaskHttpError(
    private val imageVerifier: KageImageVerifier,
    private val useCase: KageImageUploadUseCaseImpl,
    private val key: Int,
    private val uploadImage: ImageInfo
) : suspend (HttpErrorResponse) -> Boolean {

    override suspend fun invoke(response: HttpErrorResponse): Boolean {
        val error = KageError(response.response.code(), response.response.message())
        // The body is null because the call failed, and logging runs before the status update.
        imageVerifier.verifyDimension(null, "[image_upload] onResponse fail : $error")
        useCase.updateStatus(key, uploadImage, error)
        return true
    }
}
