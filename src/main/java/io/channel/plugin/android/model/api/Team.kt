/*
 * Holds a team's name, manager ids and channel operation id, with id and update time serving both
 * entity interfaces.
 */
package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.model.entity.UpdatableEntity
import io.channel.plugin.android.model.entity.Entity

data class Team(
    override val id: String,
    val name: String,
    val managerIds: List<String>,
    val channelOperationId: String,
    override val updatedAt: Long,
) : Entity, UpdatableEntity
