package com.zenvitec.buzzad.benefit.presentation.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import dg.N_2
import dg.a_2

interface VideoRewardInfoLocalRepository<T: VideoRewardInfo> {
    /**
     * The cache key is an Int campaign id.
     */
    fun load(campaignId: Int): N_2<T>

    fun save(campaignId: Int, videoRewardInfo: T): a_2
}
