/*
 * Immutable holder for one workflow record, compared and copied by all fifteen fields.
 */
package io.channel.plugin.android.model.api

/**
 * Only revisionId may be omitted; it defaults to null.
 */
internal data class Workflow(
    val id: String,
    val channelId: String,
    val triggerType: String,
    val exclusive: Boolean,
    val revisionId: String? = null,
    val name: String,
    val rank: Long,
    val state: String,
    val managerId: String,
    val useAlf: Boolean,
    val start: Int,
    val stop: Int,
    val chatOpen: Int,
    val createdAt: Long,
    val updatedAt: Long,
)
