// A stand-in for the Channel.io chat SDK's bubble popup position (not served).
package io.channel.plugin.android.enumerate

enum class BubblePosition {
    TOP,
    BOTTOM,
}
