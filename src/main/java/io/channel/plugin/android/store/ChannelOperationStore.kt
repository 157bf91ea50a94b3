package io.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.model.api.ChannelOperation

/**
 * The channel's operations (opening times, holidays, away option) by id; null until loaded.
 */
internal class ChannelOperationStore : Store() {
    companion object {
        @JvmStatic
        fun get(): ChannelOperationStore = getInstance(ChannelOperationStore::class.java)
    }

    val channelOperations = State<Map<String, ChannelOperation>?>()

    override fun reset() {
        channelOperations.reset()
    }
}
