package app.rewardvideo

import android.view.View

import androidx.core.view.accessibility.AccessibilityViewCommand

import callbacks.AdPoolIterationCallback

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.data.repository.VideoRewardInfoNativeAdPoolRepository
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.google.android.material.sidesheet.SideSheetBehavior

import dg.P_2
import dg.S_2

import o1.a0_2
import o1.m0_2

import r1.t_2

/**
 * Callback shared by several call sites; [target] and [intValue] are read
 * according to the interface it is invoked through.
 */
class RewardAdPoolSubscriber(
    @JvmField val target: Any?,
    @JvmField val intValue: Int,
) : S_2<Any?>, t_2<Any?>, AccessibilityViewCommand {

    /**
     * intValue is passed through as the media item transition reason.
     */
    override fun invoke(o: Any?) {
        (o as m0_2).onMediaItemTransition(target as a0_2?, intValue)
    }

    /**
     * The tapped accessibility action moves the side sheet to the state held in intValue;
     * returning true reports the action as handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (target as SideSheetBehavior<*>).setState(intValue)
        return true
    }

    override fun subscribe(emitter: P_2<Any?>) {
        val repository = target as VideoRewardInfoNativeAdPoolRepository
        val nativeAdPool: NativeAdPool = repository.a

        // If the iteration callback emits a cached reward info, the later tryOnError is ignored
        // because the emitter has already terminated.
        nativeAdPool.iterateAds(intValue, AdPoolIterationCallback(emitter, 9))
        // Reached only when no cached reward info was emitted while iterating.
        emitter.tryOnError(CachedVideoRewardInfoNotExistException())
    }
}
