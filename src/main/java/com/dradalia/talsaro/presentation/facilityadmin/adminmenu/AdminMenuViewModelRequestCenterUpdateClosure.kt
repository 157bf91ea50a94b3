/*
 * Runs as a suspend block that reads centerNo and gatheringModel from the view model. It reports
 * the outcome through loadingCompleted on every path, so the loading state is always closed.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.exception.CenterApiException
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.CenterRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/** Sends the edited center to the server and stores the returned center on success. */
internal class AdminMenuViewModelRequestCenterUpdateClosure(
    private val model: AdminMenuViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A CenterApiException thrown here or in the callbacks is caught below.
            val result = (model.centerRepository as CenterRepositoryImpl).updateCenter(model.centerNo, model.gatheringModel)
            val onSuccess = result.onSuccess { success ->
                model.loadingCompleted(true)
                val body = success.body as CenterModel?
                if (body != null) {
                    (model.centerInfoRepository as CenterInfoRepositoryImpl).set(body)
                }
                // MenuLoadingEvent fires even when no center was stored.
                model.fireEvent(MenuLoadingEvent)
            }
            onSuccess.onFailure {
                model.loadingCompleted(false)
                false
            }
        } catch (e: CenterApiException) {
            model.loadingCompleted(false)
            throw e
        }
    }
}
