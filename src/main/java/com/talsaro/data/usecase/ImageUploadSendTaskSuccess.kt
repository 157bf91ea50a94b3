/*
 * Copies a successful image upload response onto the pending ImageInfo and hands it back to the
 * use case as finished with no error.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.kage.KageImageDto
import com.talsaro.data.network.retrofit.ApiSuccess
import logging.LazyLogFacade

/** Success callback for sendTask: stores the returned image data and updates the image status. */
internal class ImageUploadSendTaskSuccess(
    private val imageVerifier: KageImageVerifier,
    private val useCase: KageImageUploadUseCaseImpl,
    private val key: Int,
    private val uploadImage: ImageInfo
) : suspend (ApiSuccess<KageImageDto>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<KageImageDto>) {
        // With no body, verifyDimension is skipped but updateStatus still runs.
        val body = response.body ?: run {
            useCase.updateStatus(key, uploadImage, null)
            return
        }
        // This is the same object as uploadImage, so the fields set below change the caller's
        // ImageInfo in place.
        val info = uploadImage
        // Metadata is copied only when an access key came back; otherwise the image keeps its old
        // values but is still marked done.
        if (body.accessKey != null) {
            info.access_key = body.accessKey
            body.info?.let { infoData ->
                infoData.img?.let {
                    info.file_size = it.length
                    info.width = it.width
                    info.height = it.height
                    info.original_file_name = it.filename
                    info.file_size = it.length
                }
            }
            LazyLogFacade.i("KageDoInBackground") { "success=${info.original_file_name}" }
        }
        // Here the verifier gets the full body, whether or not an access key was present.
        imageVerifier.verifyDimension(body, "[image_upload] onResponse success")
        useCase.updateStatus(key, info, null)
    }
}
