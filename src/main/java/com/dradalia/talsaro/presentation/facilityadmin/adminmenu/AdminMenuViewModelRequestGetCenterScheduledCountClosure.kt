/*
 * Runs as a suspend block that takes its center number from the role repository rather than from
 * model.centerNo.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.talsaro.data.model.center.CenterScheduledCount
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.CenterRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/** Fetches the center's scheduled count and passes it on only when the request succeeds with a body. */
internal class AdminMenuViewModelRequestGetCenterScheduledCountClosure(
    private val model: AdminMenuViewModel,
    private val fireEvent: (CenterScheduledCount) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = (model.centerRepository as CenterRepositoryImpl).getCenterScheduledCount((model.roleInfoRepository as MyRoleRepositoryImpl).centerNo)
        // Any result that is not ApiSuccess, and any success with a null body, is dropped
        // silently, so fireEvent never runs and the caller gets no signal.
        if (result is ApiSuccess<*>) {
            val data = result.body as CenterScheduledCount?
            if (data != null) {
                fireEvent(data)
            }
        }
    }
}
