/*
 * Runs as a suspend block over the view model, reading its repository and center number and
 * writing the result back to the model.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.talsaro.data.model.attendance.electronic.Partner
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.EAttendanceRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/** Loads the center's selected partner and rebuilds the menu item list on success and on failure. */
internal class AdminMenuViewModelClosure(
    private val model: AdminMenuViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = (model.eAttdRepository as EAttendanceRepositoryImpl).getCenterSelectedPartner(model.centerNo)
        val onSuccess = result.onSuccess { success ->
            val body = success.body as Partner?
            if (body != null) {
                // The partner's id is stored in partnerCount before the rebuild; a null body
                // leaves partnerCount unchanged and skips the rebuild.
                model.partnerCount = body.id
                model.createItemList()
            }
        }
        // onFailure is chained on what onSuccess returns, so on failure the list is rebuilt from
        // whatever partnerCount already holds.
        onSuccess.onFailure {
            model.createItemList()
            true
        }
    }
}
