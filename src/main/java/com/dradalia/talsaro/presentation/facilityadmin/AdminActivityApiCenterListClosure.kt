/*
 * Loads the center whose number the role repository holds and caches a non-null result in the
 * center info repository. It then refreshes the activity's counts, menus and analytics center
 * properties and closes the progress indicator; a failed request only closes the progress
 * indicator.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.CenterRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the current center and stores it in the center info repository.
 */
internal class AdminActivityApiCenterListClosure(
    private val activity: AdminActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The casts require these concrete repository implementations; any other implementation
        // makes the cast throw ClassCastException.
        val response = (activity.centerRepository as CenterRepositoryImpl).getCenter(
            (activity.roleInfoRepository as MyRoleRepositoryImpl).getCenterNo()
        )
        response.onSuccess {
            // A null body skips every step below, including closing the progress indicator.
            val tempVal = it.body as CenterModel?
            tempVal?.let { centerModel ->
                (activity.centerInfoRepository as CenterInfoRepositoryImpl).set(centerModel)
                activity.refreshCountsAndMenus()
                activity.updateAnalyticsUserCenterProperties()
                activity.closeProgress()
            }
        }.onFailure {
            activity.closeProgress()
            // The failure lambda returns false.
            false
        }
    }
}
