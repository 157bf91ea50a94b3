/*
 * Predicate that returns true only for a CommandPlaceHolderView and false for anything else, null
 * included.
 */
package io.channel.plugin.android.feature.chat

import io.channel.plugin.android.feature.chat.command.input.CommandPlaceHolderView

object ChatCommandInputViewSetStateInlinedFilterIsInstanceClosure2 : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item is CommandPlaceHolderView)
}
