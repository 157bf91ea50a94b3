/*
 * Groups a text and background ColorSpec, each resolved later through getColorInt with a Context.
 */
package io.channel.plugin.android.model.color

data class BubbleColorSet(
    val textColor: ColorSpec,
    val backColor: ColorSpec,
)
