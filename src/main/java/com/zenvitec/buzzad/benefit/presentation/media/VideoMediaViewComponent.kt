/*
 * Extends MediaViewComponent with video operations: updating the creative and UI config, reporting
 * clicks with a landing flag, and setting scale and alpha.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.presentation.video.VideoUIConfig

interface VideoMediaViewComponent : MediaViewComponent {
    fun updateCreative(creative: CreativeVideoSdkCovi)
    fun updateVideoUiConfig(videoUiConfig: VideoUIConfig)
    fun onClicked(landingRequired: Boolean)
    fun setScaleValue(scaleX: Float, scaleY: Float)
    fun setAlpha(alpha: Float)
}
