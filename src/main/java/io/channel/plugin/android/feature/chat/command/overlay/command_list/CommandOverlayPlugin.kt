/*
 * Builds the slash-command suggestion overlay from the text typed in the chat input. It returns
 * null when no commands are loaded or the text does not start with '/'. The word after the slash
 * is the keyword, and an empty keyword lists every command. Otherwise, commands whose name matches
 * come first, followed by commands that match only through a parameter name.
 */
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import io.channel.plugin.android.extension.keywordFilterWithFieldSorting
import io.channel.plugin.android.feature.chat.overlay.CommandOverlayState
import io.channel.plugin.android.feature.chat.overlay.OverlayState

internal class CommandOverlayPlugin {

    /**
     * The setter re-sorts every assigned list by command name, so each later filter starts from
     * name order.
     */
    var appCommands = listOf<AppCommand>()
        set(value) {
            field = value.sortedBy { it.command.name }
        }

    fun getOverlayState(text: CharSequence): OverlayState? {
        if (appCommands.isEmpty()) {
            return null
        }
        if (text.startsWith('/') == false) {
            return null
        }
        val uncommandedText = text.removePrefix("/")
        // The keyword ends at the first space, so "/deploy now" gives "deploy", while "/" or "/ x"
        // give an empty keyword.
        val keyword = uncommandedText.split(" ")[0]
        if (keyword.isEmpty()) {
            val commands = appCommands
                .sortedWith(
                    compareBy(
                        { it.app.isBuiltIn.not() },
                        { it.app.title },
                        { it.command.name },
                    )
                )
                .map { it.command }
            return CommandOverlayState(
                commands = commands,
            )
        }
        val commandWithName = appCommands.keywordFilterWithFieldSorting(keyword) {
            it.command.name.orEmpty()
        }
        // Commands whose name does not match may still match through one of their parameter names
        val commandWithoutName = appCommands - commandWithName.toSet()
        val paramDefinitions = commandWithoutName
            .flatMap { it.command.paramDefinitions.orEmpty() }
            .keywordFilterWithFieldSorting(keyword) {
                it.name.orEmpty()
            }
            .map { it.id }
        val filteredCommandWithoutName = commandWithoutName
            .filter { command ->
                command.command.paramDefinitions?.any {
                    paramDefinitions.contains(it.id)
                } == true
            }
            .sortedWith { left, right ->
                val leftMinIndex = left.command.paramDefinitions
                    ?.filter {
                        paramDefinitions.contains(it.id)
                    }
                    ?.minOf {
                        paramDefinitions.indexOf(it.id)
                    }
                val rightMinIndex = right.command.paramDefinitions
                    ?.filter {
                        paramDefinitions.contains(it.id)
                    }
                    ?.minOf {
                        paramDefinitions.indexOf(it.id)
                    }
                compareValues(leftMinIndex, rightMinIndex)
            }

        val commands = (commandWithName + filteredCommandWithoutName).map { it.command }
        // Returns null rather than an empty state when nothing matches.
        if (commands.isEmpty()) {
            return null
        }
        return CommandOverlayState(
            commands = commands,
        )
    }
}
