// A stand-in for the Channel.io chat SDK's bubble popup option (not served): where the bubble shows and its
// vertical margin in pixels from that edge.
package io.channel.plugin.android.open.option

import io.channel.plugin.android.enumerate.BubblePosition

class BubbleOption @JvmOverloads constructor(
    val position: BubblePosition = BubblePosition.TOP,
    val pixelsYMargin: Float = 0f,
)
