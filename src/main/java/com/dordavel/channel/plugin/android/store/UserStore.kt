package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State

/**
 * The chat user the SDK is booted as; null until booted.
 */
internal class UserStore : Store() {
    companion object {
        @JvmStatic
        fun get(): UserStore = getInstance(UserStore::class.java)
    }

    val user = State<User?>()

    override fun reset() {
        user.reset()
    }
}
