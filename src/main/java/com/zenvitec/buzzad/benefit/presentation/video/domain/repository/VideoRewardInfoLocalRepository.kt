package com.zenvitec.buzzad.benefit.presentation.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.Single as N_2
import io.reactivex.Completable as a_2

internal interface VideoRewardInfoLocalRepository<T: VideoRewardInfo> {
    /**
     * The cache key is an Int campaign id.
     */
    fun load(campaignId: Int): N_2<T>

    fun save(campaignId: Int, videoRewardInfo: T): a_2
}
