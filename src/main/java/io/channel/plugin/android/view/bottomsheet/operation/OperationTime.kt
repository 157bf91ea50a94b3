/*
 * Holds one row's display text: a day-of-week label and its time range.
 */
package io.channel.plugin.android.view.bottomsheet.operation

internal data class OperationTime(
    val dayOfWeeks: String,
    val timeRange: String,
)
