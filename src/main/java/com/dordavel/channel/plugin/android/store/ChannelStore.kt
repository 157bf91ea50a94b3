package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.model.api.Channel

/**
 * The chat channel the SDK is booted into; null until it is loaded.
 */
internal class ChannelStore : Store() {
    companion object {
        @JvmStatic
        fun get(): ChannelStore = getInstance(ChannelStore::class.java)
    }

    val channelState = State<Channel?>()

    override fun reset() {
        channelState.reset()
    }
}
