package io.channel.plugin.android.model.entity

/**
 * The form a message carries (the inputs a bot asks the user to fill), as the chat server sends
 * it.
 */
class Form
