/*
 * Models video failures as a closed set: the two network cases record which NetworkType step
 * failed, while the memory, player and already-participated cases carry no data.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.model

internal sealed class VideoError {
    data class NetworkDisconnected(val networkType: NetworkType) : VideoError()
    data class NetworkErrorOnConnected(val networkType: NetworkType, val throwable: Throwable) : VideoError()

    object OutOfMemory : VideoError()
    object PlayerError : VideoError()
    object AlreadyParticipated : VideoError()

    companion object {
        fun isRewardPostbackError(videoError: VideoError?): Boolean {
            if (videoError == null) {
                return false
            }

            val networkType: NetworkType? = when (videoError) {
                is NetworkDisconnected -> videoError.networkType
                is NetworkErrorOnConnected -> videoError.networkType
                else -> null
            }

            // Null and the data-free cases give false; only a network error tagged
            // RequestRewardPostback gives true.
            return networkType == NetworkType.RequestRewardPostback
        }
    }
}
