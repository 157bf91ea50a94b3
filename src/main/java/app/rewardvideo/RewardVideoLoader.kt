/*
 * Acts as a scheduled job, a listener dispatcher and a completable source, depending on which
 * interface it is called through. The repository constructor fixes kind at 0 and the
 * position-change constructor fixes it at 2. kind only affects invoke.
 */
package app.rewardvideo

import R5.F_2

import Z5.m_2

import b6.a_2

import callbacks.AdPoolIterationCallback

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.data.repository.VideoRewardInfoNativeAdPoolRepository

import dg.c_2
import dg.e_2

import o1.a0_2
import o1.m0_2
import o1.n0_2

import r1.t_2

import listener.G_2
import listener.b_2

/**
 * Callback shared by several call sites; [kind] selects the behaviour of [invoke].
 */
class RewardVideoLoader(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val intValue: Int,
    @JvmField val kind: Int,
) : e_2, a_2<Any?>, t_2<Any?> {

    /**
     * Stores the reward info as the argument, so subscribe can pass it to the pool iteration.
     */
    constructor(
        repository: VideoRewardInfoNativeAdPoolRepository,
        intValue: Int,
        videoRewardInfo: VideoRewardInfo,
    ) : this(repository, videoRewardInfo, intValue, 0)

    constructor(oldPosition: n0_2, newPosition: n0_2, reason: Int) : this(oldPosition, newPosition, reason, 2)

    override fun execute(): Any? {
        // The stored value is treated as the previous attempt; a value of 0 schedules attempt 1.
        val attempt = intValue + 1
        (target as m_2).d.schedule(argument as F_2, attempt)
        return null
    }

    override fun invoke(o: Any?) {
        when (kind) {
            2 -> {
                val listener = o as m0_2
                val reason = intValue
                listener.onPositionDiscontinuity(reason)
                // Both the one-argument and the three-argument callbacks are called, in that
                // order, with the same reason.
                listener.onPositionDiscontinuity(target as n0_2, argument as n0_2, reason)
            }
            else -> (o as G_2).onMediaItemTransition(target as b_2, argument as a0_2?, intValue)
        }
    }

    override fun subscribe(emitter: c_2) {
        val repository = target as VideoRewardInfoNativeAdPoolRepository
        val videoRewardInfo = argument as VideoRewardInfo
        val nativeAdPool: NativeAdPool = repository.a
        // onComplete follows once iterateAds returns, whatever the callback found, unlike
        // RewardAdPoolSubscriber, which reports an error after its own iteration.
        nativeAdPool.iterateAds(intValue, AdPoolIterationCallback(videoRewardInfo, 10))
        emitter.onComplete()
    }
}
