/*
 * Handles a successful finalize response for one video. It records the video's title, file size
 * and duration through the upload use case, logs the success, and then reports the result for the
 * video's index with no error and with its access key.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.ApiSuccess
import logging.LazyLogFacade

internal class KageVideoUploadUseCaseImplFinalizeUpClosure2(
    private val manager: VideoUploadManager,
    private val index: Int,
    private val targetVideoInfo: VideoInfo,
    private val accessKey: String,
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(p1: ApiSuccess<*>) {
        // detailinfo may be null; in that case the title and duration are passed on as null.
        val detailinfo = targetVideoInfo.detailinfo
        // No title or HLS url is recorded here
        manager.uploadVideoOnKageUseCase.updateUploadedVideoOnKage(
            accessKey,
            detailinfo?.title,
            targetVideoInfo.file_size,
            detailinfo?.duration,
            null,
            null,
        )
        LazyLogFacade.i(manager.tag) { "finalizeUp [SUCCESS] $accessKey" }
        manager.reportResult(
            index = index,
            info = targetVideoInfo,
            error = null,
            accessKey = accessKey,
        )
    }
}
