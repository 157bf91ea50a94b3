/*
 * Pairs one command parameter with the user's typed value and cursor selection. It classifies that
 * value once, at construction, as Idle or one of the Error kinds, and each copy classifies again.
 */
package io.channel.plugin.android.feature.chat.command.input

import io.channel.plugin.android.model.api.ParamDefinition
import java.util.Locale
import kotlin.text.toBooleanStrictOrNull
import kotlin.text.toFloatOrNull
import kotlin.text.toIntOrNull

internal data class CommandParamState(
    val param: ParamDefinition,
    val inputValue: String,
    val selection: IntRange,
    val isDynamicAdded: Boolean,
    val needEmptyValidation: Boolean
) {
    /**
     * Checks run in order. An empty value is an Empty error only when needEmptyValidation is set,
     * and is Idle otherwise. A non-empty value is checked for type, then for membership in the
     * choices.
     */
    val commandParamStateType: CommandParamStateType =
        when {
            needEmptyValidation && isEmptyError() -> CommandParamStateType.Error.Empty
            inputValue.isEmpty() -> CommandParamStateType.Idle
            isTypeError() -> CommandParamStateType.Error.Type
            isChoiceError() -> CommandParamStateType.Error.Choice
            else -> CommandParamStateType.Idle
        }

    private fun isChoiceError(): Boolean {
        val choices = param.choices
            ?.map { it.valueAsString }
            ?: return false

        // Compares the trimmed input against each choice's string form. A parameter without
        // choices never fails here.
        return inputValue.trim() !in choices
    }

    private fun isEmptyError(): Boolean {
        return inputValue.isEmpty()
    }

    private fun isTypeError(): Boolean {
        // Whitespace-only input counts as a type error. Values are parsed untrimmed, so " 3" fails
        // for Int. Bool accepts true or false in any letter case, and String never fails.
        if (inputValue.isBlank()) return true

        when (param.type) {
            ParamDefinition.Type.Int -> {
                if (inputValue.toIntOrNull() == null) return true
            }
            ParamDefinition.Type.Float -> {
                if (inputValue.toFloatOrNull() == null) return true
            }
            ParamDefinition.Type.Bool -> {
                if (inputValue.lowercase(Locale.ROOT).toBooleanStrictOrNull() == null) return true
            }
            ParamDefinition.Type.String -> Unit
            ParamDefinition.Type.Unknown -> return false
        }
        return false
    }
}
