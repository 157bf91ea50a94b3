package io.channel.plugin.android.feature.chat.command.input

/**
 * What the command input's placeholder tells the user: that a required parameter is still to be
 * given, that the command runs as it is, or that more parameters can be added.
 */
internal enum class CommandPlaceholderType {
    ExistRequired,
    ExecuteDirectly,
    ExistParameter,
}
