/*
 * Adapts the covi player's ad event callbacks to the view component, passing most events straight
 * to its videoEventListener. Start and end do more: the first start requests the click and fetches
 * reward info, and each end subscribes a VideoEndedHandler to the component's shared
 * rewardInfoSubject before notifying the listener.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.covi.BuzzCoviVideoAdEventListener

internal class VideoSdkCoviMediaViewComponentLoadVideoViewClosure2(private val viewComponent: VideoSdkCoviMediaViewComponent,
                                  private val nativeAd: NativeAd) : BuzzCoviVideoAdEventListener {

    override fun onLanding() {
        viewComponent.videoEventListener.onLanding()
    }

    override fun onPause() {
        viewComponent.videoEventListener.onPause()
    }

    override fun onResume() {
        viewComponent.videoEventListener.onResume()
    }

    override fun onError() {
        // Player errors arrive with no detail, so every one is reported as PLAY_ERROR_UNKNOWN with
        // a fixed message.
        viewComponent.videoEventListener.onError(VideoErrorStatus.PLAY_ERROR_UNKNOWN, "Error occurred while playing video")
    }

    override fun onVideoStarted(wasVideoEnded: Boolean) {
        // Only the first playback requests the click and fetches the reward info
        if (!wasVideoEnded) {
            viewComponent.requestClickAndFetchVideoRewardInfo(nativeAd)
        }
        viewComponent.videoEventListener.onVideoStarted()
    }

    override fun onVideoEnded() {
        // The subscription is kept in the component's disposables so it can be disposed along with
        // the others.
        viewComponent.rewardInfoSubject.takeUntil(VideoEndedTrigger)
                .subscribe(VideoEndedHandler(viewComponent, nativeAd), VideoEndedErrorHandler)
                .also {
                    viewComponent.disposables.add(it)
                }

        viewComponent.videoEventListener.onVideoEnded()
    }

    override fun onReplay() {
        viewComponent.videoEventListener.onReplay()
    }
}
