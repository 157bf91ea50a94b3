package io.channel.plugin.android.model.api

/**
 * One language's name and description of a command, choice, bot or widget.
 */
data class NameDesc(
    val name: String?,
    val description: String?,
)
