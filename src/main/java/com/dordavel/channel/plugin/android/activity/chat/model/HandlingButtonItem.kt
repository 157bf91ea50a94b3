/*
 * Keeps a mutable chat-list entry holding workflow buttons and whether one was clicked; both
 * setters return the same item so calls can be chained.
 */
package com.dordavel.channel.plugin.android.activity.chat.model

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType
import io.channel.plugin.android.model.api.WorkflowButton

internal class HandlingButtonItem : MessageItem {
    var isClicked = false
        private set

    var buttons: List<WorkflowButton> = listOf()
        private set

    /**
     * The key is fixed, so every instance shares it; it sits just below the MAX_VALUE and
     * MAX_VALUE - 1 keys used for file sends.
     */
    override val primaryKey: Long
        get() = Long.MAX_VALUE - 3

    override val secondaryKey: String
        get() = MessageType.HANDLING_BUTTON.name

    override val type: MessageType
        get() = MessageType.HANDLING_BUTTON


    fun setClicked(isClicked: Boolean): MessageItem {
        this.isClicked = isClicked
        return this
    }

    fun setButtons(buttons: List<WorkflowButton>?): MessageItem {
        // A null list is stored as empty, so buttons never holds null.
        this.buttons = buttons ?: listOf()
        return this
    }
}
