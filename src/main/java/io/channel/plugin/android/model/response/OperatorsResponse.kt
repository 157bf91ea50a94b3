/*
 * Carries managers from a response and, on update, adds them to the manager store's operators.
 */
package io.channel.plugin.android.model.response

import com.dordavel.channel.plugin.android.model.repo.BaseRepo
import com.dordavel.channel.plugin.android.store.ManagerStore
import io.channel.plugin.android.model.api.Manager

internal data class OperatorsResponse(
    val managers: List<Manager>
) : BaseRepo() {

    override fun update() {
        // Nothing is cleared first, so operators already there stay.
        ManagerStore.get().operators.addAll(managers)
    }

}
