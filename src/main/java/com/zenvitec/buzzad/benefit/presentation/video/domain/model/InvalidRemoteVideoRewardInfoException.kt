/*
 * Carries a remote VideoRewardInfo; as a data class, its equality compares that info.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.model

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

internal data class InvalidRemoteVideoRewardInfoException(
    var videoRewardInfo: VideoRewardInfo
) : Exception()
