package com.talsaro.data.usecase

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.kage.KageFileDto
import com.talsaro.data.network.retrofit.ApiSuccess
import logging.LazyLogFacade
import app.url.UrlBuilder

/** Success callback for sendTask: stores the returned file data and updates the upload status. */
internal class FileUploadSendTaskSuccess(
    private val useCase: KageFileUploadUseCaseImpl,
    private val key: Int,
    private val uploadFile: FileInfo
) : suspend (ApiSuccess<KageFileDto>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<KageFileDto>) {
        // With no body, updateStatus still runs, so the next queued file is sent.
        val body = response.body ?: run {
            useCase.updateStatus(key, uploadFile, null)
            return
        }
        // Without an access key the file fields stay unchanged, yet the status is still updated
        // with no error.
        if (body.accessKey != null) {
            uploadFile.access_key = body.accessKey
            body.info?.let {
                uploadFile.file_size = it.size
                // The server's orgname is decoded from URL encoding as UTF-8 before it is stored.
                uploadFile.original_file_name = UrlBuilder.decodeUrlUtf8(it.orgname)
            }
            LazyLogFacade.i("KageDoInBackground") { "success=${body.info?.orgname}" }
        }
        useCase.updateStatus(key, uploadFile, null)
    }
}
