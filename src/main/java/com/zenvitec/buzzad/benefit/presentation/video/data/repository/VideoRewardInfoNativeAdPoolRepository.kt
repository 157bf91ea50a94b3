package com.zenvitec.buzzad.benefit.presentation.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import io.reactivex.Completable
import io.reactivex.Single
import app.rewardvideo.RewardAdPoolSubscriber
import app.rewardvideo.RewardVideoLoader

/**
 * Reward info is kept in the native ad pool by campaign id; the work runs only when the returned
 * Single or Completable is subscribed.
 */
internal class VideoRewardInfoNativeAdPoolRepository<T : VideoRewardInfo>(val nativeAdPool: NativeAdPool) :
        VideoRewardInfoLocalRepository<T> {

    /**
     * Load and save run in RewardAdPoolSubscriber and RewardVideoLoader, which get this repository
     * and the campaign id.
     */
    override fun load(campaignId: Int): Single<T> {
        return Single.create(RewardAdPoolSubscriber(this, campaignId))
    }

    override fun save(campaignId: Int, videoRewardInfo: T): Completable {
        return Completable.create(RewardVideoLoader(this, campaignId, videoRewardInfo))
    }

    companion object
}
