/*
 * Declares the callbacks a chat command input reports to: moving to the next step, executing,
 * cancelling command mode, removing or changing parameter chips, focus changes and a back press on
 * the placeholder.
 */
package com.dordavel.channel.plugin.android.activity.chat.listener.view

import io.channel.plugin.android.feature.chat.command.input.CommandInputState
import io.channel.plugin.android.feature.chat.command.input.CommandParamState

internal interface ChatCommandInputActionListener {
    fun onCommandNextClick()
    fun onCommandExecuteButtonClick()
    fun onCommandModeCancel()
    fun onChipRemoved(id: String)
    fun onFocusedElementChange(focusedElement: CommandInputState.FocusedElement)
    fun onChipStateChanged(commandParamState: CommandParamState)
    fun onPlaceholderBackPressed()
}
