package com.sendbird.calls

import android.content.Context
import android.util.AttributeSet
import org.webrtc.SurfaceViewRenderer

/**
 * A view that shows a call's local or remote video; the SDK renders the call's frames into it.
 */
class SendBirdVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceViewRenderer(context, attrs)
