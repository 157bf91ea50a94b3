/*
 * Saves a consultation setting through the repository. On success it shows a saved toast, logs an
 * analytics event and navigates back through the view model.
 */
package com.dradalia.talsaro.datacall.consultation

import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.FirebaseCustom
import com.dradalia.talsaro.presentation.core.NormalMessage
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody

// Updates the setting when it already has an id; otherwise, or when the update yields no response, creates it
internal suspend fun CoroutineScope.saveConsultationSetting(
    viewModel: ConsultationSettingViewModel,
    data: ConsultationSettingInfo
) {
    // The center number is read once and used for whichever request is made.
    val centerNo = viewModel.myRoleRepository.centerNo
    val result = data.id?.let { id ->
        viewModel.kinolinkRepository.updateKinolinkConsultationSetting(centerNo, id, data)
    } ?: viewModel.kinolinkRepository.createKinolinkConsultationSetting(centerNo, data)

    result.onSuccess { (response: ResponseBody?) ->
        if (response != null) {
            viewModel.toastEvent.value = NormalMessage(StringResourceIds.consultation_save_contents)
            viewModel.analyticsReport(FirebaseCustom("kinolinkSettings", "click", "kinolinkSettings|save"))
            viewModel.onBack()
        }
    }.onFailure { viewModel.onFailureNetworkError() }
}
