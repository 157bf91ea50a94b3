package com.zenvitec.buzzad.benefit.presentation.video

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker

/**
 * Hears when the Covi video view becomes fully visible or stops being so; the Covi player plays
 * and pauses by its own autoplay setting, so the change is only logged.
 */
internal class VideoVisibilityChangeListener(
    private val component: VideoSdkCoviMediaViewComponent,
) : VisibilityTracker.OnVisibilityChangeListener {
    override fun onVisibilityChanged(visible: Boolean) {
        BuzzLog.d(VideoSdkCoviMediaViewComponent.TAG, "onVisibilityChanged visible:$visible, ad:${component.nativeAd?.id}")
    }
}
