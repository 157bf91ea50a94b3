package io.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import io.channel.plugin.android.model.api.channelColorSpec
import io.channel.plugin.android.model.api.textColorSpec
import io.channel.plugin.android.model.color.ChatStartButtonColorSet

/**
 * The chat SDK's colours that follow the channel's colour.
 */
internal object ColorSelector {

    /**
     * The new-chat button in the channel's colour (its text black or white by the colour's
     * brightness), again whenever the channel changes; nothing while no channel is loaded.
     */
    fun bindNewChatButtonColor(action: (ChatStartButtonColorSet) -> Unit): Binder =
        Binder1(ChannelStore.get().channelState).bind { channel ->
            if (channel != null) {
                action(
                    ChatStartButtonColorSet(
                        backColor = channel.channelColorSpec,
                        gradientColor = channel.channelColorSpec,
                        textColor = channel.textColorSpec,
                    )
                )
            }
        }
}
