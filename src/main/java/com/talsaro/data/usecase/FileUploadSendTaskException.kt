/*
 * Turns a thrown failure during one file upload into a KageError with code 0 and the failure's
 * message, then records it through the use case for that key.
 */
package com.talsaro.data.usecase

import app.error.KageError
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.network.retrofit.ExceptionFailure

/** Exception callback for sendTask: updates status with KageError. */
internal class FileUploadSendTaskException(
    private val useCase: KageFileUploadUseCaseImpl,
    private val key: Int,
    private val uploadFile: FileInfo
) : suspend (ExceptionFailure) -> Boolean {

    override suspend fun invoke(failure: ExceptionFailure): Boolean {
        val error = KageError(0, failure.errorMessage)
        useCase.updateStatus(key, uploadFile, error)
        // Returns true once the status has been recorded.
        return true
    }
}
