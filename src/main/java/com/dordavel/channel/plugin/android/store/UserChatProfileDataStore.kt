/*
 * Holds user chat profile data in a State, with get() returning getInstance's result for this
 * class.
 */
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.open.model.UserChatProfileData
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State

class UserChatProfileDataStore : Store() {
    companion object {
        @JvmStatic
        fun get(): UserChatProfileDataStore = getInstance(UserChatProfileDataStore::class.java)
    }

    /**
     * Starts with an empty map rather than null, even though profile allows null.
     */
    val userChatProfile = State(UserChatProfileData(emptyMap()))

    /**
     * Leaves userChatProfile unchanged.
     */
    override fun reset() {
    }
}
