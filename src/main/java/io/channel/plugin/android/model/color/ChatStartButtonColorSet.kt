/*
 * Groups background, gradient and text ColorSpec values, each resolved later through getColorInt
 * with a Context.
 */
package io.channel.plugin.android.model.color

data class ChatStartButtonColorSet(
    val backColor: ColorSpec,
    val gradientColor: ColorSpec,
    val textColor: ColorSpec,
)
