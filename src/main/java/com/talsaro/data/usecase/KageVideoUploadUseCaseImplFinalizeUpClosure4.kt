/*
 * Handles an exception raised during finalize. It wraps the exception's message in a KageError,
 * logs a warning and reports the failure for the video's index with a null access key; it returns
 * true on every call.
 */
package com.talsaro.data.usecase

import app.error.KageError
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.ExceptionFailure
import logging.LazyLogFacade

internal class KageVideoUploadUseCaseImplFinalizeUpClosure4(
    private val manager: VideoUploadManager,
    private val index: Int,
    private val targetVideoInfo: VideoInfo,
    private val accessKey: String,
) : suspend (ExceptionFailure) -> Boolean {

    override suspend fun invoke(p1: ExceptionFailure): Boolean {
        val kageError = KageError(
            0,
            p1.errorMessage,
        )
        LazyLogFacade.w(manager.tag) { "finalizeUp [FAIL] $accessKey, kageException:$kageError" }
        manager.reportResult(
            index = index,
            info = targetVideoInfo,
            error = kageError,
            accessKey = null,
        )
        return true
    }
}
