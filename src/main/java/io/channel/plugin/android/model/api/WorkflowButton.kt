/*
 * Immutable holder for a workflow button; all four String fields are required and non-null.
 */
package io.channel.plugin.android.model.api

internal data class WorkflowButton(
    val id: String,
    val name: String,
    val type: String,
    val nextSectionId: String,
)
