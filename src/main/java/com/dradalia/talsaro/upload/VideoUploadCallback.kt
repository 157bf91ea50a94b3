/*
 * Progress callback for a list of video uploads. Each report stores the access key, offset and
 * total size on the video at the given index. If the task should still continue, the progress goes
 * to the task. Otherwise the video upload is cancelled and a cancellation is reported with
 * response code -1 and the localized canceled text.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade

class VideoUploadCallback(
    private val videos: ArrayList<VideoInfo>,
    private val task: FileUploadTask2,
    private val offsets: IntArray
) : Function4<Int, String, Long, Long, Unit> {


    override fun invoke(index: Int, accessKey: String, offset: Long, totalSize: Long) {
        LazyLogFacade.v(ProgressUploadTask.logTag()) { ">> resultCode:$index, videoAccessKey:$accessKey, offset:$offset, tn:$totalSize" }
        var videoInfo: VideoInfo? = null
        // An index outside the list leaves videoInfo null. Progress or cancellation is still
        // reported, with null in place of the video.
        if (index >= 0 && index < videos.size) {
            videoInfo = videos[index]
            videoInfo.assignedAccessKey = accessKey
            videoInfo.uploadingOffset = offset
            videoInfo.totalSize = totalSize
        }
        if (task.shouldContinue) {
            task.updateVideoProgress(offsets, index, offset, totalSize, videoInfo)
            return
        }

        // If kageUseCase is null no cancel request is made, but onVideoCanceled still runs.
        task.kageUseCase?.uploadVideoCancel()
        task.onVideoCanceled(videoInfo, ServerResponse(-1, null, task.context.getString(StringResourceIds.canceled)))
    }
}
