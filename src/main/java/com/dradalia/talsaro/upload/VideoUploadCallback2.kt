package com.dradalia.talsaro.upload

import com.talsaro.data.model.common.VideoInfo
import logging.LazyLogFacade

/**
 * Handles the result of a single video upload: on success stores the access key and reports
 * progress, otherwise fails the task.
 */
class VideoUploadCallback2(
    private val uploader: FileUploadTask2,
    private val indices: IntArray
) : Function4<Int, VideoInfo, Boolean, String?, Unit> {
    override fun invoke(
        index: Int,
        videoInfo: VideoInfo,
        complete: Boolean,
        accessKey: String?
    ) {
        LazyLogFacade.v(ProgressUploadTask.logTag(), { "onProgressUpdate: " + index + ", " + complete + ", " + accessKey })
        // Only a finished upload that returned an access key counts as sent; incomplete or keyless
        // results fail the task.
        if (complete && accessKey != null) {
            videoInfo.access_key = accessKey
            uploader.uploadedVideos.add(videoInfo)
            // The 1, 1 reports this single video as fully uploaded.
            uploader.updateVideoProgress(indices, index, 1, 1, videoInfo)
        } else {
            uploader.reportUploadError(
                videoInfo,
                ServerResponse(4100, null, "e.getMessage(): FIXME")
            )
        }
    }
}
