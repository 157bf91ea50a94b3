package com.zenvitec.buzzad.benefit.presentation.video

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo

/**
 * Where a video ad's reward stands: no reward info yet, reward info fetched by the click, or the
 * reward requested (after which the video-ended handling stops listening).
 */
abstract class VideoRewardStatus

internal object VideoRewardStatusInit : VideoRewardStatus()

internal data class VideoRewardStatusFetched(val rewardInfo: VideoSdkCoviRewardInfo) : VideoRewardStatus()

internal object VideoRewardStatusRequested : VideoRewardStatus()
