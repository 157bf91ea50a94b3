package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.model.rest.AppMessenger
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State

/**
 * The app messengers the channel is linked to; null until they are loaded.
 */
internal class AppMessengerStore : Store() {
    companion object {
        @JvmStatic
        fun get(): AppMessengerStore = getInstance(AppMessengerStore::class.java)
    }

    val appMessengers = State<Collection<AppMessenger>?>()

    override fun reset() {
        appMessengers.reset()
    }
}
