/*
 * Sends updated center settings, stores the returned CenterModel in centerInfoRepository and then
 * branches on its office_hour option. When that option is on, the guide dialog is shown and the
 * work time list is requested. Otherwise settings reload and the progress indicator closes. A null
 * body or a failure only closes the progress indicator.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class AdminWorkTimeActivityApiNurseryUpdateClosure(
    private val activity: AdminWorkTimeActivity,
    private val centerModel: CenterModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = activity.centerRepository.updateCenter(activity.centerNo, centerModel)
        response.onSuccess { onCenterUpdateSuccess(it) }
            .onFailure { onCenterUpdateFailure(it) }
    }

    private fun onCenterUpdateSuccess(response: ApiSuccess<*>) {
        val result = response.body as CenterModel?
        if (result != null) {
            activity.centerInfoRepository.set(result) // 保存

            // Reads the option back from the repository after set, not from result, so the check
            // uses what the repository now holds.
            val saved = activity.centerInfoRepository.get()
            // The == true comparison treats a missing saved model, option or flag as false.
            val officeHours: Boolean = saved?.option?.office_hour == true

            if (officeHours) {
                // This branch does not close the progress indicator itself.
                activity.showDialogGuideWorkTimeDialog()
                activity.apiNurseryWorkTimeList()
            } else {
                activity.loadSettings() //設定読み込み
                activity.closeProgress()
            }
        } else {
            activity.closeProgress()
        }
    }

    private fun onCenterUpdateFailure(response: ApiFailure): Boolean {
        activity.closeProgress()
        return false
    }
}
