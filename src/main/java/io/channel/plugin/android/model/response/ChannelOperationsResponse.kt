/*
 * Carries channel operations from a response and, on update, hands the store those operations as a
 * map keyed by id.
 */
package io.channel.plugin.android.model.response

import com.dordavel.channel.plugin.android.model.repo.BaseRepo
import io.channel.plugin.android.model.api.ChannelOperation
import io.channel.plugin.android.store.ChannelOperationStore

internal data class ChannelOperationsResponse(
    val channelOperations: List<ChannelOperation>
) : BaseRepo() {
    override fun update() {
        // associateBy keeps the last operation when two share an id.
        ChannelOperationStore.get().channelOperations.set(channelOperations.associateBy { it.id })
    }
}
