package io.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.EntityMapState
import io.channel.plugin.android.model.api.Team

/**
 * The channel's teams by id; a team names the operation (opening times) that its chats follow.
 */
internal class TeamStore : Store() {
    companion object {
        @JvmStatic
        fun get(): TeamStore = getInstance(TeamStore::class.java)
    }

    val teams = EntityMapState<Team>()

    override fun reset() {
        teams.reset()
    }
}
