package com.dordavel.channel.plugin.android.activity.chat.listener.view

import com.dordavel.channel.plugin.android.enumerate.Transition

/**
 * What the chat's input block asks of the chat screen: to start a new chat (with the request code
 * and the screen transition to use) or to start the chat that is waiting to start.
 */
interface ChatInputBlockActionListener {
    fun startNewChat(requestCode: Int, transition: Transition)

    fun startChatFromWaiting()
}
