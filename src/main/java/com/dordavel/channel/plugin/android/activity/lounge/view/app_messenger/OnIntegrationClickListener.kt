package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger

/**
 * Clicks on the lounge's integration buttons: a channel link, the channel's phone number, or one
 * of its app messengers (by name).
 */
interface OnIntegrationClickListener {
    fun onLinkClick(link: String?)

    fun onCallClick(number: String)

    fun onMessengerClick(name: String)
}
