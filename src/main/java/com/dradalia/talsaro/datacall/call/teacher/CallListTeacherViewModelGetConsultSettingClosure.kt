/*
 * Loads the center's consultation settings and stores them on the view model. It then fires
 * UiUpdateEmergencyTime with the same object, so the screen and later reads use one value.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class CallListTeacherViewModelGetConsultSettingClosure(
    private val viewModel: CallListTeacherViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.kinolinkRepository.getKinolinkConsultationSetting(centerNo = viewModel.myRoleRepository.getCenterNo())
            .onSuccess { response ->
                response.body?.let { consultationSettingInfo ->
                    viewModel.consultationSettingInfo = consultationSettingInfo
                    viewModel.fireEvent(UiUpdateEmergencyTime(consultationSettingInfo))
                }
            }
            .onFailure {
                // A failure only calls onFailureNetworkError; earlier stored settings are kept.
                viewModel.onFailureNetworkError()
            }
    }
}
