/*
 * Holds the editing state of one slash command being typed in chat, and converts it to and from
 * plain text. create runs parseParams over the typed text to build one CommandParamState for each
 * recognised parameter. After that, the UI swaps in edited states through updateParamState, which
 * returns a new copy instead of mutating. Because the derived properties are set in the class
 * body, every copy recomputes the placeholder and the focus lookup. asPlainText renders the state
 * back to text, and createParamMap turns it into typed values keyed by each parameter's default
 * name.
 */
package io.channel.plugin.android.feature.chat.command.input

import io.channel.plugin.android.model.api.Choice
import io.channel.plugin.android.model.api.Command
import io.channel.plugin.android.model.api.ParamDefinition

internal data class CommandInputState(
    val command: Command,
    val paramStates: List<CommandParamState>,
    val choices: List<Choice>,
    val focusedElement: FocusedElement?,
    val isProcessing: Boolean
) {
    val commandNameWithPrefix: String = "/${command.name}"

    /**
     * Resolves the focused element to its parameter state by id, and yields null when no state
     * carries that id.
     */
    val focusedParameter: CommandParamState? = paramStates.firstOrNull {
        it.param.id == (focusedElement as? FocusedElement.Param)?.id
    }

    /**
     * Picks the hint shown after the command. With no param states it is ExistRequired if any
     * definition is required, else ExecuteDirectly. With states it is ExistParameter while
     * definitions outnumber them (for example 3 definitions and 1 state), otherwise null.
     */
    val placeholderState: CommandPlaceholderType? =
        if (paramStates.isEmpty()) {
            if (command.paramDefinitions?.any { it.required } == true) {
                CommandPlaceholderType.ExistRequired
            } else {
                CommandPlaceholderType.ExecuteDirectly
            }
        } else if ((command.paramDefinitions?.size ?: 0) > paramStates.size) {
            CommandPlaceholderType.ExistParameter
        } else {
            null
        }

    fun asPlainText(): CharSequence {
        return StringBuilder()
            .append(commandNameWithPrefix)
            .apply {
                // Each pair is written as name:value and preceded by a space, so command poll with
                // q=hi and n=3 gives "/poll q:hi n:3". With no states, only the prefixed name is
                // returned.
                if (paramStates.isNotEmpty()) {
                    paramStates
                        .map { it.param.name to it.inputValue }
                        .joinToString(" ", " ") { (n, v) -> "${n}:${v}" }
                        .also { append(it) }
                }
            }
    }

    fun createParamMap(): Map<String, ParamDefinition.TypedValue<*>> =
        paramStates.associate {
            // Values are trimmed before typing. If two states share a defaultName, the later one
            // wins, because associate keeps the last entry for a key.
            it.param.defaultName to ParamDefinition.TypedValue.create(it.param.type, it.inputValue.trim())
        }

    fun updateParamState(newParamState: CommandParamState): CommandInputState {
        val oldParamStateList = paramStates.map { it.param }
        // Matches by the ParamDefinition itself, so an edited value replaces its own slot and an
        // unseen parameter is appended at the end, keeping the display order.
        val oldParamStateIndex: Int = oldParamStateList.indexOf(newParamState.param)
        val newParamStateList: MutableList<CommandParamState> = paramStates.toMutableList()

        if (oldParamStateIndex >= 0) {
            newParamStateList[oldParamStateIndex] = newParamState
        } else {
            newParamStateList.add(newParamState)
        }

        return copy(paramStates = newParamStateList.toList())
    }

    sealed interface FocusedElement {
        object Placeholder : FocusedElement

        data class Param(
            val id: String
        ) : FocusedElement
    }

    companion object {
        fun create(command: Command, plainText: String = ""): CommandInputState =
            CommandInputState(
                command = command,
                paramStates = parseParams(plainText, command.paramDefinitions ?: emptyList()),
                choices = emptyList(),
                focusedElement = null,
                isProcessing = false
            )

        fun parseParams(plainText: String, paramDefinitions: List<ParamDefinition>): List<CommandParamState> {
            // Each match is a name without spaces or colons, then a colon, then the longest
            // colon-free value that does not run into a following word ending in a colon. So
            // "q:hello world n:3" yields "q:hello world" and "n:3", and values may contain spaces.
            val regex = Regex("([^ :]+:[^:]*(?![^ ]*:))")
            val paramMatches: List<MatchResult> = regex.findAll(plainText).toList()
            val paramMatchesGroupList: MutableList<String> = mutableListOf()

            paramMatches.forEachIndexed { index, matchResult ->
                val tokenList: MutableList<String> = mutableListOf()

                // Splits each match back into tokens, with every colon as its own token and a
                // single space token between matches. The example becomes q, :, hello world,
                // space, n, :, 3.
                val kvSplitString = matchResult.value.split(":")
                kvSplitString.forEachIndexed { index, s ->
                    if (index != kvSplitString.lastIndex) {
                        tokenList.add(s.trimStart())
                        tokenList.add(":")
                    } else {
                        tokenList.add(s)
                    }
                }
                if (index != paramMatches.lastIndex) {
                    tokenList.add(" ")
                }

                paramMatchesGroupList.addAll(tokenList)
            }

            val tokens: MutableList<String> = paramMatchesGroupList.toMutableList()
            val paramStates: MutableList<CommandParamState> = mutableListOf()
            val idleParamDefinitions: MutableList<ParamDefinition> = paramDefinitions.toMutableList()

            // Text with no name:value pairs yields empty states for the required definitions only.
            if (tokens.isEmpty()) {
                return paramDefinitions
                    .filter { it.required }
                    .map { CommandParamState(param = it, inputValue = "", IntRange.EMPTY, isDynamicAdded = false, needEmptyValidation = false) }
            }

            var isGettingName = true
            var isGettingValue = false
            var curParamState: CommandParamState? = null
            var tokenIndex = 0

            while (tokenIndex <= tokens.lastIndex) {
                val token = tokens[tokenIndex]

                // Names are looked up only among definitions not yet taken, so a parameter's name
                // appearing again while a value is being read is appended to that value.
                val idleMatchingParamDefinitionIndex = idleParamDefinitions.indexOfFirst { it.name == token }

                if (isGettingValue) {
                    // The first colon after a name is dropped as the separator, and any later
                    // colon becomes part of the value.
                    if (token == ":" && curParamState?.inputValue == "") {
                        // 특이 케이스로 param state에 value가 빈 경우 param kv separator가 들어오는 case: [name, :, :, value] 등으로 구성
                    } else if (idleMatchingParamDefinitionIndex != -1) {
                        if (curParamState != null) {
                            // A value ends when the next known name arrives. It is then trimmed
                            // and the cursor is placed at its end, so "hello world " becomes
                            // "hello world" with selection 11..11.
                            val trimmedInputValue = curParamState.inputValue.trim()

                            curParamState = curParamState.copy(
                                inputValue = trimmedInputValue,
                                selection = IntRange(trimmedInputValue.length, trimmedInputValue.length)
                            )
                            paramStates.add(curParamState)
                            curParamState = null
                        }

                        isGettingName = true
                        isGettingValue = false
                        // Skips the index increment so the same token is read again in name mode
                        // and opens the next parameter. Without it, that parameter would be lost.
                        continue
                    } else {
                        if (curParamState != null) {
                            // Any other token, including a space token, is appended, and the
                            // selection moves to the new end.
                            val combinedInputValue = curParamState.inputValue + token
                            curParamState = curParamState.copy(
                                inputValue = combinedInputValue,
                                selection = IntRange(combinedInputValue.length, combinedInputValue.length)
                            )
                        }
                    }
                } else if (isGettingName) {
                    // In name mode, a token that names no unused definition is skipped, so an
                    // unknown name:value pair is dropped unless its value happens to be a
                    // parameter name.
                    if (idleMatchingParamDefinitionIndex != -1) {
                        val idleMatchingParamDefinition = idleParamDefinitions[idleMatchingParamDefinitionIndex]
                        curParamState = CommandParamState(param = idleMatchingParamDefinition, inputValue = "", IntRange.EMPTY, isDynamicAdded = false, needEmptyValidation = false)
                        isGettingName = false
                        isGettingValue = true
                        idleParamDefinitions.removeAt(idleMatchingParamDefinitionIndex)
                    }
                }

                tokenIndex += 1
            }

            // The last value is kept untrimmed, so trailing spaces typed after it survive.
            curParamState?.let { paramStates.add(it) }

            // Required definitions never mentioned in the text are appended with empty values
            // after the parsed ones.
            for (idleParamDefinition in idleParamDefinitions) {
                if (idleParamDefinition.required) {
                    paramStates.add(CommandParamState(param = idleParamDefinition, inputValue = "", IntRange.EMPTY, isDynamicAdded = false, needEmptyValidation = false))
                }
            }

            return paramStates
        }
    }
}
