/*
 * Reloads the last recent history and the consultation setting for the current center, and either
 * hands each response body to the fragment or calls its failure handler.
 */
package com.dradalia.talsaro.datacall

import com.talsaro.data.model.datacall.recenthistory.RecentHistory
import com.talsaro.data.model.datacall.ConsultationSettingInfo
import app.device.DeviceInfo
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class MainDataCallFragmentRefreshDataClosure(
    private val fragment: MainDataCallFragment,
) : suspend (CoroutineScope) -> Unit {

    // 최근 이력과 상담 설정을 병렬로 조회하고, 둘 다 성공했을 때만 화면에 반영한다.
    override suspend fun invoke(scope: CoroutineScope) {
        // Both requests start on the given scope before either is awaited, so their waits overlap,
        // and each reads the center number on its own.
        val taskRecentHistory = scope.async {
            fragment.kinolinkRepository.getKinolinkRecentHistoryLast(
                fragment.roleInfoRepository.getCenterNo(),
                DeviceInfo.mDeviceId,
            )
        }
        val taskConsultation = scope.async {
            fragment.kinolinkRepository.getKinolinkConsultationSetting(
                fragment.roleInfoRepository.getCenterNo(),
            )
        }
        val recentHistory = taskRecentHistory.await()
        val consultation = taskConsultation.await()
        // A failure in either request skips both updates, even when the other one succeeded.
        if (recentHistory !is ApiSuccess<*> || consultation !is ApiSuccess<*>) {
            fragment.handleFailure()
            return
        }

        recentHistory.onSuccess { response ->
            val body = response.body
            if (body != null) {
                // A null body in a successful response skips only that one update.
                fragment.updateRecentHistoryLast(body as List<RecentHistory>?)
            }
        }
        consultation.onSuccess { response ->
            val body = response.body as ConsultationSettingInfo?
            if (body != null) {
                fragment.updateConsultationInfo(body)
            }
        }
    }
}
