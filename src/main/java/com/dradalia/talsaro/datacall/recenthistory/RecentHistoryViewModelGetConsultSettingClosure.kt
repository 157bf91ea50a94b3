/*
 * Loads the center's consultation settings into RecentHistoryViewModel when invoked as a suspend
 * function of a CoroutineScope. A success that carries a body replaces
 * viewModel.consultationSettingInfo. A failure is passed to the view model's network error
 * handling.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class RecentHistoryViewModelGetConsultSettingClosure(
    private val viewModel: RecentHistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.kinolinkRepository.getKinolinkConsultationSetting(viewModel.myRoleRepository.centerNo)
            .onSuccess {
                storeConsultSetting(viewModel, it)
            }
            .onFailure {
                handleNetworkFailure(viewModel, it)
            }
    }
    
    private fun storeConsultSetting(viewModel: RecentHistoryViewModel, response: ApiSuccess<ConsultationSettingInfo>) {
        // Keeps the previous setting when the response carries no body
        response.body?.let { viewModel.consultationSettingInfo = it }
    }
    
    /**
     * Returns whatever onFailureNetworkError returns. The run block passes that value through
     * unchanged.
     */
    private fun handleNetworkFailure(viewModel: RecentHistoryViewModel, response: ApiFailure): Boolean {
        return viewModel.onFailureNetworkError().run {
            return@run this
        }
    }
    
}
