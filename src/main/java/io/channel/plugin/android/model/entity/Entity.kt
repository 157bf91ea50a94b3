package io.channel.plugin.android.model.entity

/**
 * A model the chat SDK keeps by id (channel operations, holidays, teams, ...).
 */
interface Entity {
    val id: String
}
