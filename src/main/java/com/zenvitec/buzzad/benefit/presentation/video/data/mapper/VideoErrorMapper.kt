/*
 * Each VideoError case maps one to one onto a VideoErrorStatus, and the player's general failure
 * becomes PLAY_ERROR_UNKNOWN.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.mapper

import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.data.model.VideoError

/**
 * Turns a video error into the status the video event listener is told.
 */
internal object VideoErrorMapper {
    /**
     * The when has no else branch, so it compiles only while it covers every VideoError case, and
     * each new case needs its own branch here.
     */
    fun transform(videoError: VideoError): VideoErrorStatus =
        when (videoError) {
            is VideoError.NetworkDisconnected -> VideoErrorStatus.NETWORK_DISCONNECTED
            is VideoError.NetworkErrorOnConnected -> VideoErrorStatus.NETWORK_ERROR
            VideoError.OutOfMemory -> VideoErrorStatus.OUT_OF_MEMORY
            VideoError.AlreadyParticipated -> VideoErrorStatus.ALREADY_PARTICIPATED
            VideoError.PlayerError -> VideoErrorStatus.PLAY_ERROR_UNKNOWN
        }
}
