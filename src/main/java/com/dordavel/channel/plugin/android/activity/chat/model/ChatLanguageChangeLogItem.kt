/*
 * Holds a chat-list entry for a language change, with the current language's name and code, the
 * expected one's, a confirm flag and the languages offered.
 */
package com.dordavel.channel.plugin.android.activity.chat.model

import com.dordavel.channel.plugin.android.activity.chat.type.MessageType
import com.dordavel.channel.plugin.android.model.rest.Language
import com.dordavel.channel.plugin.android.model.rest.Message

data class ChatLanguageChangeLogItem(
    private val originMessage: Message,
    val actualCurrentLanguageName: String,
    val actualCurrentLanguageCode: String,
    val expectedChangeLanguageCode: String,
    val expectedChangeLanguageName: String,
    val isConfirm: Boolean,
    val availableLanguages: List<Language>,
) : MessageItem {
    /**
     * The key is the origin message's creation time plus one, so it never equals that message's
     * time; createdAt 1000 gives 1001.
     */
    override val primaryKey: Long
        get() = originMessage.createdAt + 1

    /**
     * This constant type name is shared by every language change entry.
     */
    override val secondaryKey: String
        get() = MessageType.LANGUAGE_CHANGE_LOG.name

    override val type: MessageType
        get() = MessageType.LANGUAGE_CHANGE_LOG
}
