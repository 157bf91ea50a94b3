package com.dordavel.channel.plugin.android.model.rest

/**
 * One block of a message's rich text, as the chat server sends it; the message parser turns the
 * blocks into the text shown.
 */
class Block
