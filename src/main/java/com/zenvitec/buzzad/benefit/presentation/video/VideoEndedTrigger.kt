package com.zenvitec.buzzad.benefit.presentation.video

/**
 * Filter that passes only VideoRewardStatusRequested through, which marks the point where the video-ended
 * handling proceeds.
 */
internal object VideoEndedTrigger :
    (VideoRewardStatus) -> Boolean {
    override fun invoke(item: VideoRewardStatus): Boolean {
        return item is VideoRewardStatusRequested
    }
}
