/*
 * Reads and writes reward info of one VideoRewardInfo subtype per integer campaign id, as an Rx
 * Single and Completable.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.Single
import io.reactivex.Completable

internal interface VideoRewardInfoLocalRepository<T: VideoRewardInfo> {
    fun load(campaignId: Int): Single<T>

    fun save(campaignId: Int, videoRewardInfo: T): Completable
}
