/*
 * Groups a Workflow with a nullable Bot and an optional NestedMessage, which defaults to null.
 */
package io.channel.plugin.android.model.api

internal data class WorkflowEntry(
    val workflow: Workflow,
    val bot: Bot?,
    val message: NestedMessage? = null,
    val useAlf: Boolean,
)
