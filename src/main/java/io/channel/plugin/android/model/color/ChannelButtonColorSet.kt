/*
 * Holds background, gradient and icon as plain Int values rather than ColorSpec, so no Context is
 * needed to read them.
 */
package io.channel.plugin.android.model.color

data class ChannelButtonColorSet(
    val backgroundColor: Int,
    val gradientColor: Int,
    val iconColor: Int,
)
