package com.dordavel.channel.plugin.android.activity.chat.type

/**
 * The kinds of rows the chat list shows besides plain messages.
 */
enum class MessageType {
    SENDING_FILE,
    FAILED_FILE,
    HANDLING_BUTTON,
    LANGUAGE_CHANGE_LOG,
}
