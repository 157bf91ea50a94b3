/*
 * Fetches the option settings of the current center, looked up by the center number held in the
 * role info, and passes a non-null body to the activity's option UI update.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * 기관 옵션 정보를 가져온다.
 */
class ReportWriteActivityApiCenterOptionClosure(private val activity: ReportWriteActivity) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.centerRepository.getCenterOption(activity.roleInfoRepository.getCenterNo())
        model.onSuccess {
            val option = it.body
            // A successful response with no body leaves the UI unchanged, and this closure
            // attaches no failure handling.
            if (option != null) {
                activity.updateChangedOptionUI(option as CenterOptionModel)
            }
        }
    }
}
