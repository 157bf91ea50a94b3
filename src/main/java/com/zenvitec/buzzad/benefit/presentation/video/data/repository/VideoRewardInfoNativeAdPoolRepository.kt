package com.zenvitec.buzzad.benefit.presentation.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import io.reactivex.Completable
import io.reactivex.Single
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException

/**
 * Reward info is kept in the native ad pool by campaign id; the work runs only when the returned
 * Single or Completable is subscribed.
 */
internal class VideoRewardInfoNativeAdPoolRepository<T : VideoRewardInfo>(val nativeAdPool: NativeAdPool) :
        VideoRewardInfoLocalRepository<T> {

    /**
     * Load emits the valid reward info cached on a loaded copy of the campaign's ad; when none is
     * emitted while iterating, the error that follows ends it (and is ignored once it has).
     */
    override fun load(campaignId: Int): Single<T> {
        return Single.create { emitter ->
            nativeAdPool.iterateAds(campaignId) { item ->
                try {
                    // When the extra is absent, neither success nor error is emitted here.
                    if (item.hasExtra("EXTRA_KEY_VIDEO_REWARD_INFO")) {
                        val videoRewardInfo = item.getExtra("EXTRA_KEY_VIDEO_REWARD_INFO") as T
                        if (videoRewardInfo.isValid())
                            emitter.onSuccess(videoRewardInfo)
                        else
                            emitter.tryOnError(CachedVideoRewardInfoNotExistException())
                    }
                } catch (e: Exception) {
                    // Cast and lookup failures are only logged and never reach the emitter.
                    BuzzLog.e("VideoRewardInfoNativeRepo", "The cached VideoRewardInfo is invalid", e)
                }
            }
            emitter.tryOnError(CachedVideoRewardInfoNotExistException())
        }
    }

    /**
     * Save caches the reward info on every loaded copy of the campaign's ad, then completes.
     */
    override fun save(campaignId: Int, videoRewardInfo: T): Completable {
        return Completable.create { emitter ->
            nativeAdPool.iterateAds(campaignId) { item -> item.setExtra("EXTRA_KEY_VIDEO_REWARD_INFO", videoRewardInfo) }
            emitter.onComplete()
        }
    }

    companion object
}
