/*
 * Fetches the address list from the join repository inside a coroutine scope. On success it fills
 * the activity's states list and the state-to-cities zoneMap, then rebuilds cities for the chosen
 * admin state. On failure it only closes the progress indicator.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.join.AddressList
import com.talsaro.data.model.join.AddressModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.JoinRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import util.StringHelper

/**
 * 주소 목록을 불러와 시/도 목록과 시/도별 시/군/구 목록을 채운다.
 */
internal class JoinAdminDetailActivityApiSearchZoneClosure(
    private val activity: JoinAdminDetailActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * The repository must be a JoinRepositoryImpl, or this cast throws.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.joinRepository as JoinRepositoryImpl).getAddressList()
            .onSuccess { handleAddressList(activity, it) }
            .onFailure { handleSearchFailure(activity, it) }
    }

    companion object {
        fun handleAddressList(activity: JoinAdminDetailActivity, response: ApiSuccess<*>) {
            val data = response.body as AddressList? ?: return
            activity.closeProgress()
            // Null or empty results show the no-results dialog and leave states, zoneMap and
            // cities unchanged.
            if (data.results == null || data.results!!.size < 1) {
                ConfirmDialog.show(activity, StringResourceIds.no_search_results)
                return
            }

            // states is appended to without being cleared, so a repeated state name is listed
            // twice, while zoneMap keeps the later model's cities for that name.
            for (i in 0 until data.results!!.size) {
                val model: AddressModel = data.results!![i]
                activity.states.add(model.state.name)
                activity.zoneMap[model.state.name] = model.state.cities
            }

            // Cities are cleared first, so an unset admin state, or one missing from zoneMap,
            // leaves the list empty.
            activity.cities.clear()
            if (StringHelper.isNotNull(activity.adminState) && activity.zoneMap[activity.adminState] != null) {
                activity.cities.addAll(activity.zoneMap[activity.adminState]!!)
            }
        }

        fun handleSearchFailure(activity: JoinAdminDetailActivity, failure: ApiFailure): Boolean {
            activity.closeProgress()
            return false
        }
    }
}
