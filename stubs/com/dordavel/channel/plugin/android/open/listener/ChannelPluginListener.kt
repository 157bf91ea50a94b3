// A stand-in for the Channel.io chat SDK's plugin listener (not served): the messenger's events.
package com.dordavel.channel.plugin.android.open.listener

import com.dordavel.channel.plugin.android.open.model.PopupData

interface ChannelPluginListener {
    fun onShowMessenger() {}

    @Deprecated("Use onBadgeChanged(unread, alert)")
    fun onBadgeChanged(count: Int) {}

    fun onBadgeChanged(unread: Int, alert: Int) {}

    fun onHideMessenger() {}

    fun onPushNotificationClicked(payload: String?): Boolean = false

    fun onPopupDataReceived(data: PopupData?) {}

    fun onUrlClicked(url: String?): Boolean = false

    fun onChatCreated(chatId: String?) {}

    fun onFollowUpChanged(followUp: Map<String, String>?) {}
}
