/*
 * Uploads a file in resumable chunks and returns null on success or a KageError describing why it
 * stopped. A single multipart part wraps a ProgressRequestBody, and before each request the body's
 * offset is set to the last offset the server acknowledged. Each "ok" reply moves the offset
 * forward and reports progress to the manager's callback, which can cancel the upload. A server
 * failure or an error response is thrown into one catch block, which logs it, reports it to
 * Crashlytics and returns the error.
 */
package com.talsaro.data.usecase

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.network.retrofit.onError
import com.talsaro.data.network.retrofit.onException
import com.talsaro.data.network.retrofit.onSuccess
import app.error.KageError
import com.talsaro.data.model.kage.KageVideoDto
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import okhttp3.MultipartBody
import app.url.UrlBuilder
import util.FileHasher
import java.io.File

/**
 * Implements the suspend function type, so an instance can be passed wherever a suspend
 * (CoroutineScope) -> KageError? block is expected; the scope argument is never read.
 */
internal class KageVideoUploadUseCaseImplOffsetUpResultErrorClosure(
    private val uploadFile: File,
    private val startOffset: Long,
    private val useCase: VideoUploadManager,
    private val accessKey: String,
    private val index: Int,
) : suspend (CoroutineScope) -> KageError? {

    override suspend fun invoke(scope: CoroutineScope): KageError? {
        // Starts as a non-null placeholder, so any exit that does not set it returns "offsetUp,
        // unknown"; only the completed branch clears it to null.
        var error: KageError? = KageError(code = 0, message = "offsetUp, unknown")

        try {
            // Both of these are vars because the response callbacks below reassign them from
            // inside their lambdas.
            var breakFlag = false
            var offset = startOffset
            val totalLen = uploadFile.length()
            val progressBody: ProgressRequestBody = ProgressRequestBody(uploadFile, offset)

            val videoPart = MultipartBody.Part.createFormData(
                "file_1",
                UrlBuilder.encodeUrlUtf8(uploadFile.name),
                progressBody
            )

            // Keep sending from the offset the server last acknowledged until it completes or is cancelled
            while (!breakFlag) {

                // The same part and body are reused for every request, so the offset must be
                // refreshed here before each send.
                progressBody.setCurrentOffset(offset)

                useCase.kageRepository.updateVideoOffsetUp(
                    fileName = videoPart,
                    offset = offset,
                    accessKey = accessKey
                ).onSuccess { videoUploadResponse ->

                    (videoUploadResponse.body as KageVideoDto?)?.let { body ->
                        if (body.msg == "ok" && body.offset == "completed") {
                            error = null
                            breakFlag = true
                        } else if (body.msg == "ok") {
                            body.offset?.let {
                                // The server's offset string becomes the next start point; a
                                // non-numeric value makes toLong throw NumberFormatException,
                                // which the catch below handles.
                                offset = it.toLong()
                            }

                            LazyLogFacade.v(useCase.tag) {
                                "offsetUp [SUCCESS] $accessKey onUpdateProgress.invoke index:$index, offset:$offset, totalLen:$totalLen"
                            }

                            // A missing callback counts as "not cancelled"; e.g. index 0, offset
                            // 5000, totalLen 10000 is reported and a true result stops the loop.
                            val isCancel: Boolean =
                                useCase.progressCallback?.invoke(
                                    index,
                                    accessKey,
                                    offset,
                                    totalLen
                                ) ?: false

                            if (isCancel != false) {
                                error = KageError(code = 0, message = "videoUploadCancel")
                                breakFlag = true
                            }

                        } else {
                            error =
                                KageError(
                                    code = videoUploadResponse.code,
                                    message = body.msg ?: "upLoadResponse.msg is not ok"
                                )

                            LazyLogFacade.w(useCase.tag) { "offsetUp [FAIL] $accessKey, kageOffset:${body.offset}, kageError:$error" }
                            // Throwing jumps straight to the catch; the error set just above is
                            // kept there because it is not null.
                            throw Exception("access key : ${body.accessKey}, message : ${body.msg}, current offset : $offset")
                        }
                    }

                }.onError { kageFailure ->
                    error = KageError(
                        code = kageFailure.code,
                        message = kageFailure.errorMessage
                    )
                    LazyLogFacade.w(useCase.tag) { "offsetUp [FAIL] $accessKey, kageFailure:$error" }
                    // Same pattern as the error-response branch: record the failure code and
                    // message, then throw so the catch logs and reports it.
                    throw Exception("access key : $accessKey, code : ${kageFailure.code}, message : ${kageFailure.errorMessage}, current offset : $offset")
                }.onException { kageApiException ->
                    error = KageError(code = 0, message = kageApiException.errorMessage)
                    LazyLogFacade.w(useCase.tag) { "offsetUp [FAIL] $accessKey, kageException:$error" }
                    // This branch ends the loop and returns the error set above.
                    breakFlag = true
                    false
                }
            }
        } catch (e: Exception) {
            // Replaces only a null error, so a more specific error set by a failure branch is what
            // gets returned.
            if (error == null) {
                error = KageError(code = 0, message = "Exception is occurred")
            }

            LazyLogFacade.w(useCase.tag, e) {
                "offsetUp [FAIL] $accessKey, kageException:$error"
            }
            // The report includes an MD5 of the whole file, which means the entire file is read
            // again on this failure path.
            LazyLogFacade.report(
                CrashlyticsKey.KAGE_UPLOAD,
                "Exception is occurred",
                "file name : ${uploadFile.name} checksum : ${
                    FileHasher.md5(uploadFile)
                }",
                e.message.toString()
            )

            e.printStackTrace()
        }

        return error
    }
}
