package com.dradalia.talsaro.upload

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo

/**
 * What [TalsaroApiRequest] asks of the upload task whose files it commits: the files the task
 * uploaded, and a report when a video or image did not reach the server.
 */
interface ApiUploadCallback {
    fun sendImageError()

    fun sendVideoError()

    fun onUploadedImage(): ArrayList<ImageInfo>

    fun onUploadedVideo(): ArrayList<VideoInfo>

    fun onUploadedFile(): ArrayList<FileInfo>
}
