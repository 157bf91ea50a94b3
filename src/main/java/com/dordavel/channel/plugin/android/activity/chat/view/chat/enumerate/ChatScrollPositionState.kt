package com.dordavel.channel.plugin.android.activity.chat.view.chat.enumerate

/**
 * States are ordered from closest to the latest message to farthest.
 */
enum class ChatScrollPositionState {
    ATTACH_BOTTOM, // Latest message is fully shown
    SCROLLED_UP_LITTLE, // Go to latest button should be shown
    SCROLLED_UP_MUCH // Location button & Go to latest button should be shown
}
