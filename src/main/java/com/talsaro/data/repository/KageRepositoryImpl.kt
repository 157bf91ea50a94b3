/*
 * Implements FileUploadRepository by handing each KageUploadApi call, as a lambda, to
 * apiResponseHandler.apiHandler, so every method returns ApiResponse2 rather than the raw service
 * result. Video uploads go through three calls: one with a file name and length, one with a
 * multipart chunk plus offset and accessKey, and one with only the accessKey.
 */
package com.talsaro.data.repository

import app.api.KageUploadApi
import com.talsaro.data.model.kage.KageFileDto
import com.talsaro.data.model.kage.KageImageDto
import com.talsaro.data.model.kage.KageVideoDto
import com.talsaro.data.network.retrofit.ApiResponse2
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Keeps no state of its own, so how errors and results are wrapped depends entirely on the
 * injected ApiResponseHandler.
 */
class KageRepositoryImpl(
    private val kageService: KageUploadApi,
    private val apiResponseHandler: ApiResponseHandler
) : FileUploadRepository {
    override suspend fun createVideoReadyUp(fileName: String, length: String): ApiResponse2 =
        apiResponseHandler.apiHandler { kageService.ready_up(fileName, length) }

    /**
     * Sends one multipart part with its Long offset and the accessKey; nothing here checks that
     * offsets arrive in order or stay within the length given to createVideoReadyUp.
     */
    override suspend fun updateVideoOffsetUp(
        fileName: MultipartBody.Part,
        offset: Long,
        accessKey: String
    ): ApiResponse2 =
        apiResponseHandler.apiHandler { kageService.offset_up(fileName, offset, accessKey) }

    override suspend fun updateVideoFinalizeUp(accessKey: String): ApiResponse2 =
        apiResponseHandler.apiHandler { kageService.finalize_up(accessKey) }

    override suspend fun createImageUpload(imageFile: MultipartBody.Part, name: RequestBody): ApiResponse2 =
        apiResponseHandler.apiHandler { kageService.image_upload(imageFile, name) }

    override suspend fun createImageUploadWithoutAlvolo(imageFile: MultipartBody.Part, name: RequestBody): ApiResponse2 =
        apiResponseHandler.apiHandler { kageService.image_upload_without_alvolo(imageFile, name) }

    override suspend fun createFileUpload(file: MultipartBody.Part, name: RequestBody): ApiResponse2 =
        apiResponseHandler.apiHandler { kageService.file_upload(file, name) }

    override suspend fun deleteKage(accessKey: String): ApiResponse2 =
        apiResponseHandler.apiHandler { kageService.deleteKage(accessKey) }
}
