/*
 * Relays ChannelIO plugin events back into the app. Showing the messenger calls onShowListener,
 * and a received popup marks FenvaTroHelper's pageViewName and calls onPopupReceived; the
 * remaining events are ignored.
 */
package fenvatro

import fenvatro.FenvaTroHelper.Companion.CHANNEL_TALK_PASSIVE_MESSAGE_TITLE
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener
import com.dordavel.channel.plugin.android.open.model.PopupData

class ChannelPluginListenerImpl(
    private val onShowListener: () -> Unit,
    private val repository: FenvaTroHelper,
    private val onPopupReceived: () -> Unit
) : ChannelPluginListener {

    override fun onShowMessenger() {
        onShowListener()
        // A page view is tracked here only when the messenger opens after a popup. showMessenger,
        // openChat and openWorkflow in FenvaTroHelper set the page and track it themselves.
        when (repository.pageViewName) {
            // pageViewName stays at this value until resetPageViewName runs, so every messenger
            // opening before then is also tracked under this page.
            CHANNEL_TALK_PASSIVE_MESSAGE_TITLE -> {
                ChannelIO.setPage(CHANNEL_TALK_PASSIVE_MESSAGE_TITLE)
                ChannelIO.track("PageView")
            }
            else -> {}
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBadgeChanged(count: Int) {}
    override fun onBadgeChanged(unread: Int, alert: Int) {}
    override fun onHideMessenger() {}
    /**
     * Returns false for every payload and URL.
     */
    override fun onPushNotificationClicked(payload: String?) = false
    override fun onPopupDataReceived(data: PopupData?) {
        // Marking pageViewName here is what lets a later onShowMessenger track a page view for the
        // popup.
        repository.pageViewName = CHANNEL_TALK_PASSIVE_MESSAGE_TITLE
        onPopupReceived()
    }
    override fun onUrlClicked(url: String?) = false
    override fun onChatCreated(chatId: String?) {}
    override fun onFollowUpChanged(followUp: Map<String, String>?) {}
}
