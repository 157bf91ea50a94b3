package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.EntityMapState
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.model.api.Bot

/**
 * The channel's bots by id, and the id of its default bot (null until known).
 */
internal class BotStore : Store() {
    companion object {
        @JvmStatic
        fun get(): BotStore = getInstance(BotStore::class.java)
    }

    val bots = EntityMapState<Bot>()

    val defaultBotId = State<String?>()

    override fun reset() {
        bots.reset()
        defaultBotId.reset()
    }
}
