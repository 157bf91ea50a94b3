/*
 * Handles an HTTP error response from finalize. It wraps the status code and message in a
 * KageError, logs a warning and reports the failure for the video's index.
 */
package com.talsaro.data.usecase

import app.error.KageError
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.HttpErrorResponse
import logging.LazyLogFacade

internal class KageVideoUploadUseCaseImplFinalizeUpClosure3(
    private val manager: VideoUploadManager,
    private val index: Int,
    private val targetVideoInfo: VideoInfo,
    private val accessKey: String,
) : suspend (HttpErrorResponse) -> Boolean {

    override suspend fun invoke(p1: HttpErrorResponse): Boolean {
        val kageError = KageError(
            p1.response.code(),
            p1.response.message(),
        )
        LazyLogFacade.w(manager.tag) { "finalizeUp [FAIL] $accessKey, kageError:$kageError" }
        // Unlike the success path, the failure is reported with a null access key, and nothing is
        // recorded through the upload use case.
        manager.reportResult(
            index = index,
            info = targetVideoInfo,
            error = kageError,
            accessKey = null,
        )
        return true
    }
}
