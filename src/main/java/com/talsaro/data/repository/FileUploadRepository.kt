/*
 * Declares suspend operations for uploading files and images, deleting by access key, and sending
 * video in steps, each returning an ApiResponse2. The video methods take a file name and length, a
 * multipart part sent with its byte offset and access key, and a finalize call keyed by that
 * access key.
 */
package com.talsaro.data.repository

import com.talsaro.data.network.retrofit.ApiResponse2
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Path

interface FileUploadRepository {
    suspend fun createFileUpload(
        file: MultipartBody.Part,
        name: RequestBody
    ): ApiResponse2

    suspend fun createImageUpload(
        imageFile: MultipartBody.Part,
        name: RequestBody
    ): ApiResponse2

    suspend fun createImageUploadWithoutAlvolo(
        imageFile: MultipartBody.Part,
        name: RequestBody
    ): ApiResponse2

    suspend fun createVideoReadyUp(
        fileName: String,
        length: String
    ): ApiResponse2

    suspend fun deleteKage(accessKey: String): ApiResponse2

    suspend fun updateVideoFinalizeUp(@Path("access_key") accessKey: String): ApiResponse2

    suspend fun updateVideoOffsetUp(
        fileName: MultipartBody.Part,
        offset: Long,
        accessKey: String
    ): ApiResponse2

}
