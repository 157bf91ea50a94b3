package com.zenvitec.buzzad.benefit.presentation.video.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A view the app may lay over a media view's video player (BuzzMediaViewInternal
 * .setVideoPlayerOverlayView); the media view takes it out of any earlier parent before it uses it.
 */
open class VideoPlayerOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
