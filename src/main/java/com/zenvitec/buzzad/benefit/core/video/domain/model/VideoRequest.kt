package com.zenvitec.buzzad.benefit.core.video.domain.model

/** A click on a video ad's click URL, which the ad server answers with the video's reward info. */
internal class VideoRequest(val clickUrl: String, val videoType: VideoType = VideoType.SDK_COVI) {
    interface Listener {
        fun onSuccess(videoRewardInfo: VideoRewardInfo)

        fun onFailure(videoClickError: VideoClickError)
    }
}
