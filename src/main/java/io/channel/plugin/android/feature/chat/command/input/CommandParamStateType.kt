package io.channel.plugin.android.feature.chat.command.input

/**
 * Whether a command parameter's typed value is acceptable (idle) or in error, and which error: an
 * empty required value, a value not of the parameter's type, or a value outside its choices.
 */
internal sealed interface CommandParamStateType {
    object Idle : CommandParamStateType

    sealed interface Error : CommandParamStateType {
        object Empty : Error

        object Type : Error

        object Choice : Error
    }
}
