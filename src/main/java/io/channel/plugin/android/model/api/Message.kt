/*
 * Adds a plain-text reading to a rest Message.
 */
package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.util.MessageParserUtils

val Message.plainText2: String?
    get() {
        // Null when chatId is null; otherwise the parsed block text, or the webPage url when
        // blocks are empty or yield no text.
        return chatId?.let { chatId ->
            blocks?.takeIf { it.isNotEmpty() }?.let {
                MessageParserUtils.parseBlocks(it, marketing, chatId)?.plainText
            } ?: webPage?.url
        }
    }
