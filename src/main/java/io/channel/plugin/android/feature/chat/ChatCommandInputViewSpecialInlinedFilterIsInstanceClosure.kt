/*
 * Predicate that returns true only for a CommandChipView and false otherwise, including null.
 */
package io.channel.plugin.android.feature.chat

import io.channel.plugin.android.feature.chat.command.input.CommandChipView

object ChatCommandInputViewSpecialInlinedFilterIsInstanceClosure : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item is CommandChipView)
}
