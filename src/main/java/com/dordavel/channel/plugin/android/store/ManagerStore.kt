package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.EntityListState
import com.dordavel.channel.plugin.android.store.state.EntityMapState
import io.channel.plugin.android.model.api.Manager

/**
 * The channel's managers by id (those met in chats) and its operators (the managers who answer).
 */
internal class ManagerStore : Store() {
    companion object {
        @JvmStatic
        fun get(): ManagerStore = getInstance(ManagerStore::class.java)
    }

    val managers = EntityMapState<Manager>()

    val operators = EntityListState<Manager>()

    override fun reset() {
        managers.reset()
        operators.reset()
    }
}
