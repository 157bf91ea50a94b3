/*
 * Turns the reward status seen when the video ends into exactly one component request. Status Init
 * and a Fetched status with invalid info both lead to requestClickAndFetchVideoRewardInfo, while
 * valid fetched info goes to requestRewardPostback. The component's own isParticipated checks then
 * decide whether any network call is actually made.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Decides on video end whether to request the reward info first or to request the reward.
 */
internal class VideoEndedHandler(private val component: VideoSdkCoviMediaViewComponent, private val ad: NativeAd) :
    (VideoRewardStatus) -> Unit {
    override fun invoke(item: VideoRewardStatus) {
        when (item) {
            is VideoRewardStatusInit -> {
                BuzzLog.d(
                    VideoSdkCoviMediaViewComponent.TAG,
                    "Video is ended but VideoRewardInfo is not found. Try to request click to get it.",
                )
                component.requestClickAndFetchVideoRewardInfo(ad)
            }
            is VideoRewardStatusFetched -> {
                // Fetched info that fails isValid is treated like having no info: a new
                // click-and-fetch replaces it, and nothing is posted back with it.
                if (!item.rewardInfo.isValid()) {
                    BuzzLog.e(
                        VideoSdkCoviMediaViewComponent.TAG,
                        "The VideoRewardInfo is invalid. Try to request click to get new one.",
                    )
                    component.requestClickAndFetchVideoRewardInfo(ad)
                } else {
                    component.requestRewardPostback(ad, item.rewardInfo)
                }
            }
        }
    }
}
