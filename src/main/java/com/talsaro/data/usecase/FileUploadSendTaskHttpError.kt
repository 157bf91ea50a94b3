/*
 * Handles an HTTP error for one file upload by building a KageError from the response's status
 * code and message and recording it through the use case.
 */
package com.talsaro.data.usecase

import app.error.KageError
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.network.retrofit.HttpErrorResponse

/** HTTP error callback for sendTask: updates status with KageError. */
internal class FileUploadSendTaskHttpError(
    private val useCase: KageFileUploadUseCaseImpl,
    private val key: Int,
    private val uploadFile: FileInfo
) : suspend (HttpErrorResponse) -> Boolean {

    override suspend fun invoke(response: HttpErrorResponse): Boolean {
        // The code is the HTTP status, not 0 as in the exception path.
        val error = KageError(response.response.code(), response.response.message())
        useCase.updateStatus(key, uploadFile, error)
        return true
    }
}
