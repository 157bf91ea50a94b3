package com.zenvitec.buzzad.benefit.presentation.video

/**
 * Why a video ad failed, as its event listener is told.
 */
enum class VideoErrorStatus {
    NETWORK_DISCONNECTED,
    NETWORK_ERROR,
    OUT_OF_MEMORY,
    ALREADY_PARTICIPATED,
    PLAY_ERROR_UNKNOWN,
}
