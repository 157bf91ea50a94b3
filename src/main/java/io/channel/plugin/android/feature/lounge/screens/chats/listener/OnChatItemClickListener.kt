/*
 * Callback for taps and long presses on a chat row, keyed by chat id.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.listener

interface OnChatItemClickListener {
    fun onClick(chatId: String)
    fun onLongClick(chatId: String)
}
