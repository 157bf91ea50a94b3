package com.dordavel.channel.plugin.android.model.rest

/**
 * The marketing campaign a message belongs to, as the chat server sends it; the popups pass it on
 * with their view and click events.
 */
class Marketing
